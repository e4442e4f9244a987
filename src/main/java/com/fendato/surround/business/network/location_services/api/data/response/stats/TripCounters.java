/*
 * Plain holder with one field per trip state. Each count is kept as a String, so callers must
 * parse it before doing arithmetic.
 */
package com.fendato.surround.business.network.location_services.api.data.response.stats;

/**
 * Counters of trips per trip state.
 */
public class TripCounters {
    public String STARTED;
    public String WAITING_FOR_TAGGING;
    public String WAITING_FOR_SCORE_CALCULATION;
    public String TAGGED_NOT_DRIVER;
    public String SCORE_CALCULATION;
    public String FINISHED;
    public String SCORE_CALCULATION_FAILED;
    public String REJECTED;
}
