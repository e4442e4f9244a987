package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of glimpse/trip/pending: the classification of one or more pending trips.
 */
public class PendingTripRequest extends Request {

	@SerializedName("tripInfo")
	@Expose
	private List<TripInfo> tripInfo;

	public void setTripInfo(List<TripInfo> tripInfo) {
		this.tripInfo = tripInfo;
	}
}
