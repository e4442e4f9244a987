/*
 * Stand-in for com.google.android.gms.location.ActivityTransitionEvent (play-services-location):
 * one activity transition (an activity type entered or exited) and when it happened.
 */
package com.google.android.gms.location;

import java.io.Serializable;

public class ActivityTransitionEvent implements Serializable {

    private final int mActivityType;
    private final int mTransitionType;
    /**
     * The library class exposes this field through getElapsedRealTimeNanos(). This stub has no
     * getter, so the time only shows up in toString().
     */
    private final long mElapsedRealTimeNanos;

    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealTimeNanos) {
        mActivityType = activityType;
        mTransitionType = transitionType;
        mElapsedRealTimeNanos = elapsedRealTimeNanos;
    }

    public int getActivityType() {
        return mActivityType;
    }

    public int getTransitionType() {
        return mTransitionType;
    }

    @Override
    public String toString() {
        return "ActivityTransitionEvent [activityType=" + mActivityType + ", transitionType=" + mTransitionType
                + ", elapsedRealTimeNanos=" + mElapsedRealTimeNanos + "]";
    }
}
