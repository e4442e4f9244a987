/*
 * A Result subtype for a client's settings: Gson fills the string fields from the JSON keys in
 * @SerializedName and builds favoriteMechanic from the nested JSON value under that key. Every
 * setting other than the mechanic is kept as a raw String, and the class does no parsing,
 * validation or defaulting, so absent keys leave the fields null.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsResult extends Result {

    @Expose
    @SerializedName("idClient")
    private String idClient;

    /**
     * measurementUnit, notificationPreferences and the notification fields are plain strings, and
     * callers interpret their values.
     */
    @Expose
    @SerializedName("measurementUnit")
    private String measurementUnit;

    @Expose
    @SerializedName("notificationPreferences")
    private String notificationPreferences;

    @Expose
    @SerializedName("notificationEmail")
    private String notificationEmail;

    @Expose
    @SerializedName("notificationSms")
    private String notificationSms;

    @Expose
    @SerializedName("tripClassification")
    private String tripClassification;

    /**
     * This is the only non-String field. Gson deserializes it with whatever adapter it has for
     * FavoriteMechanic, and it stays null when the response has no favoriteMechanic entry.
     */
    @Expose
    @SerializedName("favoriteMechanic")
    private FavoriteMechanic favoriteMechanic;

    public String getIdClient() {
        return idClient;
    }

    public void setIdClient(String idClient) {
        this.idClient = idClient;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getNotificationPreferences() {
        return notificationPreferences;
    }

    public void setNotificationPreferences(String notificationPreferences) {
        this.notificationPreferences = notificationPreferences;
    }

    public String getNotificationEmail() {
        return notificationEmail;
    }

    public void setNotificationEmail(String notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    public String getNotificationSms() {
        return notificationSms;
    }

    public void setNotificationSms(String notificationSms) {
        this.notificationSms = notificationSms;
    }

    public String getTripClassification() {
        return tripClassification;
    }

    public void setTripClassification(String tripClassification) {
        this.tripClassification = tripClassification;
    }

    public FavoriteMechanic getFavoriteMechanic() {
        return favoriteMechanic;
    }

    public void setFavoriteMechanic(FavoriteMechanic favoriteMechanic) {
        this.favoriteMechanic = favoriteMechanic;
    }
}
