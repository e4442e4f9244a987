/*
 * Gson request body for user settings: five string preferences plus a nested FavoriteMechanic
 * object. There is no constructor, so every field starts null. Under Gson's default of skipping
 * nulls, a request built with only some setters called contains only those keys.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fendato.surround.business.network.entity.FavoriteMechanic;

public class SettingsRequest extends Request {

	/**
	 * Sent as free text; nothing here checks which unit values are accepted.
	 */
	@SerializedName("measurementUnit")
	@Expose
	private String measurementUnit;

	@SerializedName("notificationPreferences")
	@Expose
	private String notificationPreferences;

	@SerializedName("notificationEmail")
	@Expose
	private String notificationEmail;

	@SerializedName("notificationSms")
	@Expose
	private String notificationSms;

	@SerializedName("tripClassification")
	@Expose
	private String tripClassification;

	/**
	 * Serialized as a nested JSON object under "favoriteMechanic".
	 */
	@SerializedName("favoriteMechanic")
	@Expose
	private FavoriteMechanic favoriteMechanic;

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
