package com.fendato.surround.business.network.location_services.utils

/**
 * Speeds here are m/s. kMaxSpeedAllowed (53.6 m/s, about 120 mph) is the jump limit used by
 * isJump.
 */
object TripValidationThresholds {

    val kMinHorizontalAccuracyAllowed = 0.0

    val kMinVerticalAccuracyAllowed = 0.0

    val kMinSpeedAllowed = 0.0

    val kMinTimeAllowedSinceLastValidLocation = 5

    val kMinDistanceAllowedFromLastValidLocation = 1.0

    val kMaxSpeedAllowedForLastValidLocation = 4.0

    // switch this to fetch locations FASTER and a little less accurate
    // or locations SLOWER but will always get best possible accuracy
    val kMaxHorizontalAccuracyAllowedForTrip = 201.0

    val kMaxHorizontalAccuracyAllowedForNonTrip = 70.0

    val kMaxVerticalAccuracyAllowed = 100.0

    // anything greater than this is unrealistic
    val kMaxSpeedAllowed = 53.6

    // these are the fastess a lat-lng can be updated (in time domain in second's), so we have a fresh set
    val kMaxTimeToBeFresh = 5.0 // (seconds)

    // the time range we process for samples - we average
    val kMaxRetrieveTimeWindow = 110 * 5.0

    // to get the location over a longer time and choose the most accurate from previous collected set of locations
    val kMostRecentLocationCount = 10

    // this is the word "kMostRecentLocationCount" but over time but it will earlier which ever OCCURS first
    val kMostRecentSecondCount = 60.0 // (seconds) // prevents being WAY behind

    // this is the sensitivity of trip detection
    val kMinSpeedForTripStart_noTag = 20.0// = 44mph
    val kMinSpeedForTripStart_withTag = 12.5// = 28mph
    val kMinSpeedForTripEnd = 5.0// = 11mph
    /**
     * 1000 seconds is about 16.7 minutes.
     */
    val kMaxIdleTime = 1000.0// (seconds)
}
