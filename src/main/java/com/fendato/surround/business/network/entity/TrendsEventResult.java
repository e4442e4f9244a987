package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of tad/trends/events. data is null when the key is missing.
 */
public class TrendsEventResult extends Result {

    @Expose
    @SerializedName("data")
    private TrendsEventData data;

    public TrendsEventData getData() {
        return data;
    }
}
