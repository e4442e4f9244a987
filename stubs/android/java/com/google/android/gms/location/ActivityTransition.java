/*
 * Stand-in for com.google.android.gms.location.ActivityTransition (play-services-location): an
 * activity type and whether its start (enter) or end (exit) is asked for.
 */
package com.google.android.gms.location;

public class ActivityTransition {

    public static final int ACTIVITY_TRANSITION_ENTER = 0;
    public static final int ACTIVITY_TRANSITION_EXIT = 1;

    private final int mActivityType;
    /**
     * The library class also overrides equals and hashCode to compare these two fields. This stub
     * compares by identity.
     */
    private final int mTransitionType;

    ActivityTransition(int activityType, int transitionType) {
        mActivityType = activityType;
        mTransitionType = transitionType;
    }

    public int getActivityType() {
        return mActivityType;
    }

    public int getTransitionType() {
        return mTransitionType;
    }

    public static class Builder {
        private int mActivityType = -1;
        private int mTransitionType = -1;

        public Builder setActivityType(int activityType) {
            mActivityType = activityType;
            return this;
        }

        public Builder setActivityTransition(int transitionType) {
            if (transitionType != ACTIVITY_TRANSITION_ENTER && transitionType != ACTIVITY_TRANSITION_EXIT) {
                throw new IllegalArgumentException("Transition type " + transitionType + " is not valid.");
            }
            mTransitionType = transitionType;
            return this;
        }

        public ActivityTransition build() {
            if (mActivityType == -1) {
                throw new IllegalStateException("Activity type not set.");
            }
            if (mTransitionType == -1) {
                throw new IllegalStateException("Activity transition type not set.");
            }
            return new ActivityTransition(mActivityType, mTransitionType);
        }
    }
}
