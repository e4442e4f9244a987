/*
 * Submits a trip's collected points with an HTTP PUT to glimpse/submitTrip/<tripId> under the API
 * base URL. The TripPointParent passed in is only stored, and it is turned into JSON when Volley
 * asks for the body, so edits made before sending are included. The content type is fixed to
 * application/json, and response parsing is left to the superclass.
 */
package com.fendato.surround.business.network.location_services.api.handlers;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointParent;
import com.fendato.surround.business.network.location_services.api.response.TripPointsApiResponse;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.utils.ApplicationUtils;

public class TripPointsHandler extends ApiVolleyHandler<TripPointsApiResponse> {

    protected TripPointParent request;

    PreferenceManager mPreferenceManager;

    public TripPointsHandler(String tripId, TripPointParent request, Class<TripPointsApiResponse> clazz,
            Context context, boolean hasToBeCached) {
        // For tripId "42" the URL becomes the base URL followed by glimpse/submitTrip/42; the
        // caller chooses the response class and whether the result is cached.
        super(Request.Method.PUT, String.format(ApplicationUtils.getBaseUrl()
                + "glimpse/submitTrip/%s", tripId), null, clazz, context, hasToBeCached);
        String.format(ApplicationUtils.getBaseUrl()
                + "glimpse/submitTrip/%s", tripId);
        this.request = request;
    }

    @Override
    protected void deliverResponse(String response) {

    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        Response<String> parsed = super.parseNetworkResponse(response);
        return parsed;
    }

    @Override
    protected void putHeaders() {

    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Serializes the stored request with the inherited service's JSON mapper and encodes it
        // with the default charset, which is UTF-8 on Android.
        return locationApiService.getObjectMapper().toJson(request).getBytes();
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    protected void handleApiError(VolleyError error) {

    }

    @Override
    protected void handleApiResponse(TripPointsApiResponse response) {

    }
}
