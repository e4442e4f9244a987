/*
 * Stores one vehicle's health and position snapshot as a Realm object, read and written through
 * plain getters and setters that do no validation or conversion.
 */
package com.fendato.surround.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm persists each field of a RealmObject subclass, so renaming or retyping a field changes the
 * stored schema.
 */
public class VehicleHealthInfo extends RealmObject {

    private String id;
    private String idClient;

    private int geofence;
    private double batteryVoltage;
    private int offset;
    private float coolant;
    /**
     * Fuel economy and next maintenance are kept as free text, so no numeric range or date format
     * is enforced on them.
     */
    private String mpg;
    private String nextMaintenance;
    /**
     * Alerts are held as a RealmList, a to-many link from this record to AlertInfo objects; it is
     * null until a list is set.
     */
    private RealmList<AlertInfo> alertInfos;
    /**
     * Connection and position times are nullable Date objects and stay null until their setters
     * are called.
     */
    private Date lastConnectedTime;
    private Date lastPositionTime;
    private int curfew;

    /**
     * Coordinates are primitive doubles, so a record whose position was never set reads 0.0 for
     * both longitude and latitude.
     */
    private double lastKnownLongitude;
    private double lastKnownLatitude;

    /**
     * Realm needs this public no-argument constructor to create instances when it reads stored
     * records.
     */
    public VehicleHealthInfo() {
    }

    public String getIdClient() {
        return idClient;
    }

    public void setIdClient(String idClient) {
        this.idClient = idClient;
    }

    public RealmList<AlertInfo> getAlertInfos() {
        return alertInfos;
    }

    public void setAlertInfos(RealmList<AlertInfo> alertInfos) {
        this.alertInfos = alertInfos;
    }

    public double getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(double batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public float getCoolant() {
        return coolant;
    }

    public void setCoolant(float coolant) {
        this.coolant = coolant;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getLastConnectedTime() {
        return lastConnectedTime;
    }

    public void setLastConnectedTime(Date lastConnectedTime) {
        this.lastConnectedTime = lastConnectedTime;
    }

    public double getLastKnownLongitude() {
        return lastKnownLongitude;
    }

    public void setLastKnownLongitude(double lastKnownLongitude) {
        this.lastKnownLongitude = lastKnownLongitude;
    }

    public double getLastKnownLatitude() {
        return lastKnownLatitude;
    }

    public void setLastKnownLatitude(double lastKnownLatitude) {
        this.lastKnownLatitude = lastKnownLatitude;
    }

    public Date getLastPositionTime() {
        return lastPositionTime;
    }

    public void setLastPositionTime(Date lastPositionTime) {
        this.lastPositionTime = lastPositionTime;
    }

    public String getMpg() {
        return mpg;
    }

    public void setMpg(String mpg) {
        this.mpg = mpg;
    }

    public String getNextMaintenance() {
        return nextMaintenance;
    }

    public void setNextMaintenance(String nextMaintenance) {
        this.nextMaintenance = nextMaintenance;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getCurfew() {
        return curfew;
    }

    public void setCurfew(int curfew) {
        this.curfew = curfew;
    }

    public int getGeofence() {
        return geofence;
    }

    public void setGeofence(int geofence) {
        this.geofence = geofence;
    }
}
