/*
 * Each entry pairs a service name with its status through plain getters and setters.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * State of one service permission: serviceStatus is 1 when granted, 0 otherwise.
 */
public class PermissionSettingsInfo {

	@SerializedName("serviceName")
	@Expose
	private String serviceName;

	/**
	 * A primitive int, so it starts at 0 and is always written, reading as not granted until
	 * setServiceStatus is called; serviceName, by contrast, stays null until set.
	 */
	@SerializedName("serviceStatus")
	@Expose
	private int serviceStatus;

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public int getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(int serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
}
