/*
 * Describes one geofence as exchanged with the server: its name, centre and radius as strings, a
 * direction and status, the date, time and day window it applies in, an icon name, a notification
 * type id, an email and a phone number. Gson fills the @Expose fields from the JSON keys in
 * @SerializedName. Parcel reading and writing are handed entirely to ParcelUtil, so the order of
 * fields on the parcel is defined there and not here.
 */
package com.fendato.surround.business.network.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fendato.surround.utils.ParcelUtil;

public class GeoInfo implements Parcelable {

    @Expose
    @SerializedName("idGeo")
    private String idGeo;
    @Expose
    @SerializedName("geoFencingName")
    private String geoFencingName;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("radius")
    private String radius;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("direction")
    private String direction;

    @Expose
    @SerializedName("dateSet")
    private String dateSet;


    @Expose
    @SerializedName("dateFrom")
    private String dateFrom;


    @Expose
    @SerializedName("dateTo")
    private String dateTo;


    @Expose
    @SerializedName("timeFrom")
    private String timeFrom;


    @Expose
    @SerializedName("timeTo")
    private String timeTo;


    @Expose
    @SerializedName("checkTime")
    private String checkTime;


    @Expose
    @SerializedName("dayList")
    private String dayList;


    @Expose
    @SerializedName("iconName")
    private String iconName;


    @Expose
    @SerializedName("idNotificationType")
    private String idNotificationType;


    @Expose
    @SerializedName("email")
    private String email;


    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    private String isNew;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Sets every exposed field except dateSet, which stays null until setDateSet is called; isNew
     * also stays null.
     */
    public GeoInfo(String idGeo, String geoFencingName, String latitude, String longitude, String radius, String status, String direction, String dateFrom, String dateTo, String timeFrom, String timeTo, String checkTime, String dayList, String iconName, String idNotificationType, String email, String phoneNumber) {
        this.idGeo = idGeo;
        this.geoFencingName = geoFencingName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.status = status;
        this.direction = direction;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.checkTime = checkTime;
        this.dayList = dayList;
        this.iconName = iconName;
        this.idNotificationType = idNotificationType;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    /**
     * CREATOR uses this no-argument constructor to get an empty instance that ParcelUtil then
     * fills.
     */
    public GeoInfo() {
    }

    /**
     * getId and setId read and write the idGeo field, which is serialized under the key idGeo.
     */
    public String getId() {
        return idGeo;
    }

    public void setId(String idGeo) {
        this.idGeo = idGeo;
    }

    public String getGeoFencingName() {
        return geoFencingName;
    }

    public void setGeoFencingName(String geoFencingName) {
        this.geoFencingName = geoFencingName;
    }

    public String getLatitude() {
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

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDateSet() {
        return dateSet;
    }

    public void setDateSet(String dateSet) {
        this.dateSet = dateSet;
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

    /**
     * Unlike the other getters, this returns a lowercased copy made with the default locale, while
     * the field keeps its stored form; a null timeFrom makes the call throw NullPointerException.
     */
    public String getTimeFrom() {
        return timeFrom.toLowerCase();
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    /**
     * Lowercases in the same way as getTimeFrom, and throws NullPointerException in the same way
     * when timeTo is null.
     */
    public String getTimeTo() {
        return timeTo.toLowerCase();
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getDayList() {
        return dayList;
    }

    public void setDayList(String dayList) {
        this.dayList = dayList;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getIdNotificationType() {
        return idNotificationType;
    }

    public void setIdNotificationType(String idNotificationType) {
        this.idNotificationType = idNotificationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel starts from a blank GeoInfo and lets ParcelUtil.geofenceReadFromParcel
     * populate and return it, so reading depends on that method matching the order
     * geofenceWriteToParcel uses.
     */
    public static final Creator<GeoInfo> CREATOR = new Creator<GeoInfo>() {
        public GeoInfo createFromParcel(Parcel parcel) {
            return ParcelUtil.geofenceReadFromParcel(new GeoInfo(), parcel);
        }

        public GeoInfo[] newArray(int size) {
            return new GeoInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // For a new field to travel through a parcel, both ParcelUtil geofence methods have to
        // handle it.
        ParcelUtil.geofenceWriteToParcel(this, parcel, flags);
    }

    public String getNew() {
        return isNew;
    }

    public void setNew(String aNew) {
        isNew = aNew;
    }
}
