/*
 * Declares one Retrofit endpoint that PUTs a TripPointParent as the request body to
 * glimpse/submitTrip/{voucher}. It fills the path from phoneIdTrip, sends userId and token as
 * headers, and parses the reply into a raw Gson JsonElement.
 */
package com.fendato.surround.business.network.location_services.api;

import com.google.gson.JsonElement;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointParent;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiCall {

	/**
	 * Submit trip points
	 *
	 * @return Response
	 */
	@Headers("content-type: application/octetstream")
	@PUT("glimpse/submitTrip/{voucher}") Call<JsonElement> submitTrip(
			@Path("voucher") String phoneIdTrip,
			@Body TripPointParent tripPointParent,
			@Header("userId") String userId,
			@Header("token") String token);


}
