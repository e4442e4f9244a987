/*
 * Names the states a trip record can hold, from STARTED through scoring and tagging to finished,
 * rejected or failed outcomes.
 */
package com.fendato.surround.business.network.location_services.data;

public enum TripState {
    STARTED,
    WAITING_FOR_SCORE_CALCULATION,
    PREPARE_FOR_SCORE_CALCULATION,
    WAITING_FOR_TAGGING,
    SCORE_CALCULATION,
    FINISHED,
    REJECTED,
    TAGGED_NOT_DRIVER,
    SCORE_CALCULATION_FAILED,
    tripCounters
}
