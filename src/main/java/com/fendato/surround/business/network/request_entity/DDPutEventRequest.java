/*
 * Gson request body carrying a single string under "dateTimeTo". With no constructor, the field
 * stays null, and is omitted by default, until it is set.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDPutEventRequest extends Request {

	@SerializedName("dateTimeTo")
	@Expose
	private String dateTimeTo;

	public String getDateTimeTo() {
		return dateTimeTo;
	}

	public void setDateTimeTo(String dateTimeTo) {
		this.dateTimeTo = dateTimeTo;
	}

}
