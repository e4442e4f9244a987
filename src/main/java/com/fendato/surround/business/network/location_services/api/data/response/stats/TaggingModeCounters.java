package com.fendato.surround.business.network.location_services.api.data.response.stats;

/**
 * Counters of trips per tagging mode.
 */
public class TaggingModeCounters {
    /**
     * Counts are Strings here; parse them before comparing or summing.
     */
    public String AUTOMATIC;
    public String MANUAL;
    public String CONSOLE;
}
