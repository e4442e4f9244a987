/*
 * Holds one distracted-driving event for map display, using the same JSON keys as DDEvent but with
 * primitive ints and a text duration. It can be filled in three ways: by Gson through the
 * annotations, from an org.json JSONObject by the first constructor, or from a DistractedEvent by
 * the second. Both constructors only call the setters. After construction the object is a plain
 * mutable holder whose getters and setters add no checks.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class DDMapData {

    // declare elements
    @SerializedName("idEventDistratction")
    @Expose
    private int idEventDistratction;
    /**
     * Primitive ints default to 0, so a 0 here cannot be told apart from a key that was absent or
     * never reached by the JSONObject constructor.
     */
    @SerializedName("idDistractionType")
    @Expose
    private int idDistractionType;
    @SerializedName("distractionType")
    @Expose
    private String distractionType;
    @SerializedName("dateTimeFrom")
    @Expose
    private String dateTimeFrom;
    @SerializedName("dateTimeTo")
    @Expose
    private String dateTimeTo;

    @SerializedName("idTrip")
    @Expose
    private int idTrip;
    @SerializedName("phoneIdTrip")
    @Expose
    private int phoneIdTrip;
    @SerializedName("idVoucher")
    @Expose
    private int idVoucher;
    /**
     * duration is text here, while DDEvent keeps the same key as an Integer; the DistractedEvent
     * constructor fills it from a string.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("latBegin")
    @Expose
    private String latBegin;
    @SerializedName("LonBegin")
    @Expose
    private String lonBegin;
    @SerializedName("latEnd")
    @Expose
    private String latEnd;
    @SerializedName("LonEnd")
    @Expose
    private String lonEnd;
    @SerializedName("wifi")
    @Expose
    private String wifi;
    @SerializedName("lowPowerMode")
    @Expose
    private String lowPowerMode;
    @SerializedName("hasInternetConnection")
    @Expose
    private String hasInternetConnection;
    @SerializedName("userAgent")
    @Expose
    private String userAgent;
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("maxSpeed")
    @Expose
    private int maxSpeed;
    @SerializedName("appName")
    @Expose
    private String appName;

    private static final String TAG = DDMapData.class.getSimpleName().toString();

    /**
     * Reads each key in order with getInt or getString. The first missing or mistyped key throws
     * JSONException, which is caught and ignored. That field and every field after it keep their
     * defaults of zero or null, while the earlier ones stay set.
     */
    public DDMapData(JSONObject object) {
        try {
            // For example, a JSONObject without "phoneIdTrip" yields an object with idTrip and the
            // five fields before it set. phoneIdTrip, idVoucher, duration, the coordinates and the
            // rest are left as 0 or null.
            setIdEventDistratction(object.getInt("idEventDistratction"));
            setIdDistractionType(object.getInt("idDistractionType"));
            setDistractionType(object.getString("distractionType"));
            setDateTimeFrom(object.getString("dateTimeFrom"));
            setDateTimeTo(object.getString("dateTimeTo"));
            setIdTrip(object.getInt("idTrip"));
            setPhoneIdTrip(object.getInt("phoneIdTrip"));
            setIdVoucher(object.getInt("idVoucher"));
            setDuration(object.getString("duration"));
            setLatBegin(object.getString("latBegin"));
            // The longitude keys start with a capital L ("LonBegin" and "LonEnd"), matching the
            // annotations above. Lower-case keys would throw and stop the read at this point.
            setLonBegin(object.getString("LonBegin"));
            setLatEnd(object.getString("latEnd"));
            setLonEnd(object.getString("LonEnd"));
            setWifi(object.getString("wifi"));
            setLowPowerMode(object.getString("lowPowerMode"));
            setHasInternetConnection(object.getString("hasInternetConnection"));
            setUserAgent(object.getString("userAgent"));
            setAppVersion(object.getString("appVersion"));
            // maxSpeed goes into a primitive, so it can never be null; a failure here still leaves
            // appName unset.
            setMaxSpeed(object.getInt("maxSpeed"));
            setAppName(object.getString("appName"));
        } catch (JSONException e) {

        }
    }

    /**
     * Builds a map point from a DistractedEvent. Only the type, the start and end times, the
     * duration and the coordinates are copied; every id and maxSpeed stay 0, and the remaining
     * strings stay null.
     */
    public DDMapData(DistractedEvent distractedEvent) {
        // The event type text becomes distractionType; idDistractionType is not derived from it
        // and stays 0.
        setDistractionType(distractedEvent.getEventType());
        setDateTimeFrom(distractedEvent.getDateFrom());
        setDateTimeTo(distractedEvent.getDateTo());
        // The string from geteDuration is stored unchanged as the duration text.
        setDuration(distractedEvent.geteDuration());
        // One position fills both begin and end, so for objects built this way latBegin equals
        // latEnd and lonBegin equals lonEnd.
        setLatBegin(distractedEvent.getLatitdue());
        setLonBegin(distractedEvent.getLongitude());
        setLatEnd(distractedEvent.getLatitdue());
        setLonEnd(distractedEvent.getLongitude());
    }
    public int getIdEventDistratction() {
        return idEventDistratction;
    }

    public void setIdEventDistratction(int idEventDistratction) {
        this.idEventDistratction = idEventDistratction;
    }

    public int getIdDistractionType() {
        return idDistractionType;
    }

    public void setIdDistractionType(int idDistractionType) {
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

    public int getIdTrip() {
        return idTrip;
    }

    public void setIdTrip(int idTrip) {
        this.idTrip = idTrip;
    }

    public int getPhoneIdTrip() {
        return phoneIdTrip;
    }

    public void setPhoneIdTrip(int phoneIdTrip) {
        this.phoneIdTrip = phoneIdTrip;
    }

    public int getIdVoucher() {
        return idVoucher;
    }

    public void setIdVoucher(int idVoucher) {
        this.idVoucher = idVoucher;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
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

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
