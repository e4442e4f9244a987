/*
 * A Result subtype for a single maintenance service record. It uses the same JSON keys as
 * MaintenanceReminder but holds them in private fields behind accessors, and it is neither
 * Parcelable nor sortable. Every value, including dates, mileages and day counts, arrives and
 * stays as a String, so callers parse them as needed.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MaintenanceResult extends Result {


    /**
     * Named serviceId here to match its JSON key, whereas MaintenanceReminder stores the same key
     * in a field named id.
     */
    @Expose
    @SerializedName("serviceId")
    private String serviceId;

    @Expose
    @SerializedName("serviceName")
    private String serviceName;

    @Expose
    @SerializedName("lastDate")
    private String lastDate;

    @Expose
    @SerializedName("lastMilage")
    private String lastMilage;

    @Expose
    @SerializedName("milesToGo")
    private String milesToGo;

    @Expose
    @SerializedName("nextDate")
    private String nextDate;

    @Expose
    @SerializedName("milesDriven")
    private String milesDriven;

    @Expose
    @SerializedName("dueDays")
    private String dueDays;

    @Expose
    @SerializedName("status")
    private String status;


    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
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


}
