/*
 * Stand-in for com.google.android.gms.location.ActivityRecognitionClient (play-services-location).
 * The real client asks the Play services app to detect activities and to broadcast the results to
 * the PendingIntents registered with it. Here registration keeps the PendingIntents (per
 * application), and the host (a test) plays the detector: sendActivityResult and
 * sendTransitionResult send a result to the registered PendingIntents the way Play services does,
 * in the intent's extra that ActivityRecognitionResult/ActivityTransitionResult.extractResult read.
 * Only the members the app calls, and those two for the host, are provided.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ActivityRecognitionClient {

    /** The PendingIntents registered by each application. */
    private static final Map<Context, Registrations> sRegistrations = new WeakHashMap<>();

    private static final class Registrations {
        final Set<PendingIntent> activityUpdates = new LinkedHashSet<>();
        final Map<PendingIntent, ActivityTransitionRequest> transitionUpdates = new LinkedHashMap<>();
    }

    private final Context mContext;

    public ActivityRecognitionClient(Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
    }

    private static Registrations registrations(Context context) {
        Context app = context.getApplicationContext();
        Context key = app != null ? app : context;
        synchronized (sRegistrations) {
            Registrations registrations = sRegistrations.get(key);
            if (registrations == null) {
                registrations = new Registrations();
                sRegistrations.put(key, registrations);
            }
            return registrations;
        }
    }

    public Task<Void> requestActivityUpdates(long detectionIntervalMillis, PendingIntent callbackIntent) {
        Registrations registrations = registrations(mContext);
        synchronized (sRegistrations) {
            registrations.activityUpdates.add(callbackIntent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityUpdates(PendingIntent callbackIntent) {
        Registrations registrations = registrations(mContext);
        synchronized (sRegistrations) {
            registrations.activityUpdates.remove(callbackIntent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent callbackIntent) {
        Registrations registrations = registrations(mContext);
        synchronized (sRegistrations) {
            registrations.transitionUpdates.put(callbackIntent, request);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeActivityTransitionUpdates(PendingIntent callbackIntent) {
        Registrations registrations = registrations(mContext);
        synchronized (sRegistrations) {
            registrations.transitionUpdates.remove(callbackIntent);
        }
        return Tasks.forResult(null);
    }

    /**
     * For the host: sends the result to every PendingIntent the application registered with
     * requestActivityUpdates. Returns how many were sent.
     */
    public static int sendActivityResult(Context context, ActivityRecognitionResult result) {
        Registrations registrations = registrations(context);
        List<PendingIntent> targets;
        synchronized (sRegistrations) {
            targets = new ArrayList<>(registrations.activityUpdates);
        }
        int sent = 0;
        for (PendingIntent target : targets) {
            if (send(context, target, result.putInto(new Intent()))) {
                sent++;
            } else {
                synchronized (sRegistrations) {
                    registrations.activityUpdates.remove(target);
                }
            }
        }
        return sent;
    }

    /**
     * For the host: sends to every PendingIntent the application registered with
     * requestActivityTransitionUpdates the events of the result that its request asked for (none
     * is sent where no event matches). Returns how many were sent.
     */
    public static int sendTransitionResult(Context context, ActivityTransitionResult result) {
        Registrations registrations = registrations(context);
        Map<PendingIntent, ActivityTransitionRequest> targets;
        synchronized (sRegistrations) {
            targets = new LinkedHashMap<>(registrations.transitionUpdates);
        }
        int sent = 0;
        for (Map.Entry<PendingIntent, ActivityTransitionRequest> target : targets.entrySet()) {
            List<ActivityTransitionEvent> events = new ArrayList<>();
            for (ActivityTransitionEvent event : result.getTransitionEvents()) {
                if (target.getValue().matches(event)) {
                    events.add(event);
                }
            }
            if (events.isEmpty()) {
                continue;
            }
            if (send(context, target.getKey(), new ActivityTransitionResult(events).putInto(new Intent()))) {
                sent++;
            } else {
                synchronized (sRegistrations) {
                    registrations.transitionUpdates.remove(target.getKey());
                }
            }
        }
        return sent;
    }

    /** Sends; a cancelled PendingIntent is dropped from the registrations, as Play services does. */
    private static boolean send(Context context, PendingIntent target, Intent fillIn) {
        try {
            target.send(context, 0, fillIn);
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }
}
