/*
 * Callers fill the body through setters only, since there are no getters, and Gson writes each
 * field under the key named in its SerializedName. Every field is a String, so values such as
 * idNotificationType and status go out as JSON strings, and a field whose setter was never called
 * stays null.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the curfew create and update calls. Values are the text the screen builds: dates
 * yyyy-MM-dd, times HH:mm, days as a list string.
 */
public class AddCurfewRequest extends Request {

	/**
	 * Holds the same notification, schedule and contact fields as GeofenceRequest, lacking only
	 * the position, radius and direction.
	 */
	@SerializedName("curfewName")
	@Expose
	private String curfewName;

	@SerializedName("idNotificationType")
	@Expose
	private String idNotificationType;

	@SerializedName("status")
	@Expose
	private String status;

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

	/**
	 * dayList is one string, not a JSON array, so the server receives whatever list text the
	 * screen built.
	 */
	@SerializedName("dayList")
	@Expose
	private String dayList;

	@SerializedName("iconName")
	@Expose
	private String iconName;

	@SerializedName("checkTime")
	@Expose
	private String checkTime;

	/**
	 * email and phoneNumber are sent as given, and no format is checked before the call.
	 */
	@SerializedName("email")
	@Expose
	private String email;

	@SerializedName("phoneNumber")
	@Expose
	private String phoneNumber;

	public void setCurfewName(String curfewName) {
		this.curfewName = curfewName;
	}

	public void setIdNotificationType(String idNotificationType) {
		this.idNotificationType = idNotificationType;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public void setDayList(String dayList) {
		this.dayList = dayList;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
