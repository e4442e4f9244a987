/*
 * Trip summary block that Gson reads into String fields for two fuel figures, total distance,
 * trips, duration and days. Each field is a String, so a JSON number like 1234.5 is kept as
 * "1234.5". Arithmetic needs parsing first and must allow for null when a key was omitted.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardSummary {

    /**
     * mpgDevice and mpgCalculated come from separate keys and are stored side by side; nothing
     * here derives one from the other or reconciles them.
     */
    @Expose
    @SerializedName("mpgDevice")
    private String mpgDevice;
    @Expose
    @SerializedName("mpgCalculated")
    private String mpgCalculated;
    @Expose
    @SerializedName("totalDistance")
    private String totalDistance;
    @Expose
    @SerializedName("totalTrips")
    private String totalTrips;
    @Expose
    @SerializedName("totalDuration")
    private String totalDuration;
    @Expose
    @SerializedName("totalDays")
    private String totalDays;

    public String getMpgDevice() {
        return mpgDevice;
    }

    public void setMpgDevice(String mpgDevice) {
        this.mpgDevice = mpgDevice;
    }

    public String getMpgCalculated() {
        return mpgCalculated;
    }

    public void setMpgCalculated(String mpgCalculated) {
        this.mpgCalculated = mpgCalculated;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(String totalTrips) {
        this.totalTrips = totalTrips;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }
}
