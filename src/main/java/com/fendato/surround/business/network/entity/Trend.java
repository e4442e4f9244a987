/*
 * Holds one entry of a trends series as Gson builds it from a JSON object, with every metric kept
 * as a String exactly as it arrives. Each private field is bound to its JSON key by
 * @SerializedName and marked @Expose, so it is still included when Gson is set to honour only
 * exposed fields. The getters and setters only read and write those fields. No field has a
 * default, so any key absent from the JSON leaves its field null, and callers must check for that
 * before parsing numbers.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Trend {
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The timestamp stays an unparsed string; converting it to a date or ordering entries by it is
     * left to the caller.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    @Expose
    @SerializedName("events")
    private String events;

    @Expose
    @SerializedName("trips")
    private String trips;

    /**
     * tripsCount is bound to its own key, separate from trips, and nothing here checks one against
     * the other.
     */
    @Expose
    @SerializedName("tripsCount")
    private String tripsCount;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("score")
    private String score;

    @Expose
    @SerializedName("braking")
    private String braking;

    @Expose
    @SerializedName("speeding")
    private String speeding;

    @Expose
    @SerializedName("acceleration")
    private String acceleration;

    @Expose
    @SerializedName("cornering")
    private String cornering;

    /**
     * The JSON key here is nightDriving, whereas TrendsEventData reads night events from a key
     * named nighttime.
     */
    @Expose
    @SerializedName("nightDriving")
    private String nightDriving;

    public String getEvents() {
        return events;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    public String getTrips() {
        return trips;
    }

    public void setTrips(String trips) {
        this.trips = trips;
    }

    public String getTripsCount() {
        return tripsCount;
    }

    public void setTripsCount(String tripsCount) {
        this.tripsCount = tripsCount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getBraking() {
        return braking;
    }

    public void setBraking(String braking) {
        this.braking = braking;
    }

    public String getSpeeding() {
        return speeding;
    }

    public void setSpeeding(String speeding) {
        this.speeding = speeding;
    }

    public String getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(String acceleration) {
        this.acceleration = acceleration;
    }

    public String getCornering() {
        return cornering;
    }

    public void setCornering(String cornering) {
        this.cornering = cornering;
    }

    public String getNightDriving() {
        return nightDriving;
    }

    public void setNightDriving(String nightDriving) {
        this.nightDriving = nightDriving;
    }
}
