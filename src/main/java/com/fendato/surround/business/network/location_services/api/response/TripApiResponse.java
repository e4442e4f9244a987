/*
 * Response holder carrying a trip's id and its voucher id.
 */
package com.fendato.surround.business.network.location_services.api.response;

public class TripApiResponse extends ApiResponse{

    public String voucherId;
    public String id;

    public TripApiResponse() {

    }

}
