/*
 * Groups the event series of one voucher as Gson builds it from a JSON object: a voucherId plus
 * one list per category, with each list element bound to its own small type. The lists start
 * empty, so a category whose key is absent from the JSON yields an empty list rather than null.
 * The setters replace the list reference outright, and the getters hand back the live list, so
 * edits made through a getter change this object.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrendsEventData {

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public List<TrendsEventEvent> getEvents() {
        return events;
    }

    public void setEvents(List<TrendsEventEvent> events) {
        this.events = events;
    }

    public List<TrendsEventAccel> getAccel() {
        return accel;
    }

    public void setAccel(List<TrendsEventAccel> accel) {
        this.accel = accel;
    }

    public List<TrendsEventBrake> getBrake() {
        return brake;
    }

    public void setBrake(List<TrendsEventBrake> brake) {
        this.brake = brake;
    }

    public List<TrendsEventSpeed> getSpeed() {
        return speed;
    }

    public void setSpeed(List<TrendsEventSpeed> speed) {
        this.speed = speed;
    }

    public List<TrendsEventNight> getNight() {
        return night;
    }

    public void setNight(List<TrendsEventNight> night) {
        this.night = night;
    }

    @Expose
    @SerializedName("voucherId")
    private String voucherId;

    @Expose
    @SerializedName("events")
    private List<TrendsEventEvent> events = new ArrayList<TrendsEventEvent>();

    /**
     * The Java names are shorter than their JSON keys: accel reads acceleration, brake reads
     * braking, speed reads speeding and night reads nighttime.
     */
    @Expose
    @SerializedName("acceleration")
    private List<TrendsEventAccel> accel = new ArrayList<TrendsEventAccel>();

    @Expose
    @SerializedName("braking")
    private List<TrendsEventBrake> brake = new ArrayList<TrendsEventBrake>();

    @Expose
    @SerializedName("speeding")
    private List<TrendsEventSpeed> speed = new ArrayList<TrendsEventSpeed>();

    @Expose
    @SerializedName("nighttime")
    private List<TrendsEventNight> night = new ArrayList<TrendsEventNight>();

}
