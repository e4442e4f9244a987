/*
 * Request body for the trip submission: a batch of TripPointBody points plus a GlimpseDDEvent,
 * device details from StartTripBody, tagging info, a packet count and the phone trip id, each
 * named in JSON by its SerializedName. The instance is built empty and filled through its public
 * fields.
 */
package com.fendato.surround.business.network.location_services.api.data.request.trip.point;

import android.location.Location;

import com.google.gson.annotations.SerializedName;
import com.fendato.surround.business.network.location_services.api.data.request.trip.event.GlimpseDDEvent;
import com.fendato.surround.business.network.location_services.api.data.request.trip.start.StartTripBody;
import com.fendato.surround.business.network.location_services.api.data.request.trip.tagging.TripTaggingBody;
import com.fendato.surround.business.network.request_entity.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class TripPointParent extends Request {
	@SerializedName("tripPoints")
	public ArrayList<TripPointBody> tripPoints;

	@SerializedName("distractedEvents")
	public GlimpseDDEvent distractedEvents;

	@SerializedName("packetCount")
	public int packetCount = 0;

	@SerializedName("mobileInfo")
	public StartTripBody mobileInfo;

	@SerializedName("phoneIdTrip")
	public String phoneIdTrip;

	@SerializedName("tagInfo")
	public TripTaggingBody tagInfo;

	public TripPointParent() {

	}
	
	/**
	 * Ignores the location and leaves every field at its default, so the list and nested objects
	 * stay null.
	 */
	public TripPointParent(Location location) {

	}


	private String dateTimeToBackend(long time) {
		return dateTimeToBackend(new Date(time));
	}

	private String dateTimeToBackend(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		return formatter.format(date);
	}

}
