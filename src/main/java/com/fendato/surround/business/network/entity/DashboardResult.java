/*
 * Gson fills code and data from the reply, and the getters return them as parsed, so either one is
 * null when its key is absent.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of glimpse/dashboard. code is the server's status as text ("200", "401", "500").
 */
public class DashboardResult extends Result {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("data")
    private DashboardData data;

    public String getCode() {
        return code;
    }

    public DashboardData getData() {
        return data;
    }
}
