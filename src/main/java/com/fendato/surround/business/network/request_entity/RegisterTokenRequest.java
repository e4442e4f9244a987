/*
 * Callers fill the body through setters only, one per field, and Gson writes each under its
 * SerializedName key. All six values are Strings, and any left unset is null.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Push token registration sent inside RequestBody.
 */
public class RegisterTokenRequest extends Request {

	/**
	 * token carries the value to register, and nothing here checks that it is non-empty.
	 */
	@SerializedName("token")
	@Expose
	private String token;

	@SerializedName("appName")
	@Expose
	private String appName;

	@SerializedName("platform")
	@Expose
	private String platform;

	@SerializedName("appVersion")
	@Expose
	private String appVersion;

	@SerializedName("pushType")
	@Expose
	private String pushType;

	@SerializedName("handsetId")
	@Expose
	private String handsetId;

	public void setToken(String token) {
		this.token = token;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setPushType(String pushType) {
		this.pushType = pushType;
	}

	public void setHandsetId(String handsetId) {
		this.handsetId = handsetId;
	}
}
