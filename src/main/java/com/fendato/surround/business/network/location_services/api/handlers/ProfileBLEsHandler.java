/*
 * Builds a GET request for the profile's BLE list from the API base URL plus a path held in a
 * string resource. It sends no body, turns caching off and reports a JSON content type read from
 * resources; the parsed result type is ProfileBLEsResponse.
 */
package com.fendato.surround.business.network.location_services.api.handlers;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.fendato.surround.R;
import com.fendato.surround.business.network.location_services.api.response.ProfileBLEsResponse;
import com.fendato.surround.utils.ApplicationUtils;

public class ProfileBLEsHandler extends ApiVolleyHandler<ProfileBLEsResponse> {

    private static final String TAG = ProfileBLEsHandler.class.getSimpleName();

    public ProfileBLEsHandler(Context context) {
        // The joined URL is used as a String.format pattern with no arguments, so it must contain
        // no % sequences; the final false disables caching.
        super(Request.Method.GET, String.format(ApplicationUtils.getBaseUrl()
                + context.getString(R.string.uri_api_profile_ble)), null, ProfileBLEsResponse.class, context, false);
    }

    @Override
    protected void deliverResponse(String response) {

    }

    @Override
    public String getBodyContentType() {
        return context.getString(R.string.content_type_json);
    }

    @Override
    protected void putHeaders() {

    }

    @Override
    protected void handleApiError(VolleyError error) {

    }

    @Override
    protected void handleApiResponse(ProfileBLEsResponse response) {

    }
}
