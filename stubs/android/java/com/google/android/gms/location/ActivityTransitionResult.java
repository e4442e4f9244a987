/*
 * Stand-in for com.google.android.gms.location.ActivityTransitionResult (play-services-location):
 * the transitions Play services reports in the extra of the broadcast it sends to the PendingIntent
 * registered with requestActivityTransitionUpdates. On this host the host (a test) does that:
 * putInto(intent) puts a result where Play services puts it (see also
 * ActivityRecognitionClient.sendTransitionResult), and hasResult/extractResult read it there.
 */
package com.google.android.gms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityTransitionResult implements Serializable {

    static final String EXTRA_ACTIVITY_TRANSITION_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";

    private final List<ActivityTransitionEvent> mTransitionEvents;

    public ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
        if (transitionEvents == null) {
            throw new NullPointerException("transitionEvents list can't be null.");
        }
        mTransitionEvents = Collections.unmodifiableList(new ArrayList<>(transitionEvents));
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.getSerializableExtra(EXTRA_ACTIVITY_TRANSITION_RESULT) instanceof ActivityTransitionResult;
    }

    /** The result in the intent, or null when it carries none. */
    public static ActivityTransitionResult extractResult(Intent intent) {
        return hasResult(intent) ? (ActivityTransitionResult) intent.getSerializableExtra(EXTRA_ACTIVITY_TRANSITION_RESULT) : null;
    }

    /** For the host: puts this result into the intent as Play services does, and returns the intent. */
    public Intent putInto(Intent intent) {
        return intent.putExtra(EXTRA_ACTIVITY_TRANSITION_RESULT, this);
    }

    public List<ActivityTransitionEvent> getTransitionEvents() {
        return mTransitionEvents;
    }

    @Override
    public String toString() {
        return "ActivityTransitionResult [transitionEvents=" + mTransitionEvents + "]";
    }
}
