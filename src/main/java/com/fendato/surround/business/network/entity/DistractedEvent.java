/*
 * Holds one event record received as JSON, with Gson mapping each @Expose field from the key named
 * in its @SerializedName, and lets the same record pass between Android components as a
 * Parcelable. All thirteen fields are Strings, including dates, duration, severity and
 * coordinates, so any parsing into numbers or dates happens outside this class. The parcel
 * constructor and writeToParcel must visit the fields in the same order, because a Parcel is read
 * back strictly in the sequence it was written.
 */
package com.fendato.surround.business.network.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class DistractedEvent implements Parcelable {

    @Expose
    @SerializedName("event_type")
    private String event_type;

    @Expose
    @SerializedName("event_description")
    private String event_description;

    @Expose
    @SerializedName("dateFrom")
    private String dateFrom;

    @Expose
    @SerializedName("dateTo")
    private String dateTo;

    @Expose
    @SerializedName("eDuration")
    private String eDuration;

    @Expose
    @SerializedName("severity")
    private String severity;

    /**
     * The start and end coordinate pairs are kept apart from the single latitude/longitude pair
     * below, and nothing in this class derives one from the other.
     */
    @Expose
    @SerializedName("startLatitude")
    private String startLatitude;

    @Expose
    @SerializedName("startLongitude")
    private String startLongitude;

    @Expose
    @SerializedName("endLatitude")
    private String endLatitude;

    @Expose
    @SerializedName("endLongitude")
    private String endLongitude;


    /**
     * The timezone is stored as given, and nothing here applies it to dateFrom or dateTo.
     */
    @Expose
    @SerializedName("timezone")
    private String timezone;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;


    /**
     * Android looks up this static CREATOR field by name to rebuild instances; createFromParcel
     * hands off to the parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<DistractedEvent> CREATOR = new Creator<DistractedEvent>() {
        public DistractedEvent createFromParcel(Parcel parcel) {
            return new DistractedEvent(parcel);
        }

        public DistractedEvent[] newArray(int size) {
            return new DistractedEvent[size];
        }
    };


    /**
     * Reads the thirteen strings in the exact order writeToParcel wrote them; adding, removing or
     * reordering one read without the matching write shifts every later field into the wrong slot.
     */
    public DistractedEvent(Parcel parcel) {
        event_type = ParcelableUtils.readStringHelper(parcel);
        event_description = ParcelableUtils.readStringHelper(parcel);
        dateFrom = ParcelableUtils.readStringHelper(parcel);
        dateTo = ParcelableUtils.readStringHelper(parcel);
        eDuration = ParcelableUtils.readStringHelper(parcel);
        severity = ParcelableUtils.readStringHelper(parcel);
        startLatitude = ParcelableUtils.readStringHelper(parcel);
        startLongitude = ParcelableUtils.readStringHelper(parcel);
        endLatitude = ParcelableUtils.readStringHelper(parcel);
        endLongitude = ParcelableUtils.readStringHelper(parcel);
        timezone = ParcelableUtils.readStringHelper(parcel);
        latitude = ParcelableUtils.readStringHelper(parcel);
        longitude = ParcelableUtils.readStringHelper(parcel);

    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelableUtils.writeStringHelper(parcel, event_type);
        ParcelableUtils.writeStringHelper(parcel, event_description);
        ParcelableUtils.writeStringHelper(parcel, dateFrom);
        ParcelableUtils.writeStringHelper(parcel, dateTo);
        ParcelableUtils.writeStringHelper(parcel, eDuration);
        ParcelableUtils.writeStringHelper(parcel, severity);
        ParcelableUtils.writeStringHelper(parcel, startLatitude);
        ParcelableUtils.writeStringHelper(parcel, startLongitude);
        ParcelableUtils.writeStringHelper(parcel, endLatitude);
        ParcelableUtils.writeStringHelper(parcel, endLongitude);
        ParcelableUtils.writeStringHelper(parcel, timezone);
        ParcelableUtils.writeStringHelper(parcel, latitude);
        ParcelableUtils.writeStringHelper(parcel, longitude);

    }


    /**
     * Accessors return and store the references directly, with no null checks or format
     * validation.
     */
    public String getEventType() {
        return event_type;
    }

    public void setEventType(String event_type) {
        this.event_type = event_type;
    }

    public String getEventDescription() {
        return event_description;
    }

    public void setEventDescription(String event_description) {
        this.event_description = event_description;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String geteDuration() {
        return eDuration;
    }

    public void seteDuration(String eDuration) {
        this.eDuration = eDuration;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    /**
     * getStartLatitdue, getEndLatitdue and getLatitdue are the names callers use to read the three
     * latitude fields.
     */
    public String getStartLatitdue() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getEndLatitdue() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getLatitdue() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
