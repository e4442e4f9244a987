package com.fendato.surround.presentation.distracted_driving;

import android.content.Context;
import android.location.Location;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.fendato.surround.business.network.location_services.api.data.request.trip.event.GlimpseDDEvent;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointParent;
import com.fendato.surround.business.network.location_services.utils.LocationService;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.utils.AppType;
import com.fendato.surround.utils.DDModule.DDEvent;
import com.fendato.surround.utils.DDModule.DDEventListener;
import com.fendato.surround.utils.DDModule.DDManager;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * ****************************************************************************
 * <p>
 * This class can be used to obtain a reference to the singleton {@code DistractedDrivingManager} which is an interface of library to distracted driving library
 * ****************************************************************************
 */


public class DistractedDrivingManager implements DDResponseListener, DDEventListener {

    /**
     * Log tag; it also prefixes the "Start Monitoring" debug message.
     */
    private static final String TAG = DistractedDrivingManager.class.getSimpleName().toString();
    private static DistractedDrivingManager DDMInstance = null;
    /**
     * Starting value for ddPacketIndexCounter, restored at every Glimpse trip start.
     */
    private static final int INIT_PACKET_COUNTER_VALUE = 500000;
    /**
     * Compared against Location.getAccuracy(), in meters, before a location's speed is used for
     * event max speeds.
     */
    private static final int TRUSTED_ACCURACY = 60 ;//in meters

    private int ddPacketIndexCounter = INIT_PACKET_COUNTER_VALUE;
    /**
     * Guards the start and stop methods so a repeated call does nothing. It is mirrored into
     * ddManager.isTripActive, which postNewEvent checks.
     */
    public boolean tripActive = false;


    Float maxVelocity;
    Location latestLocationUpdate;


    Context mContext;
    DDManager ddManager;
    Map<String, DDEvent> eventList;
    DDStartEndEvent tripEvent;
    TripPointParent tripPointParent;

    /**
     * Private initialization cons for the singleton.
     *
     * @param context - the Context to pass to the class
     */
    private DistractedDrivingManager(Context context) {
        mContext = context;
        eventList = new HashMap<>();
    }

    /**
     * <p/>
     * Returns the singleton instance, creating it on first use.
     * <p/>
     *
     * @param mcontext context
     * @return the singleton {@code DistractedDrivingManager}
     */
    public static DistractedDrivingManager getInstance(Context mcontext) {
        // Only the first caller's context is kept. Contexts passed on later calls are ignored.
        if (DDMInstance == null) {
            DDMInstance = new DistractedDrivingManager(mcontext);
        }
        return DDMInstance;
    }

    /**
     * ddManager is assigned here or in stopMonitoring. The start detection methods use it without
     * assigning it, so one of these must run first.
     */
    public void startMonitoring() {
        sendNotification(TAG + "Start Monitoring");
        ddManager = DDManager.getInstance(mContext); //singleton
        ddManager.setListener(mContext, this); //assigns this instance to the DDManager's internal listener
        DistractedDrivingAPIManager.getInstance(mContext).setEventListener(this);
        DistractedDrivingAPIManager.getInstance(mContext).setEventListener(this);
    }

    public void stopMonitoring() {
        // Fetched again so stopping works even when startMonitoring never ran.
        ddManager = DDManager.getInstance(mContext); //singleton
        stopDistractedDrivingDetection();
    }

    // Start Stop Monitoring
    public void startDistractedDrivingDetection() {

        new PreferenceManager(mContext);

        // A start while a trip is already active leaves all trip state untouched.
        if (!tripActive) {
            ddManager.isTripActive = true;

            tripActive = true;

            Date now = new Date();
            sendNotification("TRIP_START - Started distracted detection");

            ddManager.resetEvents(mContext);  //clean up in case there are leftover stuff from previous trip

            tripEvent = null;

            eventList.clear(); //clean up in case there are leftover stuff from previous trip

            TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

            //already on a call when the trip starts
            if (telManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
                ddManager.setCallAtStart(mContext);
            }
            //Starting Detection
            ddManager.startPhoneLockWakeDetection(mContext);
            ddManager.startCallDetection(mContext);
            ddManager.startPhoneHandlingDetection(mContext);

            // TRIP_START is posted only when a location is already known. Without one, tripEvent
            // stays null, so postNewEvent posts nothing and stop sends no TRIP_END.
            if (latestLocationUpdate != null) {

                DDStartEndEvent event = new DDStartEndEvent("TRIP_START", now.getTime(), now.getTime());
                // Minutes since a fixed reference time; see getUniqueTripMarker.
                event.phoneIdTrip = getUniqueTripMarker(now.getTime());
                event.startLatitude = latestLocationUpdate.getLatitude();
                event.startLongitude = latestLocationUpdate.getLongitude();

                tripEvent = event;

                DistractedDrivingAPIManager.getInstance(mContext).stopDistractedDrivingRetryDetection();

                DistractedDrivingAPIManager.getInstance(mContext).postEvent(event);
            }
        }
    }

    /**
     * Glimpse variant. The trip id comes from the given trip point parent and no TRIP_START is
     * posted. Finished events go out as trip point packets in putEvent.
     */
    public void startDistractedDrivingDetectionGlimpse(TripPointParent tripPointParent) {

        new PreferenceManager(mContext);

        if (!tripActive) {
            tripActive = true;
            ddManager.isTripActive = true;

            ddPacketIndexCounter = INIT_PACKET_COUNTER_VALUE;


            // Kept for putEvent, which copies its phoneIdTrip and mobileInfo into every packet.
            this.tripPointParent = tripPointParent;

            Date now = new Date();
            sendNotification("GLIMPSE TRIP_START - Started distracted detection");

            ddManager.resetEvents(mContext);  //clean up in case there are leftover stuff from previous trip

            tripEvent = null;

            eventList.clear(); //clean up in case there are leftover stuff from previous trip

            TelephonyManager telManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

            //already on a call when the trip starts
            if (telManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK) {
                ddManager.setCallAtStart(mContext);
            }

            //Starting Detection
            ddManager.startPhoneLockWakeDetection(mContext);
            ddManager.startCallDetection(mContext);
            ddManager.startPhoneHandlingDetection(mContext);


            // As in the normal start, tripEvent is set only when a location is known.
            if (latestLocationUpdate != null) {
                tripEvent = new DDStartEndEvent("TRIP_START", now.getTime(), now.getTime());
                tripEvent.phoneIdTrip = Integer.valueOf(tripPointParent.phoneIdTrip);
            }
        }
    }

    /**
     * Detection is always stopped for an active trip. TRIP_END is posted only when a TRIP_START
     * trip event exists and the app is not TrueLane.
     */
    public void stopDistractedDrivingDetection() {

        Date now = new Date();

        sendNotification("Stop Distracted Driving Time " + now.toString());

        new PreferenceManager(mContext);

        if (tripActive) {
            tripActive = false;
            ddManager.isTripActive = false;

            ddManager.stopPhoneHandlingDetection(mContext);
            ddManager.stopPhoneLockWakeDetection(mContext);
            ddManager.stopCallDetection(mContext);

            if (tripEvent == null || AppType.INSTANCE.isTrueLane())
                return;

            DDStartEndEvent event = new DDStartEndEvent("TRIP_END", now.getTime(), now.getTime());
            event.phoneIdTrip = tripEvent.phoneIdTrip;
            // latestLocationUpdate is non-null here: tripEvent is only set while it is non-null,
            // and it is never reset to null.
            event.endLongitude = latestLocationUpdate.getLongitude();
            event.endLatitude = latestLocationUpdate.getLatitude();


            DistractedDrivingAPIManager.getInstance(mContext).postEvent(event);

            sendNotification("TRIP_END", "phoneIdTrip == " + event.phoneIdTrip + " LAT = " + event.endLatitude +" LON = " + event.endLongitude + " startTime = " + dateTimeToBackend(event.getStartTimestamp()) + " endTime = " + dateTimeToBackend(event.getStartTimestamp()));

        }
    }


    /**
     * Ignored unless ddManager reports an active trip. Each new event restarts maxVelocity at 0.
     */
    @Override
    public void postNewEvent(DDEvent event) {

        new PreferenceManager(mContext);

        if(ddManager.isTripActive) {

        resetVelocity();

        //trip start and trip end events are not registered in the event list
        //... This simply posts to the web service


        if (!"TRIP_START".equals(event.type) && !"TRIP_END".equals(event.type)){

            // The key is the type plus the UTC start time to the second, e.g. type +
            // "yyyy-MM-ddTHH:mm:ss". Two events of the same type starting in the same second share
            // a key, and the later replaces the earlier. setDDEventId looks events up by this key.
            eventList.put(event.type + dateTimeToBackend(event.startTimestamp), event);
        }


        // Without a trip event the event stays in eventList for speed updates but is not posted.
        if (tripEvent != null) {
            event.phoneIdTrip = tripEvent.phoneIdTrip;
            DistractedDrivingAPIManager.getInstance(mContext).postEvent(event);
        }
        }
    }

    /**
     * Sends a finished event for a logged-in user: as a trip point packet for the TrueLane app,
     * otherwise through the API manager.
     *
     * @param event
     */
    @Override
    public void putEvent(DDEvent event) {

        // Events are dropped when no user is logged in.
        PreferenceManager prefManager = new PreferenceManager(mContext);

        if (!prefManager.getLoggedIn()){
            return;
        }

        if (AppType.INSTANCE.isTrueLane()) {


            TripPointParent tripPointPost = new TripPointParent();
            // Takes the next number from the counter LocationService uses, so this packet is
            // numbered in the same sequence as location packets.
            LocationService.tripPointPacketCounter =  LocationService.tripPointPacketCounter + 1;
            tripPointPost.packetCount = LocationService.tripPointPacketCounter; //the packet counter maintained by LocationService
            // tripPointParent is only set by startDistractedDrivingDetectionGlimpse, so this
            // branch needs a Glimpse trip to have started.
            tripPointPost.phoneIdTrip = tripPointParent.phoneIdTrip;
            tripPointPost.mobileInfo = tripPointParent.mobileInfo;

            GlimpseDDEvent glimpseDDEvent = new GlimpseDDEvent();
            glimpseDDEvent.type = event.type;
            glimpseDDEvent.dateTimeFrom = dateTimeToBackend(event.startTimestamp);
            glimpseDDEvent.dateTimeTo = dateTimeToBackend(event.endTimestamp);

            tripPointPost.distractedEvents = glimpseDDEvent;

            DistractedDrivingAPIManager.getInstance(mContext).sendGlimpseDDEvents(prefManager.getVoucher(), tripPointPost, mContext);


        } else {
            DistractedDrivingAPIManager.getInstance(mContext).putEvent(event, mContext);
        }

    }


    // Stores the latest location and updates the max speed of the active events.
    public void saveOffLatestLocationUpdate(Location newLocation) {

        // A null location is ignored and the previous one is kept.
        if (newLocation == null){
            return;
        }

        latestLocationUpdate = newLocation;

        // The speed is applied only when the reported accuracy radius does not exceed TRUSTED_ACCURACY.
        if(latestLocationUpdate.getAccuracy() <= TRUSTED_ACCURACY) {
            maxVelocity = newLocation.getSpeed();
            updateMaxSpeedForActiveEvents(maxVelocity);
        }
    }

    private void resetVelocity() {
        maxVelocity = 0f;
    }

    private void sendNotification(String message) {

        Log.d(TAG, "sendNotification: " + message);

    }

    private void sendNotification(String string, String message) {

        Log.d(TAG, string + "Message "+ message);

    }



    private String dateTimeToBackend(long date) {
        return dateTimeToBackend(new Date(date));
    }

    /**
     * The result is in UTC with second precision and no zone suffix; e.g. 1500 ms past a whole
     * second formats as that second. A new formatter is made per call because SimpleDateFormat
     * instances are not thread-safe.
     */
    private String dateTimeToBackend(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formatDate = formatter.format(date);
        return formatDate;
    }

    /**
     * We set up a predetermined date: June 21, 2017 9:00. Get the time difference between the given date/time and that static
     * date/time. Divide this time difference by 60000 to get APPROXIMATELY the number of MINUTES.
     * <p>
     * If the time difference is not positive, we kick out a random number from 0-999.
     *
     * @param tripStartMilliSeconds
     * @return
     */
    private int getUniqueTripMarker(long tripStartMilliSeconds) {

        Long storedTime;

        // Calendar.getInstance uses the device time zone, so the reference instant depends on it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,2017);
        calendar.set(Calendar.MONTH, Calendar.JUNE);
        calendar.set(Calendar.DAY_OF_MONTH, 21);
        // Calendar.HOUR_OF_DAY is the 24-hour field, so the reference is always 9:00.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        storedTime = calendar.getTime().getTime();

        Long result = tripStartMilliSeconds - storedTime;

        SecureRandom r = new SecureRandom();
        int i1 = r.nextInt(1000);

        // The full difference is kept as a long, so it does not wrap.
        long resultLong = Math.abs(result.longValue());

        long seconds = resultLong / 1000;

        // Example: a difference of 150,000 ms gives 150 s and marker 2. The random 0-999 value is
        // used only when seconds is 0 or less.
        if (seconds > 0) {
            i1 = (int) (seconds / 60);
        }

        sendNotification("PhoneTripID = ", String.valueOf(i1));

        return i1;

    }


    /**
     * Called by DistractedDrivingAPIManager to store the server id of an event, looked up by its key in the event list.
     */
    @Override
    public void setDDEventId(String eventIdKey, String eventId) {


        // Keys come from postNewEvent, and an unknown key is ignored. eventId must be a decimal
        // integer string, or Integer.valueOf throws NumberFormatException.
        if (eventList.size() > 0) {
            DDEvent eventToAccess = eventList.get(eventIdKey);
            if (eventToAccess != null) {
                eventToAccess.id = Integer.valueOf(eventId);
            }
        }



    }

    /**
     * Iterate through all of the current trip events and update the max speed if the new speed is greater
     *
     * @param updatedSpeed
     */
    public void updateMaxSpeedForActiveEvents(float updatedSpeed) {

        for (Map.Entry<String, DDEvent> eventEntry : eventList.entrySet()) {

            if (eventEntry == null)
                continue;

            DDEvent eventObject = eventEntry.getValue();

            if (eventObject == null)
                continue;

            // Speed is Location.getSpeed(), in meters per second, and is rounded when stored.
            // Example: maxSpeed 12 and speed 12.4 pass the check but store 12 again.
            if (updatedSpeed > eventObject.maxSpeed) {
                eventObject.maxSpeed = Math.round(updatedSpeed);
                Log.d(TAG, "Updated event max speed " + eventEntry.getKey() + " Speed = " + updatedSpeed);
            }
        }


    }
}
