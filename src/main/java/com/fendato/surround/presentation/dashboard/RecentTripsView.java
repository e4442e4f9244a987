/*
 * Shows the newest trips, at most three, in a swipeable pager with one bullet per page. If
 * rendering fails, it shows a server-down message instead. The fragment constructor adds the view
 * to its container and binds it; XML-built instances need setup. Callers register an
 * OnLoadListener and then pass a TripSummaryResult to loadDataUsingResult. That method sorts and
 * trims the trips, may show the 15-day popup, rebuilds the bullets, and installs a fresh adapter
 * and page listener. The adapter's refresh callback feeds its result back into the same method,
 * and the page listener shares the bullet list, pager and swipe-refresh layout with it.
 */
package com.fendato.surround.presentation.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.business.network.entity.Result;
import com.fendato.surround.business.network.entity.TrendsEventEvent;
import com.fendato.surround.business.network.entity.TrendsScoreScore;
import com.fendato.surround.presentation.dashboard.adapter.RecentTripsPagerAdapter;
import com.fendato.surround.presentation.utils.LoadingView;
import com.fendato.surround.presentation.utils.ViewPagerBulletView;
import com.fendato.surround.trip.entity.Trip;
import com.fendato.surround.trip.entity.TripSummaryData;
import com.fendato.surround.trip.entity.TripSummaryResult;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.utils.AppType;

import io.realm.RealmObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Response;

public class RecentTripsView extends LoadableView {

    /**
     * Bullet views in page order, so index i marks pager page i. The list stays null until the
     * first load that finds the bullet container, and it is replaced whenever the trip count
     * changes.
     */
    private List<View> mRecentBullets;
    private RecentTripsPagerAdapter mRecentPagerAdapter;
    /**
     * The listener last attached to the pager, kept so the next load can detach it before adding a
     * new one; without that, each load would stack another listener.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public static final int SECTION_RECENT_TRIPS = 351;

    Context mContext;

    /**
     * Inflated with a null parent, so this no-trips layout is not attached to this view; noTrips
     * is looked up among this view's own children instead.
     */
    View inflatedLayout;

    TextView noTrips;
    /**
     * Must be set through setOnLoadListener before loadFailure or the adapter's onLoad callback
     * runs, because both call it directly.
     */
    public OnLoadListener onLoadListener;

    /**
     * Bound as optional, so it is null when the inflated layout has no view with this id.
     */
    @BindView(R.id.dashboard_recent_trips_container)
    @Nullable
    protected ViewPager mRecentsPager;

    @BindView(R.id.recent_trips_loading_view)
    protected LoadingView loadingView;

    @BindView(R.id.recent_trips_bullets_container)
    protected LinearLayout recentTripBulletsContiner;


    /**
     * Maps a trip type code to the icon drawable handed to the pager adapter. It is built only for
     * the TrueLane app type and is null otherwise; the LinkedHashMap keeps the insertion order 1,
     * 6, 2, 3, 7.
     */
    LinkedHashMap<Integer, Integer> tripType;

    DashboardFragment mDashboardFragment;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Late initialisation for a view built from XML: stores the context, fragment and
     * swipe-refresh layout, rebuilds the TrueLane icon map and shows the spinner. The container
     * argument is not used. The swipe-refresh layout is assigned only here, so without this call
     * page swipes never toggle pull-to-refresh.
     */
    public void setup(Context context,
                      DashboardFragment dashboardFragment,
                      ViewGroup container,
                      SwipeRefreshLayout layout) {
        mContext = context;
        if (AppType.INSTANCE.isTrueLane()) {
            tripType = new LinkedHashMap<>();
            tripType.put(1,R.drawable.icon_mytrips_passenger_select);
            tripType.put(6,R.drawable.icon_mytrips_bike_select);
            tripType.put(2,R.drawable.icon_mytrips_bus_select);
            tripType.put(3,R.drawable.icon_mytrips_train_select);
            tripType.put(7,R.drawable.icon_mytrips_other_select);
        }
        mSwipeRefreshLayout = layout;
        mDashboardFragment = dashboardFragment;
        loadingView.show();
    }

    /**
     * Inflates the card into itself, adds itself to the container and then binds views; binding
     * has to follow inflation so the ids exist. The loading view stays visible until a load
     * finishes or fails.
     */
    public RecentTripsView(@NonNull Context context,
                           @Nullable DashboardFragment dashboardFragment,
                           @NonNull ViewGroup container) {
        super(context, dashboardFragment, container);
        inflate(getContext(), R.layout.dashboard_recent_trips_view, this);

        mContext = context;
        inflatedLayout = LayoutInflater.from(getContext())
                .inflate(R.layout.dashboard_fragment_my_trips_no_trips, null);

        noTrips = findViewById(R.id.dashboard_fragment_my_trips_no_trips_text);
        container.addView(this);
        ButterKnife.bind(this);
        if (AppType.INSTANCE.isTrueLane()) {
            tripType = new LinkedHashMap<>();
            tripType.put(1,R.drawable.icon_mytrips_passenger_select);
            tripType.put(6,R.drawable.icon_mytrips_bike_select);
            tripType.put(2,R.drawable.icon_mytrips_bus_select);
            tripType.put(3,R.drawable.icon_mytrips_train_select);
            tripType.put(7,R.drawable.icon_mytrips_other_select);
        }
        mDashboardFragment = dashboardFragment;
        loadingView.show();
    }

    /**
     * The XML constructors inflate and bind but leave tripType, mDashboardFragment and the loading
     * state unset. setup has to run before loadDataUsingResult, which reads mDashboardFragment.
     */
    public RecentTripsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.dashboard_recent_trips_view, this);

        mContext = context;
        inflatedLayout = LayoutInflater.from(getContext())
                .inflate(R.layout.dashboard_fragment_my_trips_no_trips, null);

        noTrips = findViewById(R.id.dashboard_fragment_my_trips_no_trips_text);
        ButterKnife.bind(this);
    }

    public RecentTripsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.dashboard_recent_trips_view, this);

        mContext = context;
        inflatedLayout = LayoutInflater.from(getContext())
                .inflate(R.layout.dashboard_fragment_my_trips_no_trips, null);

        noTrips = findViewById(R.id.dashboard_fragment_my_trips_no_trips_text);
        ButterKnife.bind(this);
    }


    /**
     * Anything other than a TripSummaryResult with non-null data and a non-null trips list is
     * ignored, leaving the current pager and spinner as they are. The adapter's onRefresh calls
     * back in here, so each refresh rebuilds the adapter and the page listener.
     */
    @Override
    public void loadDataUsingResult(Result result) {
        List<Trip> trips = null;
        if (result instanceof TripSummaryResult) {
            TripSummaryData data = ((TripSummaryResult) result).getData();
            if (data != null) {
                trips = data.getTrips();
            }
        }

        if (trips != null) {
            try {
                // Sorts newest first by comparing dateFrom as strings. This matches chronological
                // order only for a fixed-width format such as the yyyy-MM-dd'T'HH:mm:ss one parsed
                // in checkDate. A null dateFrom throws, which the catch below reports as a failure.
                Collections.sort(trips, (lhs, rhs) -> rhs.getDateFrom().compareTo(lhs.getDateFrom()));

                // Get recent trips (Latest 3 Trips)
                if (trips.size() >= 4) {
                    // Example: 5 sorted trips become the 3 newest, indexes 0 to 2, while lists of
                    // 0 to 3 trips pass through whole. subList returns a view backed by the sorted
                    // list.
                    trips = trips.subList(0, 3);
                }

               // Runs on the trimmed, sorted list, so index 0 is the newest trip.
               checkPopupNoTripsSince15Days(trips);

                // Bullets are rebuilt whenever their count differs from the trip count.
                // Later calls with the same count reuse them.
                if (recentTripBulletsContiner != null && getContext() != null
                        && (mRecentBullets == null || recentTripBulletsContiner.getChildCount() != trips.size())) {
                    mRecentBullets = new ArrayList<>();
                    recentTripBulletsContiner.removeAllViews();
                    for (int i = 0; i < trips.size(); i++) {
                        ViewPagerBulletView bullet = new ViewPagerBulletView(getContext());
                        bullet.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_pager_bullet_step));
                        recentTripBulletsContiner.addView(bullet);
                        mRecentBullets.add(bullet);
                    }
                    for (View v : mRecentBullets) {
                        v.setSelected(false);
                    }
                    // Selecting the first bullet matches page 0, where the new adapter starts.
                    if (mRecentBullets.size() > 0) {
                        mRecentBullets.get(0).setSelected(true);
                    }
                }

                // When the container or context is missing, the else branch only notifies the old
                // adapter, if any, and the new trips are not shown.
                if (recentTripBulletsContiner != null && getContext() != null) {
                    // Undoes a previous loadFailure, which hides the pager and shows the
                    // server-down text.
                    mRecentsPager.setVisibility(VISIBLE);
                    noTrips.setVisibility(GONE);

                    // A new adapter is built on every load; getMainActivity is called on
                    // mDashboardFragment, so the fragment must be non-null by now.
                    mRecentPagerAdapter = new RecentTripsPagerAdapter(mDashboardFragment.getMainActivity(), trips, tripType, new RecentTripsPagerAdapter.OnPagerLoadListener() {
                        @Override
                        public void onLoad(boolean isLoaded) {
                            onLoadListener.onLoad(isLoaded);
                        }

                        @Override
                        public void onStartRefresh() {
                            loadingView.show();
                        }

                        @Override
                        public void onRefresh(Response<TripSummaryResult> result) {
                            // A null Response only hides the spinner. A non-null one is rendered
                            // again, and if its body is null the instanceof check above drops it.
                            if (result != null) {
                                loadingView.hide();
                                loadDataUsingResult(result.body());
                            } else {
                                loadingView.hide();
                            }
                        }
                    });

                    // Remember the current position before setting the adapter,
                    // so that a refresh keeps showing the same trip
                    int currentItem = mRecentsPager.getCurrentItem();

                    mRecentsPager.setAdapter(mRecentPagerAdapter);
                    // Position 0 needs no restore, since a new adapter starts there. Example: if
                    // page 2 was showing and a refresh returns 2 trips, 2 is not below the size,
                    // so the page is not restored and bullet 0 is selected again.
                    if (currentItem != 0) {
                        // Make sure the current item don't exceed trip size
                        if (currentItem < trips.size()) {
                            mRecentsPager.setCurrentItem(currentItem, false);
                        } else {
                            for (View v : mRecentBullets) {
                                v.setSelected(false);
                            }
                            if (mRecentBullets.size() > 0) {
                                mRecentBullets.get(0).setSelected(true);
                            }
                        }
                    }

                    mRecentPagerAdapter.notifyDataSetChanged();
                    // Keeps up to four pages alive on each side, which covers all three trip
                    // pages, so swiping never recreates them.
                    mRecentsPager.setOffscreenPageLimit(4);
                    loadingView.hide();

                    if (mPageChangeListener != null) {
                        mRecentsPager.removeOnPageChangeListener(mPageChangeListener);
                    }
                    mPageChangeListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
                            // Do nothing.
                        }

                        // Moves the bullet highlight to the selected page and logs an analytics
                        // event for positions 0 to 3; higher positions log nothing.
                        @Override
                        public void onPageSelected(int position) {
                            // A page without a bullet is ignored rather than indexing past
                            // the list.
                            if (position >= mRecentBullets.size()) {
                                return;
                            }
                            for (View v : mRecentBullets) {
                                v.setSelected(false);
                            }
                            mRecentBullets.get(position).setSelected(true);

                            switch (position) {
                                case 0:
                                    UsageAnalytics.logEvent("select_content",
                                            "Dashboard", "Show Braking");
                                    break;
                                case 1:
                                    UsageAnalytics.logEvent("select_content",
                                            "Dashboard", "Show Speeding");
                                    break;
                                case 2:
                                    UsageAnalytics.logEvent("select_content",
                                            "Dashboard", "Show Distraction");
                                    break;
                                case 3:
                                    UsageAnalytics.logEvent("select_content",
                                            "Dashboard", "Show Nighttime");
                                    break;
                                default:
                                    // Do nothing.
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            if (mSwipeRefreshLayout != null) {
                                //Allow Swipe to refresh only when pager is idle (ViewPager.SCROLL_STATE_IDLE)
                                //Disable Swipe to refresh when pager is swiped left or right
                                mSwipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                            }
                        }
                    };
                    mRecentsPager.addOnPageChangeListener(mPageChangeListener);
                }
                else {
                    if (mRecentPagerAdapter != null) {
                        mRecentPagerAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e){
                // Any failure while rendering is printed and shown as a load failure.
                e.printStackTrace();
                loadFailure();
            }
        }
    }
    
    /**
     * Shows a one-time dialog when the newest trip is at least 15 days old; an empty list never
     * shows it. The flag is static on DashboardFragment, so once set it suppresses the dialog for
     * every RecentTripsView instance while it stays true.
     */
    void checkPopupNoTripsSince15Days(List<Trip> trips) {
        if (!DashboardFragment.showedPopupNoTrips && !trips.isEmpty() && checkDate(trips.get(0))) {
            // The flag is set before the dialog appears and is not cleared when the dialog is
            // dismissed.
            DashboardFragment.showedPopupNoTrips = true;
            new AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                    .setTitle(R.string.title_no_trip)
                    .setMessage(R.string.message_no_trip)
                    .setPositiveButton(R.string.dialog_ok, (dialogInterface, i) -> dialogInterface.dismiss())
                    .create().show();
        }
    }

    /**
     * True when the trip's end time, or its start time if dateTo is null or empty, parses with the
     * pattern below and lies at least 15 whole days before now. Example: 15 days 3 hours ago gives
     * diff / 86,400,000 = 15, so true; 14 days 23 hours truncates to 14, so false.
     */
    boolean checkDate(Trip trip) {
        String recentTrip;
        if (trip.getDateTo() != null && !trip.getDateTo().isEmpty()) {
            recentTrip = trip.getDateTo();
        }
        else
            recentTrip = trip.getDateFrom();
        Date date = null;
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        try{
            // Parsing stops at the end of the pattern, so trailing text such as fractional seconds
            // is ignored; a parse failure leaves date null and the method returns false.
            date = formatter.parse(recentTrip);
        } catch (ParseException expected) {

        }

        if (date != null) {
            Calendar recentTripCalendar = Calendar.getInstance();
            recentTripCalendar.setTime(date);

            Calendar now = Calendar.getInstance();
            long diff = now.getTimeInMillis() - recentTripCalendar.getTimeInMillis();
            // Integer division drops partial days, and a date in the future gives a negative count
            // and therefore false.
            int days = (int)(diff / (1000 * 60 * 60 * 24));
            return days >= 15;
        }
        return false;
    }

    @Override
    public void loadDataUsingRealm(@Nullable RealmObject object) {

    }

    @Override
    public void loadTrendData(Result result, String label) {

    }

    /**
     * Hides the spinner, reports no trips to the listener and swaps the pager for the server-down
     * text; a later successful load reverses the visibility.
     */
    @Override
    void loadFailure() {
        loadingView.hide();
        onLoadListener.onLoad(false);
        noTrips.setText(R.string.server_down);
        noTrips.setVisibility(VISIBLE);
        if (mRecentsPager != null) {
            mRecentsPager.setVisibility(GONE);
        }
    }

    public void setOnLoadListener (OnLoadListener listener) {
        onLoadListener = listener;
    }

    @Override
    public void setScoreText(List<TrendsScoreScore> scoreData) {

    }

    @Override
    public void setEventText(List<TrendsEventEvent> eventData) {

    }

    /**
     * hasTrip receives the adapter's isLoaded flag, or false when loadFailure runs.
     */
    public interface OnLoadListener {
        void onLoad(boolean hasTrip);
    }
}
