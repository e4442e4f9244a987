/*
 * Gson data holder for one association request: six text fields plus two nested objects,
 * MobileInfo and TagInfo, each written under its SerializedName key. Callers fill it through the
 * setters and the networking layer serializes the whole object; the class itself checks, converts
 * and formats nothing.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of glimpse/association: the voucher holder, the contract dates and this phone (and tag).
 * tagInfo stays null, and is left out, unless a tag build sets it.
 */
public class TerminalAssociationRequest extends Request {

	@SerializedName("voucherId")
	@Expose
	private String voucherId;

	@SerializedName("status")
	@Expose
	private String status;

	@SerializedName("name")
	@Expose
	private String name;

	@SerializedName("surname")
	@Expose
	private String surname;

	/**
	 * Both contract dates are plain strings, sent exactly as the caller set them; no date parsing
	 * or format check happens here.
	 */
	@SerializedName("dateContractStart")
	@Expose
	private String dateContractStart;

	@SerializedName("dateContractEnd")
	@Expose
	private String dateContractEnd;

	/**
	 * Written as a nested JSON object using MobileInfo's own field annotations.
	 */
	@SerializedName("mobileInfo")
	@Expose
	private MobileInfo mobileInfo;

	/**
	 * Written as a nested object with TagInfo's five text fields when it is set.
	 */
	@SerializedName("tagInfo")
	@Expose
	private TagInfo tagInfo;

	public String getVoucherId() {
		return voucherId;
	}

	public void setVoucherId(String voucherId) {
		this.voucherId = voucherId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getDateContractStart() {
		return dateContractStart;
	}

	public void setDateContractStart(String dateContractStart) {
		this.dateContractStart = dateContractStart;
	}

	public String getDateContractEnd() {
		return dateContractEnd;
	}

	public void setDateContractEnd(String dateContractEnd) {
		this.dateContractEnd = dateContractEnd;
	}

	public MobileInfo getMobileInfo() {
		return mobileInfo;
	}

	public void setMobileInfo(MobileInfo mobileInfo) {
		this.mobileInfo = mobileInfo;
	}

	public TagInfo getTagInfo() {
		return tagInfo;
	}

	public void setTagInfo(TagInfo tagInfo) {
		this.tagInfo = tagInfo;
	}
}
