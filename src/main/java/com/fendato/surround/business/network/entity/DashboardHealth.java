/*
 * Carries one String health level read from the JSON key "healthLevel", left null when that key is
 * absent.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardHealth {

    @Expose
    @SerializedName("healthLevel")
    private String healthLevel;

    public String getHealthLevel() {
        return healthLevel;
    }

    public void setHealthLevel(String healthLevel) {
        this.healthLevel = healthLevel;
    }
}
