/*
 * Stand-in for com.google.android.gms.iid.InstanceID (play-services-iid), which Maven Central does
 * not serve. The instance id and each token are generated once for this install and kept in the
 * app's SharedPreferences, so they stay the same until the app's data is cleared.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

public class InstanceID {

    private static final String PREFS = "com.google.android.gms.iid.InstanceID";
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token|";

    private static InstanceID sInstance;

    private final SharedPreferences mPrefs;
    private final SecureRandom mRandom = new SecureRandom();

    private InstanceID(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new InstanceID(app != null ? app : context);
        }
        return sInstance;
    }

    /**
     * The id of this app install (8 random bytes, URL-safe base64), made on first use.
     */
    public synchronized String getId() {
        String id = mPrefs.getString(KEY_ID, null);
        if (id == null) {
            id = randomString(8);
            mPrefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }

    /**
     * A token for this install and the given sender/scope pair, made on first request and
     * returned unchanged afterwards.
     */
    public synchronized String getToken(String authorizedEntity, String scope, Bundle extras)
            throws IOException {
        if (authorizedEntity == null || scope == null) {
            throw new IOException("INVALID_PARAMETERS");
        }
        String key = KEY_TOKEN + authorizedEntity + "|" + scope;
        String token = mPrefs.getString(key, null);
        if (token == null) {
            token = getId() + ":" + randomString(105);
            if (!mPrefs.edit().putString(key, token).commit()) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }

    private String randomString(int bytes) {
        byte[] b = new byte[bytes];
        mRandom.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
