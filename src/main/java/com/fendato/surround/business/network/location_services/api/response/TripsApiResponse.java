/*
 * One page of trips, with the URI of the next page and a token.
 */
package com.fendato.surround.business.network.location_services.api.response;

import com.fendato.surround.business.network.location_services.api.data.response.trips.Trip;

public class TripsApiResponse extends ApiResponse{

    public Trip[] trips;
    public String nextPageUri;
    public String token;

    public TripsApiResponse() {

    }
}
