package com.fendato.surround.presentation.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.fendato.surround.R;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.CurfewInfo;
import com.fendato.surround.business.network.entity.CurfewReadResult;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.presentation.utils.LoadingView;
import com.fendato.surround.usageanalytics.UsageAnalytics;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the voucher's curfews. Tapping a row opens CurfewDetailsActivity on it, and the add action
 * opens it on a new entry. The list is read again from the server on every resume, so it shows
 * what the details screen saved.
 */
public class CurfewActivity extends UBIActivity {

    private ApiService mApiService;
    private PreferenceManager mPreferenceManager;

    protected Toolbar mToolbar;
    protected LinearLayout mLayoutContainer;
    protected TextView mEmptyView;
    protected LoadingView mLoadingView;

    private final ArrayList<CurfewInfo> mCurfews = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CurfewActivity.class);
        // The result comes back to the caller's onActivityResult under request code 874, as for
        // the geofence screens.
        activity.startActivityForResult(intent, 874);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_curfew_activity);
        mToolbar = findViewById(R.id.settings_curfew_activity_toolbar);
        mLayoutContainer = findViewById(R.id.settings_curfew_activity_container);
        mEmptyView = findViewById(R.id.settings_curfew_activity_empty_view);
        mLoadingView = findViewById(R.id.settings_curfew_activity_loading_view);
        mApiService = ApiService.getInstance(this);
        mPreferenceManager = new PreferenceManager(this);
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UsageAnalytics.setScreen(this, "Curfews", null);
        loadCurfews();
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.settings_curfew_title));
        setSupportActionBar(mToolbar);
        fixToolbarMargin(mToolbar);
        enableUpNavigation(mToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_curfew_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_curfew) {
            addCurfew();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The list is cleared before each read, so a second resume does not append the rows again.
     */
    private void loadCurfews() {
        mCurfews.clear();
        mLoadingView.showAlways();
        mApiService.getCurfew(new Callback<CurfewReadResult>() {
            @Override
            public void onResponse(Call<CurfewReadResult> call, Response<CurfewReadResult> response) {
                mCurfews.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getCurfewInfo() != null) {
                    mCurfews.addAll(response.body().getData().getCurfewInfo());
                }
                setCurfews();
            }

            @Override
            public void onFailure(Call<CurfewReadResult> call, Throwable t) {
                // On failure the rows are rebuilt from the cleared list, which also hides the
                // loading view.
                setCurfews();
            }
        });
    }

    /**
     * Opens the details screen on a new entry appended to the list. It starts with the current
     * hour to one hour later, no days, and the stored phone and e-mail for notifications.
     */
    private void addCurfew() {
        CurfewInfo curfewInfo = new CurfewInfo();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        curfewInfo.setTimeFrom(sdf.format(calendar.getTime()));
        calendar.add(Calendar.HOUR, 1);
        curfewInfo.setTimeTo(sdf.format(calendar.getTime()));
        curfewInfo.setIdNotificationType("");
        // "true" makes the details screen create the curfew instead of editing one.
        curfewInfo.setNew("true");
        curfewInfo.setEmail(mPreferenceManager.getEmailId());
        // An empty number makes the details screen fall back to the stored one.
        curfewInfo.setPhoneNumber("");
        mCurfews.add(curfewInfo);

        UsageAnalytics.logEvent("select_content", "Curfews", "Add");
        CurfewDetailsActivity.start(this, mCurfews, mCurfews.size() - 1, null);
    }

    /**
     * Rebuilds one row per curfew: its name, its days and its times. Server times are 24-hour
     * ("21:30") and are rewritten in the list as "09:30 pm", the form the details screen reads.
     */
    @SuppressLint("SimpleDateFormat")
    private void setCurfews() {
        mLayoutContainer.removeAllViews();
        SimpleDateFormat source = new SimpleDateFormat("HH:mm");
        SimpleDateFormat target = new SimpleDateFormat("hh:mm a");

        for (int i = 0; i < mCurfews.size(); i++) {
            CurfewInfo curfewInfo = mCurfews.get(i);
            LinearLayout row = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.settings_geofence_curfew_item_view, mLayoutContainer, false);
            TextView name = row.findViewById(R.id.settings_geofence_curfew_item_view_name);
            TextView value = row.findViewById(R.id.settings_geofence_curfew_item_view_value);
            TextView blankView = row.findViewById(R.id.settings_geofence_curfew_item_view_blank_state);
            SwitchCompat activeSwitch = row.findViewById(R.id.settings_geofence_curfew_item_view_switch);
            ImageView line = row.findViewById(R.id.settings_geofence_curfew_item_view_underline);

            // Curfews are switched on and off in the details screen, not from the list.
            activeSwitch.setVisibility(View.GONE);
            blankView.setVisibility(View.GONE);
            value.setVisibility(View.VISIBLE);

            try {
                Date from = parseWhole(source, curfewInfo.getTimeFrom());
                Date to = parseWhole(source, curfewInfo.getTimeTo());
                curfewInfo.setTimeFrom(target.format(from).toLowerCase());
                curfewInfo.setTimeTo(target.format(to).toLowerCase());
            } catch (Exception e) {
                // Already in 12-hour form, or unreadable: shown as received.
                e.printStackTrace();
            }
            if (curfewInfo.getPhoneNumber() == null) {
                curfewInfo.setPhoneNumber("");
            }
            // A row read from the server is edited, not created again.
            curfewInfo.setNew("false");

            name.setText(curfewInfo.getCurfewName());
            value.setText(getString(R.string.settings_curfew_value,
                    curfewInfo.getDayList() != null ? curfewInfo.getDayList().replace(",", ", ") : "",
                    curfewInfo.getTimeFrom(), curfewInfo.getTimeTo()));
            // The last row has no divider.
            line.setVisibility(i == mCurfews.size() - 1 ? View.GONE : View.VISIBLE);

            final int index = i;
            row.setOnClickListener(v -> CurfewDetailsActivity.start(CurfewActivity.this, mCurfews, index, null));
            mLayoutContainer.addView(row);
        }

        mEmptyView.setVisibility(mCurfews.isEmpty() ? View.VISIBLE : View.GONE);
        mLoadingView.hide();
    }

    private static Date parseWhole(SimpleDateFormat format, String text) throws ParseException {
        ParsePosition pos = new ParsePosition(0);
        Date date = format.parse(text, pos);
        if (date == null || pos.getIndex() != text.length()) {
            throw new ParseException(text, pos.getErrorIndex());
        }
        return date;
    }
}
