/*
 * Describes one curfew rule. It is filled by Gson from the keys in its annotations or built with
 * the full constructor, and it is passed between Android components as a Parcelable. Writing to
 * and reading from the parcel are both handed to ParcelUtil: writeToParcel passes this object
 * there, and CREATOR gives ParcelUtil a fresh no-argument instance to fill from the parcel. Every
 * value, including dates, times and the day list, is kept as a raw string with no parsing or
 * checking here.
 */
package com.fendato.surround.business.network.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fendato.surround.utils.ParcelUtil;

public class CurfewInfo implements Parcelable {
    @SerializedName("idCurfew")
    @Expose
    private String idCurfew;
    @SerializedName("curfewName")
    @Expose
    private String curfewName;
    @SerializedName("status")
    @Expose
    private String status;


    /**
     * dateSet is not a constructor parameter, so objects built with the full constructor leave it
     * null until setDateSet or Gson fills it.
     */
    @SerializedName("dateSet")
    @Expose
    private String dateSet;
    @SerializedName("dateFrom")
    @Expose
    private String dateFrom;
    /**
     * isNew lacks the Expose and SerializedName annotations of the fields around it and is not a
     * constructor parameter; within this class only setNew assigns it.
     */
    private String isNew;
    @SerializedName("dateTo")
    @Expose
    private String dateTo;
    @SerializedName("timeFrom")
    @Expose
    private String timeFrom;
    @SerializedName("timeTo")
    @Expose
    private String timeTo;
    @SerializedName("checkTime")
    @Expose
    private String checkTime;
    @SerializedName("dayList")
    @Expose
    private String dayList;
    @SerializedName("iconName")
    @Expose
    private String iconName;

    @SerializedName("idNotificationType")
    @Expose
    private String idNotificationType;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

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
     * Sets every field except dateSet and isNew, which stay null. Arguments are stored as given,
     * so null values pass straight through.
     */
    public CurfewInfo(String idCurfew, String curfewName, String status,
                      String dateFrom, String dateTo, String timeFrom
            , String timeTo, String checkTime, String dayList
            , String iconName, String idNotificationType
            , String email, String phoneNumber) {
        this.idCurfew = idCurfew;
        this.curfewName = curfewName;
        this.status = status;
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
     * CREATOR relies on this constructor to hand a blank instance to ParcelUtil for filling.
     */
    public CurfewInfo() {

    }

    /**
     * getId and setId work on idCurfew, whose JSON key is "idCurfew".
     */
    public String getId() {
        return idCurfew;
    }

    public void setId(String idCurfew) {
        this.idCurfew = idCurfew;
    }

    public String getCurfewName() {
        return curfewName;
    }

    public void setCurfewName(String curfewName) {
        this.curfewName = curfewName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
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
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This class writes nothing itself, so a field added here reaches the parcel only if
        // ParcelUtil writes it and reads it back too.
        ParcelUtil.curfewWriteToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<CurfewInfo> CREATOR = new Parcelable.Creator<CurfewInfo>() {
        @Override
        public CurfewInfo createFromParcel(Parcel source) {
            // ParcelUtil fills the blank object from the no-argument constructor, and its return
            // value becomes the result.
            return ParcelUtil.curfewReadFromParcel(new CurfewInfo(), source);
        }

        @Override
        public CurfewInfo[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new CurfewInfo[size];
        }
    };

    /**
     * getNew and setNew expose the isNew string.
     */
    public String getNew() {
        return isNew;
    }

    public void setNew(String aNew) {
        isNew = aNew;
    }
}
