/*
 * Plain Gson data holder: five text fields, each written under the JSON key given by its
 * SerializedName, with a getter and setter per field and no checks or conversions, so any value,
 * null included, is kept as set.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tag details sent with the terminal association of a tag build.
 */
public class TagInfo {

	/**
	 * All five values, including major and minor, are kept and sent as text; the JSON key comes
	 * from SerializedName, and Expose keeps the field when Gson is built to serialize only exposed
	 * fields.
	 */
	@SerializedName("serialNumber")
	@Expose
	private String serialNumber;

	@SerializedName("firmware")
	@Expose
	private String firmware;

	@SerializedName("uuid")
	@Expose
	private String uuid;

	@SerializedName("major")
	@Expose
	private String major;

	@SerializedName("minor")
	@Expose
	private String minor;

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getFirmware() {
		return firmware;
	}

	public void setFirmware(String firmware) {
		this.firmware = firmware;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getMajor() {
		return major;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	public String getMinor() {
		return minor;
	}

	public void setMinor(String minor) {
		this.minor = minor;
	}
}
