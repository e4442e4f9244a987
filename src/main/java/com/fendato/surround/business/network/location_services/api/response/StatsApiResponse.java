/*
 * Scoring and assessment statistics from the API, such as trip, braking and acceleration counts,
 * scores, discount and assessment days, plus nested trip and tagging-mode counters.
 */
package com.fendato.surround.business.network.location_services.api.response;

import com.fendato.surround.business.network.location_services.api.data.response.stats.TaggingModeCounters;
import com.fendato.surround.business.network.location_services.api.data.response.stats.TripCounters;

public class StatsApiResponse extends ApiResponse {

    /**
     * Every scalar statistic is a String, so counts and distances in meters must be parsed before
     * any arithmetic.
     */
    public String tripsAdded;
    public String discount;
    public String remainingAssessmentDays;
    public String brakingsCount;
    public String ifcScore;
    public String accelerationsCount;
    public String elapsedAssessmentDays;
    public String overallScore;
    public String tripsIncludedInScoreDistanceMeters;
    public String nightTripsIncludedInScoreCount;
    public String voucherClosed;
    public String nightTripsIncludedInScoreDistanceMeters;
    public String tripsIncludedInScoreCount;

    public TripCounters tripCounters;
    public TaggingModeCounters taggingModeCounters;

}
