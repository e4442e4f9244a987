/*
 * Top-level dashboard payload that Gson fills from JSON. It pairs two status strings and a voucher
 * id with nested objects for score, position, events, health and summary, plus an array of colour
 * entries. Every accessor passes the stored reference straight through, so nested objects come
 * back null when their key was missing.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardData {

    @Expose
    @SerializedName("deviceStatus")
    private String deviceStatus;

    @Expose
    @SerializedName("vinMismatch")
    private String vinMismatch;

    @Expose
    @SerializedName("score")
    private DashboardScore score;

    @Expose
    @SerializedName("position")
    private DashboardPosition position;

    /**
     * Stored as an array, but the accessors below touch only element 0; any further entries are
     * kept but cannot be reached through this class.
     */
    @Expose
    @SerializedName("colorScheme")
    private DashboardColor[] colorScheme;

    @Expose
    @SerializedName("events")
    private DashboardEvents events;

    @Expose
    @SerializedName("health")
    private DashboardHealth health;

    @Expose
    @SerializedName("summary")
    private DashboardSummary summary;

    @Expose
    @SerializedName("voucherId")
    private String voucherId;

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getVinMismatch() {
        return vinMismatch;
    }

    public void setVinMismatch(String vinMismatch) {
        this.vinMismatch = vinMismatch;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public DashboardScore getScore() {
        return score;
    }

    public void setScore(DashboardScore score) {
        this.score = score;
    }

    public DashboardPosition getPosition() {
        return position;
    }

    public void setPosition(DashboardPosition position) {
        this.position = position;
    }

    /**
     * Returns the first colour entry. Throws NullPointerException when colorScheme was absent from
     * the JSON and ArrayIndexOutOfBoundsException when it arrived as an empty array.
     */
    public DashboardColor getColor() {
        return this.colorScheme[0];
    }

    /**
     * Overwrites element 0 of the existing array in place rather than creating one, so the array
     * must already hold at least one slot. It throws the same exceptions as getColor.
     */
    public void setColor(DashboardColor color) {
        this.colorScheme[0] = color;
    }

    public DashboardEvents getEvents() {
        return events;
    }

    public void setEvents(DashboardEvents events) {
        this.events = events;
    }

    public DashboardHealth getHealth() {
        return health;
    }

    public void setHealth(DashboardHealth health) {
        this.health = health;
    }

    public DashboardSummary getSummary() {
        return summary;
    }

    public void setSummary(DashboardSummary summary) {
        this.summary = summary;
    }
}
