/*
 * Base activity that shares dialogs, soft-keyboard and toolbar helpers, passcode gating,
 * push-token registration and Retrofit callback handling with its subclasses. onCreate fetches the
 * UBIApplication and builds the Bluetooth-disconnect and progress dialogs, which subclasses reach
 * through getters. onDestroy dismisses whichever dialogs are still showing. Every instance writes
 * the static slastActiveActivity on back, finish and stop, and loadPasscodeScreen reads it to
 * decide whether to open PasscodeActivity. registerToken builds a request and posts it through
 * ApiService, and the inner UBICallback turns Retrofit results into onSuccess and onFailure calls.
 */
package com.fendato.surround.presentation.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.fendato.surround.R;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.RequestException;
import com.fendato.surround.business.network.entity.RequestResponse;
import com.fendato.surround.business.network.entity.Result;
import com.fendato.surround.business.network.request_entity.RegisterTokenRequest;
import com.fendato.surround.business.network.request_entity.RequestBody;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.settings.PasscodeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class UBIActivity extends AppCompatActivity
{

    /**
     * Request code compared in onRequestPermissionsResult; the byte is widened to int for that
     * comparison.
     */
    private static final byte LOCATION_REQUEST = 9;
    /**
     * Static, so all activities extending this class share one value: the simple class name of
     * whichever instance last went back, finished or stopped.
     */
    public static String slastActiveActivity = "";
    UBIApplication application;

    private MaterialDialog infoDialog;
    private MaterialDialog progressDialog;

    /**
     * Starts false, so the first loadPasscodeScreen call on an instance never opens the passcode
     * screen; later calls may.
     */
    private boolean showPasscode = false;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        application = UBIApplication.getInstance();
        // Runs after application is assigned, because both dialog button handlers read it.
        setupDialogs();
    }

    private void setupDialogs()
    {
        infoDialog = new MaterialDialog.Builder(this)
            .title(R.string.error_default_title)
            .content(R.string.error_bluetooth_disconnected)
            .positiveText(R.string.reconnect)
            .negativeText(R.string.go_to_dashboard)
            .onPositive((dialog, which) -> {
                // A reconnect is attempted only when the tag manager has a device to pair, and it
                // uses that device's Bluetooth address.
                if (application.getTagManager().getDeviceToPair() != null)
                {
                    BLE bikeBluetoothLe = application.getTagManager().getDeviceToPair();
                    application.getTagManager().getBluetoothLeService()
                               .reconnect(bikeBluetoothLe.getBluetoothDevice().getAddress());
                }
            })
            .onNegative((dialog, which) -> {
                if (application.getTagManager().getDeviceToPair() != null)
                {
                    BLE bikeBluetoothLe = application.getTagManager().getDeviceToPair();
                    application.getTagManager().getBluetoothLeService()
                               .disconnect(bikeBluetoothLe.getBluetoothDevice().getAddress());
                    // The activity finishes only when a device was disconnected. With no device,
                    // the negative button leaves the activity open.
                    finish();
                }
            }).build();

        // progress(true, 0) makes the bar indeterminate, and cancelable(true) lets the user close
        // the dialog with back.
        progressDialog = new MaterialDialog.Builder(this)
            .theme(Theme.LIGHT)
            .title(R.string.loading)
            .cancelable(true)
            .content(R.string.pleaseWait)
            .progress(true, 0).build();
    }

    public MaterialDialog getInfoDialog()
    {
        return infoDialog;
    }

    public MaterialDialog getProgressDialog()
    {
        return progressDialog;
    }

    protected void showKeyboard()
    {
        View view = getCurrentFocus();

        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    protected void showKeyboard(View view)
    {
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    public void showAlertDialog(int title, int message, int buttonPositive, DialogInterface.OnClickListener onPositive)
    {
        // Only the dialog stored in alertDialog is replaced, so at most one dialog from this
        // method shows at a time. setCancelable(false) leaves the positive button as the only way
        // to close it.
        if (alertDialog != null && alertDialog.isShowing())
        {
            alertDialog.dismiss();
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(title)
                          .setMessage(message)
                          .setPositiveButton(buttonPositive, onPositive)
                          .setCancelable(false);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed()
    {
        // The name is recorded before the superclass call, so it is already in place when super
        // finishes the activity.
        UBIActivity.slastActiveActivity = getClass().getSimpleName();
        super.onBackPressed();
    }

    @Override
    public void finish()
    {
        UBIActivity.slastActiveActivity = getClass().getSimpleName();
        super.finish();
    }

    @Override
    protected void onStop()
    {
        UBIActivity.slastActiveActivity = getClass().getSimpleName();
        super.onStop();
    }

    /**
     * Example: activity A goes to the background and its onStop writes "A". If A calls this method
     * when it returns and a passcode is set, PasscodeActivity opens. If instead A started B and B
     * was finished, the value is "B" when A returns, so no passcode is asked for.
     */
    protected void loadPasscodeScreen()
    {
        PreferenceManager preferenceManager = new PreferenceManager(getBaseContext());
        if (preferenceManager.hasPasscode() && showPasscode && slastActiveActivity.equalsIgnoreCase(getClass()
                                                                                                          .getSimpleName()))
        {
            PasscodeActivity.start(this, 1);
        }
        // Set after the check, so it affects only later calls.
        showPasscode = true;
    }

    public void hideKeyboard()
    {
        // The focused view's window token is needed to hide the keyboard; if nothing has focus,
        // the call does nothing.
        View view = getCurrentFocus();

        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void hideKeyboard(View view)
    {
        if (view != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void enableUpNavigation(Toolbar toolbar)
    {
        // The default up action hides the keyboard, then finishes the activity.
        enableUpNavigation(toolbar, view -> {
            hideKeyboard();
            finish();
        });
    }

    protected void enableUpNavigation(Toolbar toolbar, View.OnClickListener onClickListener)
    {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    /**
     * Pushes the toolbar down by the status bar height, because the flags set at the end let the
     * layout draw under the status bar. The toolbar's parent must supply FrameLayout or
     * LinearLayout params: the LinearLayout cast is tried only when the FrameLayout cast fails,
     * and any other type throws from the catch block. The optional extra view must have
     * LinearLayout params. Example: a 63 px status bar gives both views a top margin of 63.
     */
    protected void fixToolbarMargin(Toolbar toolbar, View view)
    {
        int statusBarHeight = getStatusBarHeight();
        try
        {
            ((FrameLayout.LayoutParams) toolbar.getLayoutParams()).setMargins(0, statusBarHeight, 0, 0);
        }
        catch (ClassCastException ex)
        {
            ((LinearLayout.LayoutParams) toolbar.getLayoutParams()).setMargins(0, statusBarHeight, 0, 0);
        }

        if (view != null)
        {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).setMargins(0, statusBarHeight, 0, 0);
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    protected void fixToolbarMargin(Toolbar toolbar)
    {
        fixToolbarMargin(toolbar, null);
    }

    protected int getStatusBarHeight()
    {
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform has no status_bar_height dimension; the method
        // then returns 0, which leaves the margins unchanged.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0)
        {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    public void showAlertDialog(int title, int message, int buttonPositive, int buttonNegative,
                                DialogInterface.OnClickListener onPositive,
                                DialogInterface.OnClickListener onNegative)
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonPositive, onPositive)
            .setNegativeButton(buttonNegative, onNegative);

        dialogBuilder.show();
    }

    public void showToast(int message)
    {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only the location request code is handled, and only the first grant result is read. If
        // permission is granted but the GPS and network providers are both off, the system
        // location settings screen opens.
        if (requestCode == LOCATION_REQUEST)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }
        }
    }

    public static void registerToken(Context context, String appName, String uniqueId)
    {
        // TextUtils.isEmpty treats null as empty, so a null or empty token or app name sends
        // nothing.
        if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(appName))
        {
            return;
        }

        RegisterTokenRequest registerTokenRequest = new RegisterTokenRequest();
        registerTokenRequest.setToken(uniqueId);
        registerTokenRequest.setAppName(appName);

        registerTokenRequest.setPlatform("2");

        // The app version is set only when context is non-null and the package lookup succeeds;
        // otherwise the request is sent without it.
        if (context != null)
        {
            PackageInfo pInfo = null;
            try
            {
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // Uses the integer versionCode, not the version name.
                registerTokenRequest.setAppVersion(String.valueOf(pInfo.versionCode));
            }
            catch (PackageManager.NameNotFoundException e)
            {
                Timber.e("EndPairingFragment Get token error: %s", e.getMessage());
            }
        }

        registerTokenRequest.setPushType("1");
        registerTokenRequest.setHandsetId("YOUR_HANDSET_ID");

        registerTokenToServer(context, new RequestBody<>(registerTokenRequest));
    }

    private static void registerTokenToServer(Context context, RequestBody<RegisterTokenRequest> registerTokenRequest)
    {
        // The response is ignored whatever its status. Only Retrofit's onFailure path writes the
        // preference.
        ApiService.getInstance(context)
                  .registerToken(registerTokenRequest, new Callback<RequestResponse>()
                  {

                      @Override
                      public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response)
                      {
                      }

                      @Override
                      public void onFailure(Call<RequestResponse> call, Throwable t)
                      {
                          // Stores a marker value after a failed registration
                          new PreferenceManager(context).setRegisterToken("^$#@!*)(-&1{%&1}%&1{%&1}%&1{%&1}%&1{%&1}%&1{%&1}%-^$#@!*)(");
                      }
                  });
    }

    /**
     * An inner class rather than a static one, so it can call getString and pass UBIActivity.this.
     * It must therefore be created from an activity instance, and it keeps that activity
     * referenced until the call completes.
     */
    public abstract class UBICallback<T extends Result> implements Callback<RequestResponse<T>>
    {

        @Override
        public void onResponse(Call<RequestResponse<T>> call, Response<RequestResponse<T>> response)
        {
            // Retrofit leaves the body null for a non-2xx status. Example: a 500 reply logs its
            // code and message and reports the format-error string through onFailure(String).
            if (response.body() != null)
            {
                onSuccess(response.body().getResult());
            }
            else
            {
                Timber.e("ServerRequest error: Empty response, " + response.code() + ", " + response.message());
                onFailure(getString(R.string.error_response_not_correct_format));
            }
        }

        @Override
        public void onFailure(Call<RequestResponse<T>> call, Throwable t)
        {
            Timber.e(t.getMessage());

            // A RequestException supplies its own user-facing text. Any other Throwable is
            // reported with the timeout string, and onTimeOut is never called from this class.
            if (t instanceof RequestException)
            {
                RequestException requestException = (RequestException) t;
                onFailure(requestException.getUserMessage(UBIActivity.this));
            }
            else
            {
                onFailure(getString(R.string.error_time_out));
            }
        }

        public abstract void onSuccess(T data);

        /**
         * Default no-op; subclasses override onFailure(String) and onTimeOut only when they need
         * them.
         */
        public void onFailure(String message)
        {
        }

        public void onTimeOut()
        {
        }
    }

    @Override
    protected void onDestroy()
    {
        // Each dialog still showing is dismissed before super.onDestroy, while the activity's
        // window still exists.
        if (infoDialog != null && infoDialog.isShowing()) infoDialog.dismiss();
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Always returns true.
     */
    public static boolean isTrueLane()
    {
        return true;
    }
}
