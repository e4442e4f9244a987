package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of glimpse/settings, reporting the permission state of the phone.
 */
public class PermissionSettingsRequest extends Request {

	@SerializedName("settingsInfo")
	@Expose
	private SettingsInfo settingsInfo;

	public SettingsInfo getSettingsInfo() {
		return settingsInfo;
	}

	public void setSettingsInfo(SettingsInfo settingsInfo) {
		this.settingsInfo = settingsInfo;
	}
}
