/*
 * Shows one recorded trip: header text built from intent extras, a Google Map with the cleaned
 * route and event markers, and a tab-filtered table of trip and distraction events. Control runs
 * onCreate → setupView → getDistractedDrivingDetails, which refreshes the distraction list and
 * then loads the trip from the Realm cache or, failing that, through getTripDetail. upTripDetails
 * then filters positions, splits them into distracted and non-distracted regions and builds the
 * DDMapEvent points, and only after that calls setupMap and setupEventTable, which both read those
 * results. Tab selection and table clicks work off shared state: mEventsByEMark and allEvents for
 * the table, and mMarkers, which links each map marker back to the Event it shows.
 */
package com.fendato.surround.trip.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.collection.SimpleArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.tabs.TabLayout
import com.fendato.surround.R
import com.fendato.surround.business.managers.AppProfileManager
import com.fendato.surround.business.managers.TripsManager
import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.DDMapData
import com.fendato.surround.business.network.entity.DDMapEvent
import com.fendato.surround.business.network.entity.DistractedEvent
import com.fendato.surround.business.network.entity.Event
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.database.model.AppProfileInfo
import com.fendato.surround.database.util.RealmHelper
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.fleet.business.network.FleetApiService
import com.fendato.surround.presentation.distracted_driving.DistractedDrivingAPIManager
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.presentation.main.UBIActivity
import com.fendato.surround.presentation.startup.StartupActivity
import com.fendato.surround.presentation.utils.LoadingView
import com.fendato.surround.presentation.utils.ScrollableMapFragment
import com.fendato.surround.trip.entity.RealmTripPData
import com.fendato.surround.trip.entity.TripPData
import com.fendato.surround.trip.entity.TripPPosition
import com.fendato.surround.trip.entity.TripPResult
import com.fendato.surround.trip.entity.TripRegion
import com.fendato.surround.trip.entity.TripRegion.TripRegionType.DISTRACTED_EVENT
import com.fendato.surround.trip.entity.TripRegion.TripRegionType.NON_DISTRACTED_EVENT
import com.fendato.surround.utils.ActionEditText
import com.fendato.surround.utils.AppType
import com.fendato.surround.utils.MeasurementUtils
import io.realm.Realm
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself both as the tab listener for the event-type tabs and as the click listener
 * handed to TripDetailsAdapter, so tab changes land in onTabSelected and row taps land in
 * onTableCellClick.
 */
class TripDetailsActivity : UBIActivity(), TabLayout.OnTabSelectedListener,
    TripDetailsAdapter.OnTableCellClickListener {

    /**
     * Bound by ButterKnife.bind in onCreate; being lateinit, it must not be touched before that
     * call.
     */
    @BindView(R.id.my_trips_detail_event_table_fragment_list)
    lateinit var mEventRecyclerView: RecyclerView
    /**
     * Created in setupView with a vertical orientation and attached to mEventRecyclerView.
     */
    var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Created in upTripDetails only when the trip has positions; onTabSelected dereferences it
     * with !!, so tabs are expected to be selected only after that point.
     */
    var mTripDetailsAdapter: TripDetailsAdapter? = null

    /**
     * Opened in onCreate and closed in onDestroy; every read and write of the cached
     * RealmTripPData goes through this instance inside a begin/commit pair.
     */
    private var mRealm: Realm? = null
    private var mAppProfileInfo: AppProfileInfo? = null
    private var mFleetApiService: FleetApiService? = null
    private var mTrip: TripPData? = null
    /**
     * Built by setupEventTable: the key is an event's eMark and the value holds the table-visible
     * events with that mark in merged time order; tab counts and per-tab table data are read from
     * it.
     */
    private var mEventsByEMark: SimpleArrayMap<String?, MutableList<Event?>>? = null
    /**
     * Every event added to mEventsByEMark, in the same merged order; tab 0 shows this list between
     * the start and end entries.
     */
    private var allEvents: MutableList<Event>? = null
    private var mPreferenceManager: PreferenceManager? = null
    private var mMapFragment: ScrollableMapFragment? = null
    var mGoogleMap: GoogleMap? = null
    /**
     * Synthetic start event built in upTripDetails from the first raw position with START_FLAG as
     * its eMark; it heads every table list and is the value of the start marker in mMarkers.
     */
    private var mStartEvent: Event? = null
    /**
     * Synthetic end event built from the last raw position with END_FLAG as its eMark; it closes
     * every table list and is tied to the end marker.
     */
    private var mEndEvent: Event? = null
    private var mApiService: ApiService? = null
    /**
     * Distraction intervals in the order received; UNLOCK and AWAKE entries are left out on every
     * path that fills it, and adjustSmallTripEvents may shorten an entry in place.
     */
    private var mDDMapData: MutableList<DDMapData>? = null
    /**
     * Point events produced by reconcileDDEvents, each pinned to the cleaned position where a
     * distraction started or ended; setupEventTable merges them into the table and
     * displayMapMarkers draws them.
     */
    private var mDDMapEvents: MutableList<DDMapEvent>? = null
    /**
     * Receives the route polyline once the map is ready.
     */
    var tripLineList: MutableList<Polyline>? = null
    /**
     * Polylines recolored by updateDistractedLineColor on tab changes; reconcileDDEvents empties
     * it before rebuilding regions.
     */
    var distractedLineList: MutableList<Polyline>? = null
    /**
     * Ordered regions produced by reconcileDDEvents, each tagged DISTRACTED_EVENT or
     * NON_DISTRACTED_EVENT.
     */
    var mTripRegionLines: MutableList<TripRegion>? = null
    /**
     * Positions that survive clearTripPositions; the route line, the start and end markers and the
     * region split all use this list rather than the raw positions.
     */
    var mTripClearPositions: MutableList<TripPPosition>? = null

    /**
     * Application singleton, used here for Firebase Analytics screen reporting.
     */
    var app: UBIApplication = UBIApplication.getInstance()

    /**
     * Reads every trip value from the intent extras, so the activity must be started through
     * start(), which fills all the keys; the !! calls throw if the extras, dates or addresses are
     * missing. The menu is set up before the view, and setupView starts the asynchronous loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_trips_detail_activity)
        ButterKnife.bind(this)
        mRealm = RealmHelper.getRealm(this)
        mAppProfileInfo = AppProfileManager.getInstance(this).getAppProfile(mRealm)
        mPreferenceManager = PreferenceManager(this)

        mTripId = intent.extras!!.getString(TRIP_ID)
        // The space is swapped for 'T' so the values match the yyyy-MM-dd'T'HH:mm:ss pattern used
        // by every parser below; a value already in that form passes through unchanged.
        dateFrom = intent.extras!!.getString(DATE_FROM)!!.replace(" ", "T")
        dateTo = intent.extras!!.getString(DATE_TO)!!.replace(" ", "T")
        tDistance = intent.extras!!.getString(DISTANCE)
        maxSpeed = intent.extras!!.getString(MAX_SPEED)
        mStartAddress = intent.extras!!.getString(START_ADDRESS)!!
        mEndAddress = intent.extras!!.getString(END_ADDRESS)!!
        mScore = intent.extras!!.getString(SCORE)
        ddScore = intent.extras!!.getString(DD_SCORE)
        mDDMapData = ArrayList()
        mApiService = ApiService.getInstance(this)
        mFleetApiService = FleetApiService(this)
        mDDMapEvents = ArrayList()
        tripLineList = ArrayList()
        distractedLineList = ArrayList()
        // Seeds mDDMapData from the distracted events the caller passed in; these stay in use if
        // the distraction request fails or its response lacks listEventDistracion, and are cleared
        // once that object parses.
        val tempDDEvents: List<DistractedEvent> = intent.extras!!.getParcelableArrayList(DD_EVENTS)!!
        for (i in tempDDEvents.indices) {
            // UNLOCK and AWAKE events are dropped here, matching the filter applied to the server
            // response.
            if (mDDMapData != null
                &&
                tempDDEvents[i].eventType != "UNLOCK" &&
                tempDDEvents[i].eventType != "AWAKE"
            ) {
                mDDMapData!!.add(DDMapData(tempDDEvents[i]))
            }
        }
        setupMenu()
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the activity resumes, not only on creation.
        app.firebaseAnalytics.setCurrentScreen(this, "Trip Details", null)
    }

    /**
     * Fills the header (scores, weekday, date, time range), prepares the event list, shows the
     * loading view and then starts the distraction request that leads to the trip data.
     */
    private fun setupView() {
        setupCommentAndBusinessOptions()
        if ("octo".contains("driveability")) {
            val tripScoreFrame =
                findViewById<LinearLayout>(R.id.my_trips_score_frame)
            tripScoreFrame.visibility = View.GONE
        }
        // A distracted score of -2 puts the screen in pending mode: the tabs are hidden, the
        // distracted score reads "-", and ispending later keeps trip events off the map and out of
        // tab 0.
        if (ddScore!!.toInt() == -2) {
            ddScore = "-"
            val tabLayout =
                findViewById<TabLayout>(R.id.my_trips_detail_fragment_tab_layout)
            tabLayout.visibility = View.GONE
            val tvDistractedScore =
                findViewById<TextView>(R.id.my_trips_detail_distracted_score)
            tvDistractedScore.text = "-"
            ispending = true
        } else {
            ispending = false
        }
        mEventRecyclerView.setHasFixedSize(false)
        mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mEventRecyclerView.layoutManager = mLinearLayoutManager
        val tvScore = findViewById<TextView>(R.id.my_trips_detail_score)
        // Null, empty or "-1" scores show as "100"; start() already turns a "-1" overall score
        // into "100" before it gets here.
        tvScore.text = if (mScore != null && mScore != "" && mScore != "-1") mScore else "100"
        val tvDdScore = findViewById<TextView>(R.id.my_trips_detail_distracted_score)
        // In pending mode ddScore is "-" by now, so this shows "-" rather than falling back to
        // "100".
        tvDdScore.text =
            if (ddScore != null && ddScore != "" && ddScore != "-1") ddScore else "100"
        // Parsed in the device's default time zone; four single-field formats then give the
        // weekday name, short month, day of month and year, joined as "<month> <day>, <year>". A
        // parse failure only leaves the weekday and date views unchanged.
        val mydateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        try {
            val date = mydateFormat.parse(dateFrom.toString())
            var sdf = SimpleDateFormat("EEEE", Locale.getDefault())
            val dayName = sdf.format(date!!)
            sdf = SimpleDateFormat("MMM", Locale.getDefault())
            val monthName = sdf.format(date)
            sdf = SimpleDateFormat("d", Locale.getDefault())
            val dateName = sdf.format(date)
            sdf = SimpleDateFormat("yyyy", Locale.getDefault())
            val yearName = sdf.format(date)
            val tvDayName = findViewById<TextView>(R.id.my_trip_detail_fragment_week_day)
            tvDayName.text = dayName
            val tvDate = findViewById<TextView>(R.id.my_trip_detail_fragment_date)
            tvDate.text = "$monthName $dateName, $yearName"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Times use a US locale with a 12-hour clock and are lowercased, so a start at 14:05 shows
        // as "02:05 pm"; start and end then fill the my_trips_hour string.
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)
        val date = mydateFormat.parse(dateFrom.toString())!!
        val start = timeFormat.format(date).lowercase(Locale.getDefault())
        val date2 = mydateFormat.parse(dateTo.toString())!!
        val end = timeFormat.format(date2).lowercase(Locale.getDefault())
        val tvTime = findViewById<TextView>(R.id.my_trip_detail_fragment_time)
        tvTime.text = getString(R.string.my_trips_hour, start, end)
        // The loading view stays up until upTripDetails runs or one of getTripDetail's error paths
        // hides it.
        showLoadingView()
        // recursiveSessionTimeoutTag is reset to 0 here and again before each updateTrip call.
        recursiveSessionTimeoutTag = 0
        getDistractedDrivingDetails()
    }

    /**
     * Requests the trip's distraction list, then on success or failure continues the same way:
     * open a Realm transaction if none is open, look up a cached RealmTripPData by mTripId, and
     * either show it with upTripDetails or fetch it with getTripDetail. The transaction is
     * committed after that call returns, so upTripDetails runs inside it, while getTripDetail's
     * callback opens its own transaction later.
     */
    private fun getDistractedDrivingDetails() {
        DistractedDrivingAPIManager.getInstance(applicationContext)
            .getDistractionList(mTripId, applicationContext, { response ->
                try {
                    try {
                        // If listEventDistracion is missing, the catch branch fails on the same
                        // lookup, the outer catch swallows that, and mDDMapData keeps its
                        // intent-seeded entries.
                        val jsonObject =
                            JSONObject(response).getJSONObject("listEventDistracion")
                        if (mDDMapData != null) {
                            // Both lists are emptied only after the wrapper object has parsed, so
                            // a usable response replaces the seeded data entirely.
                            mDDMapData!!.clear()
                        }
                        if (mDDMapEvents != null) {
                            mDDMapEvents!!.clear()
                        }
                        // When event is a single object, getJSONArray throws after the lists were
                        // cleared, and the catch branch below adds that one object instead.
                        val jsonArray = jsonObject.getJSONArray("event")
                        for (i in 0 until jsonArray.length()) {
                            // Entries whose distractionType is UNLOCK or AWAKE are skipped; every
                            // other element becomes a DDMapData.
                            if (jsonArray.getJSONObject(i)
                                    .getString("distractionType") != "UNLOCK" && jsonArray.getJSONObject(
                                    i
                                )
                                    .getString("distractionType") != "AWAKE"
                            ) {
                                mDDMapData!!.add(DDMapData(jsonArray.getJSONObject(i)))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // A single event comes back as an object instead of an array
                        val jsonObject =
                            JSONObject(response).getJSONObject("listEventDistracion")
                                .getJSONObject("event")
                        if (jsonObject.getString("distractionType") != "UNLOCK" && jsonObject.getString(
                                "distractionType"
                            ) != "AWAKE"
                        ) {
                            mDDMapData!!.add(DDMapData(jsonObject))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A transaction is begun only when Realm is open and none is already running.
                if (!mRealm!!.isClosed && !mRealm!!.isInTransaction) {
                    mRealm!!.beginTransaction()
                }
                // findFirst yields null when the trip was never cached, which sends control to the
                // network fetch.
                val tripResult = mRealm!!
                    .where(RealmTripPData::class.java)
                    .equalTo("tripId", mTripId)
                    .findFirst() as RealmTripPData?
                if (tripResult != null) {
                    // make() converts the cached Realm object into the TripPData that
                    // upTripDetails displays.
                    upTripDetails(tripResult.make())
                } else {
                    getTripDetail()
                }
                // Closes the transaction opened above, after upTripDetails has run or the network
                // request has been started.
                mRealm!!.commitTransaction()
            }) {
                // Error path of the distraction request: the same cache lookup follows, so the
                // trip still loads, with mDDMapData left as seeded from the intent.
                if (!mRealm!!.isClosed && !mRealm!!.isInTransaction) {
                    mRealm!!.beginTransaction()
                }
                val tripResult = mRealm!!
                    .where(RealmTripPData::class.java)
                    .equalTo("tripId", mTripId)
                    .findFirst() as RealmTripPData?
                if (tripResult != null) {
                    upTripDetails(tripResult.make())
                } else {
                    getTripDetail()
                }
                mRealm!!.commitTransaction()
            }
    }

    /**
     * Fetches the trip for mTripId over the dateFrom–dateTo window through ApiService with a
     * Retrofit callback. A 200 response with data is cached in Realm only if no record with that
     * tripId exists yet, then shown through upTripDetails; 401 sends the user to StartupActivity;
     * any other failure shows a toast and hides the loading view.
     */
    private fun getTripDetail() {
        mApiService!!.getTrip(mTripId, dateFrom, dateTo, object :
            Callback<TripPResult> {
            override fun onResponse(call: Call<TripPResult>, response: Response<TripPResult>) {
                // 401 enters this block so it can launch StartupActivity in a new task; since 401
                // is not HTTP_OK, nothing further runs for it.
                if (response.isSuccessful || response.code() == HTTP_UNAUTHORIZED
                ) {
                    if (response.code() == HTTP_UNAUTHORIZED) {
                        val intent = Intent(application, StartupActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    // The transaction is begun only when Realm is open and idle; it is committed
                    // on the data branch and cancelled on the empty-body branch.
                    if (response.code() == HTTP_OK && mRealm != null) {
                        if (!mRealm!!.isClosed && !mRealm!!.isInTransaction) {
                            mRealm!!.beginTransaction()
                        }
                        if (response.body() != null && response.body()!!.data != null) {
                            // make() turns the network TripPData into its Realm form for caching.
                            val realmTripPData = if (response.body()!!
                                    .data != null
                            ) {
                                response.body()!!.data!!.make()
                            } else {
                                null
                            }
                            // Looks for an existing cache entry with the same tripId.
                            val result = mRealm!!
                                .where(RealmTripPData::class.java)
                                .equalTo(
                                    "tripId",
                                    realmTripPData?.tripId
                                )
                                .findFirst()
                            // An existing record is left as it is; the screen still shows the
                            // fresh response data passed to upTripDetails below.
                            if (result == null) {
                                mRealm!!.copyToRealm(realmTripPData)
                            }
                            // Committed before upTripDetails, so the map and table are built
                            // outside the transaction.
                            mRealm!!.commitTransaction()
                            upTripDetails(response.body()!!.data!!)
                        } else {
                            // An empty body cancels the open transaction instead of committing it.
                            if (!mRealm!!.isClosed && mRealm!!.isInTransaction) {
                                mRealm!!.cancelTransaction()
                            }
                            Toast.makeText(
                                this@TripDetailsActivity,
                                "Couldn't Load Trip",
                                Toast.LENGTH_SHORT
                            ).show()
                            hideLoadingView()
                        }
                    }
                }
                // Covers every non-2xx code except 401, which was handled above.
                if (!response.isSuccessful && response.code() != HTTP_UNAUTHORIZED) {
                    Toast.makeText(
                        this@TripDetailsActivity,
                        "Couldn't Load Trip",
                        Toast.LENGTH_SHORT
                    ).show()
                    hideLoadingView()
                }
            }

            // Network or conversion failures end the same way as an error response: a toast and
            // the loading view hidden.
            override fun onFailure(call: Call<TripPResult>, t: Throwable) {
                Toast.makeText(this@TripDetailsActivity, "Couldn't Load Trip", Toast.LENGTH_SHORT).show()
                hideLoadingView()
            }
        })
    }

    /**
     * Shows trip data once it exists: hides the loading view, writes the distance, filters
     * positions, and when the raw position list is non-empty splits regions, builds the start and
     * end events, attaches a fresh adapter and sets up map and table in that order. An empty
     * position list goes to displayNoTripDataError instead.
     */
    private fun upTripDetails(trip: TripPData) {
        hideLoadingView()
        mTrip = trip
        if (mTrip != null) {
            // tDistance is divided by 1000 before formatting, so "12500" becomes 12.5 kilometers
            // or its mile conversion; an unparseable value leaves 0.0.
            var distance = 0.0
            try {
                distance = tDistance.toString().toDouble()
                distance /= 1000
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // distanceUnit "K" selects kilometers; any other stored value shows miles converted
            // from the kilometer figure.
            if (mPreferenceManager!!.distanceUnit == "K") {
                val tvDistance = findViewById<TextView>(R.id.my_trip_detail_fragment_distance)
                tvDistance.text = getString(
                    R.string.my_trips_kilometers,
                    MeasurementUtils.formatKiloMetersWithDecimal(distance)
                )
            } else {
                val tvDistance = findViewById<TextView>(R.id.my_trip_detail_fragment_distance)
                tvDistance.text = getString(
                    R.string.my_trips_miles,
                    MeasurementUtils.convertKilometerToMileWithDecimal(distance)
                )
            }
            // Must run before reconcileDDEvents and setupMap, which both read mTripClearPositions.
            clearTripPositions()
            val tripPPositionList = mTrip!!.positions
            if (tripPPositionList!!.isNotEmpty()) {
                // Fills mTripRegionLines and mDDMapEvents, which setupEventTable and the map
                // markers consume.
                reconcileDDEvents()
                // Start and end events take coordinates and timestamps from the raw first and last
                // positions, while the start and end markers use the cleaned list, so the two can
                // differ when an endpoint was filtered out.
                mStartEvent = Event()
                mStartEvent!!.seteMark(START_FLAG)
                mStartEvent!!.seteValue(mStartAddress)
                mStartEvent!!.latitude = tripPPositionList[0]!!.latitude
                mStartEvent!!.longitude = tripPPositionList[0]!!.longitude
                mStartEvent!!.dateFrom = tripPPositionList[0]!!.timestampPos
                mEndEvent = Event()
                mEndEvent!!.seteMark(END_FLAG)
                mEndEvent!!.seteValue(mEndAddress)
                mEndEvent!!.latitude = tripPPositionList[tripPPositionList.size - 1]!!.latitude
                mEndEvent!!.longitude = tripPPositionList[tripPPositionList.size - 1]!!.longitude
                mEndEvent!!.dateTo = tripPPositionList[tripPPositionList.size - 1]!!.timestampPos
                // A fresh adapter replaces any earlier one; it stays empty until a tab selection
                // calls setData.
                mTripDetailsAdapter = TripDetailsAdapter(this, this, 0)
                mEventRecyclerView.adapter = mTripDetailsAdapter

                // setupMap only schedules drawing through getMapAsync; setupEventTable builds the
                // groups and tabs synchronously.
                setupMap()
                setupEventTable()
            } else {
                displayNoTripDataError()
            }
        }
    }

    /**
     * Starts MyTripsActivity and shows a long toast; this activity itself is not finished here.
     */
    private fun displayNoTripDataError() {
        MyTripsActivity.start(this)
        Toast.makeText(
            this,
            "Error, no valid position data for this trip!",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Rebuilds mTripClearPositions from mTrip.positions, keeping a position only when both
     * coordinates are non-empty, they are not both 0.0, and its quality is not below -1.27.
     * Examples: "0","0" is dropped; quality "-2" is dropped; an empty quality counts as 0.0 and is
     * kept. Input order is preserved.
     */
    private fun clearTripPositions() {
        mTripClearPositions = ArrayList()
        for (position in mTrip!!.positions!!) {
            var latitude = 0.0
            var longitude = 0.0
            try {
                // A coordinate that fails to parse stays 0.0; when both fail, the position is
                // dropped by the both-zero test.
                latitude = position.latitude.toString().toDouble()
                longitude = position.longitude.toString().toDouble()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            var currPositionQuality = 0.0
            try {
                if (!TextUtils.isEmpty(position.quality)) {
                    currPositionQuality = position.quality.toString().toDouble()
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(position.latitude) &&
                !TextUtils.isEmpty(position.longitude) &&
                !(latitude == 0.0
                        &&
                        longitude == 0.0) &&
                !(currPositionQuality < -1.27)
            ) {
                mTripClearPositions!!.add(position)
            }
        }
    }

    // Splits the clean trip positions into alternating distracted / non-distracted regions
    private fun reconcileDDEvents() {
        // Starts from empty lists; with no distraction data the else branch below yields one
        // non-distracted region holding every clean position, and with no clean positions nothing
        // is added.
        distractedLineList!!.clear()
        if (mTripRegionLines == null) {
            mTripRegionLines = ArrayList()
        } else {
            mTripRegionLines!!.clear()
        }
        if (mDDMapData!!.size > 0 && mTripClearPositions!!.size > 0) {
            mTripRegionLines!!.add(
                TripRegion(
                    NON_DISTRACTED_EVENT,
                    mTripClearPositions!!.first()
                )
            )
            // currTripPositionRegion indexes the region being filled, ddEventIndex the next
            // unconsumed entry of mDDMapData, and previousPositionWasInEvent is true while the
            // next DURING position should open a distracted region. The walk assumes mDDMapData is
            // in time order, since each interval is consumed only once the positions pass it.
            var currTripPositionRegion = 0
            var ddEventIndex = 0
            var previousPositionWasInEvent = true
            // Position 0 already seeds the first region, so the walk starts at 1. Trace with
            // positions at minutes 0–4 and one interval from 1:30 to 2:30: p1 is before it and
            // joins region 0; p2 is during it, records a DDMapEvent, joins region 0, opens
            // distracted region 1 and joins that too; p3 is after, records the end marker, joins
            // region 1, opens non-distracted region 2 holding p3 and consumes the interval; p4
            // finds none left and appends a final region of p3 and p4.
            for (currTripPosition in 1 until mTripClearPositions!!.size) {
                // Once every interval is consumed, the rest of the route, starting one position
                // back, becomes one last non-distracted region and the loop stops.
                if (ddEventIndex >= mDDMapData!!.size) {
                    mTripRegionLines!!.add(
                        TripRegion(
                            NON_DISTRACTED_EVENT,
                            ArrayList(
                                safeSubList(
                                    mTripClearPositions!!,
                                    if (currTripPosition > 0) currTripPosition - 1 else currTripPosition,
                                    mTripClearPositions!!.size
                                )
                            )
                        )
                    )
                    break
                }
                // Entries with no type, or typed TRIP_START or TRIP_END, are consumed without
                // changing the regions: the current position simply joins the current region, and
                // each such entry uses up one position.
                if (mDDMapData!![ddEventIndex].distractionType == null
                        || mDDMapData!![ddEventIndex].distractionType != null
                        && mDDMapData!![ddEventIndex].distractionType!!.equals(
                        "TRIP_START",
                        ignoreCase = true
                    )
                        || mDDMapData!![ddEventIndex].distractionType != null
                        && mDDMapData!![ddEventIndex].distractionType!!.equals(
                        "TRIP_END",
                        ignoreCase = true
                    )
                ) {
                    ddEventIndex++
                    mTripRegionLines!![currTripPositionRegion].addRegionPositionFromTripPPosition(
                        mTripClearPositions!![currTripPosition]!!
                    )
                    continue
                }
                // UNLOCK and AWAKE entries are handled the same way, one entry consumed per
                // position.
                if (mDDMapData!![ddEventIndex].distractionType != null
                        && mDDMapData!![ddEventIndex].distractionType!!.equals(
                        "UNLOCK",
                        ignoreCase = true
                    )
                        || mDDMapData!![ddEventIndex].distractionType != null
                        && mDDMapData!![ddEventIndex].distractionType!!.equals(
                        "AWAKE",
                        ignoreCase = true
                    )
                ) {
                    ddEventIndex++
                    mTripRegionLines!![currTripPositionRegion].addRegionPositionFromTripPPosition(
                        mTripClearPositions!![currTripPosition]!!
                    )
                    continue
                }
                // Called before the comparison because it may shorten the interval to zero length,
                // which changes what compareDDEventToTripEvent returns; on later positions it
                // keeps returning true because the collapsed duration is 0.
                val adjustSmallTime = adjustSmallTripEvents(ddEventIndex)
                val timeCompare = compareDDEventToTripEvent(
                    mTripClearPositions!![currTripPosition]!!.timestampPos,
                    mDDMapData!![ddEventIndex].dateTimeFrom,
                    mDDMapData!![ddEventIndex].dateTimeTo
                )
                when (timeCompare) {
                    // Not yet at the interval: the position extends the current region.
                    TripPositionDDRelativePos.BEFORE_DD_EVENT -> {
                        mTripRegionLines!![currTripPositionRegion].addRegionPositionFromTripPPosition(
                            mTripClearPositions!![currTripPosition]!!
                        )
                    }
                    TripPositionDDRelativePos.DURING_DD_EVENT -> {
                        // Only the first position inside an interval records the start DDMapEvent
                        // and, for an interval that was not collapsed, opens a new distracted
                        // region; that position is added to both the old and the new region, so
                        // they share it.
                        if (previousPositionWasInEvent) {
                            if (mDDMapEvents != null) {
                                mDDMapEvents!!.add(DDMapEvent(
                                    mTripClearPositions!![currTripPosition]!!.timestampPos,
                                    mDDMapData!![ddEventIndex].dateTimeFrom,
                                    mDDMapData!![ddEventIndex].dateTimeTo,
                                    LatLng(
                                        mTripClearPositions!![currTripPosition]!!.latitude.toString()
                                            .toDouble(),
                                        mTripClearPositions!![currTripPosition]!!.longitude.toString()
                                            .toDouble()
                                    ), mDDMapData!![ddEventIndex].distractionType
                                ))
                            }
                            mTripRegionLines!![currTripPositionRegion].addRegionPositionFromTripPPosition(
                                mTripClearPositions!![currTripPosition]!!
                            )
                            if (!adjustSmallTime) {
                                mTripRegionLines!!.add(TripRegion(DISTRACTED_EVENT))
                                currTripPositionRegion++
                            }
                        }
                        // Every position inside the interval joins the current region; the flag
                        // then stops later inside positions from repeating the start work.
                        mTripRegionLines!![currTripPositionRegion].addRegionPositionFromTripPPosition(
                            mTripClearPositions!![currTripPosition]!!
                        )
                        previousPositionWasInEvent = false
                    }
                    // A zero-length interval that the position has passed: a DDMapEvent is
                    // recorded at this position, plus an end marker named by dd_end_event when
                    // adjustSmallTime is false; then the interval is consumed and a new
                    // non-distracted region starts at this position.
                    TripPositionDDRelativePos.NO_DURATION_DD_EVENT -> {
                        if (mDDMapEvents != null) {
                            mDDMapEvents!!.add(
                                DDMapEvent(
                                    mTripClearPositions!![currTripPosition]!!.timestampPos,
                                    mDDMapData!![ddEventIndex].dateTimeFrom,
                                    mDDMapData!![ddEventIndex].dateTimeTo,
                                    LatLng(
                                        mTripClearPositions!![currTripPosition]!!.latitude.toString()
                                            .toDouble(),
                                        mTripClearPositions!![currTripPosition]!!.longitude.toString()
                                            .toDouble()
                                    ), mDDMapData!![ddEventIndex].distractionType
                                )
                            )
                        }
                        if (mDDMapEvents != null && adjustSmallTime.not()) {
                            mDDMapEvents!!.add(
                                DDMapEvent(
                                    mTripClearPositions!![currTripPosition]!!.timestampPos,
                                    mDDMapData!![ddEventIndex].dateTimeFrom,
                                    mDDMapData!![ddEventIndex].dateTimeTo,
                                    LatLng(
                                        mTripClearPositions!![currTripPosition]!!.latitude.toString()
                                            .toDouble(),
                                        mTripClearPositions!![currTripPosition]!!.longitude.toString()
                                            .toDouble()
                                    ), getString(R.string.dd_end_event)
                                )
                            )
                        }
                        mTripRegionLines!![currTripPositionRegion].addRegionPositionFromTripPPosition(
                            mTripClearPositions!![currTripPosition]!!
                        )
                        currTripPositionRegion++
                        ddEventIndex++
                        mTripRegionLines!!.add(TripRegion(NON_DISTRACTED_EVENT))
                        mTripRegionLines!![currTripPositionRegion].addRegionPositionFromTripPPosition(
                            mTripClearPositions!![currTripPosition]!!
                        )
                        previousPositionWasInEvent = true
                    }
                    // The position is past the interval's end: the end marker is recorded here
                    // unless the interval was collapsed, the position closes the current region
                    // and opens the next non-distracted one, and the interval is consumed. The end
                    // marker therefore sits on the first position after the interval, because a
                    // position exactly at its end still counts as DURING.
                    TripPositionDDRelativePos.AFTER_DD_EVENT -> {
                        if (mDDMapEvents != null && adjustSmallTime.not()) {
                            mDDMapEvents!!.add(DDMapEvent(
                                mTripClearPositions!![currTripPosition]!!.timestampPos,
                                mDDMapData!![ddEventIndex].dateTimeFrom,
                                mDDMapData!![ddEventIndex].dateTimeTo,
                                LatLng(
                                    mTripClearPositions!![currTripPosition]!!.latitude.toString()
                                        .toDouble(),
                                    mTripClearPositions!![currTripPosition]!!.longitude.toString()
                                        .toDouble()
                                ), getString(R.string.dd_end_event)
                            ))
                        }
                        mTripRegionLines!![currTripPositionRegion].addRegionPositionFromTripPPosition(
                            mTripClearPositions!![currTripPosition]!!
                        )
                        currTripPositionRegion++
                        ddEventIndex++
                        mTripRegionLines!!.add(TripRegion(NON_DISTRACTED_EVENT))
                        mTripRegionLines!![currTripPositionRegion].addRegionPositionFromTripPPosition(
                            mTripClearPositions!![currTripPosition]!!
                        )
                        previousPositionWasInEvent = true
                    }
                }
            }
        } else if (mTripClearPositions!!.size > 0) {
            // No distraction data: the whole clean route becomes one non-distracted region, copied
            // into a new list.
            mTripRegionLines!!.add(
                TripRegion(
                    NON_DISTRACTED_EVENT,
                    ArrayList(mTripClearPositions!!)
                )
            )
        }
    }

    // Events shorter than MIN_EVENT_SIZE ms are collapsed to a single point in time
    private fun adjustSmallTripEvents(nIndex: Int): Boolean {
        // Out-of-range indexes return false. Returns true when the interval is already treated as
        // a point or is shorter than MIN_EVENT_SIZE, in which case dateTimeTo is overwritten with
        // dateTimeFrom in mDDMapData. Example: a 3-second interval (3000 ms) is collapsed and
        // returns true; a 5-second one (5000 ms) is kept because the test is strictly less than.
        if (nIndex > -1 && nIndex < mDDMapData!!.size) {
            val start: String? = mDDMapData!![nIndex].dateTimeFrom
            val end: String? = mDDMapData!![nIndex].dateTimeTo
            if (start === end) {
                return true
            }
            val sdformat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            // Both ends are parsed in UTC; only their difference is used, so the zone does not
            // change the result.
            sdformat.timeZone = TimeZone.getTimeZone("UTC")
            try {
                val d1 = sdformat.parse(start)
                val d2 = sdformat.parse(end)
                val duration: Long = d2!!.time - d1!!.time
                if (duration < MIN_EVENT_SIZE) {
                    mDDMapData!![nIndex].dateTimeTo = mDDMapData!![nIndex].dateTimeFrom
                    return true
                }
            } catch (e: ParseException) {
                // A parse failure leaves the interval unchanged and returns false.
                e.printStackTrace()
            }
        }
        return false
    }

    private fun compareDDEventToTripEvent(
        tripDateTimeString: String?,
        ddEventStartTimeString: String?,
        ddEventEndTimeString: String?
    ): TripPositionDDRelativePos {
        // Classifies a position's time against one interval: strictly after start and not after
        // end is DURING; strictly after end is AFTER, or NO_DURATION when start equals end; at or
        // before start is BEFORE. Example for an interval 10:00:00–10:00:30: 10:00:00 gives
        // BEFORE, 10:00:30 gives DURING, 10:00:31 gives AFTER. A ParseException leaves BEFORE, so
        // reconcileDDEvents keeps filling the current region without consuming that interval.
        var timeCompare = TripPositionDDRelativePos.BEFORE_DD_EVENT
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf2.timeZone = TimeZone.getTimeZone("UTC")
        try {
            // A null position time becomes the string "null", which fails to parse and yields
            // BEFORE.
            val d0 = sdf.parse(tripDateTimeString.toString())!!
            val d1 = sdf.parse(ddEventStartTimeString)!!
            val d2 = sdf.parse(ddEventEndTimeString)!!
            when {
                d0.after(d1) -> {
                    timeCompare = TripPositionDDRelativePos.DURING_DD_EVENT
                    if (d0.after(d2)) {
                        timeCompare = TripPositionDDRelativePos.AFTER_DD_EVENT
                        if (d2.compareTo(d1) == 0) {
                            timeCompare = TripPositionDDRelativePos.NO_DURATION_DD_EVENT
                        }
                    }
                }
                d0.before(d1) -> {
                    timeCompare = TripPositionDDRelativePos.BEFORE_DD_EVENT
                }
                d0.compareTo(d1) == 0 -> {
                    timeCompare = TripPositionDDRelativePos.BEFORE_DD_EVENT
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeCompare
    }

    private fun isDDEventBeforeEvent(
        ddEventStartTimeString: String?,
        eventStartTimeString: String?
    ): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        sdf2.timeZone = TimeZone.getTimeZone("UTC")
        try {
            // Both times are parsed in UTC; the result is true only when the distraction starts
            // strictly earlier, so on equal times or a parse failure setupEventTable places the
            // trip event first.
            val d1 = sdf2.parse(ddEventStartTimeString.toString())!!
            val d2 = sdf2.parse(eventStartTimeString.toString())!!
            if (d1.before(d2)) {
                return true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    private fun setupCommentAndBusinessOptions() {
        val actionEditText =
            findViewById<ActionEditText>(R.id.my_trips_detail_fragment_comment)
        // The keyboard shows a Done action; the listener returns false, leaving the editor's
        // default handling of that action in place.
        actionEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        actionEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ -> false })
        val noteBtn = findViewById<ImageView>(R.id.my_trips_detail_activity_note_button)
        // The note button and the business toggle both reset recursiveSessionTimeoutTag and then
        // call updateTrip.
        noteBtn.setOnClickListener {
            recursiveSessionTimeoutTag = 0
            updateTrip()
        }
        val businessBtn =
            findViewById<ImageView>(R.id.my_trips_detail_activity_business_button)
        businessBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val businessBtn =
                    findViewById<ImageView>(R.id.my_trips_detail_activity_business_button)
                // Flips the button's selected state before updateTrip reads it.
                businessBtn.isSelected =
                    !(findViewById<View>(R.id.my_trips_detail_activity_business_button) as ImageView).isSelected
                recursiveSessionTimeoutTag = 0
                updateTrip()
            }
        })
    }

    /**
     * Reads whether the business toggle is currently selected.
     */
    fun updateTrip() {
        val business: Boolean =
            (findViewById<View>(R.id.my_trips_detail_activity_business_button) as ImageView).isSelected
    }

    /**
     * Merges mTrip.events and mDDMapEvents into one time-ordered stream, groups the visible ones
     * by eMark into mEventsByEMark and allEvents, then builds one tab per mEventTypeMap entry with
     * its count. Tab 0 shows the total over every mapped eMark; tab i shows the size of the group
     * whose mapped value is i.
     */
    private fun setupEventTable() {
        mEventsByEMark = SimpleArrayMap()
        allEvents = ArrayList<Event>()
        var ddActualMapDataCount = 0
        var totalEvents = 0
        if (mTrip?.events != null) {
            totalEvents = 0 + mTrip!!.events!!.size
        }
        if (mDDMapEvents != null) {
            ddActualMapDataCount = mDDMapEvents!!.size
            totalEvents += ddActualMapDataCount
        }
        var currEventIndex = 0
        var currDdIndex = 0
        // Two-pointer merge: while elements remain, every iteration consumes exactly one element
        // from one of the two lists, so totalEvents iterations drain both. The result is in time
        // order only if each list already is.
        for (i in 0 until totalEvents) {
            var currEvent: Event? = null
            var nextDDEvent: DDMapEvent? = null
            if (mTrip?.events != null) {
                if (currEventIndex < mTrip!!.events!!.size) {
                    currEvent = mTrip?.events?.get(currEventIndex)
                }
            }
            if (mDDMapEvents != null) {
                if (currDdIndex < ddActualMapDataCount) {
                    nextDDEvent = mDDMapEvents!![currDdIndex]
                }
            }
            if (currEvent == null && nextDDEvent == null) {
                continue
            }
            // The distraction point goes first when no trip events are left or it starts strictly
            // before the current trip event, as decided by isDDEventBeforeEvent.
            if (nextDDEvent != null && (currEvent == null || isDDEventBeforeEvent(
                    nextDDEvent.dateFrom,
                    currEvent.dateFrom
                ))
            ) {
                // End markers named by dd_end_event, N,NIGHTTIME points and AWAKE or UNLOCK points
                // are consumed but kept out of the table and tab counts; they remain in
                // mDDMapEvents for the map.
                if (!resources
                    .getString(R.string.dd_end_event)
                        .equals(nextDDEvent.distractionType, ignoreCase = true) &&
                    nextDDEvent.geteMark() != "N,NIGHTTIME" && nextDDEvent.distractionType != "AWAKE" && nextDDEvent.distractionType != "UNLOCK"
                ) {
                    val eMark = nextDDEvent.geteMark()
                    if (mEventsByEMark?.get(eMark) == null) {
                        mEventsByEMark?.put(eMark, ArrayList<Event?>())
                    }
                    mEventsByEMark?.get(eMark)?.add(nextDDEvent)
                    allEvents!!.add(nextDDEvent)
                }
                currDdIndex++
                continue
            } else {
                if (currEvent == null) continue
                // Hard-brake and acceleration events get a range check on their speeds and
                // duration before they are listed.
                if (currEvent.geteMark() == "B,HARDBRAKE" || currEvent.geteMark().equals(
                        TripsManager.E_MARK_ACCELERATION,
                        ignoreCase = true
                    )
                ) {
                    // eValue has the form "<from speed> -> <to speed> <unit>"
                    val hardEvent = currEvent.geteValue().split("->".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Example: "30 -> 10 <unit>" splits into "30 " and " 10 <unit>", trims to "30"
                    // and "10 <unit>", and the first word of the second part gives toSpeed 10,
                    // with fromSpeed 30.
                    hardEvent[0] = hardEvent[0].trim { it <= ' ' }
                    hardEvent[1] = hardEvent[1].trim { it <= ' ' }
                    val toAcc =
                        hardEvent[1].split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    val fromSpeed = hardEvent[0].toDouble()
                    val toSpeed = toAcc[0].toDouble()
                    // Events with eDuration above 3 or either speed above 120 are skipped: the
                    // pointer advances, but nothing is grouped or counted.
                    if ((currEvent.geteDuration().toDouble() > 3 ||
                                fromSpeed > 120 || toSpeed > 120)
                    ) {
                        currEventIndex++
                        continue
                    }
                    val eMark = currEvent.geteMark()
                    if (mEventsByEMark?.get(eMark) == null) {
                        mEventsByEMark?.put(eMark, ArrayList<Event?>())
                    }
                    mEventsByEMark?.get(eMark)?.add(currEvent)
                    allEvents!!.add(currEvent)
                } else {
                    // Every other trip event is grouped under its own eMark, including marks that
                    // map to no tab.
                    val eMark = currEvent.geteMark()
                    if (mEventsByEMark?.get(eMark) == null) {
                        mEventsByEMark?.put(eMark, ArrayList<Event?>())
                    }
                    mEventsByEMark?.get(eMark)?.add(currEvent)
                    allEvents!!.add(currEvent)
                }
                currEventIndex++
            }
        }
        // Title array chosen by app type; the tab at index i is titled eventTypeList[i].
        val eventTypeList = eventTypeList
        val tabLayout =
            findViewById<TabLayout>(R.id.my_trips_detail_fragment_tab_layout)
        // The listener is attached before the tabs are added, so TabLayout's automatic selection
        // of the first added tab reaches onTabSelected, which fills the table and markers for
        // position 0.
        tabLayout.addOnTabSelectedListener(this)
        // One tab per map entry. In the non-isTrueLane map the five entries give tabs 0–4, where
        // tab 1 is speeding, 2 brake, 3 acceleration and 4 distracted driving; no tab has position
        // 5, so the nighttime entry only adds to the tab-0 total.
        for (i in 0 until mEventTypeMap.size()) {
            val tab =
                (findViewById<View>(R.id.my_trips_detail_fragment_tab_layout) as TabLayout).newTab()
            val customView: View = LayoutInflater.from(this).inflate(
                R.layout.my_trips_detail_tab_view,
                null
            )
            val tabViewTitle =
                customView.findViewById<TextView>(R.id.my_trips_details_tab_view_title)
            val tabViewValue =
                customView.findViewById<TextView>(R.id.my_trips_details_tab_view_value)
            tabViewTitle.text = eventTypeList[i]
            if (i == 0) {
                var totalAll = 0
                for (j in 0 until mEventTypeMap.size()) {
                    totalAll += mEventsByEMark?.get(mEventTypeMap.keyAt(j))?.size ?: 0
                }
                tabViewValue.text = totalAll.toString()
            } else {
                // For tabs after the first, the last entry whose mapped value equals i supplies
                // the count, or "0" when nothing was grouped under it.
                var list: MutableList<Event?>? = null
                for (z in 0 until mEventTypeMap.size()) {
                    if (mEventTypeMap[mEventTypeMap.keyAt(z)] != null &&
                        mEventTypeMap[mEventTypeMap.keyAt(z)] == i
                    ) {
                        list = mEventsByEMark?.get(mEventTypeMap.keyAt(z))
                    }
                }
                tabViewValue.text = if (list != null) list.size.toString() else "0"
            }
            tab.customView = customView
            (findViewById<View>(R.id.my_trips_detail_fragment_tab_layout) as TabLayout).addTab(
                tab
            )
        }
        val tab =
            (findViewById<View>(R.id.my_trips_detail_fragment_tab_layout) as TabLayout).getTabAt(
                0
            )
        // Marks the first tab's custom view selected so its styling matches the selected state.
        tab!!.customView!!.isSelected = true
    }

    /**
     * AppType.isDriveabilityUI() selects its own title array; otherwise my_trips_events is used,
     * the same array getEventType reads.
     */
    private val eventTypeList: Array<String>
        get() {
            val eventTypeList: Array<String>
            if (AppType.isDriveabilityUI()) {
                eventTypeList =
                    resources.getStringArray(R.array.my_trips_events_driveability)
            } else {
                eventTypeList = resources.getStringArray(R.array.my_trips_events)
            }
            return eventTypeList
        }

    /**
     * Sets the toolbar title and up navigation; the share action is added unless
     * AppType.isTrueLane() returns true.
     */
    private fun setupMenu() {
        val toolbar =
            findViewById<Toolbar>(R.id.trip_details_activity_toolbar)
        (toolbar as Toolbar).setTitle(R.string.my_trips_trip_details)
        fixToolbarMargin(toolbar)
        toolbar.menu.clear()
        enableUpNavigation(toolbar)
        if (!AppType.isTrueLane()) {
            showMenuShareOption()
        }
    }

    /**
     * Inflates the share menu item onto the toolbar and handles its tap with an ACTION_SEND
     * chooser; other menu items return false, so they are not consumed here.
     */
    fun showMenuShareOption() {
        val toolbar =
            findViewById<Toolbar>(R.id.trip_details_activity_toolbar)
        (toolbar as Toolbar).menu.clear()
        MainActivity().inflateToolBarMenuItemOnToolbar(
            toolbar,
            R.menu.menu_share,
            R.id.menu_share_id
        )
        toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.menu_share_id) {
                    val appName = getString(R.string.app_name)
                    val shareBody: String
                    // Once the trip has loaded, the text names the start and end addresses; before
                    // that, a generic line with the app name is used.
                    if (mTrip != null) {
                        shareBody = getString(
                            R.string.my_trips_sharing_text,
                            mStartAddress,
                            mEndAddress,
                            appName
                        )
                    } else {
                        shareBody = "I just finished a trip using $appName!"
                    }
                    val sharingIntent = Intent(android.content.Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(
                        android.content.Intent.EXTRA_SUBJECT,
                        getString(R.string.my_trips_share)
                    )
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody)
                    startActivity(Intent.createChooser(sharingIntent, null))
                    return true
                }

                return false
            }
        })
    }

    /**
     * Adds a ScrollableMapFragment to the map container and, once the map is ready, draws the
     * cleaned route and the markers. commitAllowingStateLoss lets the add go through even after
     * instance state was saved, which matters because this is reached from network callbacks;
     * nothing is committed once the activity is finishing.
     */
    private fun setupMap() {
        mMapFragment = ScrollableMapFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.my_trips_detail_fragment_map, mMapFragment!!, MAP_FRAGMENT_TAG)
        if (!isFinishing) {
            fragmentTransaction.commitAllowingStateLoss()
            mMapFragment!!.setListener(object : ScrollableMapFragment.OnTouchListener {
                // Stops the surrounding ScrollView from taking the touch stream, so drag gestures
                // pan the map instead of scrolling the page.
                override fun onTouch() {
                    val scrollView =
                        findViewById<ScrollView>(R.id.my_trip_detail_fragment_scrollview)
                    scrollView.requestDisallowInterceptTouchEvent(true)
                }
            })
            // Runs when the map is ready, possibly after the table is built; it stores the map so
            // displayMapMarkers and onTableCellClick can use it.
            mMapFragment!!.getMapAsync(OnMapReadyCallback { googleMap ->
                mGoogleMap = googleMap
                // Coordinates are parsed from their string form; clearTripPositions has already
                // dropped empty and (0, 0) ones.
                val points = mTripClearPositions!!.map {
                    LatLng(it.latitude.toString().toDouble(), it.longitude.toString().toDouble())
                }
                if (points.isNotEmpty()) {
                    tripLineList!!.add(
                        googleMap.addPolyline(
                            PolylineOptions()
                                .addAll(points)
                                .color(ContextCompat.getColor(this, R.color.theme_blue_light))
                        )
                    )
                    // The camera starts on the first clean position at zoom level 14.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points[0], 14f))
                }
                // null shows every marker type, matching tab 0.
                displayMapMarkers(null)
            })
        }
    }

    /**
     * Redraws markers for one eMark, or for every type when eventType is null: clear old markers,
     * add the start marker, then (unless pending) matching trip events, distraction points and a
     * geofence circle, and finally the end marker. Every marker is recorded in mMarkers with the
     * Event it stands for, which onTableCellClick relies on. Without a ready map nothing happens.
     */
    fun displayMapMarkers(eventType: String?) {
        var itemLatLng: LatLng
        if (mGoogleMap != null) {
            clearMap()
            // Start and end markers sit on the first and last clean positions with a bottom-center
            // anchor, while event icons are centered on their point.
            if (mTripClearPositions!!.size > 0) {
                val currPosition = mTripClearPositions!![0]!!
                itemLatLng = LatLng(
                    currPosition.latitude.toString().toDouble(),
                    currPosition.longitude.toString().toDouble()
                )
                val startMarker = mGoogleMap!!.addMarker(
                    MarkerOptions()
                        .position(itemLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.starttrip))
                        .anchor(0.5f, 1.0f)
                )
                mMarkers.put(startMarker, mStartEvent)
            }
            // In pending mode only the start and end markers are drawn.
            if (ispending == false) {
                var eMarkerIcon: Int
                if (mTrip != null) {
                    if (mTrip!!.events != null) {
                        val eventList = mTrip!!.events
                        for (index in eventList!!.indices) {
                            itemLatLng = LatLng(
                                eventList[index]!!.latitude.toString().toDouble(),
                                eventList[index]!!.longitude.toString().toDouble()
                            )
                            // A trip event is drawn when its eMark equals the filter or there is
                            // no filter; events whose icon id is 0 or whose eMark is N,NIGHTTIME
                            // are not drawn.
                            if (eventList[index]!!.geteMark() == eventType
                                    || eventType == null
                            ) {
                                if (eventList[index]!!.geteMark() == "B,HARDBRAKE" ||
                                    eventList[index]!!.geteMark().equals(
                                        TripsManager.E_MARK_ACCELERATION,
                                        ignoreCase = true
                                    )
                                ) {
                                    val hardEvent =
                                        eventList[index]!!.geteValue().split("->".toRegex())
                                            .dropLastWhile { it.isEmpty() }.toTypedArray()
                                    hardEvent[0] = hardEvent[0].trim { it <= ' ' }
                                    hardEvent[1] = hardEvent[1].trim { it <= ' ' }
                                    hardEvent[1].split(" ".toRegex())
                                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                                    eMarkerIcon = TripsManager.getIconIdBasedOnEvent(
                                        eventList[index]!!,
                                        false
                                    )
                                    if (eMarkerIcon != 0 && eventList[index]!!.geteMark()
                                            .equals("N,NIGHTTIME", ignoreCase = true).not()
                                    ) {
                                        mMarkers.put(
                                            mGoogleMap!!.addMarker(
                                                MarkerOptions()
                                                    .position(itemLatLng)
                                                    .icon(
                                                        BitmapDescriptorFactory.fromResource(
                                                            eMarkerIcon
                                                        )
                                                    )
                                                    .anchor(0.5f, 0.5f)
                                            ),
                                            eventList[index]
                                        )
                                    }
                                } else {
                                    eMarkerIcon =
                                        TripsManager.getIconIdBasedOnEvent(eventList[index]!!, false)
                                    if (eMarkerIcon != 0 && eventList[index]!!.geteMark()
                                            .equals("N,NIGHTTIME", ignoreCase = true).not()
                                    ) {
                                        mMarkers.put(
                                            mGoogleMap!!.addMarker(
                                                MarkerOptions()
                                                    .position(itemLatLng)
                                                    .icon(
                                                        BitmapDescriptorFactory.fromResource(
                                                            eMarkerIcon
                                                        )
                                                    )
                                                    .anchor(0.5f, 0.5f)
                                            ),
                                            eventList[index]
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Distraction points are drawn for tab 0 and for the D,DISTRACTEDDRIVING filter;
                // points without a position or with icon id 0 are skipped.
                if (eventType == null || eventType.equals("D,DISTRACTEDDRIVING", ignoreCase = true)) {
                    val ddMapDataList = mDDMapEvents!!
                    for (i in ddMapDataList.indices) {
                        eMarkerIcon = TripsManager.getIconIdBasedOnEvent(ddMapDataList[i], false)
                        val position = ddMapDataList[i].position
                        if (position != null && eMarkerIcon != 0) {
                            mMarkers.put(
                                mGoogleMap!!.addMarker(
                                    MarkerOptions()
                                        .position(position)
                                        .icon(BitmapDescriptorFactory.fromResource(eMarkerIcon))
                                        .anchor(0.5f, 0.5f)
                                ), ddMapDataList[i]
                            )
                        }
                    }
                }
                if (mTrip != null) {
                    if (mTrip!!.geofenceEvents != null) {
                        val geofencingEvents = mTrip!!.geofenceEvents
                        // One CircleOptions is shared across the loop and filled only while its
                        // radius is still 0, so once a geofence with a non-zero radius is drawn,
                        // no further circle is added.
                        val circleOptions = CircleOptions()
                        for (i in geofencingEvents!!) {
                            val latitude: Double
                            val longitude: Double
                            val radius: Double
                            // info has the form "lat=..;lon=..;radius=.."
                            val info = i!!.info.split(";")
                            // Example: "lat=1.5;lon=2.5;radius=100" gives center (1.5, 2.5) and a
                            // circle radius of 100 meters.
                            latitude = info[0].removePrefix("lat=").toDouble()
                            longitude = info[1].removePrefix("lon=").toDouble()
                            radius = info[2].removePrefix("radius=").toDouble()
                            val latLng = LatLng(latitude, longitude)
                            if (circleOptions.radius == 0.0) {
                                circleOptions.center(latLng)
                                circleOptions.radius(radius)
                                val repeatActionFillColor = ContextCompat.getColor(
                                    baseContext,
                                    R.color.theme_blue_watery_alpha
                                )
                                val repeatActionStrokeColor = ContextCompat.getColor(
                                    baseContext,
                                    R.color.transparent
                                )
                                circleOptions.fillColor(repeatActionFillColor)
                                circleOptions.strokeColor(repeatActionStrokeColor)
                                mGoogleMap!!.addCircle(circleOptions)
                            }
                        }
                    }
                }
            }
            if (mTripClearPositions!!.size > 0) {
                val currPosition = mTripClearPositions!![mTripClearPositions!!.size - 1]!!
                itemLatLng = LatLng(
                    currPosition.latitude.toString().toDouble(),
                    currPosition.longitude.toString().toDouble()
                )
                val endMarker = mGoogleMap!!.addMarker(
                    MarkerOptions()
                        .position(itemLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.endtrip))
                        .anchor(0.5f, 1.0f)
                )
                // The end marker maps to mEndEvent so a tap on the table's last row finds it.
                mMarkers.put(endMarker, mEndEvent)
            }
        }
    }

    /**
     * Removes each marker from the map before emptying mMarkers, so removed markers no longer
     * match table clicks; polylines and circles are not touched.
     */
    private fun clearMap() {
        for (i in 0 until mMarkers.size()) {
            val m = mMarkers.keyAt(i)
            m.remove()
        }
        mMarkers.clear()
    }

    /**
     * Marker-to-Event link for every marker currently drawn; start and end markers map to
     * mStartEvent and mEndEvent.
     */
    val mMarkers = SimpleArrayMap<Marker, Event?>()

    /**
     * Clears the map's shapes and closes Realm before the superclass teardown.
     */
    override fun onDestroy() {
        if (mGoogleMap != null) {
            mGoogleMap!!.clear()
        }
        if (mRealm != null) {
            mRealm!!.close()
        }
        super.onDestroy()
    }

    fun showLoadingView() {
        (findViewById<View>(R.id.trip_details_activity_loading_view) as LoadingView).show()
    }

    fun hideLoadingView() {
        (findViewById<View>(R.id.trip_details_activity_loading_view) as LoadingView).hide()
    }

    /**
     * Tab 0 lists start, every grouped event (none while pending) and end, paints the distracted
     * polylines red and shows all markers. Any other tab looks up the eMark mapped to its
     * position, lists start, that group and end, and filters markers to that eMark; distracted
     * polylines turn light blue except at position 4, the distracted-driving slot in both maps.
     * Example: without isTrueLane, tab 3 resolves to E_MARK_ACCELERATION.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        var currentEMark: String? = ""
        val selectedPair = tab.position
        // When AppType.isTrueLane() is true the selected tab's title and count are tinted with a
        // theme color; onTabUnselected restores the gray.
        if (AppType.isTrueLane()) {
            val customView = tab.customView
            if (customView != null) {
                val textViewTitle =
                    customView.findViewById<TextView>(R.id.my_trips_details_tab_view_title)
                textViewTitle.setTextColor(
                    ContextCompat.getColor(
                        this@TripDetailsActivity,
                        R.color.hartford_blue_green
                    )
                )
                val textViewCount =
                    customView.findViewById<TextView>(R.id.my_trips_details_tab_view_value)
                textViewCount.setTextColor(
                    ContextCompat.getColor(
                        this@TripDetailsActivity,
                        R.color.hartford_blue_green
                    )
                )
            }
        }
        if (selectedPair != 0) {
            var eventMarkData: MutableList<Event?>? = ArrayList()
            updateDistractedLineColor(
                ContextCompat.getColor(
                    this@TripDetailsActivity,
                    R.color.theme_blue_light
                )
            )
            // The first entry whose value equals the position wins; if none matches, currentEMark
            // stays "" and eventMarkData stays an empty list.
            for (i in 0 until mEventTypeMap.size()) {
                if (mEventTypeMap.valueAt(i) != null &&
                    mEventTypeMap.valueAt(i) == selectedPair
                ) {
                    currentEMark = mEventTypeMap.keyAt(i)
                    eventMarkData = mEventsByEMark!![currentEMark]
                    break
                }
            }
            if (selectedPair == 4) updateDistractedLineColor(
                ContextCompat.getColor(
                    this@TripDetailsActivity,
                    R.color.theme_red_hot
                )
            )
            // A matched eMark with no grouped events yields null here and falls through to the
            // start-and-end-only list.
            if (eventMarkData != null) {
                val eventMarkDataList: MutableList<Event?> =
                    ArrayList(eventMarkData)
                // The group is copied first, so adding the start and end entries leaves the list
                // stored in mEventsByEMark unchanged.
                eventMarkDataList.add(0, mStartEvent)
                eventMarkDataList.add(mEndEvent)
                mTripDetailsAdapter!!.setData(eventMarkDataList)
            } else {
                val newEvents: MutableList<Event?> =
                    ArrayList()
                newEvents.add(0, mStartEvent)
                newEvents.add(mEndEvent)
                mTripDetailsAdapter!!.setData(newEvents)
            }
            // For an unmatched position the "" filter matches no trip event, so only start, end
            // and geofence shapes are drawn.
            displayMapMarkers(currentEMark)
        } else {
            val events: MutableList<Event?> = ArrayList()
            events.add(mStartEvent)
            // While pending, tab 0 lists only the start and end entries.
            if (ispending == false) {
                events.addAll(allEvents!!)
            }
            events.add(mEndEvent)
            if (distractedLineList != null) {
                updateDistractedLineColor(
                    ContextCompat.getColor(
                        this@TripDetailsActivity,
                        R.color.theme_red_hot
                    )
                )
            }
            mTripDetailsAdapter!!.setData(events)
            displayMapMarkers(null)
        }
    }

    private fun updateDistractedLineColor(newColor: Int) {
        for (i in distractedLineList!!.indices) {
            // Setting the color on a Polyline already on the map updates it in place.
            distractedLineList!![i].color = newColor
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (AppType.isTrueLane()) {
            val customView = tab.customView
            if (customView != null) {
                val textViewTitle =
                    customView.findViewById<TextView>(R.id.my_trips_details_tab_view_title)
                textViewTitle.setTextColor(
                    ContextCompat.getColor(
                        this@TripDetailsActivity,
                        R.color.theme_gray_text_lighter
                    )
                )
                val textViewCount =
                    customView.findViewById<TextView>(R.id.my_trips_details_tab_view_value)
                textViewCount.setTextColor(
                    ContextCompat.getColor(
                        this@TripDetailsActivity,
                        R.color.theme_gray_text_lighter
                    )
                )
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
    /**
     * Finds the marker whose recorded Event is this same instance (identity, not equality), opens
     * its info window and animates the camera to it. An event whose latitude or longitude string
     * is "0" shows a toast instead; an event with no marker, such as one whose icon id was 0, does
     * nothing.
     */
    override fun onTableCellClick(event: Event?) {
        var currMarker: Marker
        for (i in 0 until mMarkers.size()) {
            currMarker = mMarkers.keyAt(i)
            if (event === mMarkers[currMarker]) {
                if (event?.latitude != "0" && event?.longitude != "0") {
                    mMarkers.keyAt(i)!!.showInfoWindow()
                    val cameraUpdate = CameraUpdateFactory.newLatLng(mMarkers.keyAt(i)!!.position)
                    mGoogleMap!!.animateCamera(cameraUpdate)
                    return
                } else {
                    Toast.makeText(
                        this,
                        "No location found for this event!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Result of compareDDEventToTripEvent; NO_DURATION_DD_EVENT marks a position past an interval
     * whose start and end are equal.
     */
    enum class TripPositionDDRelativePos {
        BEFORE_DD_EVENT, DURING_DD_EVENT, AFTER_DD_EVENT, NO_DURATION_DD_EVENT
    }

    /**
     * Trip values copied from the intent in onCreate; dateFrom and dateTo hold the 'T'-separated
     * form.
     */
    private var mTripId: String? = ""
    private var dateFrom = ""
    private var dateTo = ""
    private var tDistance: String? = ""
    private var mScore: String? = ""
    private var ddScore: String? = ""
    private var maxSpeed: String? = ""
    /**
     * Placeholder until onCreate replaces it with the START_ADDRESS extra.
     */
    private var mStartAddress = "Loading..."
    /**
     * True when the distracted score extra is -2; read by displayMapMarkers and onTabSelected.
     */
    var ispending = false
    private var mEndAddress = "Loading..."
    var recursiveSessionTimeoutTag = 0

    /**
     * Intent extra keys, event-mark tables and helpers shared without an instance.
     */
    companion object {
        /**
         * Tag under which setupMap adds the map fragment.
         */
        const val MAP_FRAGMENT_TAG =
            "com.directed.ubi.presentation.my_trips.TripDetailsActivity.MAP_FRAGMENT_TAG"
        /**
         * Used as the eMark of the synthetic start and end events.
         */
        const val START_FLAG = "Start of Trip"
        const val END_FLAG = "End of Trip"
        /**
         * Public extra keys: start() writes them and onCreate reads them back.
         */
        const val START_ADDRESS = "Start"
        const val END_ADDRESS = "End"
        const val SCORE = "Score"
        const val DD_EVENTS = "Distracted Events"
        const val DD_SCORE = "Distracted Score"
        /**
         * Maps the three TripsManager severity constants to 0, 1 and 2.
         */
        val mSeverityType: SimpleArrayMap<String, Int?> =
            SimpleArrayMap<String, Int?>(3).apply {
                put(TripsManager.LOW_SEVERITY, 0)
                put(TripsManager.MEDIUM_SEVERITY, 1)
                put(TripsManager.HIGH_SEVERITY, 2)
            }

        // Event mark -> tab position
        private val mEventTypeMap: SimpleArrayMap<String, Int> =
            SimpleArrayMap<String, Int>(4).apply {
                // AppType.isTrueLane() is evaluated once, when the companion is initialized, so
                // this mapping stays fixed for the rest of the process.
                if (AppType.isTrueLane()) {
                    put("ALL", -1)
                    put(TripsManager.E_MARK_SPEEDING, 1)
                    put(TripsManager.E_MARK_BRAKE, 2)
                    put(TripsManager.E_MARK_NIGHTTIME, 3)
                    put(TripsManager.E_MARK_DISTRACTED_DRIVING, 4)
                } else {
                    put(TripsManager.E_MARK_SPEEDING, 1)
                    put(TripsManager.E_MARK_ACCELERATION, 3)
                    put(TripsManager.E_MARK_BRAKE, 2)
                    put(TripsManager.E_MARK_NIGHTTIME, 5)
                    put(TripsManager.E_MARK_DISTRACTED_DRIVING, 4)
                }
            }
        private const val MIN_EVENT_SIZE = 5000
        /**
         * Private extra keys, set only through start().
         */
        private const val TRIP_ID = "TripId"
        private const val DATE_FROM = "DateFrom"
        private const val DATE_TO = "DateTo"
        private const val DISTANCE = "Distance"
        private const val MAX_SPEED = "MaxSpeed"
        /**
         * Packs every value into the intent that onCreate reads and starts the activity for a
         * result with request code 874. A score of "-1" is stored as "100"; the distracted score
         * goes through unchanged, so a pending "-2" reaches setupView.
         */
        fun start(
            activity: Activity, tripId: String, dateFrom: String, dateTo: String,
            distance: String, speed: String, start: String, end: String, score: String,
            ddScore: String, ddEvents: List<DistractedEvent>
        ) {
            val intent = Intent(activity, TripDetailsActivity::class.java)
            val bundle = Bundle()
            // Copied into an ArrayList because putParcelableArrayList requires that type.
            val tempDDEvents = ArrayList(ddEvents)
            bundle.putString(TRIP_ID, tripId)
            bundle.putString(DATE_FROM, dateFrom)
            bundle.putString(DATE_TO, dateTo)
            bundle.putString(DISTANCE, distance)
            bundle.putString(MAX_SPEED, speed)
            bundle.putString(START_ADDRESS, start)
            bundle.putString(END_ADDRESS, end)
            bundle.putParcelableArrayList(DD_EVENTS, tempDDEvents)
            if (score.compareTo("-1", ignoreCase = true) == 0) {
                bundle.putString(SCORE, "100")
            } else {
                bundle.putString(SCORE, score)
            }
            bundle.putString(DD_SCORE, ddScore)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, 874)
        }

        /**
         * Returns an empty list when fromIndex >= size, toIndex <= 0 or fromIndex >= toIndex;
         * otherwise both ends are clamped into range. With five items, (3, 5) gives items 3 and 4,
         * (-2, 2) gives items 0 and 1, and (5, 6) gives an empty list. The result is a subList
         * view, which reconcileDDEvents copies into a new ArrayList.
         */
        fun <T> safeSubList(list: List<T>, fromIndex: Int, toIndex: Int): List<T> {
            val size = list.size
            if (fromIndex >= size || toIndex <= 0 || fromIndex >= toIndex) {
                return emptyList()
            }
            return list.subList(max(0, fromIndex), min(size, toIndex))
        }

        /**
         * Maps an eMark to its tab title in my_trips_events through the index stored in
         * mEventTypeMap; nighttime returns null, and an eMark missing from the map throws at the
         * !!.
         */
        fun getEventType(context: Context, eMark: String): String? {
            return when (eMark) {
                TripsManager.E_MARK_NIGHTTIME -> {
                    null
                }
                else -> {
                    val eventTypeList = context.resources.getStringArray(R.array.my_trips_events)
                    eventTypeList[mEventTypeMap[eMark]!!]
                }
            }
        }
    }
}
