/*
 * Turns a DDEvent into a Gson body holding its type and its start and end times. Each time is read
 * as epoch milliseconds and written as a UTC date-time string.
 */
package com.fendato.surround.business.network.location_services.api.data.request.trip.event;

import com.google.gson.annotations.SerializedName;
import com.fendato.surround.utils.DDModule.DDEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GlimpseDDEvent {

	@SerializedName("type")
	public String type;
	@SerializedName("dateTimeFrom")
	public String dateTimeFrom;
	@SerializedName("dateTimeTo")
	public String dateTimeTo;

	public GlimpseDDEvent() {
	}

	public GlimpseDDEvent(DDEvent ddEvent){
		this.type = ddEvent.type;

		this.dateTimeFrom = dateTimeToBackend(ddEvent.startTimestamp);
		this.dateTimeTo = dateTimeToBackend(ddEvent.endTimestamp);
	}


	private String dateTimeToBackend(long time) {
		return dateTimeToBackend(new Date(time));
	}

	private String dateTimeToBackend(Date date) {
		// A fresh formatter per call avoids sharing the non-thread-safe SimpleDateFormat; for
		// example, 0 becomes 1970-01-01T00:00:00, with no zone suffix or milliseconds.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		return formatter.format(date);
	}

}
