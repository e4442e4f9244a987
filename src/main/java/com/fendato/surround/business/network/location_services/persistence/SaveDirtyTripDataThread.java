/*
 * Writes a snapshot of trip request data to the dirty trip data file on its own thread. The
 * constructor captures the start body, a trip point, the finish body, the trip id and a timestamp,
 * which defaults to the current time. run deletes any old file, packs these values into one JSON
 * object with each body turned into a JSON string by the service's object mapper, and writes the
 * object as UTF-8.
 */
package com.fendato.surround.business.network.location_services.persistence;

import com.fendato.surround.business.network.location_services.api.LocationApiService;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPoint;
import com.fendato.surround.business.network.location_services.api.data.request.trip.specified.TripSpecifiedBody;
import com.fendato.surround.business.network.location_services.api.data.request.trip.start.StartTripBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveDirtyTripDataThread extends Thread {

    private static final String TAG = SaveDirtyTripDataThread.class.getName();

    private final LocationApiService locationApiService;
    private final TripSpecifiedBody finishTripBody;
    private final StartTripBody startTripBody;
    private final TripPoint tripPoint;
    private final String activeTripId;
    private final long timestamp;

    public SaveDirtyTripDataThread(LocationApiService locationApiService, StartTripBody startTripBody, TripPoint tripPoint, TripSpecifiedBody finishTripBody, String activeTripId) {
        this(locationApiService, startTripBody, tripPoint, finishTripBody, activeTripId, System.currentTimeMillis());
    }

    public SaveDirtyTripDataThread(LocationApiService locationApiService, StartTripBody startTripBody, TripPoint tripPoint, TripSpecifiedBody finishTripBody, String activeTripId, long timestamp) {
        super();
        this.finishTripBody = finishTripBody;
        this.startTripBody = startTripBody;
        this.tripPoint = tripPoint;
        this.locationApiService = locationApiService;
        this.activeTripId = activeTripId;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        File output = Files.getDirtyTripData();

        // The old snapshot is removed first, and the stream below opens with append set to false,
        // so the file holds only this run's data.
        if (output.exists()) {
            output.delete();
        }

        JSONObject obj = new JSONObject();

        try {
            obj.put("timestamp", timestamp);
            obj.put("activeTripId", activeTripId);

            if (startTripBody == null) {
                // In org.json, put with a null value removes the key rather than storing it, so a
                // null start body leaves no startTripBody entry at all.
                obj.put("startTripBody", null);
            } else {
                obj.put("startTripBody", locationApiService.getObjectMapper().toJson(startTripBody));
            }

            if (tripPoint == null) {
                obj.put("tripPoint", null);
            } else {
                obj.put("tripPoint", locationApiService.getObjectMapper().toJson(tripPoint));
            }

            // The finish body goes to the mapper without a null check, unlike the two bodies
            // above.
            obj.put("finishTripBody", locationApiService.getObjectMapper().toJson(finishTripBody));

        } catch (JSONException e) {
            // A JSON failure is only printed; the file then gets whatever keys were added before
            // the failure.
            e.printStackTrace();
        }

        FileOutputStream stream = null;
        try {
            File parent = output.getParentFile();
            // The data file sits in a subfolder of the files directory, so parent directories are
            // created on demand before the stream opens.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            stream = new FileOutputStream(output, false);
            stream.write(obj.toString().getBytes("UTF-8"));
            stream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
