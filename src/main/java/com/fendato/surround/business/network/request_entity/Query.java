/*
 * Holds one voucher id serialized as "idVoucher". Unlike the request bodies in this package, it
 * does not extend Request.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Query {

	@SerializedName("idVoucher")
	@Expose
	private String idVoucher;

	public String getIdVoucher() {
		return idVoucher;
	}

	public void setIdVoucher(String idVoucher) {
		this.idVoucher = idVoucher;
	}

}
