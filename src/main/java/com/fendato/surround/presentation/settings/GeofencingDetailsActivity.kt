/*
 * Edits one geofence, picked by index from a list passed in the launch intent, and sends it to the
 * server as a create or an update. onCreate binds the views, builds the location client and fills
 * the form from the selected GeoInfo. After that, the map, the radius bar, the address field, the
 * detection buttons and the location callback all write into that same GeoInfo object and redraw
 * it through setMapMarker. On save, saveGeofence checks the form and copies it into the GeoInfo.
 * createSaveGeofenceRequest then combines it with the on-screen times, and the GeoInfo's new flag
 * picks addGeoFence or updateGeoFence.
 */
package com.fendato.surround.presentation.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.fendato.surround.R
import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.GeoInfo
import com.fendato.surround.business.network.request_entity.GeofenceRequest
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.fleet.business.network.entity.geofence.AddGeofenceResponse
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.presentation.main.UBIActivity
import com.fendato.surround.presentation.utils.LoadingView
import com.fendato.surround.presentation.utils.ScrollableMapFragment
import com.fendato.surround.usageanalytics.UsageAnalytics
import com.fendato.surround.utils.DateUtils
import com.fendato.surround.utils.LocationUtils
import com.fendato.surround.utils.MeasurementUtils
import com.fendato.surround.utils.TimePickerFragment
import com.fendato.surround.utils.UnitLocale

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as the GoogleApiClient connection listener, so onConnected runs after onStart connects
 * the client and can fill in a location the geofence lacks.
 */
class GeofencingDetailsActivity : UBIActivity(), GoogleApiClient.ConnectionCallbacks {

    @BindView(R.id.settings_geofence_details_activity_toolbar)
    @JvmField
    var mToolbar: Toolbar? = null

    @BindView(R.id.settings_geofence_view_map)
    @JvmField
    var mMapContainer: FrameLayout? = null

    @BindView(R.id.settings_geofence_details_fragment_address)
    @JvmField
    var mAddress: EditText? = null

    @BindView(R.id.settings_geofence_details_fragment_start_time)
    @JvmField
    var mStartTime: TextView? = null

    @BindView(R.id.settings_geofence_details_fragment_end_time)
    @JvmField
    var mEndTime: TextView? = null

    /**
     * Used as a toggle rather than a checkbox: its selected state records whether entry is
     * detected, and saveGeofence reads isSelected.
     */
    @BindView(R.id.settings_geofence_details_fragment_in_detection)
    @JvmField
    var mInDetection: TextView? = null

    @BindView(R.id.settings_geofence_details_fragment_out_detection)
    @JvmField
    var mOutDetection: TextView? = null

    @BindView(R.id.settings_geofence_details_fragment_weekdays_container)
    @JvmField
    var mWeekdaysContainer: LinearLayout? = null

    @BindView(R.id.settings_geofence_details_sms)
    @JvmField
    var mSmsSwitchTitle: TextView? = null

    @BindView(R.id.settings_geo_phonenumber)
    @JvmField
    var mPhoneNo: EditText? = null

    @BindView(R.id.settings_geo_sms_toggle)
    @JvmField
    var mSmsSwitch: SwitchCompat? = null

    @BindView(R.id.settings_geofence_details_email)
    @JvmField
    var mEmailSwitchTitle: TextView? = null

    @BindView(R.id.settings_geo_email)
    @JvmField
    var mEmail: EditText? = null

    @BindView(R.id.settings_geo_email_toggle)
    @JvmField
    var mEmailSwitch: SwitchCompat? = null

    @BindView(R.id.settings_geofence_details_activity_loading_view)
    @JvmField
    var mLoadingView: LoadingView? = null

    @BindView(R.id.settings_geofence_details_fragment_scrollview)
    @JvmField
    var mScrollView: ScrollView? = null

    @BindView(R.id.settings_geofence_details_fragment_name)
    @JvmField
    var mName: EditText? = null

    /**
     * Holds the start and end time pickers; hidden while the all-day switch is on.
     */
    @BindView(R.id.settings_geofence_details_fragment_time_layout)
    @JvmField
    var mTimeLayout: LinearLayout? = null

    @BindView(R.id.settings_geofence_details_all_day_switch)
    @JvmField
    var mAllDaySwitch: SwitchCompat? = null

    /**
     * Shown or hidden by displayPlusOneDayIfNeeded from the parsed start and end times.
     */
    @BindView(R.id.settings_geofence_details_fragment_plus_one_day)
    @JvmField
    var mPlusOneDay: TextView? = null

    /**
     * Progress is the radius in meters, from 0 up to METERS_RANGE_MAX; the change listener lifts
     * anything below METERS_RANGE_MIN to that floor.
     */
    @BindView(R.id.settings_geofence_radius_seekbar)
    @JvmField
    var mRadiusSeekbar: SeekBar? = null

    @BindView(R.id.settings_geofence_radius)
    @JvmField
    var mRadius: TextView? = null

    private var mMapFragment: ScrollableMapFragment? = null
    /**
     * Null until onMapReady; setMapMarker returns at once while it is null, so early redraw
     * requests are dropped.
     */
    private var mGoogleMap: GoogleMap? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Last known device position, used by setMapMarker as the centre when the geofence has a zero
     * coordinate.
     */
    private var mLastLocation: Location? = null
    /**
     * One toggle per weekday label, filled by setupWeekdaysPicker. Index 0 is read as Sunday
     * through index 6 as Saturday by setupData and saveGeofence.
     */
    private var mWeekdayToggles: MutableList<ToggleButton>? = null

    /**
     * Holds this activity as a Context and is set first thing in onCreate; every later binding!!
     * relies on that.
     */
    private var binding: Context? = null
    /**
     * Current radius in meters; it drives the radius label, the camera bounds and the circle drawn
     * in setMapMarker.
     */
    private var radiusInMeters: Double = 0.toDouble()
    /**
     * The whole list from the intent; only the entry at mSelectedGeofenceIndex is ever read or
     * changed.
     */
    private var mGeozones: List<GeoInfo>? = null
    private var mSelectedGeofenceIndex: Int = 0
    /**
     * True once the coordinates came from a geocoded address or a map tap, so saveGeofence does
     * not geocode the address text again.
     */
    private var setAddress = false


    /**
     * Marker and circle from the last setMapMarker draw, kept so the next draw can remove them.
     */
    private var mMapMarker: Marker? = null
    private var mMapCircle: Circle? = null
    private var mPreferenceManager: PreferenceManager? = null
    private var mApiService: ApiService? = null

    /**
     * The setup order matters. setupWeekdaysPicker must create the toggles before setupData
     * indexes them. setupSwitch must install its listener before setupData may check the all-day
     * switch, so that check also hides the time pickers and rewrites the times.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_geofencing_details_activity)
        // Fills every @BindView field from the layout set just above; any view access before this
        // sees null fields.
        ButterKnife.bind(this)

        binding = this

        mPreferenceManager = PreferenceManager(this)
        setAddress = false

        mApiService = ApiService.getInstance(binding)

        // Without extras mGeozones stays null, and setupData, saveGeofence and setMapMarker then
        // do nothing.
        val args = intent.extras
        if (args != null) {
            mGeozones = args.getParcelableArrayList(KEY_GEOFENCE0)
            mSelectedGeofenceIndex = args.getInt(KEY_SELECTED_GEOFENCE)
        }

        // The client is built once here, connected in onStart and disconnected in onStop.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(binding!!)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build()
        }

        // Tints only the seek bar thumb with the dashboard blue.
        mRadiusSeekbar?.thumb?.setColorFilter(ContextCompat.getColor(this, R.color.hartford_dashboard_score_blue), PorterDuff.Mode.SRC_ATOP)

        mSmsSwitchTitle?.visibility = View.GONE
        mEmailSwitchTitle?.visibility = View.GONE


        // setupMap only starts an asynchronous map load, so the map, and with it the first marker,
        // arrives after setupData has filled the form.
        setupToolbar()
        setupMenu()
        setupAddressField()
        setupMap()
        setupWeekdaysPicker()
        setupSwitch()
        setupDetectionSelectors()
        setupData()


    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics on every resume, not only on first creation.
        UsageAnalytics.setScreen(this, "Geofence Details", null)
    }

    /**
     * Checking all-day hides the pickers and overwrites the selected GeoInfo's times with a fixed
     * pair, then shows that pair. Unchecking only reveals the pickers and shows whatever the
     * GeoInfo holds, so times set before a check are not restored.
     */
    private fun setupSwitch() {
        mAllDaySwitch?.setOnCheckedChangeListener({ _, isChecked ->
            val obj = mGeozones!![mSelectedGeofenceIndex]
            val calendar = Calendar.getInstance()

            if (isChecked) {
                mTimeLayout?.visibility = View.GONE
                calendar.add(Calendar.HOUR, 1)
                // This lower-case pair is one of the three pairs setupData treats as all day, so a
                // stored all-day geofence reopens with the switch on.
                val aa = "12:00 am"
                val bb = "11:59 pm"

                obj.timeFrom = aa
                obj.timeTo = bb

                mStartTime?.text = mGeozones!![mSelectedGeofenceIndex].timeFrom
                mEndTime?.text = mGeozones!![mSelectedGeofenceIndex].timeTo

            } else {
                mTimeLayout?.visibility = View.VISIBLE

                mStartTime?.text = obj.timeFrom
                mEndTime?.text = obj.timeTo
            }
        })
    }

    /**
     * Any of five IME actions geocodes the typed text. Those actions are consumed even when the
     * text is empty or no match is found, and any other action returns false so the default
     * handling still runs.
     */
    private fun setupAddressField() {
        mAddress?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (!TextUtils.isEmpty(v.text)) {
                        // Coordinates are stored in GeoInfo as strings; they are written only when
                        // a position comes back and LocationUtils accepts it.
                        val msn = LocationUtils.getPositionFromAddress(this@GeofencingDetailsActivity, v.text.toString())
                        if (msn != null && LocationUtils.areValidCordiates(msn.latitude, msn.longitude)) {
                            mGeozones!![mSelectedGeofenceIndex].latitude = msn.latitude.toString()
                            mGeozones!![mSelectedGeofenceIndex].longitude = msn.longitude.toString()
                            hideKeyboard()
                            setMapMarker()
                            // Tells saveGeofence that the current coordinates already match the
                            // typed address.
                            setAddress = true
                        } else {
                            Toast.makeText(applicationContext, "Could not find that address. Please try again.", Toast.LENGTH_LONG).show()
                        }


                    }

                    return true
                }

                return false
            }
        })
    }

    /**
     * Each button flips its own selected state and text colour, white when selected and light blue
     * when not, then redraws. The two are independent, so saveGeofence can see both, either or
     * neither selected.
     */
    private fun setupDetectionSelectors() {
        mInDetection?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mInDetection != null && mInDetection!!.isSelected) {
                    mInDetection?.setSelected(false)
                    mInDetection?.setTextColor(ContextCompat.getColor(this@GeofencingDetailsActivity, R.color.bg_blue_light))
                } else {
                    mInDetection?.setSelected(true)
                    mInDetection?.setTextColor(ContextCompat.getColor(this@GeofencingDetailsActivity, R.color.white))
                }

                setMapMarker()
            }
        })

        mOutDetection?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mOutDetection != null && mOutDetection!!.isSelected) {
                    mOutDetection?.isSelected = false

                    mOutDetection?.setTextColor(ContextCompat.getColor(this@GeofencingDetailsActivity, R.color.bg_blue_light))
                } else {
                    mOutDetection?.isSelected = true
                    mOutDetection?.setTextColor(ContextCompat.getColor(this@GeofencingDetailsActivity, R.color.white))
                }

                setMapMarker()

            }
        })
    }

    /**
     * Copies the selected GeoInfo into the form. The times are read back from the text fields just
     * set, so the plus-one-day check and the all-day match both work on the displayed strings.
     */
    private fun setupData() {
        if (mGeozones != null) {
            val geoInfo = mGeozones!![mSelectedGeofenceIndex]

            mStartTime?.text = geoInfo.timeFrom
            mEndTime?.text = geoInfo.timeTo

            val fromDate = DateUtils.parseTimeFromLocalFormat(binding!!, mStartTime?.text.toString())
            val toDate = DateUtils.parseTimeFromLocalFormat(binding!!, mEndTime?.text.toString())
            displayPlusOneDayIfNeeded(fromDate, toDate)

            // Three text pairs count as all day: upper-case or lower-case 12-hour, and 24-hour,
            // for example "00:00" to "23:59". Checking the switch fires the setupSwitch listener,
            // which replaces the times with "12:00 am" and "11:59 pm".
            if ((mStartTime?.text == "12:00 AM" && mEndTime?.text == "11:59 PM") ||
                    (mStartTime?.text == "12:00 am" && mEndTime?.text == "11:59 pm") ||
                    (mStartTime?.text == "00:00" && mEndTime?.text == "23:59")) {
                mAllDaySwitch?.isChecked = true
            }

            mName?.setText(geoInfo.geoFencingName)

            // The stored latitude and longitude must be numeric strings; parseDouble throws on
            // anything else.
            var address = LocationUtils.getAddressFromCoordinates(binding!!,
                    java.lang.Double.parseDouble(geoInfo.latitude),
                    java.lang.Double.parseDouble(geoInfo.longitude))

            if (address != null) {

                // Only the ", null" pieces are dropped, so "Elm Road, null" becomes "Elm Road",
                // while a "null" without a leading comma and space stays.
                if (address.contains("null")) {
                    address = address.replace(", null", "")
                }
                mAddress?.setText(address)
            }


            // idNotificationType is a string of code digits: "1" turns on email and "3" turns on
            // SMS, so "13" turns on both. saveGeofence builds it the same way.
            if (geoInfo.idNotificationType.contains("1")) {
                mEmailSwitch?.isChecked = true
            }

            if (geoInfo.idNotificationType.contains("3")) {
                mSmsSwitch?.isChecked = true
            }


            // The bar's progress unit is meters, so its maximum is the largest allowed radius.
            mRadiusSeekbar?.max = METERS_RANGE_MAX
            mRadiusSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    // A drag below the floor is raised to it; for example, progress 40 gives 161
                    // meters. Writing the floor back moves the thumb to match.
                    radiusInMeters = Math.max(progress, METERS_RANGE_MIN).toDouble()
                    mRadiusSeekbar?.progress = radiusInMeters.toInt()

                    // Stored as a Double string, so 161 becomes "161.0".
                    geoInfo?.radius = radiusInMeters.toString()

                    // The label shows the radius in the locale's unit followed by that unit's
                    // name.
                    val formattedRadius = (MeasurementUtils.convertMeterToLocaleUnitString(
                            radiusInMeters) + ' '.toString() + UnitLocale.distanceUnitName())
                    mRadius?.text = formattedRadius
                    setMapMarker()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) { /* do nothing */
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) { /* do nothing */
                }
            })


            // A missing radius or one under 0.25 becomes METERS_RANGE_MIN. For example, "0.1"
            // becomes "161", is parsed to 161.0 below and is stored back as "161.0".
            if (geoInfo?.getRadius() != null) {
                if (java.lang.Double.parseDouble(geoInfo?.getRadius()) < 0.25) {
                    geoInfo?.radius = METERS_RANGE_MIN.toString()
                }
            } else {
                geoInfo?.radius = METERS_RANGE_MIN.toString()
            }


            // The change listener is already installed, so setting progress here also runs it. A
            // stored 100 is raised to 161 by the listener before the label below is built from
            // radiusInMeters.
            radiusInMeters = java.lang.Double.parseDouble(geoInfo?.radius)
            mRadiusSeekbar?.progress = radiusInMeters.toInt()

            val formattedRadius = MeasurementUtils.convertMeterToLocaleUnitString(radiusInMeters) + ' '.toString() + UnitLocale.distanceUnitName()
            geoInfo?.radius = radiusInMeters.toString()
            mRadius?.text = formattedRadius

            // Any direction other than these three leaves both buttons unselected with their
            // layout text colours.
            when (geoInfo.direction) {
                "in" -> {
                    mInDetection?.isSelected = true
                    mOutDetection?.isSelected = false
                    mInDetection?.setTextColor(ContextCompat.getColor(binding!!, R.color.white))

                }
                "out" -> {
                    mInDetection?.isSelected = false
                    mOutDetection?.isSelected = true
                    mOutDetection?.setTextColor(ContextCompat.getColor(binding!!, R.color.white))

                }
                "both" -> {
                    mInDetection?.isSelected = true
                    mOutDetection?.isSelected = true
                    mInDetection?.setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                    mOutDetection?.setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                }
            }

            // Each localized day name found in dayList checks its toggle and whitens its text,
            // from index 0 for Sunday to index 6 for Saturday. The match is a substring search on
            // the stored string.
            if (geoInfo.getDayList() != null) {
                if (geoInfo.getDayList().contains(getString(R.string.sunday))) {
                    mWeekdayToggles!![0].isChecked = true
                }
                if (geoInfo.getDayList().contains(getString(R.string.monday))) {
                    mWeekdayToggles!![1].isChecked = true
                }
                if (geoInfo.getDayList().contains(getString(R.string.tuesday))) {
                    mWeekdayToggles!![2].isChecked = true
                }
                if (geoInfo.getDayList().contains(getString(R.string.wednesday))) {
                    mWeekdayToggles!![3].isChecked = true
                }
                if (geoInfo.getDayList().contains(getString(R.string.thursday))) {
                    mWeekdayToggles!![4].isChecked = true
                }
                if (geoInfo.getDayList().contains(getString(R.string.friday))) {
                    mWeekdayToggles!![5].isChecked = true
                }
                if (geoInfo.getDayList().contains(getString(R.string.sunday))) {
                    mWeekdayToggles!![0].isChecked = true
                    mWeekdayToggles!![0].setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                }
                if (geoInfo.getDayList().contains(getString(R.string.monday))) {
                    mWeekdayToggles!![1].isChecked = true
                    mWeekdayToggles!![1].setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                }
                if (geoInfo.getDayList().contains(getString(R.string.tuesday))) {
                    mWeekdayToggles!![2].isChecked = true
                    mWeekdayToggles!![2].setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                }
                if (geoInfo.getDayList().contains(getString(R.string.wednesday))) {
                    mWeekdayToggles!![3].isChecked = true
                    mWeekdayToggles!![3].setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                }
                if (geoInfo.getDayList().contains(getString(R.string.thursday))) {
                    mWeekdayToggles!![4].isChecked = true
                    mWeekdayToggles!![4].setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                }
                if (geoInfo.getDayList().contains(getString(R.string.friday))) {
                    mWeekdayToggles!![5].isChecked = true
                    mWeekdayToggles!![5].setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                }
                if (geoInfo.getDayList().contains(getString(R.string.saturday))) {
                    mWeekdayToggles!![6].isChecked = true
                    mWeekdayToggles!![6].setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                }

            }


            mEmail?.setText(geoInfo.getEmail())

            // A stored phone number wins; an empty one falls back to the number kept in
            // preferences. getPhoneNumber must not return null here.
            if (geoInfo.getPhoneNumber().length > 0) {
                mPhoneNo?.setText(geoInfo.getPhoneNumber())
            } else {
                val phoneNo = mPreferenceManager?.phoneNumber
                mPhoneNo?.setText(phoneNo)
            }

        }

        // Added after the number is filled in, so only later edits pass through the formatter.
        mPhoneNo?.addTextChangedListener(PhoneNumberFormattingTextWatcher())

    }

    /**
     * The label's visibility depends only on what DateUtils.isOneDayPlus returns for the two
     * times; the stored GeoInfo is not touched.
     */
    private fun displayPlusOneDayIfNeeded(start: Date, end: Date) {
        if (DateUtils.isOneDayPlus(start, end)) {
            mPlusOneDay?.visibility = View.VISIBLE
        } else {
            mPlusOneDay?.visibility = View.GONE
        }
    }

    /**
     * Sets the title and uses the base activity's helpers for the toolbar margin and up
     * navigation.
     */
    private fun setupToolbar() {
        mToolbar?.setTitle(getString(R.string.settings_geofence_details))
        fixToolbarMargin(mToolbar)
        enableUpNavigation(mToolbar)
    }

    /**
     * The menu is cleared and rebuilt with a single save item. A click on the save id runs
     * saveGeofence and is consumed, and any other id returns false.
     */
    private fun setupMenu() {
        mToolbar?.menu?.clear()
        MainActivity().inflateToolBarMenuItemOnToolbar(mToolbar, R.menu.menu_save, R.id.menu_save_id)
        mToolbar?.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.menu_save_id -> {
                        saveGeofence()
                    }
                    else -> return false
                }

                return true
            }
        })
    }

    /**
     * Checks the form and copies it into the selected GeoInfo in this order: times, address, name,
     * days, notification types and direction. A check that fails after a copy returns early but
     * leaves the fields already copied in the GeoInfo.
     */
    private fun saveGeofence() {
        if (mGeozones != null) {
            val geoInfo = mGeozones!![mSelectedGeofenceIndex]

            // The all-day path skips the time check, because its times are the fixed "12:00 am" /
            // "11:59 pm" pair. Otherwise the displayed times are reparsed as "hh:mm a" and written
            // back. A parse failure stops the save with a message, and no request is sent.
            if (mAllDaySwitch?.isChecked == false) {
                try {
                    // Parsing and then formatting with the same pattern makes the text uniform.
                    // For example, "9:05 pm" is stored as "09:05 PM" in an English locale.
                    val formatFrom = SimpleDateFormat("hh:mm a", Locale.getDefault())
                    val toFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

                    val dateFrom = formatFrom.parse(mStartTime?.text.toString())
                    geoInfo.timeFrom = toFormat.format(dateFrom)

                    val dateTo = formatFrom.parse(mEndTime?.text.toString())
                    geoInfo.timeTo = toFormat.format(dateTo)

                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "Please select valid start and end times.", Toast.LENGTH_SHORT).show()
                    return
                }

                // Equal start and end, such as "08:00 AM" for both, is rejected with an analytics
                // error event.
                if (geoInfo.timeFrom == geoInfo.timeTo) {
                    Toast.makeText(this, R.string.settings_curfew_geofence_same_date_error, Toast.LENGTH_SHORT).show()
                    UsageAnalytics.logEvent("user_error", "Create Geofence", "Geofence Same Time")
                    return
                }

            }

            // If the address was typed but never looked up, it is geocoded now. When the lookup
            // fails only a message is shown, and the save goes on with the coordinates already
            // stored.
            if (!setAddress && !TextUtils.isEmpty(mAddress?.text)) {
                val msn = LocationUtils.getPositionFromAddress(binding!!, mAddress?.text.toString())

                if (msn != null && LocationUtils.areValidCordiates(msn.latitude, msn.longitude)) {
                    geoInfo?.latitude = msn.latitude.toString()
                    geoInfo?.longitude = msn.longitude.toString()
                    hideKeyboard()
                    setMapMarker()
                    setAddress = true
                } else {
                    Toast.makeText(applicationContext, "Could not find that address. Please try again.", Toast.LENGTH_LONG).show()
                }

            }

            // The name is taken from the field, and iconName and checkTime are cleared on every
            // save.
            geoInfo.geoFencingName = mName?.text.toString()
            geoInfo.iconName = ""
            geoInfo.checkTime = ""

            // Days are written as English names joined by commas, and the trailing comma is then
            // cut. For example, Sunday and Friday give "Sunday,Friday", and no days give "".
            var day: String = ""

            if (mWeekdayToggles!![0].isChecked) {
                day += "Sunday,"
            }
            if (mWeekdayToggles!![1].isChecked) {
                day += "Monday,"
            }
            if (mWeekdayToggles!![2].isChecked) {
                day += "Tuesday,"
            }
            if (mWeekdayToggles!![3].isChecked) {
                day += "Wednesday,"
            }
            if (mWeekdayToggles!![4].isChecked) {
                day += "Thursday,"
            }
            if (mWeekdayToggles!![5].isChecked) {
                day += "Friday,"
            }
            if (mWeekdayToggles!![6].isChecked) {
                day += "Saturday,"
            }

            if (day != "") {
                day = day.substring(0, day.length - 1)
            }

            // Email adds "1" and SMS adds "3", so both give "13" and neither gives "", which the
            // empty check below rejects.
            var idNotificationType: String = ""
            if (mEmailSwitch != null && mEmailSwitch?.isChecked == true) {
                idNotificationType += "1"
            }
            if (mSmsSwitch != null && mSmsSwitch?.isChecked == true) {
                idNotificationType += "3"
            }

            if (idNotificationType.length > 2) {
                // only options 1 and 3 are expected
                Toast.makeText(this, "Something went wrong with notifications length", Toast.LENGTH_SHORT).show()
                return
            }

            // In only gives "in" and out only gives "out". Both first give "inout" and are then
            // replaced by "both"; neither stays "".
            var geoFenceDetection = ""
            if (mInDetection != null && mInDetection!!.isSelected) {
                geoFenceDetection = "in"
            }

            if (mOutDetection != null && mOutDetection!!.isSelected) {
                geoFenceDetection += "out"
            }

            if (mInDetection != null && mInDetection!!.isSelected && mOutDetection != null && mOutDetection!!.isSelected) {
                geoFenceDetection = "both"
            }

            // These writes go to the same object held in geoInfo. Status is forced to "active"
            // whatever it was before.
            mGeozones!![mSelectedGeofenceIndex].direction = geoFenceDetection
            mGeozones!![mSelectedGeofenceIndex].idNotificationType = idNotificationType
            mGeozones!![mSelectedGeofenceIndex].dayList = day
            mGeozones!![mSelectedGeofenceIndex].setStatus("active")


            // A save needs a name and at least one notification channel, then at least one
            // direction. getNew must return the string "true" for the create path; anything else
            // updates.
            if (!TextUtils.isEmpty(geoInfo.geoFencingName) && !TextUtils.isEmpty(geoInfo.idNotificationType)) {
                if (geoFenceDetection == "") {
                    Toast.makeText(applicationContext, "Please select Enter and/or Exit for the geofence.", Toast.LENGTH_LONG).show()
                    UsageAnalytics.logEvent("user_error", "Create Geofence", "Geofence No Direction")
                } else {
                    if (mGeozones!![mSelectedGeofenceIndex].getNew() == "true") {
                        // New geofence: create it on the server.
                        saveGeofencesToServer()
                    } else {
                        // Existing geofence: update it on the server.
                        updateGeofence()
                    }
                }
            } else {
                Toast.makeText(this@GeofencingDetailsActivity, R.string.maintenance_reminder_details_fragment_save_toast, Toast.LENGTH_SHORT).show()
                UsageAnalytics.logEvent("user_error", "Create Geofence", "Geofence Empty Fields")
            }

        }//end null check

    }

    /**
     * Builds the request from the selected GeoInfo and the displayed times. It returns null only
     * when there is no list.
     */
    private fun createSaveGeofenceRequest(): GeofenceRequest? {

        var fromDate: String? = null
        var toDate: String? = null

        var fromTime: String? = null
        var toTime: String? = null

        // Dates use "yyyy-MM-dd" and times are sent in 24-hour "HH:mm". For example, "09:05 PM" on
        // screen is sent as "21:05".
        val formatFrom = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val fromTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        val formatTime = SimpleDateFormat("hh:mm a", Locale.getDefault())

        try {
            // The validity window always runs from today to the same day one year later, computed
            // fresh on each call.
            val c = Calendar.getInstance()
            fromDate = formatFrom.format(c.time)

            c.add(Calendar.YEAR, 1) // number of years to add
            toDate = formatFrom.format(c.time)

            // If either time fails to parse, the exception is only logged. The dates are already
            // set, but both times stay null in the request.
            var dateFrom = formatTime.parse(mStartTime?.text.toString())
            var dateTo = formatTime.parse(mEndTime?.text.toString())

            fromTime = fromTimeFormat.format(dateFrom)
            toTime = fromTimeFormat.format(dateTo)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (mGeozones != null) {
            val geoInfo = mGeozones!![mSelectedGeofenceIndex]

            val options = HashMap<String, String?>()
            options.put("geoFencingName", geoInfo.geoFencingName)
            options.put("latitude", geoInfo.latitude)
            options.put("longitude", geoInfo.longitude)
            options.put("radius", geoInfo.radius)
            options.put("direction", geoInfo.direction)
            options.put("status", geoInfo.status)
            options.put("dateFrom", fromDate)
            options.put("dateTo", toDate)
            options.put("timeFrom", fromTime)
            options.put("timeTo", toTime)
            options.put("dayList", geoInfo.getDayList())
            options.put("iconName", geoInfo.iconName)
            options.put("idNotificationType", geoInfo.idNotificationType)
            options.put("checkTime", geoInfo.getCheckTime())


            // The request copies the GeoInfo fields that saveGeofence has just written, plus the
            // computed dates and times.
            val req = GeofenceRequest()
            req.setGeoFencingName(geoInfo.getGeoFencingName());
            req.setLatitude(geoInfo.getLatitude());
            req.setLongitude(geoInfo.getLongitude());
            req.setRadius(geoInfo.getRadius());
            req.setStatus(geoInfo.getStatus());
            req.setDirection(geoInfo.getDirection());
            req.setDateFrom(fromDate);
            req.setDateTo(toDate);
            req.setTimeFrom(fromTime);
            req.setTimeTo(toTime);
            req.setCheckTime(geoInfo.getCheckTime());
            req.setDayList(geoInfo.getDayList());
            req.setIconName(geoInfo.getIconName());
            req.setIdNotificationType(geoInfo.getIdNotificationType());

            // Typed email and phone text win over the stored values when non-empty. The phone text
            // goes out as displayed, including any characters the formatting watcher inserted.
            var tempEmail =  geoInfo.getEmail()

            if (mEmail?.text != null && mEmail?.text.toString().length > 0) {
                tempEmail = mEmail?.text?.toString()
            }

            req.setEmail(tempEmail)


            var tempPhone = geoInfo.getPhoneNumber()
            if (mPhoneNo?.text != null && mPhoneNo?.text.toString().length > 0) {
                tempPhone = mPhoneNo?.text?.toString()
            }

            req.setPhoneNumber(tempPhone)


            return req
        } else {
            return null
        }
    }

    /**
     * Creates the geofence on the server. The loading view stays up until the callback hides it in
     * every branch, including the exception path.
     */
    private fun saveGeofencesToServer() {

        mLoadingView?.showAlways()

        val request = this.createSaveGeofenceRequest()
        val callback = object : Callback<AddGeofenceResponse> {
            override fun onResponse(call: Call<AddGeofenceResponse>, response: Response<AddGeofenceResponse>) {
                try {
                    mLoadingView?.hide()

                    // Only HTTP 200 clears the new flag and finishes the screen. Every other
                    // outcome hides the loading view, and 202, 400 or a failed call also show an
                    // error, leaving the form open for another try.
                    if (response.code() == 200) {
                        Toast.makeText(this@GeofencingDetailsActivity, "Geofence successfully created.", Toast.LENGTH_SHORT).show()
                        UsageAnalytics.logEvent("select_content", "Geofences", "Save")

                        // The new flag is cleared before finishing, so this entry is no longer
                        // treated as new.
                        mGeozones!![mSelectedGeofenceIndex].setNew("false")
                        this@GeofencingDetailsActivity.finish()

                    } else if (response.code() == 202) {
                        println("handle this 🤷🏽‍♂️")
                        showSaveFailed()
                    } else if (response.code() == 400) {
                        println("handle this 🤷️")
                        showSaveFailed()
                    }

                } catch (e: Exception) {
                    Log.e("saveGeofence", e.message!!)
                    mLoadingView?.hide()
                }
            }

            // A transport failure, with no HTTP response, hides the loading view and shows the
            // generic save error.
            override fun onFailure(call: Call<AddGeofenceResponse>, t: Throwable) {
                mLoadingView!!.hide()
                showSaveFailed()
            }
        }

        mApiService?.addGeoFence(request, callback)

    }

    /**
     * The single error message used for 202, 400 and transport failures on both create and update.
     */
    private fun showSaveFailed() {
        Toast.makeText(this, "Could not save the geofence. Please try again.", Toast.LENGTH_LONG).show()
    }

    /**
     * Updates an existing geofence by its server id. Without an id nothing happens: no loading
     * view, no request and no message. Responses are handled like a create, with the update
     * success text.
     */
    private fun updateGeofence() {

        var geofenceId: String? = null
        if (mGeozones != null) {
            geofenceId = mGeozones?.get(mSelectedGeofenceIndex)?.getId()

            if (geofenceId != null) {
                mLoadingView?.showAlways()
                val request = this.createSaveGeofenceRequest()
                val callback = object : Callback<AddGeofenceResponse> {
                    override fun onResponse(call: Call<AddGeofenceResponse>, response: Response<AddGeofenceResponse>) {
                        try {
                            mLoadingView?.hide()

                            if (response.code() == 200) {
                                Toast.makeText(this@GeofencingDetailsActivity, "Geofence successfully updated.", Toast.LENGTH_SHORT).show()
                                UsageAnalytics.logEvent("select_content", "Geofences", "Save")

                                mGeozones!![mSelectedGeofenceIndex].setNew("false")
                                this@GeofencingDetailsActivity.finish()

                            } else if (response.code() == 202) {
                                println("handle this 🤷🏽‍♂️")
                                showSaveFailed()
                            } else if (response.code() == 400) {
                                println("handle this 🤷️")
                                showSaveFailed()
                            }

                        } catch (e: Exception) {
                            Log.e("saveGeofence", e.message!!)
                            mLoadingView?.hide()
                        }
                    }

                    override fun onFailure(call: Call<AddGeofenceResponse>, t: Throwable) {
                        mLoadingView!!.hide()
                        showSaveFailed()

                    }
                }

                // The id goes with the same request body that a create would send.
                mApiService?.updateGeoFence(geofenceId, request, callback)
            }
        }



    }


    /**
     * Opens a picker at the current start text. The chosen time is shown in lower case, for
     * example "09:30 pm" in an English locale, and the plus-one-day label is checked again against
     * the end. The GeoInfo is untouched until saveGeofence reads the text back.
     */
    @OnClick(R.id.settings_geofence_details_fragment_start_time)
    fun onPickStartTime() {
        val fragment = TimePickerFragment.newInstance(DateUtils.parseTimeFromLocalFormat(binding!!, mStartTime?.text.toString()))
        fragment.setOnDateSelectedListener(object : TimePickerFragment.OnTimeSelectedListener {
            override fun onTimeSelected(date: Date) {
                val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
                val timeOfDay = sdf.toLowerCase(Locale.getDefault())

                mStartTime?.text = timeOfDay
                val toDate = DateUtils.parseTimeFromLocalFormat(binding!!, mEndTime?.text.toString())
                displayPlusOneDayIfNeeded(date, toDate)
            }
        })
        fragment.show(supportFragmentManager, "timePicker")
    }

    /**
     * Mirror of onPickStartTime for the end time; the plus-one-day label is checked again against
     * the current start text.
     */
    @OnClick(R.id.settings_geofence_details_fragment_end_time)
    fun onPickEndTime() {
        val fragment = TimePickerFragment.newInstance(DateUtils.parseTimeFromLocalFormat(binding!!, mEndTime?.text.toString()))
        fragment.setOnDateSelectedListener(object : TimePickerFragment.OnTimeSelectedListener {
            override fun onTimeSelected(date: Date) {
                val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
                val timeOfDay = sdf.toLowerCase(Locale.getDefault())

                mEndTime?.text = timeOfDay
                val fromDate = DateUtils.parseTimeFromLocalFormat(binding!!, mStartTime?.text.toString())
                displayPlusOneDayIfNeeded(fromDate, date)
            }
        })
        fragment.show(supportFragmentManager, "timePicker")
    }

    /**
     * Builds one circular toggle per label, each in its own weighted container so all share the
     * row width equally. saveGeofence reads indexes 0 to 6, so the label array needs at least
     * seven entries in Sunday-first order.
     */
    private fun setupWeekdaysPicker() {
        val weekdayLabels = resources.getStringArray(R.array.weekdays_letters)
        mWeekdayToggles = ArrayList()

        for (i in weekdayLabels.indices) {
            val bulletSize = resources.getDimension(R.dimen.weekday_bullet).toInt()
            val biggerPadding = resources.getDimension(R.dimen.quarter_spacing).toInt()
            val smallerPadding = resources.getDimension(R.dimen.half_spacing).toInt()


            val toggleContainer = FrameLayout(binding)
            var params2: LinearLayout.LayoutParams? = null
            // Zero width with weight 1 lets the row divide its width evenly among the containers.
            params2 = LinearLayout.LayoutParams(0, FrameLayout.LayoutParams.WRAP_CONTENT, 1f)
            val lp   : LinearLayout.LayoutParams = params2

            // The first container has no left margin and the last has no right margin, so the row
            // lines up with its parent's edges.
            if (i == 0) {
                lp.setMargins(0, biggerPadding, biggerPadding, biggerPadding)
            } else if (i == weekdayLabels.size - 1) {
                lp.setMargins(biggerPadding, biggerPadding, 0, biggerPadding)
            } else {
                lp.setMargins(biggerPadding, biggerPadding, biggerPadding, biggerPadding)
            }

            toggleContainer.setLayoutParams(lp)


            val toggle = ToggleButton(binding)

            var params = FrameLayout.LayoutParams(bulletSize, bulletSize)
            params.gravity = Gravity.CENTER
            params.setMargins(smallerPadding, smallerPadding, smallerPadding, smallerPadding)

            toggle.setLayoutParams(params)
            // Both texts are the same letter, so the checked state shows only through the text
            // colour and background.
            toggle.textOff = weekdayLabels[i]
            toggle.textOn  = weekdayLabels[i]

            toggle.setPadding(0, smallerPadding, 0, smallerPadding)
            toggle.background = ContextCompat.getDrawable(binding!!, R.drawable.bg_circle_weekday_picker)
            toggle.isChecked = false
            toggle.setTextColor(Color.DKGRAY)

            toggleContainer.addView(toggle)
            mWeekdaysContainer?.addView(toggleContainer)

            (mWeekdayToggles as ArrayList<ToggleButton>).add(toggle)

            // Recolours the text on each click: white when checked and dark grey when not;
            // saveGeofence reads isChecked.
            toggle.setOnClickListener(View.OnClickListener {
                if (toggle.isChecked) {
                    toggle.setTextColor(ContextCompat.getColor(binding!!, R.color.white))
                } else {
                    toggle.setTextColor(Color.DKGRAY)
                }
            })
        }
    }

    /**
     * Adds the map fragment into the container and waits for the map asynchronously. Touching the
     * map asks the scroll view not to intercept, so drags pan the map instead of scrolling the
     * form.
     */
    private fun setupMap() {
        mMapFragment = ScrollableMapFragment()
        mMapFragment?.let {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.settings_geofence_view_map, it, MAP_FRAGMENT_TAG)
            fragmentTransaction.commitAllowingStateLoss()

            it.setListener(object : ScrollableMapFragment.OnTouchListener {
                override fun onTouch() {
                    mScrollView?.requestDisallowInterceptTouchEvent(true)
                }
            })
            it.getMapAsync(object : OnMapReadyCallback {
                // The map reference is stored before setupMapData, because setMapMarker returns
                // early while it is null.
                override fun onMapReady(googleMap: GoogleMap) {
                    mGoogleMap = googleMap
                    mGoogleMap?.getUiSettings()?.setScrollGesturesEnabled(true);
                    mGoogleMap?.getUiSettings()?.setZoomControlsEnabled(true);


                    setupMapData()
                }
            })
        }
    }

    private fun setupMapData() {
        // First draw of the marker and circle now that the map exists.
        setMapMarker()

        // Tapping the map moves the geofence to the tapped point and reverse-geocodes it into the
        // address field. setAddress is set here, so a later save keeps the tapped point and does
        // not geocode that text again.
        mGoogleMap?.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(point: LatLng) {
                // A tap writes its coordinates straight into the selected GeoInfo, replacing any
                // geocoded address position.
                val geoInfo = mGeozones!![mSelectedGeofenceIndex]

                geoInfo.latitude = point.latitude.toString()
                geoInfo.longitude = point.longitude.toString()

                setMapMarker()
                setAddress = true

                var address = LocationUtils.getAddressFromCoordinates(binding!!,
                        java.lang.Double.parseDouble(geoInfo.latitude),
                        java.lang.Double.parseDouble(geoInfo.longitude))

                if (address != null) {

                    // Same cleanup as in setupData: only ", null" pieces are removed before the
                    // text is shown.
                    if (address.contains("null")) {
                        address = address.replace(", null", "")
                    }
                    mAddress?.setText(address)
                }
            }
        })
    }

    /**
     * Returns until both the map and the list exist. Otherwise it removes the old marker and hands
     * the new drawing to a map-loaded callback; each call installs its callback in place of the
     * previous one.
     */
    private fun setMapMarker() {
        if (mGoogleMap == null || mGeozones == null) {
            return
        }

        // Update the marker
        mMapMarker?.remove()
        // The old circle is removed only when a marker was there before.
        if (mMapMarker != null) {
            mMapCircle?.remove()
        }

        mGoogleMap?.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                val geoInfo = mGeozones!![mSelectedGeofenceIndex]

                // Both stored coordinates must be non-zero to be used. A zero in either one, such
                // as latitude "0.0" with longitude "10.5", switches to the last location, which is
                // also written into the GeoInfo. With no last location the stored values are kept.
                var geofenceLatLng: LatLng

                // Without stored coordinates, fall back to the last known location
                if (java.lang.Double.parseDouble(geoInfo.latitude) != 0.0 && java.lang.Double.parseDouble(geoInfo.longitude) != 0.0) {
                    geofenceLatLng = LatLng(java.lang.Double.parseDouble(geoInfo.latitude),
                            java.lang.Double.parseDouble(geoInfo.longitude))
                } else if (mLastLocation != null) {
                    geofenceLatLng = LatLng(mLastLocation!!.latitude, mLastLocation!!.longitude)

                    geoInfo.latitude = mLastLocation?.latitude.toString()
                    geoInfo.longitude = mLastLocation?.longitude.toString()
                } else {
                    geofenceLatLng = LatLng(java.lang.Double.parseDouble(geoInfo.latitude),
                            java.lang.Double.parseDouble(geoInfo.longitude))
                }

                // The bounds come from the centre and the current radius. The zoom is capped at
                // 19, and if the padded bounds animation throws, it runs again with no padding.
                val latLngBounds = LocationUtils.boundsWithCenterAndLatLngDistance(geofenceLatLng, radiusInMeters.toFloat(), radiusInMeters.toFloat())
                mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, MAP_PADDING))
                try {
                    mGoogleMap?.setMaxZoomPreference(19f)
                    mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50))
                } catch (f: Exception) {
                    mGoogleMap?.setMaxZoomPreference(19f)
                    mGoogleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0))
                }

                // The new marker is kept so the next setMapMarker call can remove it.
                mMapMarker = mGoogleMap?.addMarker(MarkerOptions()
                        .position(geofenceLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_location)))


                val isInDetection = geoInfo.direction == "in"

                // Converts to the locale unit and back to meters, using 1000 per kilometre or
                // 1609.34 per mile. For example, 1609.34 meters gives about 1 mile and then
                // 1609.34 again.
                val geofenceRadius = MeasurementUtils.convertMeterToLocaleUnitValue(radiusInMeters)
                val fullRadius = geofenceRadius * if (UnitLocale.distanceUnitAbb() == "km") 1000.0 else 1609.34
                mMapCircle = mGoogleMap?.addCircle(CircleOptions()
                        .center(geofenceLatLng)
                        .radius(fullRadius.toDouble() / 2)
                        .strokeColor(ContextCompat.getColor(binding!!, R.color.transparent))
                        .fillColor(ContextCompat.getColor(binding!!, R.color.theme_blue_watery_alpha)))

            }
        })

    }

    /**
     * Runs once the client connects in onStart. If neither fine nor coarse location is granted, it
     * returns without asking for permission.
     */
    override fun onConnected(bundle: Bundle?) {
        if (ActivityCompat.checkSelfPermission(binding!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(binding!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(object : OnSuccessListener<Location?> {
            // The provider may deliver null, in which case nothing changes.
            override fun onSuccess(location: Location?) {
                // Got last known location. In some rare situations this can be null.
                if (location != null) {

                    mLastLocation = location
                    if (mGeozones != null) {

                        val geoInfo = mGeozones!![mSelectedGeofenceIndex]

                        // A zero in either stored coordinate is treated as no position. The last
                        // location replaces both, the marker is redrawn and the address field is
                        // filled from it.
                        if (mLastLocation != null && ((java.lang.Double.parseDouble(geoInfo.latitude) == 0.0) || (java.lang.Double.parseDouble(geoInfo.longitude) == 0.0))) {
                            geoInfo.latitude = mLastLocation?.latitude.toString()
                            geoInfo.longitude = mLastLocation?.longitude.toString()

                            setMapMarker()


                            var address = LocationUtils.getAddressFromCoordinates(binding!!,
                                    java.lang.Double.parseDouble(geoInfo.latitude),
                                    java.lang.Double.parseDouble(geoInfo.longitude))

                            if (address != null) {

                                if (address.contains("null")) {
                                    address = address.replace(", null", "")
                                }
                                mAddress?.setText(address)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Connecting here makes onConnected run each time the activity becomes visible again, not only
     * after creation.
     */
    override fun onStart() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.connect()
        }
        super.onStart()
    }

    /**
     * Disconnecting here pairs with the connect in onStart, so the client is only connected while
     * the activity is visible.
     */
    override fun onStop() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.disconnect()
        }
        super.onStop()
    }

    override fun onConnectionSuspended(i: Int) {

    }

    /**
     * Clears all markers and circles from the map before the activity is torn down.
     */
    override fun onDestroy() {
        if (mGoogleMap != null) {
            if (mGoogleMap != null) {
                mGoogleMap?.clear()
            }
        }
        super.onDestroy()
    }

    /**
     * Radius limits in meters, camera padding in pixels and the extras keys shared by start and
     * onCreate.
     */
    companion object {

        /**
         * Floor for the radius, applied both to stored values and to seek bar drags.
         */
        private const val METERS_RANGE_MIN = 161
        private const val METERS_RANGE_MAX = 8046 // 5 miles in meters

        /**
         * Padding for the first camera animation in setMapMarker.
         */
        private const val MAP_PADDING = 120

        /**
         * Passed to startActivityForResult when this screen is launched from start.
         */
        private const val GEOFENCE_DETAILS_REQUEST_CODE = 100
        /**
         * Both keys must match between start and onCreate for the list and index to arrive.
         */
        private const val KEY_SELECTED_GEOFENCE = "com.directed.ubi.presentation.settings.CurfewActivity.KEY_SELECTED_GEOFENCE"
        private const val KEY_GEOFENCE0 = "com.directed.ubi.presentation.settings.CurfewActivity.KEY_GEOFENCE0"

        const val MAP_FRAGMENT_TAG = "com.directed.ubi.presentation.settings.GeofencingDetailsActivity.MAP_FRAGMENT_TAG"

        /**
         * Launches the screen for one entry of the list. The index is never range-checked later,
         * so it must be valid for the list passed.
         */
        @JvmStatic
        fun start(activity: Activity, geozones: ArrayList<GeoInfo>, selectedGeofenceIndex: Int) {
            val intent = Intent(activity, GeofencingDetailsActivity::class.java)
            val args = Bundle()
            args.putParcelableArrayList(KEY_GEOFENCE0, geozones)
            args.putInt(KEY_SELECTED_GEOFENCE, selectedGeofenceIndex)
            intent.putExtras(args)
            activity.startActivityForResult(intent, GEOFENCE_DETAILS_REQUEST_CODE)
        }
    }

}
