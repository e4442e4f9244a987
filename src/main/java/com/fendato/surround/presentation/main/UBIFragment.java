/*
 * Base fragment for the app's screens. When its view is created it fetches the application
 * singleton and its tag manager, and it routes navigation, dialogs, toasts and keyboard hiding
 * through the hosting activity, which must be a UBIActivity; some helpers further need
 * MainActivity. Fragment swaps all target the main activity container, either pushed onto the back
 * stack or replaced without history. Two inner callback classes turn Retrofit responses into
 * onSuccess and onFailure(String) hooks and drop results once the fragment is detached. A static
 * menu marker is shared by every instance, and one Bluetooth GATT broadcast receiver can be
 * registered on the activity.
 */
package com.fendato.surround.presentation.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.fendato.surround.R;
import com.fendato.surround.business.network.RequestException;
import com.fendato.surround.business.network.entity.DashboardResult;
import com.fendato.surround.business.network.entity.RequestResponse;
import com.fendato.surround.business.network.entity.Result;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.core.bluetooth.ble.GattUpdateInterface;
import com.fendato.surround.core.bluetooth.ble.GattUpdateReceiver;
import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;
import com.fendato.surround.presentation.alerts.AlertsFragment;
import com.fendato.surround.presentation.dashboard.DashboardFragment;
import com.fendato.surround.presentation.help.AboutFragment;
import com.fendato.surround.presentation.settings.SettingsFragment;
import com.fendato.surround.tags.manager.TagManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public abstract class UBIFragment extends Fragment {
    public static int MENU_DASHBOARD = 0;
    public static int MENU_ALERTS = 3;
    public static int MENU_SETTINGS = 4;
    public static int MENU_ABOUT = 10;
    /**
     * Shared by all fragments and written by setCurrentMenuId; an int field starts at 0, which
     * equals MENU_DASHBOARD.
     */
    public static int CURRENT_MENU;
    public static int MENU_CRASH = 6;
    /**
     * Only a permission result carrying this request code triggers the location-settings check in
     * onRequestPermissionsResult.
     */
    private static final byte LOCATION_REQUEST = 0x09;

    public UBIApplication appInstance;
    protected TagManager mTagManager;
    /**
     * Last dialog built by the overloads that store it; those dismiss a still-showing one first,
     * so their dialogs never stack.
     */
    private AlertDialog mAlertDialog;

    /**
     * Null until registerBroadcastReceiver runs, and reset to null by a successful
     * unregisterBroadcastReceiver.
     */
    GattUpdateReceiver mGattUpdateReceiver = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here, so subclasses must call super.onCreateView before using appInstance or
        // mTagManager in their own view setup.
        appInstance = UBIApplication.getInstance();
        mTagManager = appInstance.getTagManager();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A retained instance survives activity re-creation, so fields such as mAlertDialog and
        // mGattUpdateReceiver outlive a rotation.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        // Clears the toolbar actions left by the previous screen, but only when the host is a
        // MainActivity that has a toolbar.
        if (getMainActivity() != null) {
            if (getMainActivity() instanceof MainActivity && ((MainActivity) getMainActivity()).getToolbar() != null) {
                ((MainActivity) getMainActivity()).getToolbar().getMenu().clear();
            }
        }
    }

    /**
     * returns Main Activity associated with this fragment
     *
     * @return Main Activity
     */
    public MainActivity getParentActivity() {
        // Null once detached; throws ClassCastException if the host is not a MainActivity.
        return ((MainActivity) getActivity());
    }

    /**
     * Returns the activity, so it is null once the fragment is detached; the callbacks below check
     * for that before using it.
     */
    public Context getContext() {
        return getActivity();
    }

    /**
     * The progress and info dialogs belong to MainActivity, so every fragment on it shares the
     * same instances.
     */
    public MaterialDialog getProgressDialog() {
        return getParentActivity().getProgressDialog();
    }

    public MaterialDialog getInfoDialog() {
        return getParentActivity().getInfoDialog();
    }

    /**
     * Reads the chosen device as JSON from the fragment arguments and parses it with Gson; it
     * returns null when there are no arguments or the parse yields null.
     */
    public BLE getDeviceExtra() {
        BLE oDevice = null;
        if (getArguments() != null) {
            Gson gson = new Gson();
            oDevice = gson.fromJson(getArguments().getString("it.octotelematics.octo.CHOSEN_DEVICE", ""), BLE.class);
            if (oDevice == null) {
                return null;
            }
        }
        return oDevice;
    }

    /**
     * Empty by default; subclasses override it to handle back presses.
     */
    public void onBackPressed() {
    }

    /**
     * popBackStack only queues the pop, so the previous fragment is shown after this method
     * returns.
     */
    protected void navigateBack() {
        if (getMainActivity() != null) {
            getMainActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Pushes the transaction under a tag such as "class ...AlertsFragment", so back returns here;
     * replaceFragment below swaps without an entry. commitAllowingStateLoss lets either run after
     * state is saved, but the change is lost if the activity is then re-created.
     */
    public void changeFragment(Fragment neFragment) {
        final FragmentManager fm = ((UBIActivity) getMainActivity()).getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.main_activity_container, neFragment);
        ft.addToBackStack(neFragment.getClass().toString());
        ft.commitAllowingStateLoss();
    }

    public void replaceFragment(Fragment neFragment) {
        final FragmentManager fm = ((UBIActivity) getMainActivity()).getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.main_activity_container, neFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Maps a fragment type to its menu id; for example, a SettingsFragment sets CURRENT_MENU to 4,
     * and any other type leaves it unchanged.
     */
    private void setCurrentMenuId(Fragment fragment) {
        if (fragment instanceof AlertsFragment) {
            CURRENT_MENU = MENU_ALERTS;
        } else if (fragment instanceof AboutFragment) {
            CURRENT_MENU = MENU_ABOUT;
        } else if (fragment instanceof SettingsFragment) {
            CURRENT_MENU = MENU_SETTINGS;
        } else if (fragment instanceof DashboardFragment) {
            CURRENT_MENU = MENU_DASHBOARD;
        }
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The IllegalStateException thrown
     * after state is saved is swallowed, so the call then does nothing.
     */
    protected void clearBackStack() {
        try {
            if (getActivity() != null)
                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException ise) {
        }
    }

    /**
     * Unlike appInstance, which comes from the static singleton, this returns null once the
     * fragment is detached.
     */
    protected UBIApplication getApplication() {
        UBIActivity currentActivity = this.getMainActivity();
        if (currentActivity != null) {
            UBIApplication currentApp = (UBIApplication) currentActivity.getApplication();
            return currentApp;
        }
        return null;
    }

    public UBIActivity getMainActivity() {
        // Throws ClassCastException if the host is not a UBIActivity.
        return (UBIActivity) getActivity();
    }

    public void hideKeyboard() {
        if (getMainActivity() != null) {
            getMainActivity().hideKeyboard();
        }
    }

    protected void applyGradient(View v, int color1, int color2) {
        if (getMainActivity() instanceof MainActivity)
            ((MainActivity) getMainActivity()).applyGradient(v, color1, color2);
    }

    public void showAlertDialog(int title, int message, int positiveTextId, int negativeTextId, DialogInterface.OnClickListener listenerPositive,
                                DialogInterface.OnClickListener listenerNegative) {
        // Unlike the other overloads, this dialog is not kept in mAlertDialog, is not dismissed by
        // later calls, and can be cancelled without pressing a button.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveTextId, listenerPositive)
                .setNegativeButton(negativeTextId, listenerNegative)
                .show();
    }

    protected void showAlertDialog(int title, String message, int positiveTextId, int negativeTextId, DialogInterface.OnClickListener listenerPositive,
                                   DialogInterface.OnClickListener listenerNegative) {

        // Dismissing the previous dialog leaves only the newest visible; setCancelable(false)
        // means the user must press a button to close it.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveTextId, listenerPositive)
                .setNegativeButton(negativeTextId, listenerNegative)
                .setCancelable(false);
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * Single-button form using the app's AlertDialogTheme; the next overload differs only by
     * taking the message as a String.
     */
    public void showAlertDialog(int title, int message, int positiveTextId, DialogInterface.OnClickListener listenerPositive) {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveTextId, listenerPositive)
                .setCancelable(false);
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    public void showAlertDialog(int title, String message, int positiveTextId, DialogInterface.OnClickListener listenerPositive) {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveTextId, listenerPositive)
                .setCancelable(false);
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    public void showPromptAlertDialog(int title, int message, int positiveTextId, int hint, onAlertDialogPositiveClickListener listenerPositive, DialogInterface.OnClickListener listenerNegative) {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    public void showToast(int message) {
        // The message is a string resource id and is shown as a long toast.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults can be empty when the request is interrupted, hence the length check. If
        // the permission is granted but both the GPS and network providers are off, the system
        // location settings open so the user can enable one.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        }
    }


    /**
     * Being an inner class lets it check the fragment's isAdded and getActivity, and it keeps a
     * reference to the fragment until the call completes. Subclasses receive the result already
     * unwrapped from RequestResponse in onSuccess.
     */
    public abstract class UBICallback<T extends Result> implements Callback<RequestResponse<T>> {

        public abstract void onSuccess(T result);

        /**
         * The default shows a short toast only while the fragment is attached.
         */
        public void onFailure(String message) {
            if (isAdded() && getContext() != null)
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }

        public void onTimeOut() {

        }

        @Override
        public void onResponse(Call<RequestResponse<T>> call, Response<RequestResponse<T>> response) {
            // Responses that arrive after detachment are ignored. Retrofit gives a null body for
            // non-2xx status, and that case is only logged; onFailure(String) is not called.
            if (getActivity() != null) {
                if (isAdded()) {
                    RequestResponse<T> requestResponse = response.body();
                    if (requestResponse != null) {
                        onSuccess(requestResponse.getResult());
                    } else {
                        Timber.e("ServerRequest error: Empty response, " + response.code() + ", " + response.message());
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<RequestResponse<T>> call, Throwable t) {
            // Logging happens before the attach check, so failures are recorded even after the
            // fragment is gone; getString below needs the attached activity.
            Timber.e(t.getMessage());
            if (getActivity() != null) {
                // RequestException failures reach onFailure(String) with their user message. Any
                // other throwable is reported there as a time-out message.
                if (t instanceof RequestException) {
                    String requestMessage = ((RequestException) t).getUserMessage(getContext());
                    onFailure(requestMessage);
                } else {
                    onFailure(getString(R.string.error_time_out));
                }
            }
        }
    }

    /**
     * For calls whose body is a bare DashboardResult rather than a RequestResponse wrapper. Unlike
     * UBICallback, an empty body is routed to onFailure(String) with a format error. Both hooks do
     * nothing here until a subclass overrides them.
     */
    public class DashboardCallback implements Callback<DashboardResult> {

        @Override
        public void onResponse(Call<DashboardResult> call, Response<DashboardResult> response) {
            if (getActivity() != null) {
                if (isAdded()) {
                    DashboardResult dashboardResult = response.body();
                    if (dashboardResult != null) {
                        onSuccess(dashboardResult);
                    } else {
                        Timber.e("ServerRequest error: Empty response, " + response.code() + ", " + response.message());
                        onFailure(getString(R.string.error_response_not_correct_format));
                    }
                }

            }
        }

        public void onSuccess(DashboardResult result) {

        }

        @Override
        public void onFailure(Call<DashboardResult> call, Throwable t) {
            Timber.e(t.getMessage());
            if (getActivity() != null) {
                if (t instanceof RequestException) {
                    String requestMessage = ((RequestException) t).getUserMessage(getContext());
                    onFailure(requestMessage);
                } else {
                    onFailure(getString(R.string.error_time_out));
                }
            }
        }

        public void onFailure(String message) {
            if (isAdded() && getContext() != null) {

            }
        }

        public void onTimeOut() {

        }
    }

    /**
     * popBackStack is asynchronous, so the count does not fall inside the loop: with 3 entries, 3
     * pops are queued. The dashboard add is committed after them, lands on an empty stack, and is
     * itself pushed so back can leave it. If state is already saved, the IllegalStateException is
     * swallowed and nothing changes.
     */
    protected void goBackToDashboard() {
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                fm.popBackStack();
            }
            MainActivity.CURRENT_MENU = MainActivity.MENU_DASHBOARD;
            Fragment newFragment = new DashboardFragment();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.main_activity_container, newFragment);
            ft.addToBackStack(newFragment.getClass().getName());
            ft.commit();
        } catch (IllegalStateException ise) {
        }
    }

    /**
     * Positive-button callback that carries the text entered in a prompt dialog;
     * showPromptAlertDialog takes one as a parameter.
     */
    public interface onAlertDialogPositiveClickListener {
        public void onAlertDialogPositiveClick(String data);
    }

    public UBIFragment() {
        super();
    }

    /**
     * Each call creates a new receiver and overwrites the field, so unregister before registering
     * again, and balance every registration before the activity is destroyed. A registration
     * failure is only logged.
     */
    public void registerBroadcastReceiver(GattUpdateInterface gui, IntentFilter filter) {
        try {
            mGattUpdateReceiver = new GattUpdateReceiver(gui);
            getActivity().registerReceiver(mGattUpdateReceiver, filter);
            Log.i("Bluetooth LE", "Register broadcast receiver UBI Fragment");
        } catch (IllegalArgumentException ex) {
            Log.i("Bluetooth LE", "ERROR while register broadcast receiver UBI Fragment");
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * that is only logged and the field keeps its value.
     */
    public void unregisterBroadcastReceiver() {
        try {
            getActivity().unregisterReceiver(mGattUpdateReceiver);
            mGattUpdateReceiver = null;
            Log.i("Bluetooth LE", "Unregister broadcast receiver UBI Fragment");
        } catch (IllegalArgumentException ex) {
            Log.i("Bluetooth LE", "ERROR while unregister broadcast receiver UBI Fragment");
        }
    }
}
