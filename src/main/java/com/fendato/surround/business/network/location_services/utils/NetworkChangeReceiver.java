/*
 * Replays unsent trip data from a backup file whenever this receiver gets a broadcast and the
 * device is online. An AsyncTask reads the file on a background thread, parses it into a five-slot
 * array (trip id, start body, trimmed points, finish body text, timestamp) and deletes the file.
 * onPostExecute then, on the main thread, builds a TripPointParent in the tripPointParent field
 * and hands it to sendTripPoints, but only while the backup is younger than
 * TRIP_DISCARD_TIME_LIMIT.
 */
package com.fendato.surround.business.network.location_services.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.android.volley.VolleyError;
import com.fendato.surround.business.network.location_services.api.LocationApiService;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPoint;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointBody;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointParent;
import com.fendato.surround.business.network.location_services.api.data.request.trip.start.StartTripBody;
import com.fendato.surround.business.network.location_services.api.handlers.TripPointsHandler;
import com.fendato.surround.business.network.location_services.api.response.TripPointsApiResponse;
import com.fendato.surround.business.network.location_services.persistence.Files;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.fleet.business.managers.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = NetworkChangeReceiver.class.getName();
    /**
     * 90 * 60 * 1000 = 5,400,000 ms; a backup whose timestamp is that old or older is not
     * uploaded.
     */
    public static final long TRIP_DISCARD_TIME_LIMIT = 90 * 60 * 1000;

    /**
     * Segment type marker put on the first point of a trip rebuilt without an id.
     */
    private static final int TRIP_START = 1;
    /**
     * Segment type marker of the single placeholder point sent for a trip that has an id but no
     * points.
     */
    private static final int TRIP_END = 3;

    /**
     * Only written and read in onPostExecute, on the main thread, and replaced on each upload.
     */
    private TripPointParent tripPointParent;


    @Override
    public void onReceive(final Context context, final Intent intent) {
        final UBIApplication application = UBIApplication.getInstance();
        final LocationApiService locationApiService = application.getLocationApiService();
        final PreferenceManager preferenceManager = application.getPreferences();

        // Called before the file check, so each broadcast received while offline shows the
        // no-connectivity toast.
        boolean isOnline = NetworkUtil.isOnline(context);

        File dirtyTripDataFile = Files.getDirtyTripData();
        // Check if there is backup data
        if (dirtyTripDataFile.exists() && dirtyTripDataFile.canRead()) {
            // Check if there is connectivity
            if (isOnline) {

                // doInBackground does the file and JSON work off the main thread; the array it
                // returns goes to onPostExecute on the main thread.
                new AsyncTask<File, Void, Object[]>() {
                    @Override
                    protected Object[] doInBackground(File... file) {
                        BufferedInputStream bis = null;
                        String dataStr = null;
                        Object[] result = null;

                        try {
                            // Read data
                            bis = new BufferedInputStream(new FileInputStream(file[0]));
                            // Reads the whole file in 1 KB chunks into a buffer that starts at 1
                            // MB and grows as needed.
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream(1024 * 1024);
                            int read;
                            byte[] data = new byte[1024];
                            while ((read = bis.read(data)) != -1) {
                                buffer.write(data, 0, read);
                            }
                            // Decodes with the platform default charset, which is UTF-8 on
                            // Android.
                            dataStr = new String(buffer.toByteArray());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Close input stream
                            if (bis != null) {
                                try {
                                    bis.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // An unread or empty file leaves result null, so onPostExecute sends
                        // nothing.
                        if (dataStr != null && (dataStr.length() > 0)) {
                            try {
                                JSONObject jsonObject = new JSONObject(dataStr);

                                // The slot order is fixed and relied on by the casts in
                                // onPostExecute: 0 trip id, 1 StartTripBody, 2 TripPoint, 3 finish
                                // body text, 4 timestamp.
                                result = new Object[5];

                                if (jsonObject.has("activeTripId")) {
                                    result[0] = jsonObject.getString("activeTripId");
                                } else {
                                    result[0] = null;
                                }

                                if (jsonObject.has("startTripBody")) {
                                    String startTripBodyStr = jsonObject.getString("startTripBody");
                                    // The value is itself JSON text, decoded by the API service's
                                    // object mapper.
                                    result[1] = locationApiService.getObjectMapper().fromJson(startTripBodyStr, StartTripBody.class);
                                } else {
                                    result[1] = null;
                                }

                                if (jsonObject.has("tripPoint")) {
                                    String tripPointsStr = jsonObject.getString("tripPoint");
                                    TripPoint tripPoint = locationApiService.getObjectMapper().fromJson(tripPointsStr, TripPoint.class);

                                    // Remove all points older than 7170000 ms
                                    if (tripPoint.tripPoints != null && tripPoint.tripPoints.size() > 0) {
                                        // Read once so every point is compared with the same
                                        // current time.
                                        long referenceTime = new Date().getTime();

                                        for (int i = 0; i < tripPoint.tripPoints.size(); i++) {
                                            TripPointBody auxTripPoint = tripPoint.tripPoints.get(i);

                                            // A point is dropped when timeStamp + 7170000 is at or
                                            // below now: with timeStamp 1,000,000 it stays while
                                            // now is below 8,170,000. After a removal i is stepped
                                            // back so the element that shifted into slot i is
                                            // checked too.
                                            double timeDiff = auxTripPoint.timeStamp + 7170000L;
                                            if (timeDiff <= referenceTime) {
                                                tripPoint.tripPoints.remove(i);
                                                i--;
                                            }
                                        }
                                    }
                                    result[2] = tripPoint;
                                } else {
                                    result[2] = null;
                                }

                                if (jsonObject.has("finishTripBody")) {
                                    String finishTripBodyStr = jsonObject.getString("finishTripBody");
                                    // Kept as raw text, unlike the start body.
                                    result[3] = finishTripBodyStr;
                                } else {
                                    result[3] = null;
                                }

                                // The backup's timestamp, compared in onPostExecute with
                                // TRIP_DISCARD_TIME_LIMIT.
                                result[4] = jsonObject.getLong("timestamp");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Remove previous dirty data file
                        file[0].delete();

                        return result;
                    }

                    // Example: a backup stamped T is sent while T + 5,400,000 > now, so at now = T
                    // + 5,399,999 it goes out and at now = T + 5,400,000 it is dropped.
                    @Override
                    protected void onPostExecute(Object[] result) {
                        // Send data to API
                        if (result != null
                                && (((long) result[4]) + TRIP_DISCARD_TIME_LIMIT) > System.currentTimeMillis()) {

                            tripPointParent = new TripPointParent();

                            // No trip id means a new trip: it gets a random id from 0 to
                            // 999,999,999 from SecureRandom, and its first point, if any, is
                            // marked TRIP_START.
                            if (result[0] == null) {
                                // New trip
                                tripPointParent.phoneIdTrip = String.valueOf(new SecureRandom().nextInt(1000000000));
                                tripPointParent.mobileInfo = (StartTripBody) result[1];

                                TripPoint tripPoint = (TripPoint) result[2];
                                if (tripPoint != null && tripPoint.tripPoints != null && tripPoint.tripPoints.size() > 0) {
                                    tripPoint.tripPoints.get(0).segmentType = TRIP_START;
                                }

                                if (tripPoint != null) {
                                    tripPointParent.tripPoints = tripPoint.tripPoints;
                                }
                            } else if (result[2] == null) {
                                // Empty trip
                                tripPointParent.phoneIdTrip = (String) result[0];
                                tripPointParent.mobileInfo = (StartTripBody) result[1];

                                // An id without points is closed with one point that carries only
                                // the segment type TRIP_END.
                                TripPointBody auxTripPoint = new TripPointBody();
                                auxTripPoint.segmentType = TRIP_END;
                                tripPointParent.tripPoints.add(auxTripPoint);
                            } else {
                                // Continue trip
                                tripPointParent.phoneIdTrip = (String) result[0];
                                tripPointParent.mobileInfo = (StartTripBody) result[1];

                                // An id with points continues that trip; the points are sent as
                                // they are, without a start marker.
                                TripPoint tripPoint = (TripPoint) result[2];
                                if (tripPoint != null) {
                                    tripPointParent.tripPoints = tripPoint.tripPoints;
                                }
                            }

                            // Send data to API
                            sendTripPoints(context, preferenceManager.getVoucher(), tripPointParent);
                        }

                    }
                }.execute(dirtyTripDataFile);
            }
        }
    }

    /**
     * Wraps the voucher and body in a TripPointsHandler whose overrides just defer to the base
     * class; start() issues the request, and its outcome is not used here.
     */
    private void sendTripPoints(final Context context, String voucher, TripPointParent body) {
        //Call Handler
        TripPointsHandler tripPointsHandler = new TripPointsHandler(voucher, body, TripPointsApiResponse.class, context, false) {

            @Override
            protected void handleApiResponse(TripPointsApiResponse response) {
                super.handleApiResponse(response);
            }

            @Override
            protected void handleApiError(VolleyError error) {
                super.handleApiError(error);
            }

        };
        tripPointsHandler.start();
    }
}
