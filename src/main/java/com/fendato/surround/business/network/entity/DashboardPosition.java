package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Last known position of the vehicle on the dashboard. All values are kept as the text the server
 * sends; a missing key reads as null.
 */
public class DashboardPosition {

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("timeOfPos")
    private String timeOfPos;

    @Expose
    @SerializedName("gpsStrength")
    private String gpsStrength;

    @Expose
    @SerializedName("lastOdometer")
    private String lastOdometer;

    @Expose
    @SerializedName("speed")
    private String speed;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTimeOfPos() {
        return timeOfPos;
    }

    public String getGpsStrength() {
        return gpsStrength;
    }

    public String getLastOdometer() {
        return lastOdometer;
    }

    public String getSpeed() {
        return speed;
    }
}
