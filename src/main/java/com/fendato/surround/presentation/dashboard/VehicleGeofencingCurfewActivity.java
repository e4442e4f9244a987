/*
 * Shows the vehicle's geofences and curfews as two lists of rows fetched from the API. onCreate
 * binds the views and starts loadGeofenceData, and onResume starts it again, so the lists refresh
 * after the user returns from the detail or settings screens. A successful geofence response fills
 * the geofence list and only then starts the curfew request, whose response fills the curfew list.
 * Each rebuild keeps the first container child, inflates one row per entry, rewrites the entry's
 * 24-hour times as 12-hour text in place, and opens a details screen with the whole list and the
 * row index on tap. Geofence rows get their address text from a background reverse-geocoding
 * thread.
 */
package com.fendato.surround.presentation.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendato.surround.R;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.CurfewInfo;
import com.fendato.surround.business.network.entity.CurfewReadResult;
import com.fendato.surround.business.network.entity.GeoInfo;
import com.fendato.surround.business.network.entity.GeofenceReadResult;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.presentation.settings.CurfewActivity;
import com.fendato.surround.presentation.settings.CurfewDetailsActivity;
import com.fendato.surround.presentation.settings.GeofencingActivity;
import com.fendato.surround.presentation.settings.GeofencingDetailsActivity;
import com.fendato.surround.presentation.utils.LoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VehicleGeofencingCurfewActivity extends UBIActivity {

    /**
     * Shown at the start of each geofence load and hidden when that request ends, whether it
     * succeeded or failed.
     */
    @BindView(R.id.dashboard_vehicle_geofencing_activity_loading_view)
    protected LoadingView mLoadingView;
    @BindView(R.id.geofence_curfew_toolbar)
    protected Toolbar mToolbar;

    /**
     * The first child of each container is left in place on every rebuild; rows are appended after
     * it.
     */
    @BindView(R.id.dashboard_vehicle_geofencing_fragment_curfew_container)
    protected LinearLayout mCurfewContainer;
    @BindView(R.id.dashboard_vehicle_geofencing_fragment_geofence_container)
    protected LinearLayout mGeofenceContainer;

    @BindView(R.id.dashboard_vehicle_geofencing_fragment_curfew_title)
    protected View mCurfewTitle;
    @BindView(R.id.dashboard_vehicle_geofencing_fragment_geofence_title)
    protected View mGeofenceTitle;


    /**
     * Shown when the matching list is null or empty, and hidden otherwise.
     */
    @BindView(R.id.dashboard_vehicle_geofencing_fragment_empty_view)
    protected View mGeofenceEmptyView;
    @BindView(R.id.dashboard_vehicle_curfew_fragment_empty_view)
    protected View mCurfewEmptyView;

    @BindView(R.id.dashboard_vehicle_geofencing_geofence_icon)
    protected ImageView mGeofenceIcon;
    @BindView(R.id.dashboard_vehicle_geofencing_fragment_curfew_icon)
    protected ImageView mCurfewIcon;


    @BindView(R.id.dashboard_vehicle_geofencing_title_layout)
    protected LinearLayout mGeofencingTitleLayout;
    @BindView(R.id.dashboard_vehicle_curfew_title_layout)
    protected LinearLayout mCurfewTitleLayout;


    private ApiService mApiService;

    /**
     * Replaced by each successful curfew response. The same list object is passed to
     * CurfewDetailsActivity, and its time strings are rewritten to 12-hour form as rows are built.
     */
    private ArrayList<CurfewInfo> mCurfews;
    /**
     * Replaced by each successful geofence response and passed as-is to GeofencingDetailsActivity,
     * with its times rewritten to 12-hour form.
     */
    private ArrayList<GeoInfo> geoInfo;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, VehicleGeofencingCurfewActivity.class);
        // The request code 874 is returned with this screen's result to the caller's
        // onActivityResult.
        activity.startActivityForResult(intent, 874);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_vehicle_geofencing_activity);
        ButterKnife.bind(this);

        mApiService = ApiService.getInstance(VehicleGeofencingCurfewActivity.this);

        setupToolbar();

        // onResume follows onCreate, so on first launch this load and the one in onResume both
        // run. Each response rebuilds the rows from scratch, so the later response replaces the
        // earlier rows.
        loadGeofenceData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here picks up changes made in the settings or details screens that this
        // activity starts.
        loadGeofenceData();

        setupSettingsIcon();
    }

    private void setupSettingsIcon() {
        mGeofenceIcon.setImageDrawable(getSettingsIconDrawable(ContextCompat.getColor(this, R.color.theme_blue_light)));
        mCurfewIcon.setImageDrawable(getSettingsIconDrawable(ContextCompat.getColor(this, R.color.theme_blue_light)));
    }

    /**
     * MULTIPLY tints the icon: white pixels take the given color, and transparent pixels stay
     * transparent.
     */
    private Drawable getSettingsIconDrawable(int color) {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_settings_big);
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        return drawable;
    }

    private void setupToolbar() {
        // Clears any menu items so the toolbar shows only the title and the up navigation.
        mToolbar.getMenu().clear();
        mToolbar.setTitle(getString(R.string.dashboard_vehicle_health_geofence_and_curfew));

        fixToolbarMargin(mToolbar);

        enableUpNavigation(mToolbar);
    }

    /**
     * Curfews are fetched only after the geofence call succeeds. The loading view hides once the
     * geofence call ends, before the curfews arrive.
     */
    private void loadGeofenceData() {
        mLoadingView.show();
        mApiService.getGeo(new retrofit2.Callback<GeofenceReadResult>() {
            @Override
            public void onResponse(Call<GeofenceReadResult> call, Response<GeofenceReadResult> response) {
                // On an unsuccessful HTTP response both lists stay as they were and no curfew
                // request is made.
                if (response.isSuccessful()) {

                    // A missing or empty list clears the earlier one, so the empty view shows.
                    geoInfo = response.body().getData() != null ? response.body().getData().getGeoInfo() : null;

                    // setGeofences runs before loadCurfewData so the geofence rows appear without
                    // waiting for the second request.
                    setGeofences();

                    loadCurfewData();
                }
                mLoadingView.hide();
            }

            @Override
            public void onFailure(Call<GeofenceReadResult> call, Throwable t) {
                //no data
                mLoadingView.hide();
            }
        });
    }

    /**
     * Called only after a successful geofence response. A failed or unsuccessful curfew request
     * leaves the previous curfew rows on screen.
     */
    private void loadCurfewData() {
        mApiService.getCurfew(new retrofit2.Callback<CurfewReadResult>() {
            @Override
            public void onResponse(Call<CurfewReadResult> call, Response<CurfewReadResult> response) {
                if (response.isSuccessful()) {

                    // A missing or empty list clears the earlier one, so the empty view shows.
                    mCurfews = response.body().getData() != null ? response.body().getData().getCurfewInfo() : null;

                    setCurfews();

                }
            }

            @Override
            public void onFailure(Call<CurfewReadResult> call, Throwable t) {
                //no data to show
            }
        });
    }

    private void setCurfews() {

        // Removes every child after index 0; for example, with 4 children removeViews(1, 3) leaves
        // only the first.
        int count = mCurfewContainer.getChildCount();
        if (count > 1) {
            mCurfewContainer.removeViews(1, count - 1);
        }

        // The title layout is made visible on every rebuild, even when the list is null or empty.
        mCurfewTitleLayout.setVisibility(View.VISIBLE);

        if (mCurfews != null) {
            for (int i = 0; i < mCurfews.size(); ++i) {
                final CurfewInfo info = mCurfews.get(i);

                LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.settings_geofence_curfew_item_view, mCurfewContainer, false);

                TextView name = (TextView) item.findViewById(R.id.settings_geofence_curfew_item_view_name);
                TextView value = (TextView) item.findViewById(R.id.settings_geofence_curfew_item_view_value);
                SwitchCompat aSwitch = (SwitchCompat) item.findViewById(R.id.settings_geofence_curfew_item_view_switch);

                aSwitch.setVisibility(View.GONE);

                name.setText(info.getCurfewName());

                // In an English locale, a 24-hour time such as "18:30" becomes "06:30 pm" after
                // lowercasing, and the result is written back into the CurfewInfo.
                SimpleDateFormat sdfSource = new SimpleDateFormat("HH:mm");
                SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
                try {
                    Date datefrom = sdfSource.parse(info.getTimeFrom());
                    Date dateto = sdfSource.parse(info.getTimeTo());
                    String timefromformated = format.format(datefrom).toLowerCase();
                    String timetoformated = format.format(dateto).toLowerCase();
                    info.setTimeFrom(timefromformated);
                    info.setTimeTo(timetoformated);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Puts the day list on the first line and the range on the second, e.g.
                // "<days>\nFrom 06:30 pm to 08:00 pm".
                String str = info.getDayList() + "\nFrom " + info.getTimeFrom() + " to " + info.getTimeTo();
                value.setText(str);

                // Each displayed entry has its new flag set to the string "false" in the shared
                // list.
                mCurfews.get(i).setNew("false");

                mCurfewContainer.addView(item);

                // The index is copied into a final local for the listener. mCurfews is read at
                // click time, so the list current at that moment is the one passed.
                final int index = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CurfewDetailsActivity.start(VehicleGeofencingCurfewActivity.this, mCurfews, index, null);
                    }
                });

                ImageView line = (ImageView) item.findViewById(R.id.settings_geofence_curfew_item_view_underline);

                // The underline is hidden only on the last row, so rows are separated without a
                // trailing line.
                if (i == mCurfews.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }

            // A null list and an empty list both end with the empty view shown; a non-empty list
            // hides it.
            if (mCurfews.isEmpty()) {
                mCurfewEmptyView.setVisibility(View.VISIBLE);
            } else {
                mCurfewEmptyView.setVisibility(View.GONE);
            }
        } else {
            mCurfewEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void setGeofences() {
        int count = mGeofenceContainer.getChildCount();
        if (count > 1) {
            mGeofenceContainer.removeViews(1, count - 1);
        }

        mGeofencingTitleLayout.setVisibility(View.VISIBLE);

        if (geoInfo != null) {
            for (int i = 0; i < geoInfo.size(); ++i) {
                final GeoInfo info = geoInfo.get(i);

                LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.settings_geofence_curfew_item_view, mGeofenceContainer, false);

                TextView name = (TextView) item.findViewById(R.id.settings_geofence_curfew_item_view_name);
                TextView value = (TextView) item.findViewById(R.id.settings_geofence_curfew_item_view_value);
                SwitchCompat aSwitch = (SwitchCompat) item.findViewById(R.id.settings_geofence_curfew_item_view_switch);

                aSwitch.setVisibility(View.GONE);

                name.setText(info.getGeoFencingName());

                SimpleDateFormat sdfSource = new SimpleDateFormat("HH:mm");
                // Unlike curfews, the 12-hour text is not lowercased, e.g. "06:30 PM" in an
                // English locale.
                SimpleDateFormat timeformat = new SimpleDateFormat("hh:mm a");
                String timefromformated = "";
                String timetoformated = "";
                try {
                    Date datefrom = sdfSource.parse(info.getTimeFrom());
                    Date dateto = sdfSource.parse(info.getTimeTo());
                    timefromformated = timeformat.format(datefrom);
                    timetoformated = timeformat.format(dateto);
                    info.setTimeFrom(timefromformated);
                    info.setTimeTo(timetoformated);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Built before the thread starts and captured by it; unlike curfew rows, the day
                // list and the times share one line.
                String str = info.getDayList() + " from " + info.getTimeFrom() + " to " + info.getTimeTo();

                geoInfo.get(i).setNew("false");
                // The address lookup can wait on the network, so it runs off the main thread and
                // the row text is set when it is done.
                new Thread(() -> {
                    String address = "";
                    Geocoder geocoder = new Geocoder(VehicleGeofencingCurfewActivity.this, Locale.getDefault());
                    try {
                        // Latitude and longitude arrive as strings. A parse failure or a geocoder
                        // error falls into the catch and leaves the address empty.
                        List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude()), 1);
                        if (addresses != null) {
                            Address returnedAddress = addresses.get(0);
                            StringBuilder strReturnedAddress = new StringBuilder("");
                            // getMaxAddressLineIndex is inclusive, hence the <= test; each address
                            // line is followed by a newline.
                            for (int ii = 0; ii <= returnedAddress.getMaxAddressLineIndex(); ii++) {
                                strReturnedAddress.append(returnedAddress.getAddressLine(ii)).append("\n");
                            }
                            address = strReturnedAddress.toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (TextUtils.isEmpty(address)) {
                        address = "";
                    }
                    // "in" appends array entry 0, "out" appends entry 1, and "both" appends fixed
                    // text; any other direction adds nothing.
                    String[] array = getResources().getStringArray(R.array.geofence_detection);
                    if(info.getDirection().equals("in")){
                        address += array[0] + "\n";
                    } else if(info.getDirection().equals("out")){
                        address += array[1] + "\n";
                    } else if(info.getDirection().equals("both")){
                        address += "Enter and Exit" + "\n";
                    }
                    // The radius string is parsed as an int and divided by 1609 with integer
                    // division, so "3218" shows as "Radius 2 miles" and any value under 1609 shows
                    // 0.
                    address += "Radius " + String.valueOf(Integer.parseInt(info.getRadius()) / 1609) + " miles";

                    final String text = address + "\n" + str;
                    // Views may only be changed on the main thread, so the finished text is posted
                    // back; value is this iteration's own TextView.
                    runOnUiThread(() -> value.setText(text));
                }).start();

                // The row is added at once, before its address text arrives from the thread.
                mGeofenceContainer.addView(item);

                final int index = i;
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // geoInfo is read at click time, so the list current at that moment is
                        // passed along with the row index.
                        GeofencingDetailsActivity.start(VehicleGeofencingCurfewActivity.this, geoInfo, index);
                    }
                });

                ImageView line = (ImageView) item.findViewById(R.id.settings_geofence_curfew_item_view_underline);

                if (i == geoInfo.size() - 1) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }

            if (geoInfo.isEmpty()) {
                mGeofenceEmptyView.setVisibility(View.VISIBLE);
            } else {
                mGeofenceEmptyView.setVisibility(View.GONE);
            }
        } else {
            mGeofenceEmptyView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onPause() {
        // Applies a red tint to a drawable fetched from the settings icon resource. On return,
        // setupSettingsIcon in onResume sets the blue tint on both icons again.
        ContextCompat.getDrawable(this, R.drawable.ic_settings_big)
                .setColorFilter(new PorterDuffColorFilter(
                        ContextCompat.getColor(this, R.color.theme_red_assistant),
                        PorterDuff.Mode.MULTIPLY));
        super.onPause();
    }


    /**
     * Tapping either section title opens its settings screen, and the lists reload in onResume
     * when the user returns.
     */
    @OnClick(R.id.dashboard_vehicle_geofencing_title_layout)
    public void onClickGeofenceSettings() {
        GeofencingActivity.start(VehicleGeofencingCurfewActivity.this);
    }

    @OnClick(R.id.dashboard_vehicle_curfew_title_layout)
    public void onClickCurfewSettings() {
        CurfewActivity.start(VehicleGeofencingCurfewActivity.this);
    }
}
