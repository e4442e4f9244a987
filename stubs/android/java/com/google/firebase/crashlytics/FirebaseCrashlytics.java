/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), whose getInstance()
 * needs a default Firebase app configured from the Google services file, which this build has not.
 * It keeps the collection switch and writes the breadcrumbs to the log, with only the members the
 * app calls.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void log(String message) {
        Log.i("Crashlytics", (collectionEnabled ? "" : "(collection off) ") + message);
    }
}
