/*
 * Stand-in for com.google.android.gms.location.ActivityTransitionRequest (play-services-location):
 * the transitions a PendingIntent is registered for with requestActivityTransitionUpdates.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityTransitionRequest {

    private final List<ActivityTransition> mTransitions;

    public ActivityTransitionRequest(List<ActivityTransition> transitions) {
        if (transitions == null) {
            throw new NullPointerException("transitions can't be null");
        }
        if (transitions.isEmpty()) {
            throw new IllegalArgumentException("transitions can't be empty.");
        }
        // Unlike the library constructor, which rejects a transition listed twice with
        // IllegalArgumentException, this stub keeps duplicates.
        mTransitions = Collections.unmodifiableList(new ArrayList<>(transitions));
    }

    /** Whether the event is one of the requested transitions. */
    boolean matches(ActivityTransitionEvent event) {
        for (ActivityTransition transition : mTransitions) {
            if (transition.getActivityType() == event.getActivityType()
                    && transition.getTransitionType() == event.getTransitionType()) {
                return true;
            }
        }
        return false;
    }
}
