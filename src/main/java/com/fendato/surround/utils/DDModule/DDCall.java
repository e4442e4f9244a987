/*
 * Turns Android phone-state broadcasts into call events on the events list inherited from DDBase.
 * startDetection registers CallReceiver with a Handler on its own HandlerThread, so onReceive runs
 * off the main thread. An OFFHOOK state appends an open event (end 0), classed as handheld or
 * handsfree by the current audio routing, and pushes it. IDLE stamps the newest open event with
 * the current time and pushes it again. Receiver callbacks, setCallEventAtStart and stopDetection
 * all lock the DDCall instance, so their list updates never interleave, and stopDetection closes a
 * call still in progress before it unregisters and quits the thread.
 */
package com.fendato.surround.utils.DDModule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Date;

public class DDCall extends DDBase {
    private static final String TAG = DDCall.class.getSimpleName().toString();
    /**
     * Single shared instance returned by getInstance, created lazily on the first call.
     */
    private static DDCall instance;
    private CallReceiver receiver = null;
    /**
     * True from an OFFHOOK or setCallEventAtStart until the next IDLE or stopDetection;
     * stopDetection closes an event only while this is true.
     */
    private boolean inProgress;
    private boolean handHeld;
    private HandlerThread callThread = null;

    /**
     * The context argument is not used; construction only runs the DDBase no-arg constructor.
     */
    public DDCall(Context context) {
        super();
    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static DDCall getInstance(Context context) {
        if(instance == null)
            instance = new DDCall(context);
        return instance;
    }


    public void setCallInProgress(boolean callInProgress)
    {
        this.inProgress = callInProgress;
    }

    public boolean getCallInProgress()
    {
        return this.inProgress;
    }

    /**
     * Opens a call event for a call already under way when detection begins, matching the OFFHOOK
     * branch of CallReceiver; its end of 0 makes pushEvent route it to postNewEvent.
     */
    public synchronized void setCallEventAtStart(Context context)
    {
        Log.d(TAG, "Phone call in progress");
        DDEvent event;
        if (isHandheld(context) == true) {
            event = new DDEvent(DDEvent.CALL_HANDHELD, new Date().getTime(), 0L);
        } else {
            event = new DDEvent(DDEvent.CALL_HANDSFREE, new Date().getTime(), 0L);
        }

        Log.d(TAG, "Distracted Calling add call event.");
        setCallInProgress(true);
        events.add(event);
        pushEvent(event);
        Log.d(TAG, "Distracted Post Calling add call event.");
    }

    /**
     * Each call starts a new HandlerThread and registers the receiver with a Handler on its
     * looper, so broadcasts are delivered on that thread; an existing receiver object is reused.
     */
    public void startDetection(Context context) {

        IntentFilter callFilter = new IntentFilter();
        callFilter.addAction("android.intent.action.PHONE_STATE");

        callThread = new HandlerThread("Broadcast Thread");
        callThread.start();

        // Start the handler
        Handler broadcastHandler = new Handler(callThread.getLooper());

        if(receiver == null)
            this.receiver = new CallReceiver();
        context.registerReceiver(receiver, callFilter, null, broadcastHandler);
        Log.d(TAG, "startDetection: Registering the Call Receiver");
    }

    /**
     * Ends an in-progress call at the current time, so the listener receives the end through
     * putEvent, then unregisters the receiver and stops the thread; if the last event already has
     * an end, nothing is pushed.
     */
    public synchronized void stopDetection(Context context) {
        boolean isCallInProgress = getCallInProgress();

        if (isCallInProgress) {
            this.setCallInProgress(false);
            if(events.size()>0) {
                if (events.get(events.size() - 1) != null ) {
                    if(events.get(events.size() - 1).getEndTimestamp() == 0L) {
                        events.get(events.size() - 1).endTimestamp = new Date().getTime();
                        pushEvent(events.get(events.size() - 1));
                    }
                    else {
                        Log.i(TAG, "ignore this end phone call event because we don't have the start of any phone call");
                        getEventHistory();
                    }
                }
            }
        }

        if(receiver != null) {
            try {
                // Exceptions from unregistering, such as for a receiver that is not registered,
                // are swallowed so that teardown still stops the thread.
                context.unregisterReceiver(receiver);
            } catch(Exception e) {
            }
            this.receiver = null;
        }
        // quit() stops the looper, so no further broadcasts reach onReceive through this thread.
        if(callThread != null) {
            callThread.quit();
            callThread = null;
        }
    }

    /** return true if neither speakerphone nor bluetooth audio is in use. */
    public boolean isHandheld(Context context) {
        //TODO: Maybe add ad way to determining if the headset, wireless headset, or car speaker is a user is currently in
        // Also maybe if user is using any BT device.
        AudioManager audioManager = (AudioManager)
                context.getSystemService(Context.AUDIO_SERVICE);
        // Routing is sampled only when the call goes off-hook; switching to speaker or Bluetooth
        // later in the call does not change the event type.
        boolean speakerphoneOn = audioManager.isSpeakerphoneOn();
        boolean bluetoothA2dpOn = audioManager.isBluetoothA2dpOn();
        boolean bluetoothScoOn = audioManager.isBluetoothScoOn();

        return !speakerphoneOn && !bluetoothA2dpOn && !speakerphoneOn && !bluetoothScoOn;
    }


    public class CallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is compared with the three TelephonyManager states, and each broadcast
            // matches at most one branch.
            final String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

            synchronized (DDCall.this) {
            Log.d(TAG, "CallReceiver Hit" + intent);
            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                Log.d(TAG, "Phone Ringing");
            }

            // This will happen on an incoming call too
            if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                Log.d(TAG, "Phone call in progress");

                // Each OFFHOOK appends a new event, and only the last event in the list is ever
                // closed by IDLE.
                DDEvent event;
                if (isHandheld(context)) {
                    event =  new DDEvent(DDEvent.CALL_HANDHELD, new Date().getTime(), 0L);
                    handHeld = true;
                } else {
                    event = new DDEvent(DDEvent.CALL_HANDSFREE, new Date().getTime(), 0L);
                    handHeld = false;
                }

                Log.d(TAG, "Distracted Calling add call event.");
                setCallInProgress(true);
                events.add(event);
                pushEvent(event);
                Log.d(TAG, "Distracted Post Calling add call event.");
            }

            // IDLE closes the newest event only if its end is still 0; with an empty list nothing
            // happens, and an already ended last event is only logged.
            if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                Log.i(TAG, "No call in progress");
                setCallInProgress(false);
                if(events.size()>0) {
                    if (events.get(events.size() - 1) != null ) {
                        if(events.get(events.size() - 1).getEndTimestamp() == 0L) {
                            // A nonzero end makes pushEvent call putEvent, updating the event the
                            // listener already received.
                            events.get(events.size() - 1).endTimestamp = new Date().getTime();
                            pushEvent(events.get(events.size() - 1));
                        }
                        else {
                            Log.i(TAG, "ignore this end phone call event because we don't have the start of any phone call");
                            getEventHistory();
                        }

                    }
                }
            }
            }
        }
    }
}
