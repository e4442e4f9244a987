/*
 * Shows the signed-in user's trips as a scrolling list of cards and lets the user classify trips
 * that are still pending. loadTrips fetches one date window from ApiService, sorts it newest first
 * and builds a new TripsAdapter, and that adapter's constructor makes mTrips point at the same
 * list. Scrolling near the end calls onLoadMore, which moves the window one week back and appends
 * that week's trips, so onLoadMore relies on a successful loadTrips having set mTrips and mAdapter
 * first. Pending cards send the user's answer through putTrips, using the activity-wide Trip_Type
 * and mExpandedPosition, then update or reload the list.
 */
package com.fendato.surround.trip.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.business.managers.TripsManager;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.RequestResponse;
import com.fendato.surround.business.network.request_entity.PendingTripRequest;
import com.fendato.surround.business.network.request_entity.TripInfo;
import com.fendato.surround.database.model.UserProfile;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.presentation.startup.StartupActivity;
import com.fendato.surround.presentation.utils.LoadingView;
import com.fendato.surround.trip.entity.Trip;
import com.fendato.surround.trip.entity.TripSummaryData;
import com.fendato.surround.trip.entity.TripSummaryResult;
import com.fendato.surround.trip.listener.OnLoadMoreListener;
import com.fendato.surround.trip.utils.TripsUtils;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.utils.DateUtils;
import com.fendato.surround.utils.LocationUtils;
import com.fendato.surround.utils.MeasurementUtils;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own scroll-paging listener, because loadTrips passes this activity to TripsAdapter
 * as the OnLoadMoreListener.
 */
public class MyTripsActivity extends UBIActivity implements TripPageFragment.OnScrollToPagingPositionListener, TripPageFragment.OnTripSelectListener, OnLoadMoreListener {

    public static final String PRE_START_DATE = "com.directed.ubi.presentation.my_trips.MyTripsActivity.PRE_START_DATE";
    public static final String PRE_END_DATE = "com.directed.ubi.presentation.my_trips.MyTripsActivity.PRE_END_DATE";
    /**
     * Tag for the debug logs written when a pending card's buttons are tapped.
     */
    private static final String TAG = MyTripsActivity.class.getSimpleName();
    /**
     * Request code for CalendarActivity. onActivityResult reads the filter dates only when this
     * code arrives together with RESULT_OK.
     */
    private static final int REQUEST_CODE_CALENDAR = 88;
    /**
     * Sent as both score strings, "-2", when a pending trip opens TripDetailsActivity. Completed
     * trips send their real scores instead.
     */
    private static final int TRIP_PENDING = -2;
    /**
     * One-shot static switch. If it is true when onCreate runs, the first loadTrips call is
     * skipped and the flag goes back to false, so the next creation loads as usual.
     */
    public static boolean filter = false;
    @BindView(R.id.my_trips_activity_toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.my_trips_fragment_view_pager_container)
    protected LinearLayout mViewPagerContainer;
    @BindView(R.id.my_trips_activity_loading_view)
    protected LoadingView mLoadingView;
    @BindView(R.id.my_trips_activity_range_banner)
    protected TextView mTimeRangeBanner;
    /**
     * The list the adapter displays. The adapter constructor assigns it by reference, so appends
     * in onLoadMore and removals in the pending-trip callbacks change the rows directly.
     */
    List<Trip> mTrips;
    @BindView(R.id.page_fragment_trip_empty_view)
    protected TextView mTripEmptyView;
    @BindView(R.id.trips_container)
    protected RecyclerView tripsContainer;
    /**
     * mStartDate and mEndDate hold the current query window as API date strings. onLoadMore, the
     * calendar result and the clear menu item reassign them.
     */
    String mStartDate;
    String mEndDate;
    /**
     * Set to "1" in onCreate and sent unchanged with every getTrips request.
     */
    String includePending;
    /**
     * Classification picked in the expanded pending panel. It starts at 1 and the icon taps set it
     * to 1, 6, 2, 3 or 7. It is one value for the whole activity, not one per row, so a choice
     * made on one card is still current when another card is confirmed.
     */
    private int Trip_Type = 1;
    private ApiService mApiService;
    private PreferenceManager mPreferenceManager;
    private Realm mRealm;
    private RealmHelper mRealmHelper;
    private List<Address> addresses;
    private TripsAdapter mAdapter;
    private Geocoder geocoder;
    /**
     * Maps each classification code to its selected icon. Its keys cover every value Trip_Type is
     * given in this class, so the lookup in the confirmation dialog finds an entry.
     */
    private LinkedHashMap<Integer, Integer> tripType;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Preference start date. onLoadMore compares each proposed earlier week against it.
     */
    private String dateContractStart;
    /**
     * Adapter position of the one pending card whose trip-type panel is open, or -1 when none is
     * open.
     */
    int mExpandedPosition = -1;

    /**
     * Opens this screen from any activity, started for a result with request code 874.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyTripsActivity.class);
        activity.startActivityForResult(intent, 874);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_trips_activity);
        ButterKnife.bind(this);

        // ApiService and RealmHelper come from shared instances. The Realm opened here is closed
        // in onDestroy.
        mApiService = ApiService.getInstance(this);
        mRealmHelper = RealmHelper.getInstance();
        mRealm = RealmHelper.getRealm(this);
        mPreferenceManager = new PreferenceManager(this);

        includePending = String.valueOf(1);

        dateContractStart = mPreferenceManager.getStartDate();
        // The end of the first window is the last position date when the preference is non-null
        // and non-empty, converted by DateUtils.getDateString. Otherwise it is the current time in
        // API string form.
        String lastPositionDate = mPreferenceManager.getLastPositionDate();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mEndDate = (lastPositionDate != null && !lastPositionDate.equals("")) ? DateUtils.getDateString(lastPositionDate) :
                DateUtils.formatDateLongAsApiString(new Date());
        // The first window starts at the effective date. The clear menu item later uses the
        // contract start date instead.
        mStartDate = mPreferenceManager.getEffectiveDate();

        // Shown before the request goes out. The response and failure paths of loadTrips hide it.
        mLoadingView.show();
        setupToolbar();


        // A true flag is consumed here, so only one creation skips the initial fetch.
        if (!filter) {
            loadTrips(mStartDate, mEndDate, includePending);
        } else {
            filter = false;
        }

        // Filled after the request is sent. The map is read only inside the confirmation dialog of
        // a pending card, which opens on a user tap.
        tripType = new LinkedHashMap<>();
        tripType.put(1, R.drawable.icon_mytrips_passenger_select);
        tripType.put(6, R.drawable.icon_mytrips_bike_select);
        tripType.put(2, R.drawable.icon_mytrips_bus_select);
        tripType.put(3, R.drawable.icon_mytrips_train_select);
        tripType.put(7, R.drawable.icon_mytrips_other_select);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the "Trips" screen on every resume, not only on the first creation.
        UsageAnalytics.setScreen(this, "Trips", null);
    }

    /**
     * The banner text comes from UserProfile's calendar start and end, not from the mStartDate and
     * mEndDate strings. The reload that follows uses the window just set by onActivityResult.
     */
    private void setTimeRange() {
        mTimeRangeBanner.setText(getString(R.string.my_trips_time_banner, UserProfile.getCalendarStart(), UserProfile.getCalendarEnd()));
        mTimeRangeBanner.setVisibility(View.VISIBLE);

        loadTrips(mStartDate, mEndDate, includePending);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent returns here, and super is not called.
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras != null) {
            // When extras are present, any other request code or result code is dropped without
            // calling super.
            if (requestCode == REQUEST_CODE_CALENDAR && resultCode == RESULT_OK) {
                // Both dates are read from the calendar screen's extras and become the new window
                // before setTimeRange reloads.
                this.mStartDate = (String) extras.get("com.directed.ubi.presentation.my_trips.CalendarActivity.FILTER_START_DATE");
                this.mEndDate = (String) extras.get("com.directed.ubi.presentation.my_trips.CalendarActivity.FILTER_END_DATE");

                setTimeRange();

                // Swaps the calendar action for the clear action, so a filtered range can be reset
                // from the toolbar.
                mToolbar.getMenu().clear();
                new MainActivity().inflateToolBarMenuItemOnToolbar(mToolbar, R.menu.menu_clear, R.id.menu_clear_id);

            }

        } else {
            // Reached only when the Intent carries no extras.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Each call moves the window one week back: the new end is the old start, and the new start is
     * the week before it. The window stays where it is when that week would start before the
     * contract start, so a reload of the range still shows the trips.
     */
    @Override
    public void onLoadMore() {

        // The old start is kept so it can become the new end. If the window starts at week W,
        // after this call it covers the week before W up to W.
        String aux = mStartDate;
        String previousWeek = DateUtils.getPreviousWeek(aux);

        // A request is sent only while DateUtils.compare(dateContractStart, previousWeek) holds.
        if (DateUtils.compare(dateContractStart, previousWeek)) {

            // The fields are updated before the request, so later loads and scroll triggers
            // continue from the earlier week even if this request fails.
            mEndDate = aux;
            mStartDate = previousWeek;
            mLoadingView.show();

            mApiService.getTrips(mStartDate, mEndDate, includePending, new Callback<TripSummaryResult>() {
                @Override
                public void onResponse(Call<TripSummaryResult> call, Response<TripSummaryResult> response) {
                    // Trips are appended only for a successful HTTP response whose body carries
                    // the code "200" and non-null data.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().getCode() != null) {
                                if (response.body().getCode().equals("200")) {
                                    if (response.body().getData() != null) {
                                        TripSummaryData summaryData = response.body().getData();
                                        if (summaryData == null) {
                                            return;
                                        }

                                        List<Trip> newTrips = summaryData.getTrips();
                                        if (newTrips != null) {
                                            // An empty week calls onLoadMore again at once,
                                            // stepping back another week. A run of empty weeks is
                                            // passed over until a week returns trips or the
                                            // comparison stops the requests, and setLoaded runs
                                            // only once a week with trips arrives.
                                            if (newTrips.isEmpty()) {
                                                onLoadMore();
                                                mLoadingView.hide();
                                                return;
                                            }
                                            // Newest first by comparing the date strings. These
                                            // follow the yyyy-MM-dd'T'HH:mm:ss layout parsed
                                            // elsewhere in this class, so text order matches time
                                            // order.
                                            Collections.sort(newTrips, (trip1, trip2) -> trip2.getDateFrom().compareTo(trip1.getDateFrom()));
                                            // The inserted range is measured from the size before
                                            // and after the merge. For example, 10 rows growing to
                                            // 14 gives notifyItemRangeInserted(10, 4), whatever
                                            // addTrip chooses to add.
                                            int oldSize = mTrips.size();
                                            TripsUtils.INSTANCE.addTrip((ArrayList<Trip>) mTrips, (ArrayList<Trip>) newTrips);
                                            mAdapter.notifyItemRangeInserted(oldSize, mTrips.size() - oldSize);
                                            // Clears the adapter's loading flag so the next scroll
                                            // near the end can page again.
                                            mAdapter.setLoaded();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reached after every response except the two early returns above, and the
                    // empty-week path hides the view itself.
                    mLoadingView.hide();
                }

                @Override
                public void onFailure(Call<TripSummaryResult> call, Throwable t) {
                    mLoadingView.hide();

                }
            });
        }
        // Runs right after the request is sent, so it reflects the list before the new week
        // arrives.
        if (mTrips.isEmpty()) {

            tripsContainer.setVisibility(View.GONE);
            mTripEmptyView.setVisibility(View.VISIBLE);
            mLoadingView.hide();

        } else {
            tripsContainer.setVisibility(View.VISIBLE);
            mTripEmptyView.setVisibility(View.GONE);

        }
    }

    /**
     * The parameters hide the fields of the same names, so this method never changes the stored
     * window. Each successful response replaces the adapter and the list instead of appending.
     */
    final void loadTrips(String mStartDate, String mEndDate, String includePending) {
        mLoadingView.show();

        mApiService.getTrips(mStartDate, mEndDate, includePending, new Callback<TripSummaryResult>() {
            @Override
            public void onResponse(Call<TripSummaryResult> call, final Response<TripSummaryResult> response) {
                if (response.isSuccessful()) {

                    if (response.body() != null && response.body().getCode() != null) {
                        // A body code of "401" starts StartupActivity in a new task. This activity
                        // is not finished, and the response is still processed below.
                        if (response.body().getCode().equals("401")) {
                            Intent intent1 = new Intent(getApplication(), StartupActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }
                    }
                    if (response.body() != null) {

                        if (response.body().getData() != null) {
                            final List<Trip> trips = response.body().getData().getTrips();
                            if (trips != null) {
                                // Same newest-first order as in onLoadMore, so appended weeks
                                // continue below the older rows.
                                Collections.sort(trips, (trip1, trip2) -> trip2.getDateFrom().compareTo(trip1.getDateFrom()));
                                if (tripsContainer != null) {
                                    // A new layout manager and adapter are made on every reload.
                                    // The adapter constructor points mTrips at this list and
                                    // attaches the scroll listener that drives onLoadMore.
                                    mLayoutManager = new LinearLayoutManager(getApplicationContext());

                                    tripsContainer.setLayoutManager(mLayoutManager);
                                    mAdapter = new TripsAdapter(trips, getParent(), tripsContainer, MyTripsActivity.this);
                                    tripsContainer.setAdapter(mAdapter);
                                    mAdapter.notifyItemInserted(trips.size() - 1);

                                    tripsContainer.setVisibility(View.VISIBLE);
                                    mTripEmptyView.setVisibility(View.GONE);
                                    // The list is shown first and then hidden again when the
                                    // response holds no trips.
                                    if (trips.isEmpty()) {

                                        tripsContainer.setVisibility(View.GONE);
                                        mTripEmptyView.setVisibility(View.VISIBLE);
                                        mLoadingView.hide();

                                    } else if (mTrips.size() <= 4) {

                                        // With four or fewer trips the screen may not fill enough
                                        // to scroll, so the previous week is fetched right away.
                                        // mTrips is the list just handed to the adapter.
                                        onLoadMore();
                                    }
                                }

                            }

                        }
                    }
                    mLoadingView.hide();
                }

            }

            @Override
            public void onFailure(Call<TripSummaryResult> call, Throwable t) {
                // On failure the current adapter and rows stay as they were.
                mLoadingView.hide();
            }
        });

    }

    /**
     * The position and date are ignored, and the current window is reloaded in full.
     */
    @Override
    public void onScrollToPagingPosition(int position, Date date) {


        // reload the trips for the current date range
        loadTrips(mStartDate, mEndDate, includePending);
    }

    @Override
    public void onTripSelect(String tripId) {

    }

    private void setupToolbar() {
        mToolbar.getMenu().clear();
        // The toolbar starts with the calendar action. onActivityResult and the clear action swap
        // between the two menus.
        new MainActivity().inflateToolBarMenuItemOnToolbar(mToolbar, R.menu.menu_calendar, R.id.menu_calendar_id);
        mToolbar.setTitle(getString(R.string.my_trips));
        fixToolbarMargin(mToolbar);
        enableUpNavigation(mToolbar);

        // Returning true marks the item as handled. Any other item id returns false and is left to
        // default handling.
        mToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_calendar_id:
                    // The chosen range comes back through onActivityResult under
                    // REQUEST_CODE_CALENDAR.
                    Intent intent = new Intent(this, CalendarActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_CALENDAR);

                    return true;
                case R.id.menu_clear_id:

                    // Clearing hides the banner and resets the window to the contract start date
                    // through UserProfile's current date, then restores the calendar action.
                    mTimeRangeBanner.setVisibility(View.GONE);

                    mLoadingView.show();

                    mStartDate = mPreferenceManager.getStartDate();
                    mEndDate = UserProfile.getCurrentDate();

                    loadTrips(mStartDate, mEndDate, includePending);
                    mToolbar.getMenu().clear();

                    new MainActivity().inflateToolBarMenuItemOnToolbar(mToolbar, R.menu.menu_calendar, R.id.menu_calendar_id);

                    return true;
                default:
                    return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreate before the activity is torn down.
        mRealmHelper.closeRealm(mRealm);
        super.onDestroy();
    }

    /**
     * Inner class, so it reads and writes the activity's fields directly, including mTrips,
     * mLoadingView, Trip_Type and mExpandedPosition. It has two row kinds, completed trips and
     * pending trips.
     */
    class TripsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Paging starts when the last visible row is within five rows of the end.
         */
        private final int visibleThreshold = 5;

        private int lastVisibleItem, totalItemCount;

        /**
         * Blocks repeated onLoadMore calls while a week is being fetched. The scroll listener sets
         * it and setLoaded clears it.
         */
        private boolean loading;

        TripsAdapter(List<Trip> myDataset, Activity context, RecyclerView recyclerView,
                     OnLoadMoreListener onLoadMoreListener) {

            // Stores the caller's list itself, not a copy, in the activity field.
            mTrips = myDataset;

            // Paging is attached only for a LinearLayoutManager. loadTrips always installs one
            // before it creates the adapter.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // With 20 rows and row 15 as the last one visible, 20 <= 15 + 5 holds and
                        // more trips are requested. With row 14 it does not.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // Set after onLoadMore returns. The fetch answers later, so the flag
                            // is already up when the response calls setLoaded.
                            loading = true;
                        }
                    }
                });
            }

        }

        /**
         * Called by onLoadMore once a week's trips have been appended.
         */
        void setLoaded() {
            loading = false;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder oldHolder = null;

            CardView root;
            // Type 0 inflates the completed-trip card and type 1 the pending card. Any other type
            // falls back to the completed card.
            switch (viewType) {
                case 0:
                    root = (CardView) LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.my_trips_trip_view, parent, false);
                    oldHolder = new ViewHolder0(root);
                    break;

                case 1:
                    root = (CardView) LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.my_trips_trip_pending_view, parent, false);
                    oldHolder = new ViewHolderPending(root);
                    break;

                default:
                    root = (CardView) LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.my_trips_trip_view, parent, false);
                    oldHolder = new ViewHolder0(root);
                    break;

            }

            return oldHolder;
        }

        @Override
        public int getItemViewType(int position) {
            // Only "N", in any case, counts as not pending. Every other value gets the pending
            // card.
            if ((mTrips.get(position).isPending().equalsIgnoreCase("N"))) {
                return 0;
            }
            return 1;

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            switch (holder.getItemViewType()) {
                case 0:
                    final ViewHolder0 viewHolder0 = (ViewHolder0) holder;
                    // All day colours are reset first because holders are recycled, and the night
                    // branch below may have recoloured this holder for an earlier trip.
                    viewHolder0.cardFrame.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_clickable_list_cell, null));
                    viewHolder0.topBar.setBackgroundColor(getResources().getColor(R.color.theme_white_color));
                    viewHolder0.bottomBar.setBackgroundColor(getResources().getColor(R.color.theme_white_color));
                    viewHolder0.scoreFrame.setBackgroundColor(getResources().getColor(R.color.theme_white_color));
                    viewHolder0.distractedFrame.setBackgroundColor(getResources().getColor(R.color.theme_white_color));
                    viewHolder0.eventsLayout.setBackgroundColor(getResources().getColor(R.color.theme_white_color));
                    viewHolder0.distanceLayout.setBackgroundColor(getResources().getColor(R.color.theme_white_color));
                    viewHolder0.durationLayout.setBackgroundColor(getResources().getColor(R.color.theme_white_color));
                    viewHolder0.geoAndCurfewLayout.setBackgroundColor(getResources().getColor(R.color.theme_white_color));


                    // Binding a completed card hides the loading view, even while a request may
                    // still be running.
                    mLoadingView.hide();
                    // The trip is read by adapter position, while the pending branch uses the
                    // position parameter.
                    Trip trip = mTrips.get(viewHolder0.getAdapterPosition());

                    // The curfew and geofence icons are shown unless the flag is "0" or "N/A".
                    // Otherwise they are hidden, since holders are recycled.
                    if (!trip.isCurfewEventPresent().equals("0") && !trip.isCurfewEventPresent().equals("N/A")) {
                        viewHolder0.curfew.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder0.curfew.setVisibility(View.GONE);
                    }

                    if (!trip.isGeoFencingEventPresent().equals("0") && !trip.isGeoFencingEventPresent().equals("N/A")) {
                        viewHolder0.geofence.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder0.geofence.setVisibility(View.GONE);
                    }

                    // Counts the kept telematics events, and then the distracted-driving events
                    // below are added to it.
                    int tripEvents = 0;

                    if (trip.getEvents() != null && trip.getEvents().size() > 0) {
                        for (int i = 0; i < trip.getEvents().size(); i++) {
                            // check if it´s a night trip
                            if (trip.getEvents().get(i).geteMark().equals("N")) {
                                viewHolder0.cardFrame.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_clickable_list_cell_night, null));
                                viewHolder0.topBar.setBackgroundColor(getResources().getColor(R.color.nighttime_topBar));
                                viewHolder0.bottomBar.setBackgroundColor(getResources().getColor(R.color.nighttime_topBar));
                                viewHolder0.scoreFrame.setBackgroundColor(getResources().getColor(R.color.nighttime_topBar));
                                viewHolder0.distractedFrame.setBackgroundColor(getResources().getColor(R.color.nighttime_topBar));
                                viewHolder0.eventsLayout.setBackgroundColor(getResources().getColor(R.color.nighttime_topBar));
                                viewHolder0.distanceLayout.setBackgroundColor(getResources().getColor(R.color.nighttime_topBar));
                                viewHolder0.durationLayout.setBackgroundColor(getResources().getColor(R.color.nighttime_topBar));
                                viewHolder0.geoAndCurfewLayout.setBackgroundColor(getResources().getColor(R.color.nighttime_topBar));
                            }
                            // drop implausible braking / acceleration events
                            if (trip.getEvents().get(i).geteMark().equals("B") ||
                                    trip.getEvents().get(i).geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_ACCELERATION())) {
                                // The value is expected in the form "begin -> end unit". With "45
                                // -> 130 x" the begin is 45 and the end is 130, the first token
                                // after the arrow. Text without "->" leaves no second element.
                                String[] values = trip.getEvents().get(i).geteValue().split("->");
                                values[0] = values[0].trim();
                                values[1] = values[1].trim();

                                String[] newValues = values[1].split(" ");

                                double begin = Double.parseDouble(values[0]);

                                double end = Double.parseDouble(newValues[0]);

                                double duration = Double.parseDouble(trip.getEvents().get(i).geteDuration());

                                // The event is removed from the Trip itself, so it is gone for
                                // later binds and for TripDetailsActivity. The i-- keeps the loop
                                // on the element that shifted into slot i.
                                if (duration > 3.0) {
                                    trip.getEvents().remove(i);
                                    i--;
                                    continue;
                                }
                                // A begin or end above 120 drops the event. In the example above
                                // 130 > 120, so that event is removed and not counted.
                                if (begin > 120 || end > 120) {
                                    trip.getEvents().remove(i);
                                    i--;
                                    continue;
                                }
                            }
                            // Reached only by events that were kept, because the continue
                            // statements skip it.
                            tripEvents++;
                        }
                    }
                    // These drawables replace the backgrounds set above on seven views, so after
                    // this the night colour remains on cardFrame and scoreFrame only.
                    viewHolder0.topBar.setBackground(getResources().getDrawable(R.drawable.border_bottom));
                    viewHolder0.bottomBar.setBackground(getResources().getDrawable(R.drawable.border_top));
                    viewHolder0.eventsLayout.setBackground(getResources().getDrawable(R.drawable.border_top));
                    viewHolder0.distanceLayout.setBackground(getResources().getDrawable(R.drawable.border_top));
                    viewHolder0.durationLayout.setBackground(getResources().getDrawable(R.drawable.border_top));
                    viewHolder0.events.setTextColor(getResources().getColor(R.color.hartford_dashboard_score_blue));
                    viewHolder0.distance.setTextColor(getResources().getColor(R.color.hartford_dashboard_score_blue));
                    viewHolder0.duration.setTextColor(getResources().getColor(R.color.hartford_dashboard_score_blue));
                    viewHolder0.ddScore.setTextColor(getResources().getColor(R.color.hartford_dashboard_score_blue));
                    viewHolder0.hour.setTextColor(getResources().getColor(R.color.black));
                    viewHolder0.distractedFrame.setBackground(getResources().getDrawable(R.drawable.border_bottom));

                    // The score frame is hidden on every completed card, although the score text
                    // is still filled in below.
                    viewHolder0.scoreFrame.setVisibility(View.GONE);
                    viewHolder0.geoAndCurfewLayout.setBackground(getResources().getDrawable(R.drawable.border_top));

                    // Lifecycle entries AWAKE, UNLOCK, TRIP_END and TRIP_START are not counted.
                    // Three kept events plus [TRIP_START, X, TRIP_END] shows 4.
                    if (trip.getDdEvents() != null && trip.getDdEvents().size() > 0) {
                        for (int i = 0; i < trip.getDdEvents().size(); i++) {
                            if (!trip.getDdEvents().get(i).getEventType().equals("AWAKE") &&
                                    !trip.getDdEvents().get(i).getEventType().equals("UNLOCK") &&
                                    !trip.getDdEvents().get(i).getEventType().equals("TRIP_END") &&
                                    !trip.getDdEvents().get(i).getEventType().equals("TRIP_START")) {
                                tripEvents++;
                            }
                        }
                    }

                    if (tripEvents == 0) {
                        viewHolder0.events.setText("0");
                    } else {
                        viewHolder0.events.setText(String.valueOf(tripEvents));
                    }

                    if (!TextUtils.isEmpty(trip.getStartAddress()) && trip.getStartAddress().length() >= 1 &&
                            !TextUtils.isEmpty(trip.getEndAddress()) && trip.getEndAddress().length() >= 1) {
                        viewHolder0.start.setText(trip.getStartAddress());
                        viewHolder0.end.setText(trip.getEndAddress());
                    } else {
                        // Addresses that are missing are looked up on a background thread, one
                        // result each for start and end, with "n/a" when none is found. They are
                        // stored on the Trip so later binds skip the lookup. Any exception is
                        // printed and the text is left unchanged.
                        new Thread(() -> {
                            try {
                                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                                List<Address> addresses = geocoder.getFromLocation(trip.getStartLatitude(), trip.getStartLongitude(), 1);

                                final String start = addresses.size() == 0 ? "n/a" : LocationUtils.getFormattedAddress(addresses.get(0));


                                geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

                                addresses = geocoder.getFromLocation(trip.getEndLatitude(), trip.getEndLongitude(), 1);

                                final String end = (addresses.size() == 0) ? "n/a" : LocationUtils.getFormattedAddress(addresses.get(0));

                                trip.setStartAddress(start);
                                trip.setEndAddress(end);

                                // The text views are changed only on the main thread.
                                runOnUiThread(() -> {
                                    viewHolder0.start.setText(start);
                                    viewHolder0.end.setText(end);
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }

                    // Set again from the Trip. While a lookup is running, this is the still-empty
                    // address until the thread posts its result.
                    viewHolder0.end.setText(trip.getEndAddress());

                    // score
                    if (mTrips.get(viewHolder0.getAdapterPosition()).getScore() != null && !mTrips.get(viewHolder0.getAdapterPosition()).getScore().equals("") && !mTrips.get(viewHolder0.getAdapterPosition()).getScore().equals("-1")) {
                        // Reached only when the score is non-null, not empty and not "-1". Any of
                        // those cases shows "100" instead.
                        viewHolder0.score.setText(mTrips.get(viewHolder0.getAdapterPosition()).getScore());
                    } else {
                        viewHolder0.score.setText("100");
                    }

                    // The distracted-driving score follows the same rule as the score, with "100"
                    // shown for null, empty or "-1".
                    if (mTrips.get(viewHolder0.getAdapterPosition()).getDdScore() != null && !mTrips.get(viewHolder0.getAdapterPosition()).getDdScore().equals("") && !mTrips.get(viewHolder0.getAdapterPosition()).getDdScore().equals("-1")) {
                        viewHolder0.ddScore.setText(mTrips.get(viewHolder0.getAdapterPosition()).getDdScore());
                    } else {
                        viewHolder0.ddScore.setText("100");
                    }

                    // No time zone is set here, so the start time is read and shown in the
                    // device's default zone. The format in onCreate is set to GMT.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

                    try {
                        Date date = simpleDateFormat.parse(trip.getDateFrom());
                        String dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
                        String month = new SimpleDateFormat("MMM", Locale.getDefault()).format(date);
                        String day = new SimpleDateFormat("d", Locale.getDefault()).format(date);
                        String year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(date);

                        // The card shows the full weekday name, the short month, the day without
                        // padding and the four-digit year.
                        viewHolder0.date.setText(dayOfTheWeek + " " + month + " " + day + ", " + year);

                        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                        String hourFrom = dateFormat.format(date).toLowerCase();

                        // A trip that is not complete hides its card frame and shows only the
                        // start time with its status, "IN PROGRESS" for "N", "INTERRUPTED" for "I"
                        // and nothing for any other value. The end date is parsed only for
                        // complete trips.
                        if (!trip.isComplete().equals("Y")) {
                            viewHolder0.cardFrame.setVisibility(View.GONE);
                            String complete = "";
                            if (trip.isComplete().equals("N")) {
                                complete = "IN PROGRESS";
                            } else if (trip.isComplete().equals("I")) {
                                complete = "INTERRUPTED";
                            }
                            viewHolder0.hour.setText(hourFrom + " - " + complete);
                        } else {
                            viewHolder0.cardFrame.setVisibility(View.VISIBLE);
                            String hourTo = dateFormat.format(simpleDateFormat.parse(trip.getDateTo())).toLowerCase();
                            viewHolder0.hour.setText(hourFrom + " - " + hourTo);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // auxID is the distance in miles, at 1609.344 metres per mile, so 16093.44 m
                    // gives 10.0. The "K" branch shows kilometres instead (metres / 1000).
                    double auxID = (Double.parseDouble(trip.getMeters())) / 1609.344;
                    if (mPreferenceManager.getDistanceUnit().equalsIgnoreCase("K")) {

                        // The kilometre branch uses metres divided by 1000 directly, and auxID is
                        // used only in the mile branch.
                        String x = MeasurementUtils.formatKiloMetersWithDecimal(Double.parseDouble(trip.getMeters()) / 1000);
                        viewHolder0.distance.setText(getString(R.string.my_trips_km, x));
                    } else {
                        viewHolder0.distance.setText(getString(R.string.my_trips_mi, MeasurementUtils.formatKiloMetersWithDecimal(auxID)));
                    }

                    // The duration string must parse as an int. Any other text throws
                    // NumberFormatException from bind.
                    viewHolder0.duration.setText(DateUtils.getFormattedHourMinSec(Integer.parseInt(trip.getDuration())));

                    viewHolder0.cardFrame.setOnClickListener(v -> {
                        // Details open only when the id is non-empty and not the literal text
                        // "null", matched in any case.
                        if (!TextUtils.isEmpty(trip.getId()) && !(trip.getId().equalsIgnoreCase("null"))) {
                            TripDetailsActivity.Companion.start(MyTripsActivity.this,
                                    trip.getId(), trip.getDateFrom(),
                                    trip.getDateTo(), trip.getMeters(),
                                    trip.getMaxSpeed(), trip.getStartAddress(),
                                    trip.getEndAddress(), trip.getScore(), trip.getDdScore(), trip.getDdEvents());
                        }
                    });

                    if (trip.getTagPercentage() > 0) {
                        viewHolder0.tagIndicator.setVisibility(View.VISIBLE);
                    }

                    break;
                case 1:

                    final ViewHolderPending viewHolder1 = (ViewHolderPending) holder;
                    // The expanded state is captured when the row is bound, so it is read again
                    // only when notifyDataSetChanged rebinds the row.
                    boolean isExpanded = (position == mExpandedPosition);
                    viewHolder1.tripTypeLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                    viewHolder1.cardView.setActivated(isExpanded);
                    viewHolder1.no.setOnClickListener((v) ->

                    {
                        // Tapping "no" on the open card closes it (-1). On any other card it opens
                        // that card, and since only one index is kept, the previously open card
                        // closes.
                        mExpandedPosition = isExpanded ? -1 : position;
                        Log.d(TAG, "CLICK NO - Position: " + position);

                        if (tripsContainer != null && position > -1) {
                            tripsContainer.smoothScrollToPosition(position);
                        }
                        // Rebinds every row so each card reads the new mExpandedPosition.
                        notifyDataSetChanged();
                        // The done button gets its listener only after "no" has been tapped on
                        // this holder.
                        viewHolder1.done.setOnClickListener((a) -> {
                            Dialog dialog1 = new Dialog(MyTripsActivity.this);
                            dialog1.setContentView(R.layout.trip_type_confirmation);
                            // Not cancelable, so only its yes and no buttons close it.
                            dialog1.setCancelable(false);
                            TextView confirmationText = dialog1.findViewById(R.id.my_trips_trip_confirmation_title);
                            ImageView tripTypeText = dialog1.findViewById(R.id.my_trips_trip_confirmation_type);
                            Button yes = dialog1.findViewById(R.id.my_trips_trip_type_confirmation);
                            Button no = dialog1.findViewById(R.id.my_trips_trip_type_cancel);
                            // Shows the icon of the classification picked most recently on any
                            // card.
                            tripTypeText.setImageResource(tripType.get(Trip_Type));

                            yes.setOnClickListener((b) -> {
                                if (dialog1.isShowing()) {
                                    dialog1.dismiss();
                                }

                                // The list may have shrunk since this row was bound, so a stale
                                // position returns before any request is sent.
                                if (position >= mTrips.size()) {
                                    return;
                                }
                                mLoadingView.show();

                                Trip trip1 = mTrips.get(position);
                                PendingTripRequest pendingTripRequest = new PendingTripRequest();

                                List<TripInfo> trips = new ArrayList<>();
                                TripInfo tripInfo = new TripInfo();
                                // The trip id must be numeric. Other text throws
                                // NumberFormatException before the request.
                                tripInfo.setIdTrip(Integer.parseInt(trip1.getId()));
                                tripInfo.setUserClassification(Trip_Type);
                                trips.add(tripInfo);
                                pendingTripRequest.setTripInfo(trips);

                                mApiService.putTrips(pendingTripRequest, new Callback<RequestResponse>() {
                                    @Override
                                    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
                                        // On 200 the panel closes and the classified trip is
                                        // removed locally without a reload. If the list shrank
                                        // meanwhile, the bound position may now point at a
                                        // different trip.
                                        if (response.code() == 200) {
                                            mExpandedPosition = -1;
                                            if (mTrips != null) {
                                                if (position > -1 && position < mTrips.size()) {
                                                    mTrips.remove(position);
                                                }
                                            }
                                            notifyDataSetChanged();
                                            mLoadingView.hide();
                                        } else if (response.code() == 500) {
                                            mLoadingView.hide();
                                            AlertDialog.Builder builder = new AlertDialog.Builder(MyTripsActivity.this,
                                                    R.style.AlertDialogTheme);
                                            builder.setMessage(response.message());
                                            builder.setPositiveButton(getString(R.string.Ok), null);
                                            builder.show();
                                        } else {
                                            mLoadingView.hide();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<RequestResponse> call, Throwable t) {
                                        // A network failure reloads the whole window. The loading
                                        // view stays up until that reload hides it.
                                        loadTrips(mStartDate, mEndDate, includePending);
                                    }
                                });

                            });

                            no.setOnClickListener((n) -> {
                                if (dialog1.isShowing()) {
                                    dialog1.dismiss();
                                }
                            });
                            dialog1.show();
                        });
                    });
                    // Each icon selects itself, clears the other four and sets the shared
                    // Trip_Type. The codes passenger 1, bicycle 6, bus 2, train 3 and other 7
                    // match the keys of tripType.
                    viewHolder1.passenger.setOnClickListener((v) ->

                    {
                        viewHolder1.passenger.setImageResource(R.drawable.icon_mytrips_passenger_select);
                        viewHolder1.bicycle.setImageResource(R.drawable.icon_mytrips_bike_unselect);
                        viewHolder1.bus.setImageResource(R.drawable.icon_mytrips_bus_unselect);
                        viewHolder1.train.setImageResource(R.drawable.icon_mytrips_train_unselect);
                        viewHolder1.other.setImageResource(R.drawable.icon_mytrips_other_unselect);
                        Trip_Type = 1;
                    });

                    viewHolder1.bicycle.setOnClickListener((v) ->

                    {
                        viewHolder1.passenger.setImageResource(R.drawable.icon_mytrips_passenger_unselect);
                        viewHolder1.bicycle.setImageResource(R.drawable.icon_mytrips_bike_select);
                        viewHolder1.bus.setImageResource(R.drawable.icon_mytrips_bus_unselect);
                        viewHolder1.train.setImageResource(R.drawable.icon_mytrips_train_unselect);
                        viewHolder1.other.setImageResource(R.drawable.icon_mytrips_other_unselect);
                        Trip_Type = 6;

                    });

                    viewHolder1.bus.setOnClickListener((v) ->

                    {
                        viewHolder1.passenger.setImageResource(R.drawable.icon_mytrips_passenger_unselect);
                        viewHolder1.bicycle.setImageResource(R.drawable.icon_mytrips_bike_unselect);
                        viewHolder1.bus.setImageResource(R.drawable.icon_mytrips_bus_select);
                        viewHolder1.train.setImageResource(R.drawable.icon_mytrips_train_unselect);
                        viewHolder1.other.setImageResource(R.drawable.icon_mytrips_other_unselect);
                        Trip_Type = 2;
                    });

                    viewHolder1.train.setOnClickListener((v) ->

                    {
                        viewHolder1.passenger.setImageResource(R.drawable.icon_mytrips_passenger_unselect);
                        viewHolder1.bicycle.setImageResource(R.drawable.icon_mytrips_bike_unselect);
                        viewHolder1.bus.setImageResource(R.drawable.icon_mytrips_bus_unselect);
                        viewHolder1.train.setImageResource(R.drawable.icon_mytrips_train_select);
                        viewHolder1.other.setImageResource(R.drawable.icon_mytrips_other_unselect);
                        Trip_Type = 3;
                    });

                    viewHolder1.other.setOnClickListener((v) ->

                    {
                        viewHolder1.passenger.setImageResource(R.drawable.icon_mytrips_passenger_unselect);
                        viewHolder1.bicycle.setImageResource(R.drawable.icon_mytrips_bike_unselect);
                        viewHolder1.bus.setImageResource(R.drawable.icon_mytrips_bus_unselect);
                        viewHolder1.train.setImageResource(R.drawable.icon_mytrips_train_unselect);
                        viewHolder1.other.setImageResource(R.drawable.icon_mytrips_other_select);
                        Trip_Type = 7;
                    });

                    viewHolder1.yes.setOnClickListener((v) ->

                    {

                        Log.d(TAG, "position: " + position);
                        Log.d(TAG, "getAdapterPosition(): " + viewHolder1.getAdapterPosition());

                        // Confirms the trip right away with classification 0. The row is first
                        // switched to not pending, so it redraws as a completed card before the
                        // server answers.
                        if (position > -1) {
                            Trip trip1 = mTrips.get(position);
                            // Kept so the card can be turned back into a pending one if the server
                            // rejects the change.
                            final String previousPending = trip1.isPending();
                            trip1.setPending("N");
                            notifyDataSetChanged();
                            PendingTripRequest pendingTripRequest = new PendingTripRequest();

                            List<TripInfo> trips = new ArrayList<>();
                            TripInfo tripInfo = new TripInfo();
                            tripInfo.setIdTrip(Integer.valueOf(trip1.getId()));
                            tripInfo.setUserClassification(0);
                            trips.add(tripInfo);
                            pendingTripRequest.setTripInfo(trips);

                            mApiService.putTrips(pendingTripRequest, new Callback<RequestResponse>() {
                                @Override
                                public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
                                    // Any code other than 200 restores the previous pending value.
                                    // A 200 reloads the whole window from the server, and a 500
                                    // also shows the server's message.
                                    if (response.code() != 200) {
                                        trip1.setPending(previousPending);
                                        notifyDataSetChanged();
                                    }
                                    if (response.code() == 200) {
                                        loadTrips(mStartDate, mEndDate, includePending);
                                    } else if (response.code() == 500) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(MyTripsActivity.this,
                                                R.style.AlertDialogTheme);
                                        builder.setMessage(response.message());
                                        builder.setPositiveButton(getString(R.string.Ok), null);
                                        builder.show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<RequestResponse> call, Throwable t) {
                                    // A network failure reloads, which replaces the locally
                                    // changed Trip with the server's version.
                                    loadTrips(mStartDate, mEndDate, includePending);
                                }
                            });
                        }
                    });

                    // Same parsing and output as the completed card, but the pending card shows
                    // the time, status and date on one line.
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    viewHolder1.start.setText("Start: ");
                    viewHolder1.end.setText("Stop: ");

                    // Read by the bound position, which the click handlers of this card also use.
                    final Trip trip2 = mTrips.get(position);

                    try {
                        String dayOfTheWeekString;
                        String monthString;
                        String dayString;
                        String yearString;
                        String hourFromString;
                        String hourToString;
                        Date date = dateFormat.parse(trip2.getDateFrom());
                        dayOfTheWeekString = new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
                        monthString = new SimpleDateFormat("MMM", Locale.getDefault()).format(date);
                        dayString = new SimpleDateFormat("d", Locale.getDefault()).format(date);
                        yearString = new SimpleDateFormat("yyyy", Locale.getDefault()).format(date);
                        SimpleDateFormat localDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                        hourFromString = localDateFormat.format(date).toLowerCase();
                        // A trip that is not complete shows its status instead of an end time, and
                        // its end date is never parsed.
                        if (!trip2.isComplete().equals("Y")) {
                            String complete = "";
                            if (trip2.isComplete().equals("N")) {
                                complete = "IN PROGRESS";
                            } else if (trip2.isComplete().equals("I")) {
                                complete = "INTERRUPTED";
                            }
                            viewHolder1.hourPending.setText(hourFromString + " - " + complete + ", " + dayOfTheWeekString + ", " +
                                    monthString + " " + dayString + ", " + yearString);
                        } else {
                            Date auxDate = dateFormat.parse(trip2.getDateTo());
                            hourToString = localDateFormat.format(auxDate).toLowerCase();
                            viewHolder1.hourPending.setText(hourFromString + " - " + hourToString + ", " + dayOfTheWeekString + ", " +
                                    monthString + " " + dayString + ", " + yearString);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Uses the same background lookup as the completed card, filling the pending
                    // address views and caching the results on the Trip.
                    if (TextUtils.isEmpty(trip2.getStartAddress()) || trip2.getStartAddress().length() < 1 || TextUtils.isEmpty(trip2.getEndAddress()) || trip2.getEndAddress().length() < 1) {
                        new Thread(() -> {
                            try {
                                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                                List<Address> addresses = geocoder.getFromLocation(trip2.getStartLatitude(), trip2.getStartLongitude(), 1);
                                final String start = addresses.size() == 0 ? "n/a" : LocationUtils.getFormattedAddress(addresses.get(0));
                                geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                                addresses = geocoder.getFromLocation(trip2.getEndLatitude(), trip2.getEndLongitude(), 1);
                                final String end = (addresses.size() == 0) ? "n/a" : LocationUtils.getFormattedAddress(addresses.get(0));

                                trip2.setStartAddress(start);
                                trip2.setEndAddress(end);
                                runOnUiThread(() -> {
                                    viewHolder1.startPending.setText(start);
                                    viewHolder1.endPending.setText(end);
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).start();
                    } else {
                        viewHolder1.startPending.setText(trip2.getStartAddress());
                        viewHolder1.endPending.setText(trip2.getEndAddress());

                    }

                    viewHolder1.linearLayout.setOnClickListener((v) ->

                    {
                        // Opens details with TRIP_PENDING as both scores when the id is usable.
                        // The check is the same as on completed cards.
                        if (position > -1) {
                            Trip trip1 = mTrips.get(position);
                            if (!TextUtils.isEmpty(trip1.getId()) && !(trip1.getId().equalsIgnoreCase("null"))) {
                                TripDetailsActivity.Companion.start(MyTripsActivity.this,
                                        trip1.getId(), trip1.getDateFrom(),
                                        trip1.getDateTo(),
                                        trip1.getMeters(), trip1.getMaxSpeed(),
                                        trip1.getStartAddress(), trip1.getEndAddress(), String.valueOf(TRIP_PENDING), String.valueOf(TRIP_PENDING),
                                        trip1.getDdEvents());
                            }
                        }
                    });
                    // Always shows the same fixed driver text for pending cards.
                    viewHolder1.driverAssigneePending.setText(R.string.my_trips_trip_view_pending_driver_info);
                    break;

            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared activity list, so the adapter's count follows every change made to
            // mTrips.
            return mTrips.size();
        }

        /**
         * Looks up each view of the completed-trip card once per holder. The bind code then
         * changes their colours, visibility and text for each trip.
         */
        private class ViewHolder0 extends RecyclerView.ViewHolder {

            final LinearLayout cardFrame;

            final FrameLayout topBar;

            final LinearLayout bottomBar;

            final LinearLayout scoreFrame;

            final LinearLayout distractedFrame;

            private final TextView date;

            private final TextView hour;

            private final TextView start;

            private final TextView end;

            private final TextView events;

            private final TextView distance;

            private final TextView duration;

            private final TextView score;

            private final TextView ddScore;

            private final ImageView geofence;

            private final ImageView curfew;

            final ImageView tagIndicator;

            final LinearLayout eventsLayout;

            final LinearLayout distanceLayout;

            final LinearLayout durationLayout;

            final LinearLayout geoAndCurfewLayout;

            ViewHolder0(View itemView) {
                super(itemView);

                cardFrame = itemView.findViewById(R.id.my_trips_trip_view_frame);
                topBar = itemView.findViewById(R.id.my_trips_trip_topBar);
                bottomBar = itemView.findViewById(R.id.my_trips_trip_bottomBar);
                scoreFrame = itemView.findViewById(R.id.trip_card_score);
                distractedFrame = itemView.findViewById(R.id.trip_card_distracted);
                date = itemView.findViewById(R.id.my_trips_trip_view_date);
                hour = itemView.findViewById(R.id.my_trips_trip_view_hour);
                start = itemView.findViewById(R.id.my_trips_trip_view_start_address);
                end = itemView.findViewById(R.id.my_trips_trip_view_end_address);
                events = itemView.findViewById(R.id.my_trips_trip_view_events);
                distance = itemView.findViewById(R.id.my_trips_trip_view_miles);
                duration = itemView.findViewById(R.id.my_trips_trip_view_duration);
                score = itemView.findViewById(R.id.my_trips_trip_view_score);
                ddScore = itemView.findViewById(R.id.my_trips_trip_view_distracted_score);
                geofence = itemView.findViewById(R.id.my_trips_view_geofence);
                curfew = itemView.findViewById(R.id.my_trips_view_curfew);
                tagIndicator = itemView.findViewById(R.id.tag_connection_indicator);
                eventsLayout = itemView.findViewById(R.id.my_trips_trip_events);
                distanceLayout = itemView.findViewById(R.id.my_trips_trip_distance_layout);
                durationLayout = itemView.findViewById(R.id.my_trips_trip_duration_layout);
                geoAndCurfewLayout = itemView.findViewById(R.id.my_trips_trip_geofencing_curfew);

            }
        }

        /**
         * Views of the pending card. tripTypeLayout is the panel opened through mExpandedPosition,
         * and the five image views are the classification choices.
         */
        class ViewHolderPending extends RecyclerView.ViewHolder {
            final CardView cardView;
            final LinearLayout linearLayout;
            final ConstraintLayout addressLayout;
            final TextView hourPending;
            final TextView startPending;
            final TextView start;
            final TextView end;
            final TextView endPending;
            final TextView driverAssigneePending;
            final ImageView driver;
            final ImageView dotted;
            final ImageView passenger, bicycle, bus, train, other;
            final TextView passengerText, bicycleText, busText, otherText, trainText;
            final TextView no, yes, done, where;
            final ConstraintLayout tripTypeLayout;

            ViewHolderPending(View itemView) {
                super(itemView);
                cardView = itemView.findViewById(R.id.card_view_pending);
                linearLayout = itemView.findViewById(R.id.linearLayoutPending);
                addressLayout = itemView.findViewById(R.id.constraintLayoutAddress);
                hourPending = itemView.findViewById(R.id.my_trips_trip_view_pending_date_hour);
                startPending = itemView.findViewById(R.id.my_trips_trip_view_pending_start_address);
                start = itemView.findViewById(R.id.my_trips_trip_view_pending_start);
                end = itemView.findViewById(R.id.my_trips_trip_view_pending_end);
                endPending = itemView.findViewById(R.id.my_trips_trip_view_pending_end_address);
                driverAssigneePending = itemView.findViewById(R.id.my_trips_trip_view_pending_driver_info);
                driver = itemView.findViewById(R.id.my_trips_trip_view_driver_indicator);
                dotted = itemView.findViewById(R.id.my_trips_trip_view_dotted);
                passenger = itemView.findViewById(R.id.my_trips_trip_passenger);
                bicycle = itemView.findViewById(R.id.my_trips_trip_pending_bicycle);
                bus = itemView.findViewById(R.id.my_trips_trip_pending_bus);
                train = itemView.findViewById(R.id.my_trips_trip_pending_train);
                other = itemView.findViewById(R.id.my_trips_trip_other);
                passengerText = itemView.findViewById(R.id.my_trips_trip_view_pending_passenger_text);
                bicycleText = itemView.findViewById(R.id.my_trips_trip_view_pending_bicycle_text);
                busText = itemView.findViewById(R.id.my_trips_trip_view_pending_bus_text);
                otherText = itemView.findViewById(R.id.my_trips_trip_view_pending_other_text);
                trainText = itemView.findViewById(R.id.my_trips_trip_view_pending_train_text);
                no = itemView.findViewById(R.id.my_trips_trip_pending_view_no);
                yes = itemView.findViewById(R.id.my_trips_trip_pending_view_yes);
                done = itemView.findViewById(R.id.my_trips_trip_view_done);
                where = itemView.findViewById(R.id.my_trips_trip_view_where_text);
                tripTypeLayout = itemView.findViewById(R.id.driveType);

            }
        }
    }

}
