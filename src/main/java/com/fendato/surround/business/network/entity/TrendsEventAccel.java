/*
 * One acceleration event point: the time and value JSON keys map to Strings, with
 * getStatus/setStatus reading and writing time and getCode/setCode reading and writing value,
 * alongside whatever Result declares.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendsEventAccel extends Result {
    public String getStatus() {
        return time;
    }

    public void setStatus(String status) {
        this.time = status;
    }

    public String getCode() {
        return value;
    }

    public void setCode(String code) {
        this.value= code;
    }

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("value")
    private String value;
}
