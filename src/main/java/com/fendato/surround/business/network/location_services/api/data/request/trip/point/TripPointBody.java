/*
 * Captures one Android Location fix as a trip point for JSON upload. It records position, speed,
 * bearing and accuracies, a wall-clock timestamp rebuilt from the fix's elapsed-realtime clock,
 * the same instant as a UTC string, and the device's current UTC offset in minutes. For one app
 * type it also attaches a cached tag acceleration sample. The Location constructor does all the
 * work; the empty constructor leaves every field at its default.
 */
package com.fendato.surround.business.network.location_services.api.data.request.trip.point;

import android.location.Location;
import android.os.Build;
import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;
import com.fendato.surround.business.network.location_services.api.data.request.trip.tagging.TagAccelData;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.utils.AppType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TripPointBody {

	
	private static final String TAG = TripPointBody.class.getSimpleName();

	@SerializedName("speed")
	public float speed;

	@SerializedName("heading")
	public float heading;

	/* horizontal location accuracy, in meters*/
	@SerializedName("horizontalAccuracy")
	public float horizontalAccuracy;

	@SerializedName("verticalAccuracy")
	public float verticalAccuracy;

	@SerializedName("latitude")
	public double latitude;

	@SerializedName("longitude")
	public double longitude;

	/* altitude, in meters*/
	@SerializedName("altitude")
	public double altitude;

	@SerializedName("dateFrom")
	public String dateFrom;
	/**
	 * Gson still writes this under its field name, since it is neither static nor transient; it
	 * keeps the fix's own Location.getTime() beside the recomputed timeStamp.
	 */
	private long rawTimeStamp;

	@SerializedName("timeStamp")
	public long timeStamp;

	@SerializedName("segmentType")
	public int segmentType = 2; /* TRIP_POSITIONS*/

	@SerializedName("timezone")
	public int timezone;

	@SerializedName("tagAcceleration")
	public TagAccelData tagAcceleration;

	public TripPointBody() {
	}

	public TripPointBody(Location location) {
		rawTimeStamp = location.getTime();
		// Derived from the monotonic elapsed-realtime nanos rather than getTime, then reused for
		// dateFrom so both fields describe the same instant.
		timeStamp = convertTimeStamp(location.getElapsedRealtimeNanos());

		dateFrom = dateTimeToBackend(timeStamp);

		latitude = location.getLatitude();
		longitude = location.getLongitude();
		altitude = location.getAltitude();

		speed = location.getSpeed();
		heading = location.getBearing();
		horizontalAccuracy = location.getAccuracy();
		// getVerticalAccuracyMeters exists only from API 26; earlier releases send 0.
		verticalAccuracy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? location.getVerticalAccuracyMeters() : 0;

		Calendar cal = new GregorianCalendar();

		TimeZone tz = cal.getTimeZone();

		// current UTC offset in minutes, including daylight saving time
		int offsetMillis = tz.getRawOffset() + (tz.inDaylightTime(new Date()) ? tz.getDSTSavings() : 0);
		// Integer division truncates toward zero: +5:30 is 19,800,000 ms, giving 330, and -3:30
		// gives -210. The offset is the one in force now, not at the fix time.
		offsetMillis /= MILLtoMIN;
		timezone = offsetMillis;

		if (AppType.isVantageUBI()) {
			Date date = new Date();
			TagAccelData tagAccelValue = UBIApplication.getInstance().getTagManager().retrieveCachedTagAccelValue
					(date);

			// A null sample, or one without a timeStamp, leaves tagAcceleration null.
			if (tagAccelValue != null && tagAccelValue.timeStamp != null) {
				this.tagAcceleration = tagAccelValue;
			}
		}
	}

	private String dateTimeToBackend(long time) {
		return dateTimeToBackend(new Date(time));
	}

	private String dateTimeToBackend(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		return formatter.format(date);
	}

	private final static int TRIP_START = 1;
	private final static int TRIP_POSITIONS = 2;
	private final static int TRIP_END = 3;

	private final static int MILLtoMIN = 60000;

	private Long convertTimeStamp(Long elapsedRealTimeNanos) {
		long elapsedMillis = TimeUnit.MILLISECONDS.convert(elapsedRealTimeNanos, TimeUnit.NANOSECONDS);
		// currentTimeMillis minus elapsedRealtime is the boot instant on the wall clock, and
		// adding the fix's elapsed millis places the fix on that clock. For example, now 1,000,000
		// with uptime 600,000 gives boot 400,000, so a fix at 590,000 elapsed becomes 990,000.
		long convertedTimeStamp = (System.currentTimeMillis() - SystemClock.elapsedRealtime()) + elapsedMillis;
		return new Date(convertedTimeStamp).getTime();
	}

	@Override public String toString() {
		return "TripPointBody{" +
		       "speed=" + speed +
		       ", heading=" + heading +
		       ", horizontalAccuracy=" + horizontalAccuracy +
		       ", verticalAccuracy=" + verticalAccuracy +
		       ", latitude=" + latitude +
		       ", longitude=" + longitude +
		       ", altitude=" + altitude +
		       ", dateFrom='" + dateFrom + '\'' +
		       ", rawTimeStamp=" + rawTimeStamp +
		       ", timeStamp=" + timeStamp +
		       ", segmentType=" + segmentType +
		       ", timezone=" + timezone +
		       ", tagAcceleration=" + tagAcceleration +
		       ", localDate=" + (new Date(timeStamp)) +
		       '}';
	}
}
