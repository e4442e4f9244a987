package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the endpoints without a path prefix: the payload sits under "result". Used raw where
 * the caller only looks at the HTTP status.
 */
public class RequestResponse<T extends Result> {

    @Expose
    @SerializedName("result")
    private T result;

    public T getResult() {
        return result;
    }
}
