/*
 * Carries a vehicle health reply on top of Result: last connection and position, fuel economy,
 * coolant, battery, maintenance, offset, geofence and curfew values, all as raw Strings, plus a
 * list of Alert objects. Gson fills each field from the JSON key named in its @SerializedName, and
 * the accessors only read and write the fields, with no parsing or validation. Only the alerts
 * list has a default, an empty ArrayList, so a reply missing alerts still yields a list, while
 * every other missing key leaves its field null.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VehicleHealthResult extends Result {

    @Expose
    @SerializedName("lastConnectedTime")
    private String lastConnectedTime;

    /**
     * Longitude and latitude arrive as separate strings, so a caller must parse both and check
     * each for null before building a coordinate.
     */
    @Expose
    @SerializedName("lastKnownLongitude")
    private String lastKnownLongitude;

    @Expose
    @SerializedName("lastKnownLatitude")
    private String lastKnownLatitude;

    /**
     * lastPositionTime is kept in its own field apart from lastConnectedTime, and the two are not
     * compared here.
     */
    @Expose
    @SerializedName("lastPositionTime")
    private String lastPositionTime;

    @Expose
    @SerializedName("mpg")
    private String mpg;

    @Expose
    @SerializedName("coolant")
    private String coolant;

    @Expose
    @SerializedName("alerts")
    private List<Alert> alerts = new ArrayList<Alert>();

    @Expose
    @SerializedName("batteryVoltage")
    private String batteryVoltage;

    @Expose
    @SerializedName("nextMaintenance")
    private String nextMaintenance;

    @Expose
    @SerializedName("offset")
    private String offset;

    @Expose
    @SerializedName("geofence")
    private String geofence;

    @Expose
    @SerializedName("curfew")
    private String curfew;

    public String getLastConnectedTime() {
        return lastConnectedTime;
    }

    public void setLastConnectedTime(String lastConnectedTime) {
        this.lastConnectedTime = lastConnectedTime;
    }

    public String getLastKnownLongitude() {
        return lastKnownLongitude;
    }

    public void setLastKnownLongitude(String lastKnownLongitude) {
        this.lastKnownLongitude = lastKnownLongitude;
    }

    public String getLastKnownLatitude() {
        return lastKnownLatitude;
    }

    public void setLastKnownLatitude(String lastKnownLatitude) {
        this.lastKnownLatitude = lastKnownLatitude;
    }

    public String getLastPositionTime() {
        return lastPositionTime;
    }

    public void setLastPositionTime(String lastPositionTime) {
        this.lastPositionTime = lastPositionTime;
    }

    public String getMpg() {
        return mpg;
    }

    public void setMpg(String mpg) {
        this.mpg = mpg;
    }

    public String getCoolant() {
        return coolant;
    }

    public void setCoolant(String coolant) {
        this.coolant = coolant;
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    /**
     * The setter stores the given list itself, so passing null replaces the empty default, and
     * getAlerts will then return null.
     */
    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    public String getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(String batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public String getNextMaintenance() {
        return nextMaintenance;
    }

    public void setNextMaintenance(String nextMaintenance) {
        this.nextMaintenance = nextMaintenance;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getGeofence() {
        return geofence;
    }

    public void setGeofence(String geofence) {
        this.geofence = geofence;
    }

    public String getCurfew() {
        return curfew;
    }

    public void setCurfew(String curfew) {
        this.curfew = curfew;
    }
}
