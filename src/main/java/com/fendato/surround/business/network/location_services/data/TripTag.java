/*
 * Names the travel categories a trip can be tagged with, such as driver, passenger or public
 * transport.
 */
package com.fendato.surround.business.network.location_services.data;

public enum TripTag {
    DRIVER,
    PASSENGER,
    BUS_TRAIN,
    TAXI,
    BIKE,
    OTHER
}
