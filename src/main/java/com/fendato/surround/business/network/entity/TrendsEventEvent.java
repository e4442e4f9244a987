package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bar of the event trend: the event count for one period. Both values are Strings; time is
 * the period label, and TrendsView pads short lists with value "0" and time "null".
 */
public class TrendsEventEvent extends Result {

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("value")
    private String value;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
