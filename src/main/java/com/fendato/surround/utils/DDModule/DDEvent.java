/*
 * Holds one detected interaction (trip marker, unlock, awake, handling or call) with start and end
 * times in epoch milliseconds, plus a trip link, location and speed, and serialises it for the
 * backend. Across the package an endTimestamp of 0 means the event is still open: DDBase.pushEvent
 * uses it to choose postNewEvent over putEvent, and toJSON reports an open event as ending at its
 * start. isDirty starts true, and DDHandling clears it once a finished event has been pushed.
 */
package com.fendato.surround.utils.DDModule;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class DDEvent {
    // Backend Trip Start and End Type
    @EventType public static final String TRIP_START = "TRIP_START";
    @EventType public static final String TRIP_END = "TRIP_END";

    // Backend Sensor Interaction String Types
    @EventType public static final String UNLOCK = "UNLOCK";
    @EventType public static final String AWAKE = "AWAKE";
    @EventType public static final String HANDLING = "HANDLING";

    // Backend Call String Types
    @EventType public static final String CALL_HANDHELD = "CALL_HANDHELD";
    @EventType public static final String CALL_HANDSFREE = "CALL_HANDSFREE";

    public int phoneIdTrip = 0;     // id of the trip this event is linked to
    /**
     * EventType and Severity have SOURCE retention, so they carry no runtime check and any string
     * can be assigned.
     */
    @EventType public String type;
    /**
     * Defaults to 0; DDHandling extends or closes the last event only when this is nonzero.
     */
    public int id;
    public long startTimestamp;
    public long endTimestamp;
    public Double startLatitude = 0.0;  // Default values for nulls
    public Double endLatitude = 0.0;
    public Double startLongitude = 0.0;
    public Double endLongitude = 0.0;
    public long maxSpeed = 0;
    public boolean isDirty = true;

    public static final int LOW = 0;
    public static final int MEDIUM = 1;
    public static final int HIGH = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Severity { }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType { }


    /**
     * The default of a long field is already 0, so passing 0 for endTimestamp creates an open
     * event.
     */
    public DDEvent(String type, long
            startTimestamp, long endTimestamp) {
        this.type = type;
        this.startTimestamp = startTimestamp;
        if(endTimestamp != 0L) {
            this.endTimestamp = endTimestamp;
        }
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    /**
     * Formats to whole seconds in UTC with no zone suffix; a new SimpleDateFormat is made per call
     * because that class is not thread-safe to share.
     */
    protected String dateTimeToBackend(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    protected String dateTimeToBackend(long time) {
        return dateTimeToBackend(new Date(time));
    }

    /**
     * Only the dateTime format fills the object; for any other value an empty JSONObject is
     * returned, and if a put throws, the trace is printed and the fields put so far are returned.
     */
    public JSONObject toJSON(DateFormat format) {

        JSONObject json = new JSONObject();
        try {
            if (format == DateFormat.dateTime) {
                String dateTimeFrom = dateTimeToBackend(startTimestamp);
                String dateTimeTo = dateTimeToBackend(this.startTimestamp);
                //check if event has ended
                if (this.endTimestamp == 0L) {
                    dateTimeTo = dateTimeToBackend(this.startTimestamp);

                    Log.d("DD Event Created", " ENDTIME == 0 setting to startTime: " + "EventType = " + this.type +
                            " dateTimeFrom = " + dateTimeFrom +
                            " dateTimeTo = " + dateTimeTo);
                } else {
                    dateTimeTo = dateTimeToBackend(this.endTimestamp);

                    Log.d("DD Event Created", " ENDTIME != 0 setting to startTime: " + "EventType = " + this.type +
                            " dateTimeFrom = " + dateTimeFrom +
                            " dateTimeTo = " + dateTimeTo);
                }
                Log.d("DD Event Created", " EventType = " + this.type + " dateTimeFrom = " + dateTimeFrom + " dateTimeTo = " + dateTimeTo);
                json.put("type", this.type);
                json.put("dateTimeFrom", dateTimeFrom);
                json.put("dateTimeTo", dateTimeTo);
                json.put("maxSpeed", this.maxSpeed);
                json.put("phoneIdTrip", this.phoneIdTrip);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
