/*
 * Models one distracted-driving event as Gson reads or writes it, with every field tied to the
 * JSON key in its SerializedName annotation. It holds plain data only: the getters and setters
 * copy values in and out without conversion or checks, and nothing here relates one field to
 * another. Numeric fields are boxed Integers, so a key missing from the JSON leaves its field null
 * rather than zero, and callers that unbox them must allow for that.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDEvent {

    // declare elements
    @SerializedName("idEventDistratction")
    @Expose
    private Integer idEventDistratction;
    /**
     * Numeric id of the distraction type, while distractionType below holds the type as text;
     * nothing here keeps the two in step.
     */
    @SerializedName("idDistractionType")
    @Expose
    private Integer idDistractionType;
    @SerializedName("distractionType")
    @Expose
    private String distractionType;
    /**
     * dateTimeFrom and dateTimeTo are kept as raw strings; no date format is parsed or enforced in
     * this class.
     */
    @SerializedName("dateTimeFrom")
    @Expose
    private String dateTimeFrom;
    @SerializedName("dateTimeTo")
    @Expose
    private String dateTimeTo;
    @SerializedName("timeZone")
    @Expose
    private Integer timeZone;
    /**
     * idTrip and phoneIdTrip are separate Integer keys, and nothing here links one to the other.
     */
    @SerializedName("idTrip")
    @Expose
    private Integer idTrip;
    @SerializedName("phoneIdTrip")
    @Expose
    private Integer phoneIdTrip;
    @SerializedName("idVoucher")
    @Expose
    private Integer idVoucher;
    /**
     * duration is an Integer here, while DDMapData keeps the same key as a String, so code copying
     * between the two must convert.
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;
    /**
     * Coordinates arrive as strings, not numbers, so callers must parse them before use.
     */
    @SerializedName("latBegin")
    @Expose
    private String latBegin;
    /**
     * The keys "LonBegin" and "LonEnd" start with a capital L, unlike "latBegin" and "latEnd".
     * Gson matches keys case-sensitively, so this casing must be kept.
     */
    @SerializedName("LonBegin")
    @Expose
    private String lonBegin;
    @SerializedName("latEnd")
    @Expose
    private String latEnd;
    @SerializedName("LonEnd")
    @Expose
    private String lonEnd;
    /**
     * wifi, lowPowerMode and hasInternetConnection are strings rather than booleans, so their
     * values pass through unchanged as text.
     */
    @SerializedName("wifi")
    @Expose
    private String wifi;
    @SerializedName("lowPowerMode")
    @Expose
    private String lowPowerMode;
    @SerializedName("hasInternetConnection")
    @Expose
    private String hasInternetConnection;
    /**
     * userAgent, appVersion and appName are plain strings set only by Gson or their setters; this
     * class fills in no defaults.
     */
    @SerializedName("userAgent")
    @Expose
    private String userAgent;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("maxSpeed")
    @Expose
    private Integer maxSpeed;
    @SerializedName("appName")
    @Expose
    private String appName;

    public Integer getIdEventDistratction() {
        return idEventDistratction;
    }

    public void setIdEventDistratction(Integer idEventDistratction) {
        this.idEventDistratction = idEventDistratction;
    }

    public Integer getIdDistractionType() {
        return idDistractionType;
    }

    public void setIdDistractionType(Integer idDistractionType) {
        this.idDistractionType = idDistractionType;
    }

    public String getDistractionType() {
        return distractionType;
    }

    public void setDistractionType(String distractionType) {
        this.distractionType = distractionType;
    }

    public String getDateTimeFrom() {
        return dateTimeFrom;
    }

    public void setDateTimeFrom(String dateTimeFrom) {
        this.dateTimeFrom = dateTimeFrom;
    }

    public String getDateTimeTo() {
        return dateTimeTo;
    }

    public void setDateTimeTo(String dateTimeTo) {
        this.dateTimeTo = dateTimeTo;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public Integer getIdTrip() {
        return idTrip;
    }

    public void setIdTrip(Integer idTrip) {
        this.idTrip = idTrip;
    }

    public Integer getPhoneIdTrip() {
        return phoneIdTrip;
    }

    public void setPhoneIdTrip(Integer phoneIdTrip) {
        this.phoneIdTrip = phoneIdTrip;
    }

    public Integer getIdVoucher() {
        return idVoucher;
    }

    public void setIdVoucher(Integer idVoucher) {
        this.idVoucher = idVoucher;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getLatBegin() {
        return latBegin;
    }

    public void setLatBegin(String latBegin) {
        this.latBegin = latBegin;
    }

    public String getLonBegin() {
        return lonBegin;
    }

    public void setLonBegin(String lonBegin) {
        this.lonBegin = lonBegin;
    }

    public String getLatEnd() {
        return latEnd;
    }

    public void setLatEnd(String latEnd) {
        this.latEnd = latEnd;
    }

    public String getLonEnd() {
        return lonEnd;
    }

    public void setLonEnd(String lonEnd) {
        this.lonEnd = lonEnd;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getLowPowerMode() {
        return lowPowerMode;
    }

    public void setLowPowerMode(String lowPowerMode) {
        this.lowPowerMode = lowPowerMode;
    }

    public String getHasInternetConnection() {
        return hasInternetConnection;
    }

    public void setHasInternetConnection(String hasInternetConnection) {
        this.hasInternetConnection = hasInternetConnection;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Integer getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(Integer maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

}
