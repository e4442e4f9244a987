package com.fendato.surround.core;

import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.iid.InstanceIDListenerService;
import com.fendato.surround.business.managers.AppProfileManager;
import com.fendato.surround.database.model.AppProfileInfo;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.presentation.main.UBIActivity;

import java.io.IOException;

import timber.log.Timber;

/**
 * Listens for Instance ID token refreshes and
 * re-registers the new token in {@link #onTokenRefresh()}.
 */
public class UBIInstanceIDListenerService extends InstanceIDListenerService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * This is called by the Google Play Services SDK
     * on re-syncing tokens. Here we re-fetch the token
     * and register it via {@link UBIActivity#registerToken}
     * together with the app name.
     */
    @Override
    public void onTokenRefresh() {

        AppProfileManager appProfileManager = AppProfileManager.getInstance(getApplicationContext());
        // Without a stored app profile there is no app name, so no token is fetched or registered.
        AppProfileInfo appProfile = appProfileManager.getAppProfile(RealmHelper.getRealm(getApplicationContext()));

        if (appProfile == null)
            return;

        // The app name is copied out of the Realm object here, because Realm objects cannot be
        // read on the worker thread below.
        final String appName = appProfile.getAppName();
        final InstanceID instanceID = InstanceID.getInstance(getApplicationContext());

        // getToken blocks on the network, so it runs off the service's main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    String token = instanceID.getToken("YOUR_GCM_SENDER_ID",
                                                       "GCM", null);
                    UBIActivity.registerToken(getApplicationContext(), appName, token);
                    Timber.e("token refreshed");
                } catch (IOException e) {
                    // A failed fetch is only logged. Nothing retries until the next refresh.
                    Timber.e("UBIInstanceIDListenerService get token error: %s", e.getMessage());
                }
            }
        }).start();
    }
}
