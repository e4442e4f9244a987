package com.fendato.surround.presentation.dashboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendato.surround.R;
import com.fendato.surround.business.managers.AlertManager;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.CurfewReadResult;
import com.fendato.surround.business.network.entity.DashboardResult;
import com.fendato.surround.business.network.entity.GeofenceReadResult;
import com.fendato.surround.business.network.entity.Result;
import com.fendato.surround.business.network.entity.TrendsEventEvent;
import com.fendato.surround.business.network.entity.TrendsScoreScore;
import com.fendato.surround.database.model.DashboardInfo;
import com.fendato.surround.presentation.alerts.AlertsFragment;
import com.fendato.surround.presentation.main.MainActivity;

import io.realm.Realm;
import io.realm.RealmObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dashboard card for the vehicle: when it last reported its position, the unread alerts, the
 * geofence and curfew counts, and the vehicle details (VehicleInfoFragment) in its pager area.
 * Tapping the alerts row opens the alerts screen, tapping the geofence row the geofence and curfew
 * overview. DashboardFragment keeps it under key 154 and calls onPause and onDestroy.
 */
public class VehicleView extends LoadableView {

    /**
     * The "last connected" text is relative ("5 minutes ago"), so it is redrawn every minute.
     */
    private static final long LAST_CONNECTED_REFRESH_MS = DateUtils.MINUTE_IN_MILLIS;

    @BindView(R.id.dashboard_vehicle_health_last_connected)
    protected TextView mLastConnected;
    @BindView(R.id.dashboard_vehicle_health_last_connected_title)
    protected TextView mLastConnectedTitle;
    @BindView(R.id.dashboard_vehicle_health_geofence_curfew_text)
    protected TextView mGeofenceCurfew;
    @BindView(R.id.dashboard_vehicle_health_map_view_alerts)
    protected TextView mAlerts;
    @BindView(R.id.dashboard_vehicle_health_all_alerts)
    protected LinearLayout alertsFragment;
    @BindView(R.id.dashboard_vehicle_view_view_pager_container)
    protected RelativeLayout mVehicleViewPagerContainer;
    @BindView(R.id.dashboard_vehicle_health_fragment_bullets_container)
    protected LinearLayout mVehicleBulletsContainer;
    @BindView(R.id.dashboard_vehicle_health_geofence_curfew)
    protected LinearLayout mVehicleFragment;
    @BindView(R.id.dashboard_vehicle_alert_title)
    protected TextView mAlertTitle;
    @BindView(R.id.dashboard_geofence)
    protected TextView mGeofenceTitle;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mLastConnectedTime = -1;
    private final Runnable mLastConnectedTicker = new Runnable() {
        @Override
        public void run() {
            showLastConnected();
            mHandler.postDelayed(this, LAST_CONNECTED_REFRESH_MS);
        }
    };

    private VehicleInfoFragment mVehicleInfoFragment;

    public VehicleView(@NonNull Context context,
                       @NonNull DashboardFragment dashboardFragment,
                       @NonNull ViewGroup container) {
        super(context, dashboardFragment, container);
        inflate(getContext(), R.layout.dashboard_vehicle_view, this);
        container.addView(this);
        // Binding must precede setupView, which uses the bound views.
        ButterKnife.bind(this);
        setupView();
    }

    private void setupView() {
        mLastConnectedTitle.setText(R.string.vehicle_view_last_connected);
        mAlertTitle.setText(R.string.main_drawer_menu_item_alerts);
        mGeofenceTitle.setText(R.string.dashboard_vehicle_health_geofence_and_curfew);
        mLastConnected.setText(R.string.dashboard_vehicle_empty_value);
        mGeofenceCurfew.setText(R.string.dashboard_vehicle_empty_value);

        // The pager area shows a single page, the vehicle details, so no bullets are needed. It is
        // found by its layout id, so a details page kept from an earlier dashboard view finds it
        // again before this one replaces it.
        mVehicleBulletsContainer.setVisibility(GONE);
        mVehicleInfoFragment = new VehicleInfoFragment();
        mDashboardFragment.getChildFragmentManager().beginTransaction()
                .replace(R.id.dashboard_vehicle_view_view_pager_container, mVehicleInfoFragment)
                .commitAllowingStateLoss();

        updateAlertsCount();
        loadGeofenceCurfewCount();
    }

    @Override
    void loadDataUsingRealm(@Nullable RealmObject realmObject) {
        if (realmObject instanceof DashboardInfo) {
            setLastConnected(((DashboardInfo) realmObject).getTimeOfPos());
        }
        updateAlertsCount();
    }

    @Override
    void loadDataUsingResult(Result result) {
        if (result instanceof DashboardResult) {
            DashboardResult dashboardResult = (DashboardResult) result;
            if (dashboardResult.getData() != null && dashboardResult.getData().getPosition() != null) {
                setLastConnected(dashboardResult.getData().getPosition().getTimeOfPos());
            }
        }
        updateAlertsCount();
        loadGeofenceCurfewCount();
    }

    @Override
    void setScoreText(List<TrendsScoreScore> trendsScoreScoreList) {
        // This card shows no trend scores.
    }

    @Override
    void loadFailure() {
        mHandler.removeCallbacks(mLastConnectedTicker);
        mLastConnectedTime = -1;
        mLastConnected.setText(R.string.dashboard_vehicle_empty_value);
    }

    @Override
    void setEventText(List<TrendsEventEvent> trendsEventEvents) {
        // This card shows no trend events.
    }

    @Override
    void loadTrendData(Result result, String day) {
        // This card shows no trends.
    }

    /**
     * timeOfPos is an API date ("yyyy-MM-dd'T'HH:mm:ss", GMT). An empty or unreadable value shows
     * the empty placeholder.
     */
    private void setLastConnected(String timeOfPos) {
        mHandler.removeCallbacks(mLastConnectedTicker);
        mLastConnectedTime = -1;
        if (!TextUtils.isEmpty(timeOfPos)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date date = format.parse(timeOfPos.replace("\"", ""));
                if (date != null) {
                    mLastConnectedTime = date.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (mLastConnectedTime < 0) {
            mLastConnected.setText(R.string.dashboard_vehicle_empty_value);
        } else {
            mLastConnectedTicker.run();
        }
    }

    private void showLastConnected() {
        if (mLastConnected != null && mLastConnectedTime >= 0) {
            mLastConnected.setText(DateUtils.getRelativeTimeSpanString(mLastConnectedTime,
                    System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
        }
    }

    /**
     * Unread alerts are those stored in the dashboard's Realm and not yet marked read.
     */
    private void updateAlertsCount() {
        Realm realm = mDashboardFragment.getRealm();
        if (realm == null || realm.isClosed()) {
            return;
        }
        int unread = AlertManager.getInstance().getAllNotReadAlarms(realm).size();
        mAlerts.setText(String.valueOf(unread));
    }

    /**
     * Reads the geofences, then the curfews, and shows both counts. A failed read leaves the text as
     * it was.
     */
    private void loadGeofenceCurfewCount() {
        final ApiService apiService = ApiService.getInstance(getContext());
        apiService.getGeo(new Callback<GeofenceReadResult>() {
            @Override
            public void onResponse(Call<GeofenceReadResult> call, Response<GeofenceReadResult> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                final int geofences = response.body().getData() != null && response.body().getData().getGeoInfo() != null
                        ? response.body().getData().getGeoInfo().size() : 0;
                apiService.getCurfew(new Callback<CurfewReadResult>() {
                    @Override
                    public void onResponse(Call<CurfewReadResult> call, Response<CurfewReadResult> response) {
                        if (!response.isSuccessful() || response.body() == null || mGeofenceCurfew == null) {
                            return;
                        }
                        int curfews = response.body().getData() != null && response.body().getData().getCurfewInfo() != null
                                ? response.body().getData().getCurfewInfo().size() : 0;
                        mGeofenceCurfew.setText(getResources().getString(R.string.vehicle_view_geofence_curfew_count, geofences, curfews));
                    }

                    @Override
                    public void onFailure(Call<CurfewReadResult> call, Throwable t) {
                    }
                });
            }

            @Override
            public void onFailure(Call<GeofenceReadResult> call, Throwable t) {
            }
        });
    }

    @OnClick(R.id.dashboard_vehicle_health_all_alerts)
    protected void onAlertsClick() {
        if (mDashboardFragment.getMainActivity() instanceof MainActivity) {
            ((MainActivity) mDashboardFragment.getMainActivity()).changeFragment(new AlertsFragment());
        }
    }

    @OnClick(R.id.dashboard_vehicle_health_geofence_curfew)
    protected void onGeofenceCurfewClick() {
        if (mDashboardFragment.getMainActivity() != null) {
            VehicleGeofencingCurfewActivity.start(mDashboardFragment.getMainActivity());
        }
    }

    /**
     * Stops redrawing the "last connected" text while the dashboard is not shown. The next data
     * load starts it again.
     */
    public void onPause() {
        mHandler.removeCallbacks(mLastConnectedTicker);
    }

    /**
     * Removes the vehicle details page. The fragment transaction throws IllegalStateException once
     * the dashboard's state is saved; DashboardFragment ignores that.
     */
    public void onDestroy() {
        mHandler.removeCallbacks(mLastConnectedTicker);
        if (mVehicleInfoFragment != null && mVehicleInfoFragment.isAdded()) {
            FragmentManager fragmentManager = mDashboardFragment.getChildFragmentManager();
            fragmentManager.beginTransaction().remove(mVehicleInfoFragment).commit();
        }
        mVehicleInfoFragment = null;
    }
}
