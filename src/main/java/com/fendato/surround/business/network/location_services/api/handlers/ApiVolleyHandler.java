/*
 * Base Volley request that signs its URL, sends JSON content type plus token and user id headers,
 * can show a progress dialog, and turns each HTTP result into a parsed response or an error
 * category. Subclasses supply the response class, extra headers and the two callbacks, and start()
 * queues the request. parseNetworkResponse maps the status through ResponseTransactionCode and
 * deserializes the body with the service's Gson mapper, or wraps raw bytes for images.
 * parseNetworkError classifies failures, may re-queue this same object, and reports through
 * callbacks or a confirmation dialog. Callbacks are posted to a Handler built on the constructing
 * thread, while transactionCode, apiResponse, body and loadingDialog are shared with Volley's
 * worker thread.
 */
package com.fendato.surround.business.network.location_services.api.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.fendato.surround.R;
import com.fendato.surround.business.network.location_services.api.LocationApiService;
import com.fendato.surround.business.network.location_services.api.response.ApiResponse;
import com.fendato.surround.business.network.location_services.api.response.ImageApiResponse;
import com.fendato.surround.business.network.location_services.api.response.PasswordRecoveryApiResponse;
import com.fendato.surround.business.network.location_services.ui.dialogs.DialogConfirmation;
import com.fendato.surround.business.network.location_services.ui.dialogs.DialogProgress;
import com.fendato.surround.business.network.location_services.utils.NetworkUtil;
import com.fendato.surround.business.network.location_services.utils.UrlSigner;
import com.fendato.surround.business.network.location_services.utils.Utils;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * volley api handler
 */
public abstract class ApiVolleyHandler<T extends ApiResponse> extends Request<String> {

    public static final String APP_NAME = "exampleFleetApp";
    /**
     * Request code passed to startActivityForResult when the user opens system settings from an
     * error dialog.
     */
    public static final int RESULT_KEY_SETTINGS = 47;

    /**
     * Supplies the request queue that start() and every re-queue use, and the Gson mapper that
     * parses bodies.
     */
    protected final LocationApiService locationApiService;

    /**
     * A no-argument Handler is bound to the looper of the thread that runs the constructor, so
     * every posted callback and dialog action runs on that thread.
     */
    protected final Handler uiThreadHandler;

    /**
     * Created in start() and dismissed by runnables posted from either parse method. It is
     * volatile because the worker thread checks it before posting.
     */
    protected volatile DialogProgress loadingDialog;

    private final int appVersionCode;

    protected final Context context;

    /**
     * Starts true. When false, a FORBIDDEN result is reported as handleApiResponse(null) rather
     * than as an error.
     */
    protected volatile boolean handleForbiddenErrors;

    /**
     * Set from the status in parseNetworkResponse or derived in parseNetworkError. It is reset to
     * null before each re-queue so the next attempt is classified from scratch.
     */
    protected volatile ResponseTransactionCode transactionCode;

    /**
     * One map is reused for the object's whole life. getHeaders overwrites its three fixed keys on
     * each call, and putHeaders adds to it.
     */
    protected final HashMap<String, String> headers;

    /**
     * Selects the parsing path. ImageApiResponse keeps the raw bytes, PasswordRecoveryApiResponse
     * skips parsing for a short body, and every other class goes through Gson.
     */
    protected volatile Class<T> responseClass;

    /**
     * For a PasswordRecoveryApiResponse whose body has at most one character, this is not
     * assigned, so the value posted is null unless an earlier attempt set it.
     */
    protected volatile T apiResponse;

    /** raw response body as string */
    protected volatile String body;

    private final boolean startProgressDialog;

    /**
     * Source of the token, user id and preferred language, which are read fresh each time they are
     * needed.
     */
    protected PreferenceManager mPreferenceManager;

    /**
     * Counts NOT_FOUND re-queues. It is only read and changed inside posted runnables and goes
     * back to 0 once the error is reported.
     */
    private int count = 0;

    protected final UBIApplication application = UBIApplication.getInstance();

    public static final String SUPPORTED_LANGUAGES = "en, fr";

    protected NetworkUtil network = new NetworkUtil();

    private static final String TAG = ApiVolleyHandler.class.getName();

    /**
     * Maps HTTP statuses and negative client-side values to error categories with localized title
     * and message resources. The negative codes are never HTTP statuses; they label conditions
     * detected locally or from the error body.
     */
    public enum ResponseTransactionCode {
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404),
        BAD_REQUEST(400),
        INTERNAL_SERVER_ERROR(500),
        RESPONSE_OK(200),
        CONNECTION_PROBLEM(-1),
        NO_INTERNET_CONNECTION(-2),
        REASON_UNKNOWN(-47),
        INVALID_DEVICE_ID(-401),
        INVALID_USER_NAME(-404),
        SERVICE_UNAVAILABLE(503);

        private int code;
        /**
         * Static, so the message from the latest error body is held once, shared by every constant
         * and every request.
         */
        private static String errorMessage = "";

        ResponseTransactionCode(final int code){
            this.code = code;
        }

        public int getCode(){
            return code;
        }

        public static void setErrorMessage(final String message) {
            ResponseTransactionCode.errorMessage = message;
        }

        /**
         * Compares raw code values. RESPONSE_OK and any unmatched code give null.
         * INVALID_USER_NAME shares the not-found title, and INVALID_DEVICE_ID shares the
         * unauthorized title.
         */
        public String getErrorTitle(final Context context) {
            if (code == CONNECTION_PROBLEM.code) {
                return context.getString(R.string.error_connection_problem_title);
            } else if(code == RESPONSE_OK.code) {
                return null;
            } else if (code == BAD_REQUEST.code) {
                return context.getString(R.string.error_bad_request);
            } else if (code == INVALID_USER_NAME.code) {
                return context.getString(R.string.error_not_found);
            } else if (code == UNAUTHORIZED.code) {
                return context.getString(R.string.error_unauthorized_title);
            } else if (code == INVALID_DEVICE_ID.code) {
                return context.getString(R.string.error_unauthorized_title);
            } else if (code == FORBIDDEN.code) {
                return context.getString(R.string.error_forbidden_title);
            } else if (code == NOT_FOUND.code) {
                return context.getString(R.string.error_not_found);
            } else if (code == SERVICE_UNAVAILABLE.code) {
                return context.getString(R.string.error_service_unavailable);
            } else if (code == INTERNAL_SERVER_ERROR.code) {
                return context.getString(R.string.error_internal_server_error);
            } else if (code == NO_INTERNET_CONNECTION.code) {
                return context.getString(R.string.error_no_internet_connection);
            } else if (code == REASON_UNKNOWN.code) {
                return context.getString(R.string.error_unknown);
            }
            return null;
        }

        /**
         * Same branching as getErrorTitle but with message resources. RESPONSE_OK and codes
         * without a branch return null.
         */
        public String getErrorMessage(final Context context) {
            if(code == CONNECTION_PROBLEM.code) {
                return context.getString(R.string.error_connection_problem_message);
            } else if(code == RESPONSE_OK.code) {
                return null;
            } else if (code == BAD_REQUEST.code) {
                return context.getString(R.string.error_bad_request_msg);
            } else if (code == INVALID_USER_NAME.code) {
                return context.getString(R.string.error_invalid_username_message);
            } else if (code == UNAUTHORIZED.code) {
                return context.getString(R.string.error_unauthorized_body);
            } else if (code == INVALID_DEVICE_ID.code) {
                return context.getString(R.string.error_invalid_id_message);
            } else if (code == FORBIDDEN.code) {
                return context.getString(R.string.error_forbidden_body);
            } else if (code == NOT_FOUND.code) {
                return context.getString(R.string.error_not_found_msg);
            } else if (code == INTERNAL_SERVER_ERROR.code) {
                return context.getString(R.string.error_internal_server_error_msg);
            } else if (code == NO_INTERNET_CONNECTION.code) {
                return context.getString(R.string.error_no_internet_connection_msg);
            } else if (code == REASON_UNKNOWN.code) {
                return context.getString(R.string.error_unknown_msg);
            }
            return null;
        }

        /**
         * Exact matches are checked before the 2xx range, and anything unmatched becomes
         * REASON_UNKNOWN. For example, 204 gives RESPONSE_OK, 302 gives REASON_UNKNOWN, and -404
         * also gives REASON_UNKNOWN because INVALID_USER_NAME has no branch here.
         */
        public static ResponseTransactionCode getFromCode(final int code) {
            if(code == UNAUTHORIZED.code) {
                return UNAUTHORIZED;
            }

            if(code == INVALID_DEVICE_ID.code) {
                return INVALID_DEVICE_ID;
            }

            if(code == FORBIDDEN.code) {
                return FORBIDDEN;
            }

            if(code == NOT_FOUND.code) {
                return NOT_FOUND;
            }

            if(code == BAD_REQUEST.code) {
                return BAD_REQUEST;
            }

            if(code == SERVICE_UNAVAILABLE.code) {
                return SERVICE_UNAVAILABLE;
            }

            if(code == INTERNAL_SERVER_ERROR.code) {
                return INTERNAL_SERVER_ERROR;
            }

            if(code >= 200 && code <= 299) {
                return RESPONSE_OK;
            }

            if(code == CONNECTION_PROBLEM.code) {
                return CONNECTION_PROBLEM;
            }

            if(code == NO_INTERNET_CONNECTION.code) {
                return NO_INTERNET_CONNECTION;
            }

            return REASON_UNKNOWN;
        }

    }

    /**
     * Volley calls this when it sends the request. Rebuilding the fixed headers from preferences
     * on each call lets a re-queued request pick up the current token and user id.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        headers.put("Content-Type", "application/json");

        headers.put("token", mPreferenceManager.getToken());
        headers.put("userid", mPreferenceManager.getUserId());

        // Runs after the fixed headers, so a subclass can add keys or replace any of the three.
        putHeaders();

        return headers;
    }

    /** real handling of the response */
    protected abstract void handleApiResponse(final T apiResponse);

    /** real handling of errors */
    protected abstract void handleApiError(final VolleyError error);

    /** putting headers into header */
    protected abstract void putHeaders();

    /**
     * The URL is signed once, here, so every re-queue of this object reuses that signed URL. The
     * retry policy gives a 4 second first timeout and up to 3 Volley retries, with each retry's
     * timeout grown by the default backoff multiplier.
     */
    public ApiVolleyHandler(final int method, final String url, final Response.ErrorListener listener,
            final Class<T> responseClass, final Context context, final boolean startProgressDialog) {
        super(method, UrlSigner.signRequest(url), listener);

        // Must exist before the request is queued, because getHeaders reads the token and user id
        // from it.
        mPreferenceManager = new PreferenceManager(context);

        this.locationApiService = application.getLocationApiService();
        this.appVersionCode = application.getAppVersionCode();

        setRetryPolicy(new DefaultRetryPolicy(4 * 1000, 3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        this.context = context;
        this.responseClass = responseClass;
        this.startProgressDialog = startProgressDialog;
        this.handleForbiddenErrors = true;

        // Handler() needs a looper on the current thread, so this constructor must run on a looper
        // thread, normally the main thread when dialogs are involved.
        this.uiThreadHandler = new Handler();

        this.headers = new HashMap<>();
    }

    /**
     * The dialog is made only for an Activity that is not finishing. Any dialog left from an
     * earlier start is dismissed first. A failure while building it is logged, and the request is
     * still queued.
     */
    public void start() {
        String temp = getClass().getName();
        if (startProgressDialog && context instanceof Activity &&
                !((Activity) context).isFinishing()) {
            try {
                if (loadingDialog != null) {
                    try {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    } catch (final Exception ex) {
                    }
                }
                this.loadingDialog = new DialogProgress(context, startProgressDialog);
            } catch(final Exception ex) {
                this.loadingDialog = null;

                ex.printStackTrace();
            }
        }
        // After this, Volley calls getHeaders, then parseNetworkResponse or parseNetworkError, off
        // the main thread.
        locationApiService.queue.add(this);
    }

    /**
     * Runs on a Volley worker thread, so UI work and callbacks are posted to uiThreadHandler.
     * Results reach subclasses only through those posts. The returned Response is an empty
     * success, which Volley needs to finish the request.
     */
    @Override
    protected Response<String> parseNetworkResponse(final NetworkResponse response) {

        // The null check is repeated inside the runnable because another posted task may already
        // have dismissed and cleared the dialog.
        if(loadingDialog != null) {
            uiThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                }
            });
        }

        if(response == null){
            parseNetworkError(new VolleyError("NetworkResponse is null."));
        } else {
            // This code stays set if parsing later fails, so parseNetworkError keeps it rather
            // than deriving a new one.
            transactionCode = ResponseTransactionCode.getFromCode(response.statusCode);

            if(transactionCode == ResponseTransactionCode.RESPONSE_OK) {
                // Raw bytes are wrapped without parsing. If data is null, nothing is posted, so
                // neither callback runs for that response.
                if(responseClass == ImageApiResponse.class) {
                    if(response.data != null) {
                        final ImageApiResponse imageApiResponse = new ImageApiResponse();

                        imageApiResponse.image = response.data;

                        uiThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                handleApiResponse((T)imageApiResponse);
                            }
                        });
                    }
                } else {
                    // Decoded with the platform default charset.
                    body = new String(response.data);

                    // password recovery may answer with an empty body, which is not parsed
                    if((body != null && body.length() > 1)
                            || responseClass != PasswordRecoveryApiResponse.class)
                    {
                        try {
                            apiResponse = locationApiService.getObjectMapper().fromJson(body, responseClass);
                        } catch(final Exception ex) {
                            ex.printStackTrace();
                            // Execution stops here, so no success post follows the error
                            // handling.
                            parseNetworkError(new VolleyError("Parsing error."));
                            return Response.success(null, null);
                        }
                    }

                    try {
                        uiThreadHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                handleApiResponse(apiResponse);
                            }
                        });
                    } catch(final Exception ex) {
                        ex.printStackTrace();
                        parseNetworkError(new VolleyError(response));
                    }

                }

            } else {
                // The VolleyError built here has no networkResponse, so parseNetworkError finds no
                // error body or source header, and the specific code set above is the one acted
                // on. For example, a 404 status keeps NOT_FOUND and takes the retry path.
                parseNetworkError(new VolleyError("Status code not OK."));
            }
        }

        return Response.success(null, null);
    }

    /**
     * Called by Volley for transport or HTTP failures and directly by parseNetworkResponse. When
     * called from parseNetworkResponse, the returned error is dropped, so only the callbacks
     * posted here report the failure. It dispatches in this order: NOT_FOUND retry, FORBIDDEN with
     * handleForbiddenErrors off, BAD_REQUEST or a dialog for an Activity context, and otherwise a
     * plain handleApiError.
     */
    @Override
    protected VolleyError parseNetworkError(final VolleyError volleyError) {

        if(volleyError != null) {
            volleyError.printStackTrace();
            if (volleyError.networkResponse != null) {
                final byte[] data = volleyError.networkResponse.data;
            }
        }

        String responseSource = "";

        String errorCode = "";

        // Reads errorCode and message from a JSON error body. A missing, empty or non-JSON body,
        // or a missing networkResponse, is caught, leaving errorCode "" and the stored message
        // unchanged.
        try {
            final JSONObject jsonObject = new JSONObject(new String(volleyError.networkResponse.data));
            if (jsonObject.has("errorCode")) {
                errorCode = jsonObject.getString("errorCode");
            }

            if (jsonObject.has("message")) {
                final String responseMessage = jsonObject.getString("message");
                ResponseTransactionCode.setErrorMessage(responseMessage);
            }
        } catch (Throwable t) {

        }

        // Prefers the X-Android-Response-Source header and falls back to the status code as text,
        // so a 401 without that header gives "401". Any exception, such as a missing
        // networkResponse, makes it null.
        try {
            if((responseSource = volleyError.networkResponse.headers.get("X-Android-Response-Source")) == null) {
                responseSource = String.valueOf(volleyError.networkResponse.statusCode);
            }
        } catch(final Exception ex) {
            responseSource = null;
        }

        // A NoConnectionError always wins. Otherwise a code already set from the status line, such
        // as FORBIDDEN, is kept. transactionCode is cleared before each re-queue of this same
        // object.
        if(volleyError instanceof NoConnectionError) {
            transactionCode = ResponseTransactionCode.NO_INTERNET_CONNECTION;
        } else {
            // try to determine error
            if(transactionCode == null || transactionCode == ResponseTransactionCode.REASON_UNKNOWN) {
                if (responseSource != null && responseSource.contains("200")) {
                    transactionCode = ResponseTransactionCode.RESPONSE_OK;
                } else if (responseSource != null && responseSource.contains("400")) {
                    transactionCode = ResponseTransactionCode.BAD_REQUEST;
                } else if (responseSource != null && responseSource.contains("401")) {
                    // The pattern has no regex metacharacters, so this is an exact comparison. A
                    // 401 with body {"errorCode":"INVALID_DEVICE_ID"} becomes INVALID_DEVICE_ID,
                    // and any other 401 becomes UNAUTHORIZED.
                    if (errorCode.matches("INVALID_DEVICE_ID")) {
                        transactionCode = ResponseTransactionCode.INVALID_DEVICE_ID;
                    } else {
                        transactionCode = ResponseTransactionCode.UNAUTHORIZED;
                    }
                } else if (responseSource != null && responseSource.contains("403")) {
                    transactionCode = ResponseTransactionCode.FORBIDDEN;
                } else if (responseSource != null && responseSource.contains("404")) {
                    transactionCode = ResponseTransactionCode.NOT_FOUND;
                } else if ((responseSource != null && responseSource.contains("500")) || volleyError instanceof ServerError) {
                    transactionCode = ResponseTransactionCode.INTERNAL_SERVER_ERROR;

                    if(responseSource.contains("503")) {
                        transactionCode = ResponseTransactionCode.SERVICE_UNAVAILABLE;
                    }
                } else {
                    transactionCode = ResponseTransactionCode.CONNECTION_PROBLEM;
                }
            }
        }

        final Context context = this.context;

        // Traced: the first 404 finds count 0, re-queues and makes it 1. The second and third 404s
        // raise it to 2 and 3. The fourth 404 finds 3, reports the error and resets count to 0.
        // That is 3 re-queues and one report.
        if(transactionCode == ResponseTransactionCode.NOT_FOUND) {

            // retry up to three times before reporting the error
            uiThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (count < 3) {
                        transactionCode = null;
                        locationApiService.queue.add(ApiVolleyHandler.this);
                        count++;
                    } else {
                        handleApiError(volleyError);
                        count = 0;
                    }
                }
            });
        } else if(transactionCode == ResponseTransactionCode.FORBIDDEN && !handleForbiddenErrors) {
            uiThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleApiResponse(null);
                }
            });
        } else if(context instanceof Activity) {
            // BAD_REQUEST goes straight to the subclass with no dialog.
            if(transactionCode == ResponseTransactionCode.BAD_REQUEST) {
                uiThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleApiError(volleyError);
                    }
                });
            } else {
                final Activity activity = (Activity) this.context;
                uiThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reapplies the preferred language before the dialog is built, so its
                        // strings load in that language. For example, a device locale "en" with
                        // preference "fr" is switched to the locale Utils.getLocaleForLanguage
                        // gives for "fr".
                        final Resources resources = context.getResources();
                        final Configuration config = resources.getConfiguration();
                        final String language = mPreferenceManager.getLanguage();
                        if(!config.locale.getLanguage().equals(language)) {
                            final Configuration newConfig = new Configuration(config);
                            newConfig.locale = Utils.getLocaleForLanguage(language);
                            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
                        }
                        try {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }

                            // A finishing Activity gets no dialog, and the error is reported at
                            // once.
                            if (!activity.isFinishing()) {
                                // The dialog content comes from transactionCode. Every button path
                                // either reports the error or re-queues the request, and a
                                // re-queue happens only for NoConnectionError.
                                new DialogConfirmation(activity, transactionCode) {
                                    @Override
                                    public void handleClick(ALERT_DIALOG_BUTTON_TYPE alertDialogButtonType) {
                                        // Opens system settings with request code
                                        // RESULT_KEY_SETTINGS and reports the error right away,
                                        // without waiting for the settings screen to return.
                                        if (alertDialogButtonType == ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_SETTINGS) {
                                            final Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                            activity.startActivityForResult(intent, RESULT_KEY_SETTINGS);
                                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                            handleApiError(volleyError);
                                        } else if (alertDialogButtonType == ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_OK) {
                                            if (volleyError instanceof NoConnectionError) {
                                                // Clearing the code lets the next attempt be
                                                // classified afresh. count is not reset on this
                                                // path.
                                                transactionCode = null;
                                                locationApiService.queue.add(ApiVolleyHandler.this);
                                            } else {
                                                handleApiError(volleyError);
                                            }
                                        } else if (alertDialogButtonType == ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_YES) {
                                            if (volleyError instanceof NoConnectionError) {
                                                transactionCode = null;
                                                locationApiService.queue.add(ApiVolleyHandler.this);
                                            } else {
                                                handleApiError(volleyError);
                                            }
                                        } else if (alertDialogButtonType == ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_OK_INVALID_ID) {
                                            // Sign-out runs only when context is a MainActivity. It
                                            // signs out, clears trip preferences and restarts
                                            // MainActivity in a cleared task before reporting the
                                            // error.
                                            if (volleyError instanceof NoConnectionError) {
                                                transactionCode = null;
                                                locationApiService.queue.add(ApiVolleyHandler.this);
                                            } else {
                                                if (context instanceof MainActivity) {
                                                    ((MainActivity)context).onSignOutHelper();
                                                }
                                                // Trip preferences are cleared for any Activity
                                                // context, not only MainActivity.
                                                application.getTripPreferences().clear();

                                                final Intent intent = new Intent(context, MainActivity.class);
                                                // NEW_TASK with CLEAR_TASK replaces the current task
                                                // with a fresh MainActivity.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                getContext().startActivity(intent);
                                                handleApiError(volleyError);
                                            }
                                        }
                                    }
                                };
                            } else {
                                handleApiError(volleyError);
                            }
                        } catch(final Exception ex) {
                            // Any exception while showing the typed dialog falls back to a generic
                            // connection-problem dialog whose only action opens settings.
                            ex.printStackTrace();

                            if (!activity.isFinishing()) {
                                new DialogConfirmation(context, resources.getString(R.string.error_connection_problem_title),
                                        resources.getString(R.string.error_connection_problem_message),
                                        DialogConfirmation.ALERT_DIALOG_TYPE.ALERT_DIALOG_TYPE_SETTINGS) {
                                    @Override
                                    public void handleClick(ALERT_DIALOG_BUTTON_TYPE alertDialogButtonType) {
                                        if (alertDialogButtonType == ALERT_DIALOG_BUTTON_TYPE.ALERT_DIALOG_SETTINGS) {
                                            final Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                            activity.startActivityForResult(intent, RESULT_KEY_SETTINGS);
                                            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                        }
                                    }
                                };
                            }
                            // Runs right after the fallback dialog is built, not on a button
                            // press, so the subclass hears of the error whether or not a dialog
                            // appeared.
                            handleApiError(volleyError);
                        }
                    }
                });
            }
        } else {
            // Contexts that are not Activities never get a dialog or a retry prompt, only the
            // callback.
            uiThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleApiError(volleyError);
                }
            });
        }
        // The returned error is what Volley passes on for delivery when it called this method
        // itself.
        return super.parseNetworkError(volleyError);
    }

    /**
     * Parses json as an object and returns the value under the given key. It returns null when
     * json is not a JSON object or the key is absent, so {"message":"x"} with key "message" gives
     * "x", while the same text with key "error" gives null.
     */
    public String trimMessage(final String json, final String rsult_message){
        final String trimmedString;

        try{

            final JSONObject obj = new JSONObject(json);
            trimmedString = obj.getString(rsult_message);
        } catch(final JSONException e){
            e.printStackTrace();
            return null;
        }

        return trimmedString;
    }
}
