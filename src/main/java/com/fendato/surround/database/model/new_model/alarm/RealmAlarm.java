/*
 * Stores one alarm record as a Realm object, filled either all at once through the full
 * constructor or field by field through setters, with no checks on any value.
 */
package com.fendato.surround.database.model.new_model.alarm;

import io.realm.RealmObject;

public class RealmAlarm extends RealmObject {

    private String code;
    private String codeDescription;
    /**
     * Open and close dates are plain strings, so any sorting or comparison on them goes by text
     * and not by time.
     */
    private String dateOpen;
    private String dateClose;
    private String measure;
    private String symptom;
    private String cause;
    /**
     * The read flag is the one field that is not text; as a primitive boolean it holds false until
     * set.
     */
    private boolean isRead;
    private String driverId;
    private String driverName;
    private String vehicle;

    /**
     * Arguments are assigned in declaration order. Ten of them are Strings, so swapping two still
     * compiles and silently stores values in the wrong fields; callers must keep this exact order.
     */
    public RealmAlarm(String code, String codeDescription, String dateOpen, String dateClose, String measure,
                      String symptom, String cause, boolean isRead, String driverId, String driverName, String vehicle) {
        this.code = code;
        this.codeDescription = codeDescription;
        this.dateOpen = dateOpen;
        this.dateClose = dateClose;
        this.measure = measure;
        this.symptom = symptom;
        this.cause = cause;
        this.isRead = isRead;
        this.driverId = driverId;
        this.driverName = driverName;
        this.vehicle = vehicle;
    }

    /**
     * Realm requires this public no-argument constructor to build instances when loading stored
     * alarms.
     */
    public RealmAlarm() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public void setCodeDescription(String codeDescription) {
        this.codeDescription = codeDescription;
    }

    public String getDateOpen() {
        return dateOpen;
    }

    public void setDateOpen(String dateOpen) {
        this.dateOpen = dateOpen;
    }

    public String getDateClose() {
        return dateClose;
    }

    public void setDateClose(String dateClose) {
        this.dateClose = dateClose;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    /**
     * Callers read the flag with getIsRead and change it with setRead; unlike the other pairs
     * here, the two names do not match.
     */
    public boolean getIsRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

}
