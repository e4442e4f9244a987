/*
 * Sends an already serialized JSON string to glimpse/submitTrip/<tripId> with whatever HTTP method
 * the caller passes, expecting a TripFinishedApiResponse. Unlike the points handler it holds no
 * object to serialize; the body is the raw string given at construction.
 */
package com.fendato.surround.business.network.location_services.api.handlers;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.fendato.surround.business.network.location_services.api.response.TripFinishedApiResponse;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.utils.ApplicationUtils;

public class TripSpecifiedHandler extends ApiVolleyHandler<TripFinishedApiResponse> {

    private static final String TAG = TripSpecifiedHandler.class.getName();

    private String mRequestJSON;

    PreferenceManager mPreferenceManager;

    public TripSpecifiedHandler(int method, String tripId, String endpoint, String requestJSON,
            Class<TripFinishedApiResponse> clazz, Context context, boolean hasToBeCached) {
        // The method argument is a Volley Request.Method constant, and tripId fills the %s in the
        // URL.
        super(method, String.format(ApplicationUtils.getBaseUrl()
                + "glimpse/submitTrip/%s", tripId, endpoint), null, clazz, context, hasToBeCached);
        mRequestJSON = requestJSON;
        mPreferenceManager = new PreferenceManager(context);
    }

    @Override
    protected void deliverResponse(String response) {

    }

    @Override
    protected void putHeaders() {

    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        final String body = mRequestJSON;
        // When no JSON string was supplied, the superclass body is sent instead, so a null
        // requestJSON does not fail here.
        return body == null ? super.getBody() : body.getBytes();
    }

    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    @Override
    protected void handleApiError(VolleyError error) {

    }

    @Override
    protected void handleApiResponse(TripFinishedApiResponse response) {

    }
}
