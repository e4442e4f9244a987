/*
 * Stand-in for com.google.android.gms.common.api.Api (play-services-base): the name of an API
 * that a GoogleApiClient (the stand-in) is built with, such as LocationServices.API or
 * ActivityRecognition.API.
 */
package com.google.android.gms.common.api;

public final class Api<O extends Api.ApiOptions> {

    public interface ApiOptions {
        interface NoOptions extends ApiOptions {
        }
    }

    private final String mName;

    public Api(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
