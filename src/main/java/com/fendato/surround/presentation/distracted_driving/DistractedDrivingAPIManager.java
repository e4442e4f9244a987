/*
 * Sends and fetches distracted-driving data for the signed-in user. A single instance owns a
 * lazily built Volley queue over the ApiService SSL socket factory. Its PUT, list and score
 * requests each carry token and userId headers read from preferences. postEvent only makes a local
 * id for certain event types and hands it to the shared static listener. Failed PUTs go into a
 * list that a Handler replays after five seconds, and stopDistractedDrivingRetryDetection cancels
 * pending replays.
 */
package com.fendato.surround.presentation.distracted_driving;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonElement;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.location_services.api.ApiCall;
import com.fendato.surround.business.network.location_services.api.data.request.trip.point.TripPointParent;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.login.login.manager.LoginManager;
import com.fendato.surround.utils.ApplicationUtils;
import com.fendato.surround.utils.DDModule.DDEvent;
import com.fendato.surround.utils.DDModule.DateFormat;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DistractedDrivingAPIManager {

    private static DistractedDrivingAPIManager instance = null;
    private PreferenceManager mPreferenceManager;
    private ApiService mApiService;
    private Handler handler;
    private RequestQueue requestQueue;

    /**
     * Delay in milliseconds before a failed event list is replayed.
     */
    private static final long API_RETRY_WAITTIME = 5000;
    private FailedEventList failedPostEventList;
    private FailedEventList failedPutEventList;

    Context mContext;

    /**
     * Static, so one listener is shared by every instance, including the instance method that sets
     * it.
     */
    public static DDResponseListener listener;

    public DistractedDrivingAPIManager(Context mContext) {
        this.mContext = mContext;
        // The no-argument Handler binds to the constructing thread's Looper, so that thread must
        // have one and both retry runnables run on it.
        handler = new Handler();
        mPreferenceManager = new PreferenceManager(mContext);
        failedPostEventList = new FailedEventList();
        failedPutEventList = new FailedEventList();
        mApiService = ApiService.getInstance(mContext);
    }

    public static DistractedDrivingAPIManager getInstance(Context mContext) {
        if (instance == null) {
            // Created on the first call only, and the Context passed on later calls is ignored.
            instance = new DistractedDrivingAPIManager(mContext);
        }
        return instance;
    }

    private static final String TAG = DistractedDrivingAPIManager.class.getSimpleName();

    public void setEventListener(DDResponseListener listener) {
        this.listener = listener;
    }

    public void setDDEventId(String key, String id)
    {
        if(listener != null)
            listener.setDDEventId(key, id);
    }

    public void postEvent(DDEvent ddEvent)
    {
        // Only these four types get an id. Any other type does nothing, and a null type throws.
        if(ddEvent.type.equals("CALL_HANDHELD") || ddEvent.type.equals("CALL_HANDSFREE") || ddEvent.type.equals("HANDLING") || ddEvent.type.equals("AWAKE"))
        {
            // The key is the type plus the UTC start time, e.g. AWAKE at timestamp 0 gives
            // AWAKE1970-01-01T00:00:00.
            String key = ddEvent.type + dateTimeToBackend(ddEvent.startTimestamp);
            // A random id from 0 to 999999999, made locally without any server call.
            String id = String.valueOf((new SecureRandom()).nextInt(1000000000));
            setDDEventId(key, id);
        }

    }

    public void putEvent(DDEvent ddEvent, Context context) {
        // The body is serialized once here, so later changes to ddEvent do not reach this request.
        String jsonStringBody = ddEvent.toJSON(DateFormat.dateTime).toString();
        // The URL ends with the voucher and then the event id as path segments.
        String url = ApplicationUtils.getBaseUrl() + "octona/DistractedDriving/" + mPreferenceManager.getVoucher() + "/" + ddEvent.id;
        // Method 2 is Volley's PUT.
        Request request = new StringRequest(2, url, (response) -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A 401 code inside a successful HTTP response triggers a fresh login and a
                // delayed retry, but only while the user is still marked as logged in. A missing
                // code key throws JSONException, which is printed.
                if (jsonObject.get("code").toString().equals("401")) {
                    if (mPreferenceManager.getLoggedIn()) {
                        LoginManager.INSTANCE.login(mContext, null);
                        failedPutEventList.add(ddEvent);
                        retryPutEventDelayed();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (error) -> {
            // Any transport or HTTP error queues the event for the next retry pass.
            failedPutEventList.add(ddEvent);
            retryPutEventDelayed();
        }) {
            public byte[] getBody() {
                Log.d(TAG,"DD Put Retrieving Body");
                return jsonStringBody.getBytes(StandardCharsets.UTF_8);
            }

            public Map<String, String> getHeaders() {
                Log.d(TAG,"DD Put Retrieving Headers");
                Map<String, String> params = new HashMap();
                params.put("Content-Type", "application/json");
                // requireNonNull throws when Volley builds the headers if token or userId is
                // absent.
                params.put("token", (String) Objects.requireNonNull(mPreferenceManager.getToken()));
                params.put("userId", (String) Objects.requireNonNull(mPreferenceManager.getUserId()));
                return params;
            }

            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setShouldCache(false);
        // A single request queue is shared by all calls.
        getRequestQueue(context).add(request);
    }

    /**
     * Synchronized because getDistractionList reaches it from a background thread. The first
     * caller's Context builds the queue that all later requests use.
     */
    private synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context, new HurlStack(null, mApiService.getSSLSocketFactory()));
        }
        return requestQueue;
    }

    private String dateTimeToBackend(long timestamp) {
        Date date = new Date(timestamp);

        return dateTimeToBackend(date);
    }

    private String dateTimeToBackend(Date date) {
        // Same UTC, second-precision format used for event keys, with the default locale applied
        // to the formatting.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateTime = simpleDateFormat.format(date);

        return dateTime;
    }

    public void getDistractionList(final String tripId, final Context mContext, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        // The URL and request are built on a new thread. The date range comes from stored
        // preferences, not from the arguments.
        new Thread() {
            public void run() {
                String url = ApplicationUtils.getBaseUrl() + "octona/GetListDistraction/" + mPreferenceManager.getVoucher() + "/" + tripId + "?dateTimeFrom=" + mPreferenceManager.getStartDate() + "&dateTimeTo=" + mPreferenceManager.getEndDate();
                // Method 0 is Volley's GET, and the listeners receive the raw response string.
                Request request = new StringRequest(0, url, listener, errorListener) {

                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap();
                        params.put("Content-Type", "application/json");
                        params.put("token", (String)Objects.requireNonNull(mPreferenceManager.getToken()));
                        params.put("userId", (String) Objects.requireNonNull(mPreferenceManager.getUserId()));
                        return params;
                    }
                };
                request.setShouldCache(false);
                getRequestQueue(mContext).add(request);
            }
        }.start();
    }

    public void sendGlimpseDDEvents(String json, TripPointParent tripPoints, Context context) {
        // make POST request using Retrofit with the Glimpse DD trip points
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(ApplicationUtils.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create()) // json
                .client(mApiService.getHttpClient(context)).build();

        // A new Retrofit client is built on each call. The empty callbacks ignore both the
        // submitTrip result and any failure.
        ApiCall apiService = restAdapter.create(ApiCall.class);
        apiService.submitTrip(mPreferenceManager.getVoucher(), tripPoints, mPreferenceManager.getUserId(), mPreferenceManager.getToken()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    public void getScore(final String startDate, String endDate, final Context mContext, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        // With a null Context no request is sent and neither listener is called.
        if (mContext != null) {
            // startDate and endDate are appended to the query exactly as given.
            String url = ApplicationUtils.getBaseUrl() + "octona/GetScoreDistraction/" + mPreferenceManager.getVoucher() + "?dateTimeFrom=" + startDate + "&dateTimeTo=" + endDate;
            Request request = new StringRequest(0, url, listener, errorListener) {

                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap();
                    params.put("Content-Type", "application/json");
                    params.put("token", (String)Objects.requireNonNull(mPreferenceManager.getToken()));
                    params.put("userId", (String) Objects.requireNonNull(mPreferenceManager.getUserId()));
                    return params;
                }
            };
            request.setShouldCache(false);
            getRequestQueue(mContext).add(request);
        }
    }

    public void retryPostEventDelayed() {
        if (handler != null) {
            // Each call posts another run, and a run already pending is not replaced.
            handler.postDelayed(retryPostEventRunnable, API_RETRY_WAITTIME);
        }
    }

    public void retryPutEventDelayed() {
        if (handler != null) {
            handler.postDelayed(retryPutEventRunnable, API_RETRY_WAITTIME);
        }
    }

    public void stopDistractedDrivingRetryDetection() {
        if (handler != null) {
            // Only pending runs are cancelled. Events already in the failed lists stay there.
            handler.removeCallbacks(retryPostEventRunnable);
            handler.removeCallbacks(retryPutEventRunnable);
        }
    }


    private Runnable retryPostEventRunnable = new Runnable() {
        @Override
        public void run() {
            // Replays each non-null entry through postEvent, then empties the list.
            for (int i = 0; i < failedPostEventList.size(); i++) {
                DDEvent event = (DDEvent) failedPostEventList.get(i);
                if (event != null) {
                    Log.d(TAG,"DD retryPostEventRunnable id = " + event.id + " timestamp = " + event.getStartTimestamp());
                    postEvent(event);
                }
            }
            if (failedPostEventList.size() > 0) {
                failedPostEventList.clear();
            }
        }
    };

    private Runnable retryPutEventRunnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < failedPutEventList.size(); i++) {
                DDEvent event = (DDEvent) failedPutEventList.get(i);
                if (event != null) {
                    Log.d(TAG,"DD retryPutEventRunnable id = " + event.id + " timestamp = " + event.getStartTimestamp());
                    // A replayed put that fails again is re-added by putEvent's listeners when its
                    // response arrives, and that schedules another run.
                    putEvent(event, mContext);
                }
            }
            if (failedPutEventList.size() > 0) {
                failedPutEventList.clear();
            }
        }
    };

}
