/*
 * Shows the user's geofences as one row per entry and lets the user open, add or long-press to
 * delete them. Every resume calls setupView, which clears the shared mGeozones list, shows the
 * loading view and fetches entries through ApiService; both callbacks then call setGeofences,
 * which rebuilds the rows and hides the loading view. Each row's listeners keep that row's index
 * into mGeozones, and the details screen is started with the whole list and an index. A delete
 * goes through removeGeoFence and then calls setupView again, so the list is always reloaded from
 * the server afterwards.
 */
package com.fendato.surround.presentation.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.GeoInfo;
import com.fendato.surround.business.network.entity.GeofenceReadResult;
import com.fendato.surround.database.model.UserProfile;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.fleet.business.network.entity.geofence.DeleteGeofenceResponse;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.presentation.utils.LoadingView;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.utils.MeasurementUtils;
import com.fendato.surround.utils.UnitLocale;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class GeofencingActivity extends UBIActivity {

    /**
     * Set in onCreate and used for both the geofence fetch and the delete call.
     */
    private ApiService mApiService;
    /**
     * Supplies the phone number and email placed on a newly added entry.
     */
    private PreferenceManager mPreferenceManager;

    @BindView(R.id.settings_geofencing_fragment_container)
    protected LinearLayout mLayoutContainer;

    @BindView(R.id.settings_geofence_activity_toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.settings_geofence_activity_loading_view)
    protected LoadingView mLoadingView;

    /**
     * Row i in the container shows element i of this list, and the click, long-click and switch
     * listeners look entries up by that index. The capacity of 3 only sizes the backing array; the
     * shown code sets no limit on the number of entries.
     */
    private final ArrayList<GeoInfo> mGeozones = new ArrayList<>(3);

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, GeofencingActivity.class);
        // Opens the screen for a result with request code 874, so the caller's onActivityResult
        // receives that code.
        activity.startActivityForResult(intent, 874);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_geofencing_activity);
        // Binding must come before setupToolbar, because mToolbar and the other @BindView fields
        // are null until this call.
        ButterKnife.bind(this);
        mApiService = ApiService.getInstance(this);
        mPreferenceManager = new PreferenceManager(this);
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UsageAnalytics.setScreen(this, "Geofences", null);
        // Reloading in onResume refreshes the rows each time the screen comes back, for example
        // after the details screen closes.
        setupView();
    }

    @SuppressWarnings("deprecation")
    private void setupView() {
        // Clearing first stops a second resume from appending the same server entries twice.
        mGeozones.clear();
        // Stays visible until setGeofences hides it at the end of the rebuild.
        mLoadingView.showAlways();
        mApiService.getGeo(new Callback<GeofenceReadResult>() {
            @Override
            public void onResponse(Call<GeofenceReadResult> call, Response<GeofenceReadResult> response) {
                // A null body, null data or an empty list leaves mGeozones empty; setGeofences
                // still runs, so the container is cleared and the loading view hidden.
                if (response.body() != null && response.body().getData() != null) {
                    if(response.body().getData().getGeoInfo() != null && response.body().getData().getGeoInfo().size() > 0) {
                        mGeozones.addAll(response.body().getData().getGeoInfo());
                    }
                }
                setGeofences();
            }

            @Override
            public void onFailure(Call<GeofenceReadResult> call, Throwable t) {
                // On a network failure the screen shows no rows rather than keeping stale ones.
                setGeofences();
            }
        });
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.settings_geofence_title));
        setSupportActionBar(mToolbar);
        fixToolbarMargin(mToolbar);
        enableUpNavigation(mToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_geofence_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Adding appends a new GeoInfo to the end of mGeozones and opens the details screen at its
        // index, size() - 1.
        if (item.getItemId() == R.id.action_add_geofence) {
            //Add data
            GeoInfo geoInfo = new GeoInfo();
            // The object is added before its fields are set; the setters below still change the
            // entry in the list, because the list holds this same reference.
            mGeozones.add(geoInfo);

            //Assign default data
            geoInfo.setDirection("");
            geoInfo.setRadius("0");
            Calendar calendar = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String startDate = sdf.format(calendar.getTime()) ;
            // The end time is one hour after the start: at 14:20 the start is "02:20 PM" and the
            // end "03:20 PM", and 23:30 gives "11:30 PM" and "12:30 AM".
            calendar.add(Calendar.HOUR, 1);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            String endDate = sdf1.format(calendar.getTime());

            geoInfo.setTimeFrom(startDate);
            geoInfo.setIdNotificationType("");
            geoInfo.setTimeTo(endDate);
            // "true" marks an entry that has not been saved yet; OnGeofenceCheckListener skips
            // entries with this flag.
            geoInfo.setNew("true");
            geoInfo.setLatitude(String.valueOf(UserProfile.getLatitude()));
            geoInfo.setLongitude(String.valueOf(UserProfile.getLongitude()));
            geoInfo.setPhoneNumber(mPreferenceManager.getPhoneNumber());
            geoInfo.setEmail(mPreferenceManager.getEmailId());

            GeofencingDetailsActivity.start(GeofencingActivity.this, mGeozones, mGeozones.size() - 1);
        }
        // The superclass result is returned for every item, including the add action.
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("deprecation")
    private void setGeofences() {
        // Removing the old rows first keeps repeated calls from stacking duplicate rows.
        mLayoutContainer.removeAllViews();
        if (mGeozones.size() > 0) {
            for (int i = 0; i < mGeozones.size(); i++) {
                GeoInfo geoInfo = mGeozones.get(i);
                LinearLayout layoutView = (LinearLayout) LayoutInflater.from(this)
                        .inflate(R.layout.settings_geofence_curfew_item_view, mLayoutContainer, false);
                TextView title = layoutView.findViewById(R.id.settings_geofence_curfew_item_view_name);
                TextView value = layoutView.findViewById(R.id.settings_geofence_curfew_item_view_value);
                TextView blankView = layoutView.findViewById(R.id.settings_geofence_curfew_item_view_blank_state);
                SwitchCompat activeSwitch = layoutView.findViewById(R.id.settings_geofence_curfew_item_view_switch);

                // An entry with no name is shown as a numbered placeholder with the "tap to add"
                // text, and its fields are reset to defaults with 00:00 times.
                if (geoInfo.getGeoFencingName() == null) {
                    // The title is numbered from 1: the first row passes i + 1 = 1 to the format
                    // string.
                    title.setText(String.format(getString(R.string.geofence_activity_title), i + 1));
                    blankView.setText(getString(R.string.geofence_tap_to_add));
                    value.setVisibility(View.GONE);
                    blankView.setVisibility(View.VISIBLE);

                    geoInfo.setDirection("");
                    geoInfo.setRadius("0");
                    geoInfo.setTimeFrom("00:00");
                    geoInfo.setIdNotificationType("");
                    geoInfo.setTimeTo("00:00");
                    geoInfo.setNew("true");
                    geoInfo.setLatitude(String.valueOf(UserProfile.getLatitude()));
                    geoInfo.setLongitude(String.valueOf(UserProfile.getLongitude()));
                } else {
                    title.setText(geoInfo.getGeoFencingName());

                    // Stored times are read as 24-hour "HH:mm" and written back onto the entry in
                    // 12-hour form, so "18:30" becomes "06:30 PM". If parsing throws, the
                    // exception is caught and the original strings stay unchanged.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat spf = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    Date fromTime = null;
                    Date endTime = null;

                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat zsdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                    String zFromTime = "";
                    String zEndTime = "";

                    try
                    {
                        fromTime = spf.parse(geoInfo.getTimeFrom());
                        endTime = spf.parse(geoInfo.getTimeTo());
                        zFromTime = zsdf.format (Objects.requireNonNull(fromTime));
                        zEndTime = zsdf.format (Objects.requireNonNull(endTime));
                        geoInfo.setTimeFrom(zFromTime);
                        geoInfo.setTimeTo(zEndTime);
                    }
                    catch (Exception ignore)
                    {
                        ignore.printStackTrace();
                    }


                    // The day list is split on commas, and each name is compared with the
                    // localized day-name resources. Monday, Wednesday and Friday are shortened to
                    // one character, and the other four days to two. With English names,
                    // "Monday,Thursday" becomes "M, Th".
                    String daysNamePrefix = geoInfo.getDayList();
                    String[] array = daysNamePrefix.split(",");
                    String[] array1 = new String[array.length];

                    for (int p = 0; p < array.length; p++) {
                        if (array[p].equals(getString(R.string.monday)) || array[p].equals(getString(R.string.wednesday)) || array[p].equals(getString(R.string.friday))) {
                            array1[p] = "" + array[p].charAt(0);
                        }
                        if (array[p].equals(getString(R.string.tuesday)) || array[p].equals(getString(R.string.thursday)) || array[p].equals(getString(R.string.saturday)) || array[p].equals(getString(R.string.sunday))) {
                            array1[p] = "" + array[p].substring(0, 2);
                        }
                    }
                    String days = (TextUtils.join(", ", array1));
                    // The row's schedule text is the day list, then a new line, then "from - to"
                    // in the 12-hour form set above.
                    String date = days + "\n" + geoInfo.getTimeFrom() + " - " + geoInfo.getTimeTo();

                    // The address lookup can wait on the network, so it runs off the main thread
                    // and the row text is set when it is done.
                    new Thread(() -> {
                        Address address;
                        String sAddress = "";
                        // The geocoder lookup runs on this worker thread; only the final setText
                        // goes back to the UI thread.
                        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                        try {
                            // The stored latitude and longitude strings are parsed to doubles, and
                            // at most one result is requested. Any exception, including a parse
                            // error, is caught and leaves sAddress empty.
                            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(geoInfo.getLatitude()),Double.parseDouble(geoInfo.getLongitude()), 1);
                            if(addresses != null) {
                                address = addresses.get(0);
                                StringBuilder fullAddress = new StringBuilder();
                                // getMaxAddressLineIndex() is the last valid index, so it is
                                // inclusive
                                for(int l = 0; l <= address.getMaxAddressLineIndex(); l++) {
                                    // Each address line ends with a newline, so the direction text
                                    // that follows starts on its own line.
                                    fullAddress.append(address.getAddressLine(l)).append("\n");
                                }
                                sAddress = fullAddress.toString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(TextUtils.isEmpty(sAddress)) {
                            sAddress = "";
                        }

                        // "in" and "out" take labels from positions 0 and 1 of the resource array,
                        // and "both" uses fixed text. Any other value, such as the "" given to
                        // placeholders, adds no direction line.
                        String[] optionArray = getResources().getStringArray(R.array.geofence_detection);
                        switch (geoInfo.getDirection()) {
                            case "in":
                                sAddress = sAddress + optionArray[0] + "\n";
                                break;
                            case "out":
                                sAddress = sAddress + optionArray[1] + "\n";
                                break;
                            case "both":
                                sAddress = sAddress + "Enter and Exit\n";
                                break;
                        }

                        // The radius string is in meters and is shown in the locale's distance
                        // unit, followed by that unit's name.
                        sAddress = sAddress + "Radius " + MeasurementUtils.convertMeterToLocaleUnitString(Double.parseDouble(geoInfo.getRadius())) + " " + UnitLocale.INSTANCE.distanceUnitName();
                        final String text = String.format(getString(R.string.geofence_value), sAddress, date);
                        // Views may only be changed on the UI thread. Each thread captures its own
                        // row's value view, so a late result updates the right row.
                        runOnUiThread(() -> value.setText(text));
                    }).start();

                    // This entry came from the server, so it is marked as saved and switch changes
                    // on it are no longer ignored.
                    geoInfo.setNew("false");
                    // Only the exact status "active" turns the switch on; any other value leaves
                    // it off.
                    if (geoInfo.getStatus().equals("active")) {
                        activeSwitch.setChecked(true);
                    } else {
                        activeSwitch.setChecked(false);
                    }
                }

                mLayoutContainer.addView(layoutView);
                layoutView.setOnClickListener(new OnGeofenceClickListener(i));
                // A final copy of i, because the lambda cannot capture the changing loop variable.
                final int position = i;
                layoutView.setOnLongClickListener(v -> {
                    askRemove(position);
                    return true;
                });
                // The listener is attached after the initial setChecked above, so setting the
                // loaded state does not fire it.
                activeSwitch.setOnCheckedChangeListener(new OnGeofenceCheckListener(i));
            }
        }
        // Called once all rows are built; address text can still arrive later from the worker
        // threads.
        mLoadingView.hide();
    }



    /**
     * Opens the details screen for the row at the index captured when the row was built, passing
     * the whole list.
     */
    private class OnGeofenceClickListener implements View.OnClickListener {
        private final int mIndex;

        private OnGeofenceClickListener(int index) {
            mIndex = index;
        }

        @Override
        public void onClick(View v) {
            GeofencingDetailsActivity.start(GeofencingActivity.this, mGeozones, mIndex);
        }
    }

    /**
     * Reacts to a switch change only when the entry's new flag is not "true", so unsaved
     * placeholders and newly added entries are skipped.
     */
    private class OnGeofenceCheckListener implements CompoundButton.OnCheckedChangeListener {
        private final int mIndex;

        private OnGeofenceCheckListener(int index) {
            mIndex = index;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!mGeozones.get(mIndex).getNew().equals("true")) {
                saveGeofencesOnCheckedChanged();
            }
        }

        private void saveGeofencesOnCheckedChanged() {

        }
    }

    /**
     * Deletes by the entry's server id. Success shows a confirmation toast and an error shows the
     * response or exception message; in every case setupView reloads the list and hides the
     * loading view shown by askRemove.
     */
    private void removeGeoFence(int position) {
        String id = mGeozones.get(position).getId();

        mApiService.deleteGeoFence(id, new Callback<DeleteGeofenceResponse>() {
            @Override
            public void onResponse(Call<DeleteGeofenceResponse> call, Response<DeleteGeofenceResponse> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(GeofencingActivity.this, getString(R.string.geofence_successfully_deleted), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(GeofencingActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
                setupView();
            }

            @Override
            public void onFailure(Call<DeleteGeofenceResponse> call, Throwable t) {
                Toast.makeText(GeofencingActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                setupView();
            }
        });
    }

    /**
     * Asks for confirmation on a long press. Confirming shows the loading view, starts the delete
     * and logs an analytics event; cancelling only closes the dialog.
     */
    private void askRemove(final int position) {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setTitle(R.string.geofence_remove)
                .setMessage(R.string.remove_geofence_message)
                .setPositiveButton(R.string.geofence_remove, (dialogInterface, i)-> {
                    mLoadingView.showAlways();
                    removeGeoFence(position);
                    UsageAnalytics.logEvent("select_content", "Geofences", "Delete");
                    dialogInterface.dismiss();
                })
                .setNegativeButton(R.string.crash_delete_cancel, (dialogInterface, i)-> dialogInterface.dismiss())
                .create()
                .show();
    }
}
