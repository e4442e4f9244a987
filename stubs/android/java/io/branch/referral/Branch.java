/*
 * Stand-in for io.branch.referral.Branch (Branch SDK, io.branch.sdk.android:library). The real SDK
 * resolves the link that opened the app through Branch's servers, with a key from the manifest;
 * neither is to be had on this host. This one reads the link itself: initSession hands its callback
 * (on the main looper, as the real SDK does) the link's query parameters as a JSONObject, with
 * "+clicked_branch_link" true and "~referring_link" the link, or only "+clicked_branch_link" false
 * when there is no link; the error is null. Only the members the app calls are provided.
 */
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    private static Branch sInstance;

    private final Context mContext;

    private Branch(Context context) {
        mContext = context;
    }

    /** The instance for the application, made on the first call. */
    public static synchronized Branch getAutoInstance(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (sInstance == null || sInstance.mContext != app) {
            sInstance = new Branch(app);
        }
        return sInstance;
    }

    /** The instance getAutoInstance made, or null before that. */
    public static synchronized Branch getInstance() {
        return sInstance;
    }

    /** The stand-in writes no log, so there is nothing to switch off. */
    public static void disableLogging() {
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        final JSONObject params = new JSONObject();
        try {
            if (data != null) {
                if (data.isHierarchical()) {
                    for (String name : data.getQueryParameterNames()) {
                        params.put(name, data.getQueryParameter(name));
                    }
                }
                params.put("+clicked_branch_link", true);
                params.put("~referring_link", data.toString());
            } else {
                params.put("+clicked_branch_link", false);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(params, null));
        }
        return true;
    }
}
