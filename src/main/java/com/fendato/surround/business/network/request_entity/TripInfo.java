/*
 * Gson entity pairing a trip id with a user classification under "idTrip" and
 * "userClassification". Boxed Integer fields keep null, which Gson omits by default, distinct from
 * an explicit 0.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripInfo {

	@SerializedName("idTrip")
	@Expose
	private Integer idTrip;

	@SerializedName("userClassification")
	@Expose
	private Integer userClassification;

	public Integer getIdTrip() {
		return idTrip;
	}

	public void setIdTrip(Integer idTrip) {
		this.idTrip = idTrip;
	}

	public Integer getUserClassification() {
		return userClassification;
	}

	public void setUserClassification(Integer userClassification) {
		this.userClassification = userClassification;
	}

}
