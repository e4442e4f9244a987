/*
 * Shows the settings screen inside MainActivity, binding its buttons and rows with ButterKnife and
 * sending taps to the geofencing, curfew, password change, logout and trip start or stop actions.
 * onCreate opens a Realm and fetches the shared UserManager and ApiService instances. onCreateView
 * inflates and binds the layout, and onDestroy closes the Realm. A password change is launched
 * with request code 1, and onActivityResult reports its success. Trip start reaches
 * LocationService as a service intent, while trip stop goes out as a local broadcast.
 */
package com.fendato.surround.presentation.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendato.surround.R;
import com.fendato.surround.business.managers.UserManager;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.location_services.api.data.request.trip.start.StartTripBody;
import com.fendato.surround.business.network.location_services.utils.LocationService;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.main.UBIFragment;
import com.fendato.surround.presentation.settings.changepwd.ChangePassword;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.utils.AppType;

import io.realm.Realm;

public class SettingsFragment extends UBIFragment {

  /**
   * Layout references
   */
  @BindView(R.id.logout_button)
  public Button logout;
  @BindView(R.id.start_trip)
  public Button start_trip;
  @BindView(R.id.stop_trip)
  public Button stop_trip;
  @BindView(R.id.settings_fragment_geofencing_layout)
  public TextView geofence;
  @BindView(R.id.settings_fragment_curfew_layout)
  public TextView curfew;
  @BindView(R.id.change_password_settings)
  public TextView passwordChange;

  /**
   * Business references
   */
  private Realm mRealm;
  private UserManager mUserManager;
  private ApiService mApiService;
  /**
   * Data Models
   */
  private int recursiveSessionTimeoutTag = 0;
  View contextView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The Realm opened here is closed in onDestroy, so these two calls must stay paired.
    getRealm();
    mUserManager = UserManager.getInstance();
    mApiService = ApiService.getInstance(getContext());
    contextView = getActivity().findViewById(R.id.settings_layout);

    recursiveSessionTimeoutTag = 0;
  }


  @SuppressLint({"UseSparseArrays", "NewApi"})
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v = inflater.inflate(R.layout.settings_fragment, container, false);
    // Binding must come before any use of the fields below, since start_trip, stop_trip and the
    // styled rows stay null until then.
    ButterKnife.bind(this, v);
    // Menu clearing, styling and toolbar setup run only when a network is active or connecting.
    // Offline, the layout is still returned, unstyled, after a short toast.
    if (isConnected()) {
      setupMenu();
      setupView();
      if (AppType.isTrueLane()) {
        setupToolbar();
      }
    } else {
      Toast.makeText(getContext(), getString(R.string.error_no_connectivity), Toast.LENGTH_SHORT).show();
    }

    // The trip buttons are hidden on both branches, whatever the connectivity result.
    start_trip.setVisibility(View.GONE);
    stop_trip.setVisibility(View.GONE);

    return v;
  }

  private Boolean isConnected() {
    ConnectivityManager connMgr = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
    // A connection that is still being set up counts as connected. With no active network,
    // getActiveNetworkInfo gives null and the method returns false.
    return (networkInfo != null && networkInfo.isConnectedOrConnecting());
  }

  @Override
  public void onResume() {
    super.onResume();
    UsageAnalytics.setScreen(getActivity(), "Settings", null);
    // This runs on every resume for all app types, unlike the call in onCreateView, which is gated
    // by the AppType check.
    setupToolbar();
  }

  @Override
  public void onDestroy() {
    // The null check covers a Realm that was never assigned.
    if (null != mRealm) mRealm.close();
    goBackToDashboard();
    super.onDestroy();
  }

  //Menu setup
  private void setupMenu() {
    // The host is assumed to be MainActivity, and the cast throws otherwise. Clearing the shared
    // toolbar's menu removes items left there by other screens.
    Toolbar toolbar = ((MainActivity) getActivity()).getToolbar();
    if (toolbar != null) {
      toolbar.getMenu().clear();
    }
  }

  private void setupView() {
    //Custom UI styling for the TrueLane app
    if (AppType.isTrueLane()) {
      geofence.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_bottom));
      curfew.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_bottom));
      passwordChange.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.border_bottom));
      geofence.setTextColor(getResources().getColor(R.color.theme_blue_light));
      curfew.setTextColor(getResources().getColor(R.color.theme_blue_light));
      passwordChange.setTextColor(getResources().getColor(R.color.theme_blue_light));
      geofence.setPadding(0, 0, 0, 0);
      curfew.setPadding(0, 0, 0, 0);
      passwordChange.setPadding(0, 0, 0, 0);
      logout.setText(R.string.settings_fragment_hartford_logout_text);
      logout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_green));
      logout.setTextColor(getResources().getColor(R.color.white));
    }
    // The flag is reset so MainActivity reads false once this screen has been set up.
    if (((MainActivity) getMainActivity()).isFromSmallCard()) {
      ((MainActivity) getMainActivity()).setFromSmallCard(false);
    }
  }

  /**
   * Actions
   */

  @OnClick(R.id.change_password_settings)
  public void onChangePasswordClick() {
    Intent intent = new Intent(getContext(), ChangePassword.class);
    // Request code 1 must match the check in onActivityResult, which shows the success dialog only
    // for that code together with RESULT_OK.
    startActivityForResult(intent, 1);
  }

  @OnClick(R.id.settings_fragment_geofencing_layout)
  public void onGeofencingClick() {
    GeofencingActivity.start(getMainActivity());
  }

  @OnClick(R.id.settings_fragment_curfew_layout)
  public void onCurfewClick() {
    CurfewActivity.start(getMainActivity());
  }

  @OnClick(R.id.logout_button)
  public void onLogout() {
    UsageAnalytics.logEvent("select_content", "Logout", "Initiate");
    // Opening the dialog only logs an event. Only YES calls the application-wide logout, and
    // CANCEL just logs its own event.
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
    builder.setMessage(R.string.logout_message)
        .setPositiveButton("YES", (dialog, which) -> {
          UsageAnalytics.logEvent("select_content", "Logout", "Confirm");
          UBIApplication.getInstance().logout(getContext());
        })
        .setNegativeButton("CANCEL", (dialog, which) -> {
          UsageAnalytics.logEvent("select_content", "Logout", "Cancel");
        });
    builder.create();
    builder.show();
  }

  @OnClick(R.id.start_trip)
  public void onStartTrip() {
    LocalBroadcastManager.getInstance(getApplication());
    // The trip body is fixed as a non-passenger car trip of the given type and travels as an
    // intent extra alongside the start action and the new-trip flag.
    StartTripBody body = new StartTripBody(getApplication().getContext());
    body.passengerTrip = false;
    body.type = "ENTERTAINMENT";
    body.modeOfTransportation = "CAR";
    Intent startTripIntent = new Intent(getApplication(), LocationService.class);
    startTripIntent.setAction("hartfordTruelane_START_TRIP_BROADCAST");
    startTripIntent.putExtra("hartfordTruelane_NEW_TRIP_START_EXTRA", true);
    startTripIntent.putExtra("hartfordTruelane_TRIP_TYPE_EXTRA", body);
    getMainActivity().startService(startTripIntent);
  }

  @OnClick(R.id.stop_trip)
  public void onStopTrip(){
    stopTrip();
  }

  protected void setupToolbar() {
    MainActivity mainActivity = (MainActivity) getMainActivity();
    // The title is the entry at the MENU_SETTINGS index of the array returned by MainActivity.
    mainActivity.setToolbarTitle(mainActivity.setGetMenuItemsArray()[MainActivity.MENU_SETTINGS]);
    mainActivity.setToolbarColor();
    mainActivity.disableLayoutToolbarOverlay();
    if (AppType.isTrueLane()) {
      Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_menu_white_hartford);
      // getToolbar can return null, so the navigation icon is set only when a toolbar exists.
      if (mainActivity.getToolbar() != null) {
        mainActivity.getToolbar().setNavigationIcon(drawable);
      }
    }
  }

  private void stopTrip() {
    LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getApplication());
    // Stop is sent as an in-process broadcast rather than a service intent, so only receivers
    // registered with LocalBroadcastManager in this app receive it.
    Intent intent = new Intent("hartfordTruelane_STOP_TRIP_BROADCAST");
    intent.putExtra("hartfordTruelane_IS_TRIP_FINISHED_EXTRA", true);
    instance.sendBroadcast(intent);
  }
  /**
   * Utilities
   */

  public void getRealm() {
    mRealm = RealmHelper.getRealm(getContext());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any other request code, or a result other than RESULT_OK, does nothing here beyond the
    // superclass handling.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
      builder.setMessage("Your password has been changed successfully")
          .setPositiveButton("Ok", (dialog, which) -> {

          });
      builder.show();
    }
  }
}
