/*
 * Unlike the Request bodies, it extends nothing, so it is sent only as a nested object inside
 * another body. Each of its six String fields has a getter and a setter, and Gson writes them
 * under their SerializedName keys; a field never set stays null.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Phone details sent with the terminal association.
 */
public class MobileInfo {

	@SerializedName("platform")
	@Expose
	private String platform;

	@SerializedName("appVersion")
	@Expose
	private String appVersion;

	@SerializedName("osVersion")
	@Expose
	private String osVersion;

	@SerializedName("mobileModel")
	@Expose
	private String mobileModel;

	@SerializedName("carrier")
	@Expose
	private String carrier;

	/**
	 * serialNumber is passed through as given; this class neither reads it from the device nor
	 * checks it.
	 */
	@SerializedName("serialNumber")
	@Expose
	private String serialNumber;

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public String getMobileModel() {
		return mobileModel;
	}

	public void setMobileModel(String mobileModel) {
		this.mobileModel = mobileModel;
	}

	public String getCarrier() {
		return carrier;
	}

	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
}
