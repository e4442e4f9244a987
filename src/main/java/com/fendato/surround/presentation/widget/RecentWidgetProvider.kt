/*
 * Drives a home-screen widget that shows the user's most recent trip. An update reads dashboard
 * info for the stored voucher and makes sure the shared UserProfile has a name and id, fetching
 * the user profile over Volley when they are missing. It then asks ApiService for trips in the
 * seven days ending at the dashboard's last position time. The first trip is kept in mTrip and
 * drawn into RemoteViews, and a background thread resolves its start and end addresses and pushes
 * a second update; an empty result shows a no-trips layout instead. Taps come back to this
 * provider as broadcasts and open StartupActivity.
 */
package com.fendato.surround.presentation.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.fendato.surround.R
import com.fendato.surround.business.managers.DashboardManager
import com.fendato.surround.business.network.ApiService
import com.fendato.surround.database.model.DashboardInfo
import com.fendato.surround.database.model.UserProfile
import com.fendato.surround.database.util.RealmHelper
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.presentation.startup.StartupActivity
import com.fendato.surround.trip.entity.Trip
import com.fendato.surround.trip.entity.TripSummaryResult
import com.fendato.surround.utils.ApplicationUtils
import com.fendato.surround.utils.DateUtils
import com.fendato.surround.utils.LocationUtils
import org.jetbrains.anko.runOnUiThread
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class RecentWidgetProvider : AppWidgetProvider() {
    /**
     * Set by getRecent just before updateViews runs, and read only by updateViews and its
     * geocoding thread. The system can create a fresh provider object for each broadcast, so the
     * value lasts only through the callbacks started by one onUpdate.
     */
    var mTrip: Trip? = null

    /**
     * The widget ids are used only to stop early when there are none. Every later update targets
     * all placed instances through a ComponentName, not these ids.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (appWidgetIds.isEmpty()) return
        // The application context is passed on because the network callbacks and the geocoding
        // thread outlive this call.
        val mContext = context.applicationContext
        getData(mContext)
    }

    /**
     * Both recognised actions do the same thing: they start StartupActivity with
     * FLAG_ACTIVITY_NEW_TASK, which is needed when starting an activity from a receiver context.
     * Super handles any other action, including the widget update broadcast that leads to
     * onUpdate.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == "com.fendato.surround.presentation.main.ACTION_RECENT_TRIPS") {
            val dashboard = Intent(context.applicationContext, StartupActivity::class.java)
            dashboard.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(dashboard)
        } else if (intent.action == ACTION_NO_RECENTS) {
            val dashboard = Intent(context.applicationContext, StartupActivity::class.java)
            dashboard.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(dashboard)
        }
    }

    /*
    * Function to display message that there are no recents
    * */
    private fun displayNoRecents(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.widget_recent_no_trips_layout)
        // Passing null picks the no-recents branch of buildClickIntent, so a tap broadcasts
        // ACTION_NO_RECENTS back to onReceive.
        views.setOnClickPendingIntent(R.id.widget_trip_no_recents, buildClickIntent(context, null))
        val componentName = ComponentName(context, RecentWidgetProvider::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Updating by ComponentName replaces the views of every placed instance of this widget at
        // once.
        appWidgetManager.updateAppWidget(componentName, views)
    }

    /**
     * The trip argument decides the action, and the action decides which branch of onReceive
     * handles the tap. Both branches use request code 0 and are told apart only by action.
     */
    internal fun buildClickIntent(context: Context, recent: Trip?): PendingIntent {
        if (recent == null) {
            val dashboard = Intent(context, RecentWidgetProvider::class.java)
            dashboard.action = ACTION_NO_RECENTS
            return PendingIntent.getBroadcast(context, 0, dashboard, PendingIntent.FLAG_MUTABLE)
        } else {
            val dashboard = Intent(context, RecentWidgetProvider::class.java)
            // Collects the trip's id, dates, distance, speed, addresses and scores under the
            // companion keys. ddEvents is copied into an ArrayList because putParcelableArrayList
            // accepts only that type.
            val b = Bundle()
            b.putString(TRIP_ID, recent.id)
            b.putString(DATE_FROM, recent.dateFrom)
            b.putString(DATE_TO, recent.dateTo)
            b.putString(DISTANCE, recent.meters)
            b.putString(SPEED, recent.maxSpeed)
            b.putString(START, recent.startAddress)
            b.putString(END, recent.endAddress)
            b.putString(SCORE, recent.score)
            b.putString(DD_SCORE, recent.getDdScore())
            b.putParcelableArrayList(DD_EVENTS, ArrayList(recent.ddEvents))
            dashboard.action = "com.fendato.surround.presentation.main.ACTION_RECENT_TRIPS"
            return PendingIntent.getBroadcast(context, 0, dashboard, PendingIntent.FLAG_MUTABLE)
        }
    }

    /**
     * Dashboard info is read first because both paths need its timeOfPos for the trip query. With
     * name and id already in UserProfile it goes straight to getRecent; otherwise getRecent runs
     * only after the profile request answers with status "success".
     */
    private fun getData(context: Context) {
        val sharedPref = PreferenceManager(context)
        val mRealm = RealmHelper.getRealm(context)
        val info = DashboardManager().getDashboardInfoByIdVoucher(mRealm, sharedPref.voucher)
        sharedPref.loggedIn
        if (UserProfile.name != null && UserProfile.id != null) {
            getRecent(context, info)
        } else {
            // The id comes from the stored user id preference. getHeaders force-unwraps token and
            // id, so both must be non-null when Volley sends the request.
            UserProfile.id = sharedPref.userId
            UserProfile.token = sharedPref.token
            val url = ApplicationUtils.getBaseUrl() + "glimpse/user"
            // An anonymous StringRequest subclass, so that the content type and the token and
            // userId headers can be overridden.
            val jsonObjectRequest = object : StringRequest(Method.GET, url,
                    Response.Listener<String>{ response ->
                        try {
                            val jsonObject = JSONObject(response)
                            // The status is compared through its text form, so any JSON value
                            // whose text is "success" is accepted.
                            if (jsonObject.get("status").toString() == "success") {
                                val dataObject = JSONObject(jsonObject.get("data").toString())
                                // voucherInfo is a single object (glimpse profile) or a list, of
                                // which only the first entry is read. An empty array or a missing
                                // key throws JSONException, which is caught, and the widget is
                                // then not updated.
                                val voucherObject = JsonParser().parse((dataObject.optJSONObject("voucherInfo") ?: dataObject.getJSONArray("voucherInfo").getJSONObject(0)).toString()) as JsonObject
                                val vehicleObject = JSONObject(voucherObject.get("vehicleInfo").toString())
                                // Gson's JsonObject.get returns null for an absent key, so the
                                // elvis falls back to the second key name, for example "firstName"
                                // when "name" is missing.
                                UserProfile.name = (voucherObject.get("name") ?: voucherObject.get("firstName")).asString
                                UserProfile.surName = (voucherObject.get("surname") ?: voucherObject.get("lastName")).asString
                                UserProfile.startDate = voucherObject.get("dateContractStart").asString
                                UserProfile.endDate = voucherObject.get("dateContractEnd").asString
                                UserProfile.status = voucherObject.get("status").asString
                                UserProfile.voucher = voucherObject.get("voucherId").asString

                                // Vehicle fields go through org.json get().toString(). A JSON null
                                // therefore becomes the text "null", a number becomes its decimal
                                // text, and a missing key throws the JSONException caught below.
                                UserProfile.plate = vehicleObject.get("plate").toString()
                                UserProfile.brand = vehicleObject.get("brand").toString()
                                UserProfile.model = vehicleObject.get("model").toString()
                                UserProfile.dateImm = vehicleObject.get("dateImm").toString()
                                UserProfile.vin = vehicleObject.get("vin").toString()
                                getRecent(context, info)
                            } else if (jsonObject.get("code").toString() == "401"){
                                sharedPref.loggedIn
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    },
                    Response.ErrorListener {

                    }
            ) {
                // String.format with no arguments returns the pattern unchanged.
                override fun getBodyContentType(): String {
                    return String.format("application/json; charset=utf-8")
                }

                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Content-Type"] = "application/json"
                    headers["token"] = UserProfile.token!!
                    headers["userId"] = UserProfile.id!!
                    return headers
                }
            }
            // Caching is turned off so that each profile lookup goes to the network instead of
            // returning a stored response.
            jsonObjectRequest.setShouldCache(false)
            val mContext = context.applicationContext
            // The queue lives in the companion object, so it is created once and then reused by
            // later provider instances. Its HurlStack uses the SSL socket factory that ApiService
            // supplies, and it is built on the application context.
            val queue = requestQueue ?: Volley.newRequestQueue(mContext, HurlStack(null, ApiService.getInstance(context).getSSLSocketFactory())).also { requestQueue = it }
            queue.add(jsonObjectRequest)
        }
    }

    /**
     * Fills widget_recent_layout from mTrip and pushes it at the end with the score, times, counts
     * and click target. The geocoding thread pushes a second update once addresses are known. If
     * either date is null, the bare layout is pushed and nothing else is set.
     */
    private fun updateViews(context: Context) {
        val views = RemoteViews(context.packageName, R.layout.widget_recent_layout)
        if (mTrip?.dateFrom == null || mTrip?.dateTo == null) {
            AppWidgetManager.getInstance(context).updateAppWidget(ComponentName(context, RecentWidgetProvider::class.java), views)
            return
        }
        // Both badges start hidden and are shown below only when their flags allow it. Because
        // views is a new RemoteViews each time, a badge from an earlier trip never carries over.
        views.setViewVisibility(R.id.widget_view_curfew, View.GONE)
        views.setViewVisibility(R.id.widget_view_geofence, View.GONE)

        views.setTextViewText(R.id.widget_trip_view_score, "${mTrip?.score}")

        // Parses local timestamps with no zone or fraction, such as ...T14:05:00, using the
        // default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        try {
            val date = format.parse(mTrip!!.dateFrom)
            // Produces the pattern "EEEE MMM d, yyyy" in the default locale by joining four
            // separately formatted parts.
            val mDate = SimpleDateFormat("EEEE").format(date) + " " +
                    SimpleDateFormat("MMM").format(date) + " " +
                    SimpleDateFormat("d").format(date) + ", " +
                    SimpleDateFormat("yyyy").format(date)

            views.setTextViewText(R.id.widget_trip_view_date, mDate)

            var hour = SimpleDateFormat("HH").format(date)
            var momentStart: String
            // Converts to a 12-hour clock. "14" becomes "2" PM and "12" becomes 0, then "12" PM. A
            // morning hour such as "09" is not converted, so it keeps its leading zero and shows
            // as "09".
            if (hour.toInt() > 11) {
                momentStart = "PM"
                hour = (hour.toInt() - 12).toString()
                if (hour.toInt() == 0) hour = "12"
            } else {
                momentStart = "AM"
            }
            // "HH" yields "00" at midnight, shown as 12 AM
            if (hour.toInt() == 0) {
                hour = "12"
                momentStart = "AM"
            }
            val min = SimpleDateFormat("mm").format(date)

            // A badge appears for any value other than "0" and "N/A", a null flag included.
            if (mTrip?.isCurfewEventPresent != "0" && mTrip?.isCurfewEventPresent != "N/A")
                views.setViewVisibility(R.id.widget_view_curfew, View.VISIBLE)
            if (mTrip?.isGeoFencingEventPresent != "0" && mTrip?.isGeoFencingEventPresent != "N/A")
                views.setViewVisibility(R.id.widget_view_geofence, View.VISIBLE)

            // "Y" shows a start-to-end range. "N" and "I" show the start time followed by a status
            // label, and any other value shows the start time, a dash and an empty label.
            if (mTrip?.isComplete != "Y") {
                val isComplete = if (mTrip?.isComplete == "N") {
                    "IN PROGRESS"
                } else if (mTrip?.isComplete == "I"){
                    "INTERRUPTED"
                } else {
                    ""
                }
                views.setTextViewText(R.id.widget_trip_view_hour, "$hour:$min $momentStart - $isComplete")
            } else {
                // The end time goes through the same 12-hour conversion as the start time.
                val endDate = format.parse(mTrip!!.dateTo)
                var momentStart2: String
                var hourStart = SimpleDateFormat("HH").format(endDate)
                if (hourStart.toInt() > 11) {
                    momentStart2 = "PM"
                    hourStart = (hourStart.toInt() - 12).toString()
                    if (hourStart.toInt() == 0) hourStart = "12"
                } else {
                    momentStart2 = "AM"
                }
                if (hourStart.toInt() == 0) {
                    hourStart = "12"
                    momentStart2 = "AM"
                }
                val minStart = SimpleDateFormat("mm").format(endDate)
                views.setTextViewText(R.id.widget_trip_view_hour, "$hour:$min $momentStart - $hourStart:$minStart $momentStart2")
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Geocoder lookups block, so they run on a new thread with at most one result each, and an
        // empty result shows "n/a". Any exception, such as an IOException from the lookup, is
        // printed and this second update is skipped, so the first update stands without addresses.
        Thread {
            try {
                val start = Geocoder(context, Locale.getDefault())
                val addressesStart = start.getFromLocation(mTrip?.startLatitude!!, mTrip?.startLongitude!!, 1)!!
                val mStartAddress = if (addressesStart.size == 0) {
                    "n/a"
                } else {
                    LocationUtils.getFormattedAddress(addressesStart[0])
                }
                val end = Geocoder(context, Locale.getDefault())
                val addressesEnd = end.getFromLocation(mTrip?.endLatitude!!, mTrip?.endLongitude!!, 1)!!
                val mEndAddress = if (addressesEnd.size == 0) {
                    "n/a"
                } else {
                    LocationUtils.getFormattedAddress(addressesEnd[0])
                }
                // The resolved addresses are stored on mTrip before the click intent is rebuilt,
                // so that intent reads the new start and end addresses.
                mTrip!!.startAddress = mStartAddress
                mTrip!!.endAddress = mEndAddress
                // The same views object is reused, so this second update also carries the texts
                // already set on it along with the addresses.
                context.runOnUiThread {
                    views.setTextViewText(R.id.widget_trip_view_start_address, mStartAddress)
                    views.setTextViewText(R.id.widget_trip_view_end_address, mEndAddress)
                    views.setOnClickPendingIntent(R.id.widget_trip_view_frame, buildClickIntent(context, mTrip))
                    val componentName = ComponentName(context, RecentWidgetProvider::class.java)
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    appWidgetManager.updateAppWidget(componentName, views)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }.start()

        if (mTrip?.events?.size == 0) views.setTextViewText(R.id.widget_trip_view_events, "0")
        else views.setTextViewText(R.id.widget_trip_view_events, "${mTrip?.events?.size}" + "")
        // Meters, held as text, are parsed and integer-divided by 1609 to give whole miles. For
        // example, "5000" gives 5000 / 1609 = 3.
        mTrip?.meters?.let { i -> views.setTextViewText(R.id.widget_trip_view_miles, "${i.toInt() / 1609}") }
        // The duration is turned into text and then parsed back to an Int before it is formatted.
        views.setTextViewText(R.id.widget_trip_view_duration, DateUtils.getFormattedHourMinSec(mTrip?.duration.toString().toInt()))
        views.setOnClickPendingIntent(R.id.widget_trip_view_frame, buildClickIntent(context, mTrip))

        val componentName = ComponentName(context, RecentWidgetProvider::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(componentName, views)
    }

    /**
     * Requests trips from the date seven days before info.timeOfPos up to timeOfPos itself.
     */
    private fun getRecent(context: Context, info: DashboardInfo) {
        val mCalendar = UserProfile.getPastDate(info.timeOfPos, 7) // minus 7 days
        val date = UserProfile.dateToString(mCalendar)
        ApiService.getInstance(context).getTrips(date, info.timeOfPos, "${1}",
                object : Callback<TripSummaryResult> {
                    override fun onFailure(call: Call<TripSummaryResult>, t: Throwable) {}

                    override fun onResponse(call: Call<TripSummaryResult>, response: retrofit2.Response<TripSummaryResult>) {
                        // A 401 opens StartupActivity. Such a response is not successful, so the
                        // block below is skipped and the widget keeps its current content.
                        if (response.code() == 401) {
                            val dashboard = Intent(context, StartupActivity::class.java)
                            dashboard.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(dashboard)
                        }
                        if (response.isSuccessful) {
                            val mRealTrips = response.body()?.data!!
                            // A trip is shown only when the first one has a non-empty id. A null
                            // body throws inside the callback; null trips or an empty list show
                            // the no-recents view.
                            val recent = mRealTrips.trips?.firstOrNull()
                            if (recent == null) {
                                displayNoRecents(context)
                            } else if (recent.id.isNotEmpty()) {
                                // mTrip must be set before updateViews, which reads only this
                                // field. A first trip with an empty id leaves the widget
                                // unchanged.
                                mTrip = recent
                                updateViews(context = context)
                            }
                        }
                    }
                })
    }

    /**
     * Bundle keys and broadcast action strings. ACTION_NO_RECENTS has to match in buildClickIntent
     * and onReceive, and requestQueue is shared by every provider instance in the process.
     */
    companion object {
        val UPDATE_RECENT_WIDGET = "update_recent"
        val TRIP_ID = "trip_id"
        val DATE_FROM = "date_from"
        val DATE_TO = "date_to"
        val DISTANCE = "distance"
        val SPEED = "speed"
        val START = "start"
        val END = "end"
        val SCORE = "score"
        val DD_SCORE = "ddScore"
        val DD_EVENTS = "ddEvents"
        val ACTION_NO_RECENTS = "no recents"
        private var requestQueue: RequestQueue? = null
    }
}
