/*
 * Callers set each value through its setter, and Gson writes every field under the key in its
 * SerializedName; with no getters, the object is only ever serialized. All sixteen fields are
 * Strings, including the coordinates and the radius, so numbers travel as JSON text and an unset
 * field is null.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the geofence create and update calls, copied field by field from a GeoInfo.
 */
public class GeofenceRequest extends Request {

	@SerializedName("geoFencingName")
	@Expose
	private String geoFencingName;

	/**
	 * Latitude and longitude are text, so the number format of the GeoInfo values is sent
	 * unchanged; nothing here parses them or checks their range.
	 */
	@SerializedName("latitude")
	@Expose
	private String latitude;

	@SerializedName("longitude")
	@Expose
	private String longitude;

	/**
	 * radius is also text, and this class fixes no unit for it.
	 */
	@SerializedName("radius")
	@Expose
	private String radius;

	@SerializedName("status")
	@Expose
	private String status;

	@SerializedName("direction")
	@Expose
	private String direction;

	/**
	 * The date, time, day, icon, notification and contact fields carry the same keys as the
	 * matching fields of AddCurfewRequest.
	 */
	@SerializedName("dateFrom")
	@Expose
	private String dateFrom;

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

	public void setGeoFencingName(String geoFencingName) {
		this.geoFencingName = geoFencingName;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public void setTimeFrom(String timeFrom) {
		this.timeFrom = timeFrom;
	}

	public void setTimeTo(String timeTo) {
		this.timeTo = timeTo;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}

	public void setDayList(String dayList) {
		this.dayList = dayList;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public void setIdNotificationType(String idNotificationType) {
		this.idNotificationType = idNotificationType;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
