/*
 * Builds the JSON body for a trip start or trip end event. The constructor fills a single
 * JSONObject with device metadata. toJSON later adds the type, a UTC timestamp, coordinates and
 * phoneIdTrip to that same object and returns it. For TRIP_START both coordinate pairs are the
 * start position, for TRIP_END both are the end position, and both time fields hold the start
 * timestamp.
 */
package com.fendato.surround.presentation.distracted_driving;

import com.fendato.surround.utils.DDModule.DDEvent;
import com.fendato.surround.utils.DDModule.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;

public class DDStartEndEvent extends DDEvent {

    /**
     * Shared by the constructor and toJSON, so repeated toJSON calls overwrite the same keys and
     * return the same object.
     */
    JSONObject jsonObject = new JSONObject();
    public int phoneIdTrip;
    public List<Float> speeds;
    public String appVersion = "2.2.6";
    public String appName = "exampleDriveApp";
    public String userAgent = "";
    public boolean wifi = false;
    public boolean hasInternetConnection = true;
    public boolean lowPowerMode = false;
    public String maxSpeed = "";


    public DDStartEndEvent(String eventType, long dateFrom, long dateTo) {
        super(eventType, dateFrom, dateTo);

        // Field initializers have already run here, so the metadata reflects the defaults above.
        // phoneIdTrip is written as 0 until toJSON replaces it.
        initMetaDataValues();
    }

    public JSONObject toJSON(DateFormat dateFormat) {
        try {
            String startEndTime = dateTimeToBackend(startTimestamp);

            // Any other type leaves only the metadata keys in the result.
            if ("TRIP_START".equals(type)) {
                jsonObject.put("type", type);
                jsonObject.put("dateTimeFrom", startEndTime);
                jsonObject.put("dateTimeTo", startEndTime);
                jsonObject.put("startLatitude", startLatitude);
                jsonObject.put("startLongitude", startLongitude);
                jsonObject.put("endLatitude", startLatitude);
                jsonObject.put("endLongitude", startLongitude);
                jsonObject.put("phoneIdTrip", phoneIdTrip);

            } else if ("TRIP_END".equals(type)) {
                jsonObject.put("type", type);
                jsonObject.put("dateTimeFrom", startEndTime);
                jsonObject.put("dateTimeTo", startEndTime);
                jsonObject.put("startLatitude", endLatitude);
                jsonObject.put("startLongitude", endLongitude);
                jsonObject.put("endLatitude", endLatitude);
                jsonObject.put("endLongitude", endLongitude);
                jsonObject.put("phoneIdTrip", phoneIdTrip);
            }

        } catch (Exception e) {
            // The exception is printed, and the partly filled object is still returned.
            e.printStackTrace();
        }

        return jsonObject;
    }

    private void initMetaDataValues() {
        try {
            jsonObject.put("phoneIdTrip", phoneIdTrip);
            jsonObject.put("wifi", wifi);
            jsonObject.put("hasInternetConnection", hasInternetConnection);
            jsonObject.put("lowPowerMode", lowPowerMode);
            // Null or empty strings are left out rather than sent as empty values, so with the
            // defaults userAgent is omitted.
            if (appVersion != null && !appVersion.isEmpty()) {
                jsonObject.put("appVersion", appVersion);
            }
            if (appName != null && !appName.isEmpty()) {
                jsonObject.put("appName", appName);
            }
            if (userAgent != null && !userAgent.isEmpty()) {
                jsonObject.put("userAgent", userAgent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected String dateTimeToBackend(long timestamp) {
        Date date = new Date(timestamp);

        return dateTimeToBackend(date);
    }

    protected String dateTimeToBackend(Date date) {
        // Formats to whole seconds in UTC, independent of the device time zone, e.g. timestamp 0
        // becomes 1970-01-01T00:00:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateTime = simpleDateFormat.format(date);
        return dateTime;
    }

}
