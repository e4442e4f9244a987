/*
 * Groups driving-event data that Gson reads from JSON into String fields for speeding, night-time,
 * braking, cornering, quick lateral movement and acceleration. Each category has an alarm field,
 * and all but night-time also have a level. Speed, braking and acceleration also carry low, medium
 * and high totals. Because every field is a String, numbers in the JSON are kept as their text and
 * callers must parse them; any key the JSON omits leaves its field null.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardEvents {

    @Expose
    @SerializedName("speeding")
    private String speeding;
    /**
     * The field is named night but the JSON key is "nighttime". The annotation string, not the
     * field name, decides which key is read, and the accessors are getNight and setNight.
     */
    @Expose
    @SerializedName("nighttime")
    private String night;
    @Expose
    @SerializedName("braking")
    private String braking;
    @Expose
    @SerializedName("cornering")
    private String cornering;
    @Expose
    @SerializedName("quickLat")
    private String quickLat;
    /**
     * The br, sp and ac totals each come in low, medium and high tiers. They are stored as
     * received and are not checked against the braking, speed or acceleration values.
     */
    @Expose
    @SerializedName("brTotalLow")
    private String brTotalLow;
    @Expose
    @SerializedName("brTotalMedium")
    private String brTotalMedium;
    @Expose
    @SerializedName("brTotalHigh")
    private String brTotalHigh;
    @Expose
    @SerializedName("speed")
    private String speed;
    /**
     * Level fields are Strings like the rest, so a JSON number such as 2 arrives as "2";
     * comparisons must either parse it or compare text consistently.
     */
    @Expose
    @SerializedName("speedLevel")
    private String speedLevel;
    @Expose
    @SerializedName("quickLateralLevel")
    private String quickLateralLevel;
    @Expose
    @SerializedName("corneringLevel")
    private String corneringLevel;
    @Expose
    @SerializedName("brakingLevel")
    private String brakingLevel;
    /**
     * Bound to the key "acceleration" but reached through getAcc and setAcc, so a search for
     * getAcceleration finds nothing.
     */
    @Expose
    @SerializedName("acceleration")
    private String acceleration;
    @Expose
    @SerializedName("accLevel")
    private String accLevel;
    @Expose
    @SerializedName("spTotalLow")
    private String spTotalLow;
    @Expose
    @SerializedName("spTotalMedium")
    private String spTotalMedium;
    @Expose
    @SerializedName("spTotalHigh")
    private String spTotalHigh;
    @Expose
    @SerializedName("acTotalLow")
    private String acTotalLow;
    @Expose
    @SerializedName("acTotalMedium")
    private String acTotalMedium;
    @Expose
    @SerializedName("acTotalHigh")
    private String acTotalHigh;
    /**
     * Alarm fields are Strings, so a JSON true or 1 arrives as "true" or "1", and a missing key
     * leaves null; callers testing them must handle all three forms.
     */
    @Expose
    @SerializedName("alarmAcc")
    private String alarmAcc;
    @Expose
    @SerializedName("alarmSpeed")
    private String alarmSpeed;
    @Expose
    @SerializedName("alarmBrake")
    private String alarmBrake;
    @Expose
    @SerializedName("alarmCornering")
    private String alarmCornering;
    @Expose
    @SerializedName("alarmQuickLat")
    private String alarmQuickLat;
    @Expose
    @SerializedName("alarmNight")
    private String alarmNight;

    /**
     * The accessors below are mostly grouped by category rather than following field order. Each
     * returns or stores the raw String with no trimming or conversion.
     */
    public String getBraking() {
        return braking;
    }

    public void setBraking(String braking) {
        this.braking = braking;
    }

    public String getBrakingLevel() {
        return brakingLevel;
    }

    public void setBrakingLevel(String brakingLevel) {
        this.brakingLevel = brakingLevel;
    }

    public String getAlarmBrake() {
        return alarmBrake;
    }

    public void setAlarmBrake(String alarmBrake) {
        this.alarmBrake = alarmBrake;
    }

    public String getQuickLat() {
        return quickLat;
    }

    public void setQuickLat(String quickLat) {
        this.quickLat = quickLat;
    }

    public String getQuickLateralLevel() {
        return quickLateralLevel;
    }

    public void setQuickLateralLevel(String quickLateralLevel) {
        this.quickLateralLevel = quickLateralLevel;
    }

    public String getAlarmQuickLat() { return alarmQuickLat; }

    public void setAlarmQuickLat(String alarmQuickLat) {
        this.alarmQuickLat = alarmQuickLat;
    }

    public String getCornering() { return cornering; }

    public void setCornering(String cornering) { this.cornering = cornering; }

    public String getCorneringLevel() { return corneringLevel; }

    public void setCorneringLevel(String corneringLevel) {
        this.corneringLevel = corneringLevel;
    }

    public String getAlarmCornering() { return alarmCornering; }

    public void setAlarmCornering(String alarmCornering) {
        this.alarmCornering = alarmCornering;
    }

    public String getNight() {
        return night;
    }

    public void setNight(String night) {
        this.night = night;
    }

    public String getAlarmNight() {
        return alarmNight;
    }

    public void setAlarmNight(String alarmNight) {
        this.alarmNight = alarmNight;
    }

    public String getSpeeding() {
        return speeding;
    }

    public void setSpeeding(String speeding) {
        this.speeding = speeding;
    }

    public String getAcTotalLow() {
        return acTotalLow;
    }

    public void setAcTotalLow(String acTotalLow) {
        this.acTotalLow = acTotalLow;
    }

    public String getAcTotalMedium() {
        return acTotalMedium;
    }

    public void setAcTotalMedium(String acTotalMedium) {
        this.acTotalMedium = acTotalMedium;
    }

    public String getAcTotalHigh() {
        return acTotalHigh;
    }

    public void setAcTotalHigh(String acTotalHigh) {
        this.acTotalHigh = acTotalHigh;
    }

    public String getBrTotalLow() {
        return brTotalLow;
    }

    public void setBrTotalLow(String brTotalLow) {
        this.brTotalLow = brTotalLow;
    }

    public String getBrTotalMedium() {
        return brTotalMedium;
    }

    public void setBrTotalMedium(String brTotalMedium) {
        this.brTotalMedium = brTotalMedium;
    }

    public String getBrTotalHigh() {
        return brTotalHigh;
    }

    public void setBrTotalHigh(String brTotalHigh) {
        this.brTotalHigh = brTotalHigh;
    }

    public String getSpTotalLow() {
        return spTotalLow;
    }

    public void setSpTotalLow(String spTotalLow) {
        this.spTotalLow = spTotalLow;
    }

    public String getSpTotalMedium() {
        return spTotalMedium;
    }

    public void setSpTotalMedium(String spTotalMedium) {
        this.spTotalMedium = spTotalMedium;
    }

    public String getSpTotalHigh() {
        return spTotalHigh;
    }

    public void setSpTotalHigh(String spTotalHigh) {
        this.spTotalHigh = spTotalHigh;
    }

    public String getSpeedLevel() {
        return speedLevel;
    }

    public void setSpeedLevel(String speedLevel) {
        this.speedLevel = speedLevel;
    }

    public String getAlarmSpeed() {
        return alarmSpeed;
    }

    public void setAlarmSpeed(String alarmSpeed) {
        this.alarmSpeed = alarmSpeed;
    }

    public String getAcc() { return acceleration; }

    public void setAcc(String acceleration){
        this.acceleration = acceleration;
    }

    public String getAccLevel() { return accLevel; }

    public void setAccLevel(String accLevel){
        this.accLevel = accLevel;
    }

    public String getAlarmAcc() { return alarmAcc; }

    public void setAlarmAcc(String alarmAcc){ this.alarmAcc = alarmAcc; }
}
