/*
 * Represents one maintenance service entry from the server, with Gson filling its public @Expose
 * fields from the JSON keys in @SerializedName, including serviceId into id. It is Parcelable
 * through ParcelUtil, which does both the reading and the writing, and Comparable by nextDate, so
 * lists of reminders can be sorted.
 */
package com.fendato.surround.business.network.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fendato.surround.utils.DateUtils;
import com.fendato.surround.utils.ParcelUtil;

public class MaintenanceReminder extends Result implements Parcelable, Comparable<MaintenanceReminder> {

    /**
     * The field is named id but maps to the JSON key serviceId. The fields are public as well as
     * having accessors, so callers can bypass the setters.
     */
    @Expose
    @SerializedName("serviceId")
    public String id;

    @Expose
    @SerializedName("serviceName")
    public String serviceName;

    @Expose
    @SerializedName("lastDate")
    public String lastDate;

    @Expose
    @SerializedName("lastMilage")
    public String lastMilage;

    @Expose
    @SerializedName("milesToGo")
    public String milesToGo;

    @Expose
    @SerializedName("nextDate")
    public String nextDate;

    @Expose
    @SerializedName("milesDriven")
    public String milesDriven;

    @Expose
    @SerializedName("dueDays")
    public String dueDays;

    @Expose
    @SerializedName("status")
    public String status;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public String getLastMilage() {
        return lastMilage;
    }

    public void setLastMilage(String lastMilage) {
        this.lastMilage = lastMilage;
    }

    public String getMilesToGo() {
        return milesToGo;
    }

    public void setMilesToGo(String milesToGo) {
        this.milesToGo = milesToGo;
    }

    public String getNextDate() {
        return nextDate;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public String getMilesDriven() {
        return milesDriven;
    }

    public void setMilesDriven(String milesDriven) {
        this.milesDriven = milesDriven;
    }

    public String getDueDays() {
        return dueDays;
    }

    public void setDueDays(String dueDays) {
        this.dueDays = dueDays;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Builds a blank reminder through the implicit no-argument constructor and lets
     * ParcelUtil.maintenanceReminderReadFromParcel fill and return it.
     */
    public static final Creator<MaintenanceReminder> CREATOR = new Creator<MaintenanceReminder>() {
        public MaintenanceReminder createFromParcel(Parcel parcel) {
            return ParcelUtil.maintenanceReminderReadFromParcel(new MaintenanceReminder(), parcel);
        }

        public MaintenanceReminder[] newArray(int size) {
            return new MaintenanceReminder[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.maintenanceReminderWriteToParcel(this, parcel, flags);
    }

    // Later next dates sort first
    @Override
    public int compareTo(MaintenanceReminder another) {
        // Parses both nextDate strings with DateUtils.parseHyphenStringToDate and compares the
        // other object's date against this one's, which reverses the natural order: if this
        // reminder's nextDate is the earlier of the two, the result is positive and it sorts after
        // the other. compareTo is called on the parsed value from another, so the comparison
        // relies on that parse giving a non-null value.
        return DateUtils.parseHyphenStringToDate(another.getNextDate())
                .compareTo(DateUtils.parseHyphenStringToDate(this.getNextDate()));
    }
}
