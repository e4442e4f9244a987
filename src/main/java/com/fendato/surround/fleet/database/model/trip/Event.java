/*
 * Stores one trip event as a Realm model: a position as latitude and longitude, a start time
 * string with an Integer timezone, four descriptive strings and a rule identifier. Values go in
 * through the nine-argument constructor or the setters and come back unchanged; nothing is parsed
 * or checked, so strings such as dateFrom keep whatever format the caller gave.
 */
package com.fendato.surround.fleet.database.model.trip;

import io.realm.RealmObject;

public class Event  extends RealmObject {

    private Double latitude;
    private Double longitude;
    /**
     * Kept as text, so any date arithmetic must parse it first, and the timezone is held in its
     * own field rather than inside this string.
     */
    private String dateFrom;
    private Integer timezone;
    private String eMark;
    private String eIntensity;
    private String eValue;
    private String eDuration;
    private String eventRuleId;

    public Event() {

    }

    public Event(Double latitude,
                 Double longitude,
                 String dateFrom,
                 Integer timezone,
                 String eMark,
                 String eIntensity,
                 String eValue,
                 String eDuration,
                 String eventRuleId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.dateFrom = dateFrom;
        this.timezone = timezone;
        this.eMark = eMark;
        this.eIntensity = eIntensity;
        this.eValue = eValue;
        this.eDuration = eDuration;
        this.eventRuleId = eventRuleId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    /**
     * Accessor names capitalise the prefix letter, so field eMark is read through getEMark and
     * written through setEMark; eIntensity, eValue and eDuration follow the same pattern, which
     * matters to any code that matches accessors to fields by name.
     */
    public String getEMark() {
        return eMark;
    }

    public void setEMark(String eMark) {
        this.eMark = eMark;
    }

    public String getEIntensity() {
        return eIntensity;
    }

    public void setEIntensity(String eIntensity) {
        this.eIntensity = eIntensity;
    }

    public String getEValue() {
        return eValue;
    }

    public void setEValue(String eValue) {
        this.eValue = eValue;
    }

    public String getEDuration() {
        return eDuration;
    }

    public void setEDuration(String eDuration) {
        this.eDuration = eDuration;
    }

    public String getEventRuleId() {
        return eventRuleId;
    }

    public void setEventRuleId(String eventRuleId) {
        this.eventRuleId = eventRuleId;
    }

}
