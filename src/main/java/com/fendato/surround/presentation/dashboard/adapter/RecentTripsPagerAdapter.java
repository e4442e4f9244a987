/*
 * Builds one ViewPager page per trip in a shared list. Confirmed trips get a summary card with
 * date, time, distracted score, a filtered event count, distance, duration, addresses and a tap
 * into the details screen. Pending trips get a card where the user confirms being the driver or
 * picks another travel mode. Either choice is sent through putTrips, after which refreshTrip
 * fetches the first page of trips again through getTrips and hands the result to the
 * OnPagerLoadListener. The trip objects, the static Trip_Type selection and the mApiService
 * assigned in instantiateItem are shared by the page builder and the click and network callbacks.
 */
package com.fendato.surround.presentation.dashboard.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.fendato.surround.R;
import com.fendato.surround.business.managers.TripsManager;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.RequestResponse;
import com.fendato.surround.business.network.request_entity.PendingTripRequest;
import com.fendato.surround.business.network.request_entity.TripInfo;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.trip.entity.Trip;
import com.fendato.surround.trip.entity.TripSummaryResult;
import com.fendato.surround.trip.presenter.TripDetailsActivity;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.utils.DateUtils;
import com.fendato.surround.utils.LocationUtils;
import com.fendato.surround.utils.MeasurementUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentTripsPagerAdapter extends PagerAdapter {
    /**
     * The caller's own list, stored without copying. instantiateItem writes geocoded addresses,
     * pending flags and event removals back into these Trip objects, and getCount follows its
     * size.
     */
    private final List<Trip> trips;
    private final LayoutInflater layoutInflater;
    final Activity activity;
    /**
     * Scratch fields shared by every geocoding thread the pages start. Each lookup overwrites them
     * with a new Geocoder and its result list.
     */
    List<Address> addresses;
    Geocoder geocoder;
    /**
     * Assigned again on every instantiateItem call. refreshTrip and the putTrips callbacks use it,
     * so refreshTrip relies on at least one page having been built first.
     */
    ApiService mApiService;
    private PreferenceManager mPreferenceManager;
    /**
     * Maps a Trip_Type value to the drawable shown in the confirmation dialog. Every value a mode
     * listener can set (1, 2, 3, 6, 7) has to be a key, because the dialog unboxes the looked-up
     * entry straight into setImageResource.
     */
    LinkedHashMap<Integer, Integer> tripType;
    /**
     * Travel mode picked on a pending card. It is static, so one selection is shared by every page
     * and adapter instance. It starts at 1, the passenger value, and is never reset after a
     * request, so a later dialog opens with the last mode tapped anywhere.
     */
    static int Trip_Type = 1;
    /**
     * Passed to the details screen as both score strings for a pending trip, so the screen
     * receives the text "-2".
     */
    private static int TRIP_PENDING = -2;

    /**
     * onLoad is called with false when the no-trips page is built and with true otherwise.
     * onStartRefresh precedes each request. onRefresh receives the response, or null when the call
     * fails or a trip confirmation is not accepted.
     */
    public interface OnPagerLoadListener {
        void onLoad(boolean isEmpty);
        void onRefresh(Response<TripSummaryResult> data);
        void onStartRefresh();
    }

    /**
     * The PreferenceManager built here supplies the distance unit for summary cards and the start
     * date for refreshTrip. The listener can be replaced later through setOnLoadListener.
     */
    public RecentTripsPagerAdapter(Activity activity, List<Trip> trips, LinkedHashMap<Integer, Integer> tripType, OnPagerLoadListener listener) {
        this.tripType = tripType;
        onLoadListener = listener;
        mPreferenceManager = new PreferenceManager(activity);
        this.trips = trips;
        this.activity = activity;
        layoutInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // One page per trip in the shared list, read live on each call.
        return this.trips.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem adds the page view to the container and returns that same view as the
        // page key, so an identity check matches a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Fetched on each page build rather than in the constructor. Later calls simply reassign
        // the same field.
        mApiService = ApiService.getInstance(activity);

        // With an empty list, the no-trips layout is inflated without a parent and returned
        // without being added to the container, and the listener hears onLoad(false).
        if (this.trips.size() == 0) {
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dashboard_fragment_my_trips_no_trips, null);
            if (onLoadListener != null) onLoadListener.onLoad(false);
            return view;
        } else {
            // A non-empty list reports onLoad(true) on every page built, not just the first.
            if (onLoadListener != null) onLoadListener.onLoad(true);
            if (this.trips != null){
                // A position past the end skips both card types and falls through to returning the
                // container itself.
                if(this.trips.size()-1>=position) {

                    final Trip trip = this.trips.get(position);

                    //************* Add view if trip is not pending ************//
                    if (trip.isPending().equalsIgnoreCase("N")) {
                        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.my_trips_trip_view,container,false);
                        final LinearLayout tripView = (LinearLayout) inflatedView.findViewById(R.id.my_trips_trip_view_frame);
                        final FrameLayout relativeLayout = (FrameLayout) inflatedView.findViewById(R.id.my_trips_trip_topBar);
                        final LinearLayout relativeLayout1 = (LinearLayout) inflatedView.findViewById(R.id.my_trips_trip_bottomBar);
                        final LinearLayout scoreLayout = (LinearLayout) inflatedView.findViewById(R.id.trip_card_score);
                        final LinearLayout distractedScoreLayout = (LinearLayout) inflatedView.findViewById(R.id.trip_card_distracted);
                        TextView dateView = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_date);
                        final TextView scoreView = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_score);
                        final TextView distractedScoreView = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_distracted_score);
                        final TextView hourView = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_hour);
                        final TextView startAddressText = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_start_address);
                        final TextView endAddressText = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_end_address);
                        TextView eventsText = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_events);
                        TextView milesText = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_miles);
                        TextView durationText = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_duration);

                        ImageView geofenceIcon = (ImageView) inflatedView.findViewById(R.id.my_trips_view_geofence);
                        ImageView curfewIcon = (ImageView) inflatedView.findViewById(R.id.my_trips_view_curfew);
                        ImageView tagIcon = (ImageView) inflatedView.findViewById(R.id.tag_connection_indicator);

                        LinearLayout tripEvent = (LinearLayout) inflatedView.findViewById(R.id.my_trips_trip_events);
                        LinearLayout tripDistance = (LinearLayout) inflatedView.findViewById(R.id.my_trips_trip_distance_layout);
                        LinearLayout tripDuration = (LinearLayout) inflatedView.findViewById(R.id.my_trips_trip_duration_layout);
                        LinearLayout tripGeofencingCurfew = (LinearLayout) inflatedView.findViewById(R.id.my_trips_trip_geofencing_curfew);


                        // An empty score or "-1" displays as "100". scoreLayout is set to GONE
                        // further down, after this text has been set.
                        if (trip.getScore().equals("") || trip.getScore().equals("-1")) {
                            scoreView.setText("100");
                        } else {
                            scoreView.setText(trip.getScore());
                        }

                        String ddScore = trip.getDdScore();
                        // An empty distracted score or "-1" displays as "-10". Any other text,
                        // including non-numeric text, is shown as received.
                        if (trip.getDdScore().equals("") || trip.getDdScore().equals("-1")){
                            distractedScoreView.setText("-10");
                        } else {
                            distractedScoreView.setText(trip.getDdScore());
                        }


                        // dateFrom is parsed in the device's default time zone. The card shows the
                        // full weekday name, a space, the short month, the day number without
                        // padding, a comma and the four-digit year.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        try {

                            Date date = simpleDateFormat.parse(trip.getDateFrom());
                            String day_name = new SimpleDateFormat("EEEE").format(date);
                            String month_name = new SimpleDateFormat("MMM").format(date);
                            String day_num = new SimpleDateFormat("d").format(date);
                            String year = new SimpleDateFormat("yyyy").format(date);

                            dateView.setText(day_name + " " + month_name + " " + day_num + ", " + year);

                            // The curfew and geofence checks sit inside this try, so a dateFrom
                            // that fails to parse leaves both icons untouched. Any value other
                            // than "0" or "N/A" shows the icon.
                            if (!trip.isCurfewEventPresent().equals("0") && !trip.isCurfewEventPresent().equals("N/A")) {
                                curfewIcon.setVisibility(View.VISIBLE);
                            }

                            if (!trip.isGeoFencingEventPresent().equals("0") && !trip.isGeoFencingEventPresent().equals("N/A")) {
                                geofenceIcon.setVisibility(View.VISIBLE);
                            }

                            // hh:mm a is a 12-hour clock with a marker, lowercased afterwards. In
                            // an English locale, 14:30 becomes "02:30 pm".
                            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh:mm a");
                            String startTime = simpleTimeFormat.format(date).toLowerCase();
                            // Only "Y" counts as complete, and the frame is hidden for any other
                            // value. "N" reads "IN PROGRESS", "I" reads "INTERRUPTED", and any
                            // other value leaves the text after the dash empty, as in "02:30 pm -
                            // ".
                            if (!trip.isComplete().equals("Y")) {
                                tripView.setVisibility(View.GONE);
                                String processText = "";
                                if (trip.isComplete().equals("N")) {
                                    processText = "IN PROGRESS";
                                } else if (trip.isComplete().equals("I")) {
                                    processText = "INTERRUPTED";
                                }
                                hourView.setText(startTime + " - " + processText);
                            } else {
                                tripView.setVisibility(View.VISIBLE);
                                // Complete trips also parse dateTo. If that parse fails, the catch
                                // leaves the hour text as the layout had it, although the frame
                                // has already been made visible.
                                String endTime = simpleTimeFormat.format(simpleDateFormat.parse(trip.getDateTo())).toLowerCase();
                                hourView.setText(startTime + " - " + endTime);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        //Set Address
                        String StartAddress = trip.getStartAddress();
                        // Stored addresses are used only when both are non-empty. If either one is
                        // empty, both are looked up again from the trip's coordinates.
                        if (!trip.getStartAddress().isEmpty() && !trip.getEndAddress().isEmpty()) {
                            startAddressText.setText(trip.getStartAddress());
                            endAddressText.setText(trip.getEndAddress());
                        } else {
                            // Geocoder.getFromLocation blocks, so the two lookups run on a new
                            // thread, asking for one result each and using "n/a" when none comes
                            // back. The results are written into the Trip so a rebuilt page can
                            // show them directly. The text views are then updated through post so
                            // the change happens on the UI thread. Any exception is printed, and
                            // both texts keep their previous values.
                            new Thread(() -> {
                                //get address based on lat and long and display on UI
                                try {
                                    geocoder = new Geocoder(activity, Locale.getDefault());
                                    addresses = geocoder.getFromLocation(trip.getStartLatitude(), trip.getStartLongitude(), 1);
                                    String start = addresses.size() == 0 ? "n/a" :
                                            LocationUtils.getFormattedAddress(addresses.get(0));

                                    geocoder = new Geocoder(activity, Locale.getDefault());
                                    addresses = geocoder.getFromLocation(trip.getEndLatitude(), trip.getEndLongitude(), 1);
                                    String end = addresses.size() == 0 ? "n/a" :
                                            LocationUtils.getFormattedAddress(addresses.get(0));

                                    //setting received address values to trip object
                                    trip.setStartAddress(start);
                                    trip.setEndAddress(end);

                                    startAddressText.post(() -> {
                                        startAddressText.setText(start);
                                        endAddressText.setText(end);
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }

                        // Day styling is applied first to every section. The event loop below may
                        // repaint the same views with the night resources.
                        tripView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_clickable_list_cell, null));
                        relativeLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.theme_white_color));
                        relativeLayout1.setBackgroundColor(activity.getResources().getColor(R.color.theme_white_color));
                        scoreLayout.setBackgroundColor(activity.getResources().getColor(R.color.theme_white_color));
                        distractedScoreLayout.setBackgroundColor(activity.getResources().getColor(R.color.theme_white_color));
                        tripEvent.setBackgroundColor(activity.getResources().getColor(R.color.theme_white_color));
                        tripDistance.setBackgroundColor(activity.getResources().getColor(R.color.theme_white_color));
                        tripDuration.setBackgroundColor(activity.getResources().getColor(R.color.theme_white_color));
                        tripGeofencingCurfew.setBackgroundColor(activity.getResources().getColor(R.color.theme_white_color));

                        relativeLayout.setBackground(activity.getResources().getDrawable(R.drawable.border_bottom));
                        relativeLayout1.setBackground(activity.getResources().getDrawable(R.drawable.border_top));
                        tripEvent.setBackground(activity.getResources().getDrawable(R.drawable.border_top));
                        tripDistance.setBackground(activity.getResources().getDrawable(R.drawable.border_top));
                        tripDuration.setBackground(activity.getResources().getDrawable(R.drawable.border_top));

                        eventsText.setTextColor(activity.getResources().getColor(R.color.hartford_dashboard_score_blue));
                        milesText.setTextColor(activity.getResources().getColor(R.color.hartford_dashboard_score_blue));
                        durationText.setTextColor(activity.getResources().getColor(R.color.hartford_dashboard_score_blue));
                        distractedScoreView.setTextColor(activity.getResources().getColor(R.color.hartford_dashboard_score_blue));
                        hourView.setTextColor(activity.getResources().getColor(R.color.black));

                        // The distracted score box gets a bottom border, and the main score box is
                        // hidden, so the distracted score is the only score section left on the
                        // card.
                        distractedScoreLayout.setBackground(activity.getResources().getDrawable(R.drawable.border_bottom));
                        scoreLayout.setVisibility(View.GONE);
                        tripGeofencingCurfew.setBackground(activity.getResources().getDrawable(R.drawable.border_top));

                        // Counts events that pass the filter below, plus distraction events whose
                        // type is not one of the four excluded types.
                        int eventsCount;
                        eventsCount = 0;
                        if (trip.getEvents() != null && trip.getEvents().size() > 0) {
                            for (int i = 0; i < trip.getEvents().size(); i++) {

                                // Any single event marked "N" switches the whole card to the night
                                // resources. Later events cannot switch it back.
                                if(trip.getEvents().get(i).geteMark().equals("N"))
                                {
                                    tripView.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.bg_clickable_list_cell_night, null));
                                    relativeLayout.setBackgroundColor(activity.getResources().getColor(R.color.nighttime_topBar));
                                    relativeLayout1.setBackgroundColor(activity.getResources().getColor(R.color.nighttime_topBar));
                                    scoreLayout.setBackgroundColor(activity.getResources().getColor(R.color.nighttime_topBar));
                                    distractedScoreLayout.setBackgroundColor(activity.getResources().getColor(R.color.nighttime_topBar));
                                    tripEvent.setBackgroundColor(activity.getResources().getColor(R.color.nighttime_topBar));
                                    tripDistance.setBackgroundColor(activity.getResources().getColor(R.color.nighttime_topBar));
                                    tripDuration.setBackgroundColor(activity.getResources().getColor(R.color.nighttime_topBar));
                                    tripGeofencingCurfew.setBackgroundColor(activity.getResources().getColor(R.color.nighttime_topBar));
                                }


                                // Events marked "B", or carrying the TripsManager acceleration
                                // mark in any case, are kept only if eDuration is 3.0 or less and
                                // neither speed is above 120. The others are removed from the
                                // trip's own list, so they stay removed when the page is built
                                // again.
                                if (trip.getEvents().get(i).geteMark().equals("B") || trip.getEvents().get(i).geteMark().equalsIgnoreCase(TripsManager.INSTANCE.getE_MARK_ACCELERATION())) {

                                    // eValue holds a start and an end speed around "->", and the
                                    // split on a space drops anything after the end speed. For
                                    // example, "45 -> 130 x" gives 45.0 and 130.0; the duration
                                    // check comes first, and if it passes, 130 exceeds 120 and the
                                    // event is removed. A value without "->", or with non-numeric
                                    // speeds, throws out of instantiateItem.
                                    String[] list = trip.getEvents().get(i).geteValue().split("->");
                                    list[0] = list[0].trim();
                                    list[1] = list[1].trim();
                                    String[] list2 = list[1].split(" ");
                                    double startSpeed = Double.parseDouble(list[0]);
                                    double endSpeed = Double.parseDouble(list2[0]);

                                    double eventDuration = Double.parseDouble(trip.getEvents().get(i).geteDuration());

                                    if(eventDuration > 3.0)
                                    {
                                        // After a removal, the next event shifts into index i.
                                        // Decrementing i makes the loop look at it, and the loop
                                        // bound re-reads the list size each pass.
                                        trip.getEvents().remove(i);
                                        i--;
                                    }
                                    else {
                                        if ((startSpeed > 120) || (endSpeed > 120)) {
                                            trip.getEvents().remove(i);
                                            i--;
                                            continue;
                                        } else {
                                            eventsCount++;
                                        }
                                    }
                                } else {
                                    // Events with any other mark are counted without checks.
                                    eventsCount++;
                                }
                            }
                        }

                        // getDdEvents is sized without a null check, so it must return a list.
                        // AWAKE, UNLOCK, TRIP_START and TRIP_END entries are not counted.
                        if(trip.getDdEvents().size() > 0)
                        {
                            int eventsSize = trip.getDdEvents().size();
                            for(int i = 0; i < eventsSize; i++)
                            {
                                if ((!trip.getDdEvents().get(i).getEventType().equals("AWAKE")) && (!trip.getDdEvents().get(i).getEventType().equals("UNLOCK")) && (!trip.getDdEvents().get(i).getEventType().equals("TRIP_END")) && (!trip.getDdEvents().get(i).getEventType().equals("TRIP_START"))) {
                                    eventsCount++;
                                }

                            }

                        }

                        if (eventsCount == 0)
                            eventsText.setText("0");
                        else
                            eventsText.setText(String.valueOf(eventsCount));

                        // meters is divided by 1000 to get kilometres, so "12345" gives 12.345.
                        // Text that does not parse is printed and leaves 0.0.
                        double totalMeasure = 0.0;
                        try {
                            totalMeasure = Double.parseDouble(trip.getMeters()) / 1000;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A distance unit of "K", in any case, shows kilometres. Any other
                        // preference converts the same kilometre value to miles.
                        if (mPreferenceManager.getDistanceUnit().equalsIgnoreCase("K")) {
                            milesText.setText(activity.getString(R.string.my_trips_km, MeasurementUtils.formatKiloMetersWithDecimal(totalMeasure)));
                        } else {
                            milesText.setText(activity.getString(R.string.my_trips_mi, MeasurementUtils.convertKilometerToMileWithDecimal(totalMeasure)));
                        }

                        // duration has to be integer text, because a parseInt failure here is not
                        // caught and leaves instantiateItem.
                        durationText.setText(DateUtils.getFormattedHourMinSec(Integer.parseInt(trip.getDuration())));

                        // The page is added to the container before its listeners are attached.
                        // The same view is returned below as the page key.
                        container.addView(inflatedView);

                        // The details screen receives the address texts shown at tap time, so a
                        // tap before geocoding finishes passes whatever the views hold then. Ids
                        // that are empty or the text "null" in any case open nothing.
                        inflatedView.setOnClickListener(v -> {
                            if (!TextUtils.isEmpty(trip.getId()) && !trip.getId().equalsIgnoreCase("null")) {
                                TripDetailsActivity.Companion.start(activity, trip.getId(), trip.getDateFrom(), trip.getDateTo(), trip.getMeters(), trip.getMaxSpeed(), (String) startAddressText.getText(), (String) endAddressText.getText(), trip.getScore(), trip.getDdScore(), trip.getDdEvents());
                            }
                        });

                        // The tag icon appears for any positive tag percentage.
                        if(trip.getTagPercentage() > 0)
                        {
                            tagIcon.setVisibility(View.VISIBLE);
                        }

                        return inflatedView;
                    } else if (trip.isPending().equalsIgnoreCase("Y")) {
                        // The pending card is inflated with the container as parent but not
                        // attached, so it is added explicitly before being returned.
                        View inflatedView = LayoutInflater.from(activity).inflate(R.layout.my_trips_trip_pending_view,container,false);
                        TextView dateText = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_pending_date_hour);
                        final TextView startAddressText = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_pending_start_address);
                        LinearLayout linearLayoutPending = (LinearLayout) inflatedView.findViewById(R.id.linearLayoutPending);
                        TextView StartPending = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_pending_start);
                        TextView EndPending = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_pending_end);
                        final TextView endAddressText = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_pending_end_address);
                        final TextView DriverInfoText = (TextView) inflatedView.findViewById(R.id.my_trips_trip_view_pending_driver_info);
                        ImageView imageView0 = (ImageView)inflatedView.findViewById(R.id.my_trips_trip_passenger);
                        ImageView imageView1 = (ImageView)inflatedView.findViewById(R.id.my_trips_trip_pending_bicycle);
                        ImageView imageView2 = (ImageView)inflatedView.findViewById(R.id.my_trips_trip_pending_bus);
                        ImageView imageView3 = (ImageView)inflatedView.findViewById(R.id.my_trips_trip_pending_train);
                        ImageView imageView4 = (ImageView)inflatedView.findViewById(R.id.my_trips_trip_other);
                        TextView currentView2No = (TextView)inflatedView.findViewById(R.id.my_trips_trip_pending_view_no);
                        TextView currentView2Yes = (TextView)inflatedView.findViewById(R.id.my_trips_trip_pending_view_yes);
                        TextView doneTextView = (TextView)inflatedView.findViewById(R.id.my_trips_trip_view_done);
                        ConstraintLayout driveTypeLayout = inflatedView.findViewById(R.id.driveType);

                        // The mode picker starts hidden and becomes visible only after No is
                        // tapped.
                        driveTypeLayout.setVisibility(View.GONE);

                        // ********* Click Listener *********//
                        // Passenger ImageView
                        imageView0.setOnClickListener(v -> {
                            imageView0.setImageResource(R.drawable.icon_mytrips_passenger_select);
                            imageView1.setImageResource(R.drawable.icon_mytrips_bike_unselect);
                            imageView2.setImageResource(R.drawable.icon_mytrips_bus_unselect);
                            imageView3.setImageResource(R.drawable.icon_mytrips_train_unselect);
                            imageView4.setImageResource(R.drawable.icon_mytrips_other_unselect);
                            Trip_Type = 1;
                            UsageAnalytics.logEvent("select_content", "Dashboard", "Confirm Passenger");
                        });

                        // Bike ImageView
                        imageView1.setOnClickListener(v -> {
                            imageView0.setImageResource(R.drawable.icon_mytrips_passenger_unselect);
                            imageView1.setImageResource(R.drawable.icon_mytrips_bike_select);
                            imageView2.setImageResource(R.drawable.icon_mytrips_bus_unselect);
                            imageView3.setImageResource(R.drawable.icon_mytrips_train_unselect);
                            imageView4.setImageResource(R.drawable.icon_mytrips_other_unselect);
                            Trip_Type = 6;
                            UsageAnalytics.logEvent("select_content", "Dashboard", "Commute Biking");
                        });

                        // Bus ImageView
                        imageView2.setOnClickListener(v -> {
                            imageView0.setImageResource(R.drawable.icon_mytrips_passenger_unselect);
                            imageView1.setImageResource(R.drawable.icon_mytrips_bike_unselect);
                            imageView2.setImageResource(R.drawable.icon_mytrips_bus_select);
                            imageView3.setImageResource(R.drawable.icon_mytrips_train_unselect);
                            imageView4.setImageResource(R.drawable.icon_mytrips_other_unselect);
                            Trip_Type = 2;
                            UsageAnalytics.logEvent("select_content", "Dashboard", "Commute Bus");
                        });

                        // Train ImageView
                        imageView3.setOnClickListener(v -> {
                            imageView0.setImageResource(R.drawable.icon_mytrips_passenger_unselect);
                            imageView1.setImageResource(R.drawable.icon_mytrips_bike_unselect);
                            imageView2.setImageResource(R.drawable.icon_mytrips_bus_unselect);
                            imageView3.setImageResource(R.drawable.icon_mytrips_train_select);
                            imageView4.setImageResource(R.drawable.icon_mytrips_other_unselect);
                            Trip_Type = 3;
                            UsageAnalytics.logEvent("select_content", "Dashboard", "Commute Train");
                        });

                        // Other ImageView
                        imageView4.setOnClickListener(v -> {
                            imageView0.setImageResource(R.drawable.icon_mytrips_passenger_unselect);
                            imageView1.setImageResource(R.drawable.icon_mytrips_bike_unselect);
                            imageView2.setImageResource(R.drawable.icon_mytrips_bus_unselect);
                            imageView3.setImageResource(R.drawable.icon_mytrips_train_unselect);
                            imageView4.setImageResource(R.drawable.icon_mytrips_other_select);
                            Trip_Type = 7;
                            UsageAnalytics.logEvent("select_content", "Dashboard", "Commute Other");
                        });

                        // Yes button
                        currentView2Yes.setOnClickListener(v -> {
                            // When user click the yes button then we have to update value on that trip at [trips] array.
                            int currentPosition = this.trips.indexOf(trip);
                            // Both the list entry found by indexOf and the captured trip are set
                            // to "N", so any rebuild of this position takes the summary branch.
                            Trip currentTrip = this.trips.get(currentPosition);
                            currentTrip.setPending("N");
                            trip.setPending("N");
                            UsageAnalytics.logEvent("select_content", "Dashboard", "Confirm Driver");

                            // Building the same position again now inflates a summary card,
                            // because the trip reads "N", and adds it to the container. The
                            // returned view is not kept.
                            instantiateItem(container,position);

                            // Call Put Trip API
                            PendingTripRequest tripResult = new PendingTripRequest();
                            List<TripInfo> array = new ArrayList<>();
                            TripInfo trpInf = new TripInfo();
                            // Confirming as the driver sends user classification 0 for this trip
                            // id. An id that is not numeric throws NumberFormatException before
                            // any request is made.
                            trpInf.setIdTrip(Integer.valueOf(trip.getId()));
                            trpInf.setUserClassification(0);
                            array.add(trpInf);
                            tripResult.setTripInfo(array);
                            // The listener is told before the request. A 200 response and any
                            // failure both reload, so the list is fetched again from the server. A
                            // non-200 response does not reload; it ends the refresh with null.
                            if(onLoadListener != null) onLoadListener.onStartRefresh();
                            mApiService.putTrips(tripResult, new Callback<RequestResponse>() {
                                @Override
                                public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
                                    if (response.code() == 200) {
                                        Log.d("MyTripsActivity", "");
                                        refreshTrip();
                                    } else if (onLoadListener != null) {
                                        onLoadListener.onRefresh(null);
                                    }
                                }

                                @Override
                                public void onFailure(Call<RequestResponse> call, Throwable t) {
                                    refreshTrip();
                                    Log.d("putTrips failed", "API failure - put trip");
                                }
                            });
                        });

                        // No button
                        currentView2No.setOnClickListener(v -> {
                            // The container animates its layout change as the mode picker becomes
                            // visible.
                            TransitionManager.beginDelayedTransition(container);

                            driveTypeLayout.setVisibility(View.VISIBLE);

                            // The Done listener is set again on every No tap, and each new one
                            // replaces the last. The trip it sends is captured at the moment No
                            // was tapped.
                            final int currentPosition = this.trips.indexOf(trip);
                            final Trip currentTrip = this.trips.get(currentPosition);
                            doneTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // A new dialog is built on every Done tap. Because it is not
                                    // cancelable, it closes only through its own buttons or the
                                    // request callbacks.
                                    Dialog openDialog;
                                    openDialog = new Dialog(activity);
                                    openDialog.setContentView(R.layout.trip_type_confirmation);
                                    openDialog.setCancelable(false);

                                    ImageView tripType = (ImageView) openDialog.findViewById(R.id.my_trips_trip_confirmation_type);
                                    Button okayButton = (Button)openDialog.findViewById(R.id.my_trips_trip_type_confirmation);
                                    Button cancelButton = (Button)openDialog.findViewById(R.id.my_trips_trip_type_cancel);

                                    // The icon comes from the tripType map for the current static
                                    // Trip_Type, which is the last mode tapped on any pending
                                    // card, or 1 if none has been tapped.
                                    tripType.setImageResource(RecentTripsPagerAdapter.this.tripType.get(Trip_Type));


                                    okayButton.setOnClickListener(clickView -> {
                                        PendingTripRequest tripResult = new PendingTripRequest();
                                        List<TripInfo> array = new ArrayList<>();
                                        TripInfo trpInf = new TripInfo();
                                        // Sends the chosen mode code for this trip.
                                        // Integer.parseInt throws on an id that is not numeric.
                                        trpInf.setIdTrip(Integer.parseInt(currentTrip.getId()));
                                        trpInf.setUserClassification(Trip_Type);
                                        array.add(trpInf);
                                        tripResult.setTripInfo(array);

                                        if(onLoadListener != null) onLoadListener.onStartRefresh();
                                        mApiService.putTrips(tripResult, new Callback<RequestResponse>() {
                                            @Override
                                            public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
                                                // The dialog stays open on a non-200 response, and
                                                // the refresh ends with null. On failure it is
                                                // closed and the list reloaded.
                                                // Exceptions from either path are swallowed.
                                                try {
                                                    if (response.code() == 200) {
                                                        openDialog.dismiss();
                                                        refreshTrip();
                                                    } else if (onLoadListener != null) {
                                                        onLoadListener.onRefresh(null);
                                                    }
                                                } catch (Exception e) {

                                                }

                                            }

                                            @Override
                                            public void onFailure(Call<RequestResponse> call, Throwable t) {
                                                try {
                                                    openDialog.dismiss();
                                                    refreshTrip();
                                                } catch (Exception e) {

                                                }
                                            }
                                        });
                                    });
                                    // Cancel only closes the dialog. Trip_Type keeps its value,
                                    // and the trip stays pending.
                                    cancelButton.setOnClickListener(view1 -> openDialog.dismiss());
                                    openDialog.show();
                                }
                            });
                        });
                        // Date and Time
                        StartPending.setText("Start:");
                        // The start and stop labels are set in code rather than taken from the
                        // layout.
                        EndPending.setText("Stop:");

                        // The pending card puts the time range and the date on one line: start
                        // time, a dash, the end time or status, then the weekday, the short month
                        // with the day, and the year, separated by commas. A trip whose isComplete
                        // is neither "N" nor "I" nor "Y" shows nothing after the dash before the
                        // first comma.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        int currentPosition = this.trips.indexOf(trip);
                        Trip currentTrip = this.trips.get(currentPosition);
                        try {
                            Date date = simpleDateFormat.parse(currentTrip.getDateFrom());
                            String day_name = new SimpleDateFormat("EEEE").format(date);
                            String month_name = new SimpleDateFormat("MMM").format(date);
                            String day_num = new SimpleDateFormat("d").format(date);
                            String year = new SimpleDateFormat("yyyy").format(date);

                            SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh:mm a");
                            String startTime = simpleTimeFormat.format(date).toLowerCase();

                            if (!currentTrip.isComplete().equals("Y")) {
                                String processText = "";
                                if (currentTrip.isComplete().equals("N")) {
                                    processText = "IN PROGRESS";
                                } else if (currentTrip.isComplete().equals("I")) {
                                    processText = "INTERRUPTED";
                                }
                                dateText.setText(startTime + " - " + processText + ", " + day_name + ", " + month_name + " " + day_num + ", " + year);
                            } else {
                                // Only complete trips parse dateTo. A failure in either parse
                                // leaves the date text as the layout had it.
                                String endTime = simpleTimeFormat.format(simpleDateFormat.parse(currentTrip.getDateTo())).toLowerCase();

                                dateText.setText(startTime + " - " + endTime + ", " + day_name + ", " + month_name + " " + day_num + ", " + year);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Set Address

                        String StartAddress = currentTrip.getStartAddress();
                        // An empty start or end address triggers a lookup of both, the same rule
                        // the summary card applies. The results are written into the list entry
                        // and posted to the two text views.
                        if (currentTrip.getStartAddress().length() < 1 || currentTrip.getEndAddress().length() < 1) {
                            new Thread(() -> {
                                //get address based on lat and long and display on UI
                                try {
                                    geocoder = new Geocoder(activity, Locale.getDefault());
                                    addresses = geocoder.getFromLocation(currentTrip.getStartLatitude(), currentTrip.getStartLongitude(), 1);
                                    String start = addresses.size() == 0 ? "n/a" :
                                            LocationUtils.getFormattedAddress(addresses.get(0));

                                    geocoder = new Geocoder(activity, Locale.getDefault());
                                    addresses = geocoder.getFromLocation(currentTrip.getEndLatitude(), currentTrip.getEndLongitude(), 1);
                                    String end = addresses.size() == 0 ? "n/a" :
                                            LocationUtils.getFormattedAddress(addresses.get(0));

                                    //setting received address value to trip object
                                    currentTrip.setStartAddress(start);
                                    currentTrip.setEndAddress(end);

                                    startAddressText.post(() -> {
                                        startAddressText.setText(start);
                                        endAddressText.setText(end);
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        } else {
                            startAddressText.setText(currentTrip.getStartAddress());
                            endAddressText.setText(currentTrip.getEndAddress());
                        }

                        // Driver Information
                        DriverInfoText.setText(R.string.my_trips_trip_view_pending_driver_info);


                        // Tapping the pending card opens details with "-2" in place of both
                        // scores. It passes the addresses stored on the trip rather than the texts
                        // shown on the card.
                        linearLayoutPending.setOnClickListener(v -> {
                            int currentPosition1 = this.trips.indexOf(trip);
                            Trip currentTrip1 = this.trips.get(currentPosition1);

                            if (!TextUtils.isEmpty(currentTrip1.getId()) && !currentTrip1.getId().equalsIgnoreCase("null")) {
                                TripDetailsActivity.Companion.start(activity, currentTrip1.getId(), currentTrip1.getDateFrom(), currentTrip1.getDateTo(), currentTrip1.getMeters(), currentTrip1.getMaxSpeed(), currentTrip1.getStartAddress(), currentTrip1.getEndAddress(), String.valueOf(TRIP_PENDING), String.valueOf(TRIP_PENDING), currentTrip1.getDdEvents());
                            }
                        });

                        Log.d("RecentTrip","else");
                        // Added to the container and returned as the page key, which matches
                        // isViewFromObject.
                        container.addView(inflatedView);

                        return inflatedView;
                    }
                }
            }
        }

        // Reached when the list is non-empty but the position is out of range, or the pending flag
        // is neither "N" nor "Y". The container itself is returned and nothing is added to it.
        return container;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes whatever instantiateItem returned for the position.
        container.removeView((View) object);
    }

    /**
     * Reloads page 1 of trips, from the start date stored in preferences up to the current time.
     * onStartRefresh fires here as well, so a confirmation that reloads signals it twice.
     * mApiService has to have been assigned by an earlier instantiateItem.
     */
    public void refreshTrip() {
        if(onLoadListener != null) onLoadListener.onStartRefresh();
        String start_date_string = mPreferenceManager.getStartDate();
        String finish_date_string = "";
        String page_number = "";
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The current time is formatted in GMT with the same pattern the cards parse, so the end
        // bound does not depend on the device's time zone.
        finish_date_string = utcFormat.format(cal.getTime());
        page_number = String.valueOf(1);
        mApiService.getTrips(start_date_string, finish_date_string,page_number, new Callback<TripSummaryResult>() {
            @Override
            public void onResponse(Call<TripSummaryResult> call, Response<TripSummaryResult> response) {
                // The response is passed along without checking its code or body, so the listener
                // has to handle error statuses itself.
                if(onLoadListener != null) onLoadListener.onRefresh(response);
            }

            @Override
            public void onFailure(Call<TripSummaryResult> call, Throwable t) {
                if(onLoadListener != null) onLoadListener.onRefresh(null);
            }
        });
    }

    /**
     * Also set by the constructor. Every call site checks it for null, so a null listener silently
     * drops all load and refresh signals.
     */
    public OnPagerLoadListener onLoadListener;
    public void setOnLoadListener(OnPagerLoadListener listener) {
        // Replaces the listener given to the constructor for all later page builds and network
        // callbacks.
        this.onLoadListener = listener;
    }
}
