/*
 * Builds a Retrofit client for the fleet backend and wraps each endpoint in a method that adds the
 * stored session values and sends the call asynchronously. Construction creates the preference
 * reader and runs initApi. initApi sets up Gson with custom int parsing and adapter factories,
 * then binds it and the HTTP client from ApiService into a FleetApi proxy. Each fleet request
 * follows one path: rebuild the proxy if absent, read the token, user id and usually the fleet id
 * from PreferenceManager, then enqueue the call so the result reaches the caller's Callback. The
 * weather and place-search methods instead build full URLs for outside endpoints.
 */
package com.fendato.surround.fleet.business.network

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.EventAdapterFactory
import com.fendato.surround.database.model.UserProfile
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.fleet.business.network.entity.alarm.AlarmResponse
import com.fendato.surround.fleet.business.network.entity.curfew.AddCurfewResponse
import com.fendato.surround.fleet.business.network.entity.curfew.DeleteCurfewResponse
import com.fendato.surround.fleet.business.network.entity.curfew.EditCurfewResponse
import com.fendato.surround.fleet.business.network.entity.curfew.GetCurfewResponse
import com.fendato.surround.fleet.business.network.entity.driver.DriverResponse
import com.fendato.surround.fleet.business.network.entity.fuel.FuelResponse
import com.fendato.surround.fleet.business.network.entity.geofence.AddGeofenceResponse
import com.fendato.surround.fleet.business.network.entity.geofence.DeleteGeofenceResponse
import com.fendato.surround.fleet.business.network.entity.geofence.EditGeofenceResponse
import com.fendato.surround.fleet.business.network.entity.geofence.GetGeofenceResponse
import com.fendato.surround.fleet.business.network.entity.group.GroupResponse
import com.fendato.surround.fleet.business.network.entity.map.MapResponse
import com.fendato.surround.fleet.business.network.entity.places.PlacesResponse
import com.fendato.surround.fleet.business.network.entity.profile.ProfileResponse
import com.fendato.surround.fleet.business.network.entity.summary.SummaryResponse
import com.fendato.surround.fleet.business.network.entity.summarydetails.SummaryDetailsResponse
import com.fendato.surround.fleet.business.network.entity.trip.TripResponse
import com.fendato.surround.fleet.business.network.entity.trip.TripResponseDataAdapterFactory
import com.fendato.surround.fleet.business.network.entity.tripdetail.TripDetailResponse
import com.fendato.surround.fleet.business.network.entity.user.UserResponse
import com.fendato.surround.fleet.business.network.entity.weather.WeatherResponse
import com.fendato.surround.utils.ApplicationUtils

import java.io.IOException
import java.net.URLEncoder
import java.util.HashMap

import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps no per-request state. Callers pass the parameters and a Retrofit Callback, while identity
 * values are read from preferences when each call is made.
 */
class FleetApiService(val context: Context) {

    private lateinit var apiService: ApiService
    /**
     * Nullable so that each request method can rebuild it through initApi when it is absent. After
     * construction it is already set, because init calls initApi.
     */
    private var mApi: FleetApi? = null
    /**
     * Its token, userId and fleetId are queried on every request and are not stored in this class.
     */
    private var mPrefs: PreferenceManager
    private var mCallFailed = false

    /**
     * Runs initApi eagerly, so a new instance can send requests right away.
     */
    init {
        mPrefs = PreferenceManager(context)
        initApi()
    }

    companion object {
        /**
         * Returns a new instance on every call, each with its own Gson and Retrofit proxy. Only
         * what ApiService.getInstance returns can be shared between instances.
         */
        fun getInstance(context: Context): FleetApiService {
            return FleetApiService(context)
        }
    }

    /**
     * Can run again to replace mApi. Each run creates a fresh Gson and proxy, and takes its HTTP
     * client from ApiService.
     */
    fun initApi() {
        // Only fields marked with @Expose are read or written. Date strings must match the pattern
        // exactly, with no time zone or fractional seconds. Lenient mode lets the parser accept
        // loosely formed JSON, such as unquoted names.
        val gson = GsonBuilder().registerTypeAdapterFactory(EventAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").excludeFieldsWithoutExposeAnnotation().setLenient()
                // Ints arrive as strings; empty or "NOT DEFINED" values become null
                .registerTypeAdapter(Int::class.java, object : TypeAdapter<Number>() {
                    // Writes the number unchanged, and a null number is written as JSON null.
                    @Throws(IOException::class)
                    override fun write(o: JsonWriter, n: Number?) {
                        o.value(n)
                    }

                    @Throws(IOException::class)
                    override fun read(i: JsonReader): Number? {
                        // A null token must be consumed with nextNull before returning, so that
                        // the reader moves past it for the next value.
                        when (i.peek()) {
                            JsonToken.NULL -> {
                                i.nextNull()
                                return null
                            }
                            else -> {}
                        }
                        // Rethrowing as JsonSyntaxException makes Gson treat a bad number as a
                        // parse error. Retrofit then reports the whole response to the callback's
                        // onFailure instead of returning partial data.
                        return try {
                            // nextString also accepts a bare numeric token, so both 42 and "42"
                            // yield the string "42" and then the int 42.
                            val result = i.nextString()
                            // A null result for a primitive int field leaves that field at its
                            // initial value, since Gson does not assign null to primitives.
                            if (result == "" || result == "NOT DEFINED") {
                                null
                            } else {
                                // Text such as "4.5" or "12abc" makes toInt throw
                                // NumberFormatException, which the catch below converts.
                                result.toInt()
                            }
                        } catch (e: NumberFormatException) {
                            throw JsonSyntaxException(e)
                        }
                    }
                })
                .registerTypeAdapterFactory(TripResponseDataAdapterFactory())
                .create()

        // The HTTP client comes from the shared ApiService, so any interceptors or timeouts it
        // sets also apply to fleet calls.
        apiService = ApiService.getInstance(context)
        // Relative paths declared in FleetApi resolve against ApplicationUtils.getBaseUrl().
        // Retrofit rejects a base URL whose path does not end with a slash.
        mApi = Retrofit.Builder()
                .baseUrl(ApplicationUtils.getBaseUrl())
                .client(apiService.getHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(FleetApi::class.java)
    }

    fun getProfile(callback: Callback<ProfileResponse>) {
        if (mApi == null) {
            initApi()
        }
        // The !! checks run before enqueue. A missing token or user id throws NullPointerException
        // on the caller's thread, and the callback is never invoked. Otherwise Retrofit sends the
        // call in the background and reports to the callback.
        mApi!!.getProfile(mPrefs.token!!, mPrefs.userId!!).enqueue(callback)
    }

    /**
     * driverId may be null and is handed to the API as given. The other values, including fleetId,
     * must be present or the call throws before it is sent.
     */
    fun getSummary(dateTimeFrom: String, dateTimeTo: String, driverId: String?, callback: Callback<SummaryResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getSummary(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, dateTimeFrom, dateTimeTo, driverId).enqueue(callback)
    }

    fun getSummaryDetails(dateTimeFrom: String, dateTimeTo: String, callback: Callback<SummaryDetailsResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getSummaryDetails(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, dateTimeFrom, dateTimeTo).enqueue(callback)
    }

    fun getDrivers(dateTimeFrom: String, dateTimeTo: String, callback: Callback<DriverResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getDrivers(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, dateTimeFrom, dateTimeTo).enqueue(callback)
    }

    fun getGroups(dateTimeFrom: String, dateTimeTo: String, callback: Callback<GroupResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getGroups(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, dateTimeFrom, dateTimeTo).enqueue(callback)
    }

    fun getFuelData(dateTimeFrom: String, dateTimeTo: String, callback: Callback<FuelResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getFuelData(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, dateTimeFrom, dateTimeTo).enqueue(callback)
    }

    fun getTrips(dateTimeFrom: String, dateTimeTo: String, callback: Callback<TripResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getTrips(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, dateTimeFrom, dateTimeTo).enqueue(callback)
    }

    fun getTripDetails(tripId: String, voucherId: String, dateTimeFrom: String, dateTimeTo: String, callback: Callback<TripDetailResponse>) {
        if (mApi == null) {
            initApi()
        }
        // The date range is passed twice, in the same from-to order, to fill two separate
        // parameters of FleetApi.getTripDetails.
        mApi!!.getTripDetails(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, tripId, voucherId, dateTimeFrom, dateTimeTo, dateTimeFrom, dateTimeTo).enqueue(callback)
    }

    fun getAlarms(dateTimeFrom: String, dateTimeTo: String, callback: Callback<AlarmResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getAlarms(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, dateTimeFrom, dateTimeTo).enqueue(callback)
    }

    fun getMap(callback: Callback<MapResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getMap(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!).enqueue(callback)
    }

    fun getUsers(callback: Callback<UserResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getUsers(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!).enqueue(callback)
    }

    fun getCurfews(groupId: String, callback: Callback<GetCurfewResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getCurfews(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, groupId).enqueue(callback)
    }

    /**
     * body is sent as provided, so its keys must already match the field names the server expects.
     * editCurfew, addGeofence and editGeofence take their bodies the same way.
     */
    fun addCurfew(groupId: String, body: HashMap<String, String>, callback: Callback<AddCurfewResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.addCurfew(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, groupId, body).enqueue(callback)
    }

    fun editCurfew(groupId: String, curfewId: String, body: HashMap<String, String>, callback: Callback<EditCurfewResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.editCurfew(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, groupId, curfewId, body).enqueue(callback)
    }

    fun deleteCurfew(groupId: String, curfewId: String, callback: Callback<DeleteCurfewResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.deleteCurfew(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, groupId, curfewId).enqueue(callback)
    }

    fun getGeofences(groupId: String, callback: Callback<GetGeofenceResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.getGeofences(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, groupId).enqueue(callback)
    }

    fun addGeofence(groupId: String, body: HashMap<String, String>, callback: Callback<AddGeofenceResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.addGeofence(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, groupId, body).enqueue(callback)
    }

    fun editGeofence(groupId: String, geoFenceId: String, body: HashMap<String, String>, callback: Callback<EditGeofenceResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.editGeofence(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, groupId, geoFenceId, body).enqueue(callback)
    }

    fun deleteGeofence(groupId: String, geofenceId: String, callback: Callback<DeleteGeofenceResponse>) {
        if (mApi == null) {
            initApi()
        }
        mApi!!.deleteGeofence(mPrefs.token!!, mPrefs.userId!!, mPrefs.fleetId!!, groupId, geofenceId).enqueue(callback)
    }

    /**
     * Sends only the full URL built here, with no token, user id or fleet id. Latitude and
     * longitude are joined by a comma, so 40.0 and -3.5 give "40.0,-3.5".
     */
    fun getWeather(latitude: Double, longitude: Double, callback: Callback<WeatherResponse>) {
        if (mApi == null) {
            initApi()
        }
        val darkSkyKey = "DARK_SKY_API_KEY"
        val url = "https://api.darksky.net/forecast/$darkSkyKey/$latitude,$longitude"
        mApi!!.getWeather(url).enqueue(callback)
    }

    fun getPlaces(query: String, latitude: Double, longitude: Double, callback: Callback<PlacesResponse>) {
        if (mApi == null) {
            initApi()
        }
        // The key is read from UserProfile at call time, not stored in this service.
        val googleKey = UserProfile.googleMapKey
        // Encoding turns spaces into '+' and escapes reserved characters, so "gas station & cafe"
        // becomes "gas+station+%26+cafe". User text therefore cannot split the query string.
        val scanQuery: String = URLEncoder.encode(query, "UTF-8")
        // Only the search text is encoded. The key and coordinates are inserted raw, and the
        // radius is a fixed value.
        val url = "https://maps.googleapis.com/maps/api/place/textsearch/json?query=$scanQuery&key=$googleKey&location=$latitude,$longitude&radius=10000"
        mApi!!.getPlaces(url).enqueue(callback)
    }
}
