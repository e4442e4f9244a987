/*
 * Gson writes username, password and companyId under their SerializedName keys. The getters let
 * each field be read back after it is set, and each stays null until its setter runs.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Credentials sent to login inside RequestBody. companyId is left out when unset.
 */
public class LoginRequest extends Request {

	@SerializedName("username")
	@Expose
	private String username;

	/**
	 * The password is kept as a plain String in this object until it is serialized.
	 */
	@SerializedName("password")
	@Expose
	private String password;

	@SerializedName("companyId")
	@Expose
	private String companyId;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
}
