package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a request sent to the endpoints that take a wrapped body: the request object goes
 * under "request". The constructor keeps the given reference.
 */
public class RequestBody<T extends Request> {

    @SerializedName("request")
    @Expose
    private T request;

    public RequestBody(T request) {
        this.request = request;
    }
}
