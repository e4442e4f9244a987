/*
 * Gson request body that snapshots a MaintenanceReminder. The constructor copies six values,
 * sending the reminder's id as "serviceId" and the rest under matching keys. All values are
 * strings, including mileages and dates, so they go out in whatever format the reminder holds.
 * Later changes to the reminder do not reach this object, and the setters change only the copy.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fendato.surround.business.network.entity.MaintenanceReminder;

public class MaintenanceReminderRequest extends Request {

	@SerializedName("serviceId")
	@Expose
	private String serviceId;
	@SerializedName("lastDate")
	@Expose
	private String lastDate;
	/**
	 * The JSON key comes from the annotation, so renaming the field does not change the wire name.
	 */
	@SerializedName("lastMilage")
	@Expose
	private String lastMilage;
	@SerializedName("milesToGo")
	@Expose
	private String milesToGo;
	@SerializedName("nextDate")
	@Expose
	private String nextDate;
	@SerializedName("status")
	@Expose
	private String status;

	/**
	 * A null reminder throws NullPointerException on the first getter call.
	 */
	public MaintenanceReminderRequest(MaintenanceReminder check) {
		this.serviceId = check.getId();
		this.lastDate = check.getLastDate();
		this.lastMilage = check.getLastMilage();
		this.milesToGo = check.getMilesToGo();
		this.nextDate = check.getNextDate();
		this.status = check.getStatus();
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
