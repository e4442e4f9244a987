/*
 * Stand-in for com.google.android.gms.location.ActivityRecognitionResult (play-services-location):
 * the activities detected at one moment. Play services delivers it in the extra of the broadcast
 * it sends to the PendingIntent registered with requestActivityUpdates; on this host the host (a
 * test) does that: putInto(intent) puts a result where Play services puts it (see also
 * ActivityRecognitionClient.sendActivityResult), and hasResult/extractResult read it there.
 */
package com.google.android.gms.location;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityRecognitionResult implements Serializable {

    static final String EXTRA_ACTIVITY_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT";

    private final List<DetectedActivity> mProbableActivities;
    private final long mTime;
    private final long mElapsedRealtimeMillis;

    public ActivityRecognitionResult(DetectedActivity mostProbableActivity, long time, long elapsedRealtimeMillis) {
        this(Collections.singletonList(mostProbableActivity), time, elapsedRealtimeMillis);
    }

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time, long elapsedRealtimeMillis) {
        if (probableActivities == null || probableActivities.isEmpty()) {
            throw new IllegalArgumentException("Must have at least 1 detected activity");
        }
        mProbableActivities = Collections.unmodifiableList(new ArrayList<>(probableActivities));
        mTime = time;
        mElapsedRealtimeMillis = elapsedRealtimeMillis;
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.getSerializableExtra(EXTRA_ACTIVITY_RESULT) instanceof ActivityRecognitionResult;
    }

    /** The result in the intent, or null when it carries none. */
    public static ActivityRecognitionResult extractResult(Intent intent) {
        return hasResult(intent) ? (ActivityRecognitionResult) intent.getSerializableExtra(EXTRA_ACTIVITY_RESULT) : null;
    }

    /** For the host: puts this result into the intent as Play services does, and returns the intent. */
    public Intent putInto(Intent intent) {
        return intent.putExtra(EXTRA_ACTIVITY_RESULT, this);
    }

    /** The activity with the highest confidence (the first of equals). */
    public DetectedActivity getMostProbableActivity() {
        DetectedActivity best = mProbableActivities.get(0);
        for (DetectedActivity activity : mProbableActivities) {
            if (activity.getConfidence() > best.getConfidence()) {
                best = activity;
            }
        }
        return best;
    }

    @Override
    public String toString() {
        return "ActivityRecognitionResult [probableActivities=" + mProbableActivities + ", timeMillis=" + mTime
                + ", elapsedRealtimeMillis=" + mElapsedRealtimeMillis + "]";
    }
}
