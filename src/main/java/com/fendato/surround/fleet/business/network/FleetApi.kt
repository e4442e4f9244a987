/*
 * Declares the Retrofit description of the fleet back end's HTTP endpoints: read calls for map
 * history, profile, alarms, trips, fuel, users, summaries, drivers, trip details and groups, plus
 * create, read, update and delete calls for geofences and curfews. Retrofit turns each method into
 * a lazily run Call, so no request is sent until the caller executes or enqueues it. Almost every
 * endpoint carries the same two headers, token and userId. Most are also scoped by a fleetId path
 * segment. The weather and places calls are the exception: they take a complete URL and send no
 * headers.
 */
package com.fendato.surround.fleet.business.network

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
import com.fendato.surround.fleet.business.network.entity.tripdetail.TripDetailResponse
import com.fendato.surround.fleet.business.network.entity.user.UserResponse
import com.fendato.surround.fleet.business.network.entity.weather.WeatherResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FleetApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host root. Any path prefix in
     * the base URL is dropped for this call only, unlike the relative paths used everywhere else.
     */
    @GET("/fleet/historicaltracking/{fleetId}/")
    fun getMap(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
    ): Call<MapResponse>

    /**
     * Takes no fleetId, so which profile is returned depends only on the token and userId headers.
     */
    @GET("fleet/profile")
    fun getProfile(
        @Header("token") token: String,
        @Header("userId") userId: String,
    ): Call<ProfileResponse>

    /**
     * The date bounds are plain strings that Retrofit percent-encodes and sends as given. Their
     * format must already match what the server expects. The same query-parameter pattern repeats
     * for trips, fuel, summary details, drivers and groups.
     */
    @GET("fleet/alarms/{fleetId}/")
    fun getAlarms(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Query("dateTimeFrom") dateTimeFrom: String,
        @Query("dateTimeTo") dateTimeTo: String,
    ): Call<AlarmResponse>

    @GET("fleet/trips/{fleetId}/")
    fun getTrips(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Query("dateTimeFrom") dateTimeFrom: String,
        @Query("dateTimeTo") dateTimeTo: String,
    ): Call<TripResponse>

    @GET("fleet/fuel/{fleetId}/")
    fun getFuelData(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Query("dateTimeFrom") dateTimeFrom: String,
        @Query("dateTimeTo") dateTimeTo: String,
    ): Call<FuelResponse>

    @GET("fleet/user/{fleetId}/")
    fun getUsers(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
    ): Call<UserResponse>

    /**
     * driverId is nullable because Retrofit omits a query parameter whose value is null. Passing
     * null therefore sends no idDriver at all, rather than an empty value.
     */
    @GET("fleet/summary/{fleetId}/")
    fun getSummary(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Query("dateTimeFrom") dateTimeFrom: String,
        @Query("dateTimeTo") dateTimeTo: String,
        @Query("idDriver") driverId: String?,
    ): Call<SummaryResponse>

    @GET("fleet/summarydetail/{fleetId}/")
    fun getSummaryDetails(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Query("dateTimeFrom") dateTimeFrom: String,
        @Query("dateTimeTo") dateTimeTo: String,
    ): Call<SummaryDetailsResponse>

    @GET("fleet/driver/{fleetId}/")
    fun getDrivers(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Query("dateTimeFrom") dateTimeFrom: String,
        @Query("dateTimeTo") dateTimeTo: String,
    ): Call<DriverResponse>

    /**
     * The range is sent twice: once as the dateF and dateT path segments and again as the
     * dateTimeFrom and dateTimeTo query parameters. Callers must fill both pairs. Path values are
     * URL-encoded by default, so a slash inside any id or date becomes %2F and stays within one
     * segment.
     */
    @GET("fleet/tripdetail/{fleetId}/{tripId}/{voucherId}/{dateF}/{dateT}/")
    fun getTripDetails(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Path("tripId") tripId: String,
        @Path("voucherId") voucherId: String,
        @Path("dateF") dateF: String,
        @Path("dateT") dateT: String,
        @Query("dateTimeFrom") dateTimeFrom: String,
        @Query("dateTimeTo") dateTimeTo: String,
    ): Call<TripDetailResponse>

    @GET("fleet/group/{fleetId}/")
    fun getGroups(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Query("dateTimeFrom") dateTimeFrom: String,
        @Query("dateTimeTo") dateTimeTo: String,
    ): Call<GroupResponse>

    @GET
    fun getWeather(
        @Url url: String,
    ): Call<WeatherResponse>

    /**
     * Works like getWeather. The caller builds the whole request URL, including any query string,
     * before passing it in.
     */
    @GET
    fun getPlaces(
        @Url url: String,
    ): Call<PlacesResponse>

    /**
     * The map body is serialized by the converter configured on the Retrofit instance. Every key
     * and value must be a String, so numbers such as coordinates have to be turned into text
     * first.
     */
    @POST("fleet/geofence/{fleetId}/{groupId}")
    fun addGeofence(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Path("groupId") groupId: String,
        @Body body: HashMap<String, String>
    ): Call<AddGeofenceResponse>

    /**
     * Shares its path template with deleteGeofence. Only the HTTP method, PUT here and DELETE
     * there, decides whether the geofence named by geofenceId is replaced with the body or
     * removed.
     */
    @PUT("fleet/geofence/{fleetId}/{groupId}/{geofenceId}")
    fun editGeofence(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Path("groupId") groupId: String,
        @Path("geofenceId") geofenceId: String,
        @Body body: HashMap<String, String>
    ): Call<EditGeofenceResponse>
    /**
     * Uses the same path as addGeofence without an id. GET lists the group's geofences, while POST
     * on the same path creates one.
     */
    @GET("fleet/geofence/{fleetId}/{groupId}")
    fun getGeofences(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Path("groupId") groupId: String
    ): Call<GetGeofenceResponse>

    @DELETE("fleet/geofence/{fleetId}/{groupId}/{geofenceId}")
    fun deleteGeofence(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Path("groupId") groupId: String,
        @Path("geofenceId") geofenceId: String
    ): Call<DeleteGeofenceResponse>

    /**
     * Curfews mirror the geofence endpoints exactly: POST on the group path creates one from a
     * String-to-String body map.
     */
    @POST("fleet/curfew/{fleetId}/{groupId}")
    fun addCurfew(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Path("groupId") groupId: String,
        @Body body: HashMap<String, String>
    ): Call<AddCurfewResponse>

    /**
     * PUT on the path that ends in curfewId sends the body as that curfew's new values.
     */
    @PUT("fleet/curfew/{fleetId}/{groupId}/{curfewId}")
    fun editCurfew(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Path("groupId") groupId: String,
        @Path("curfewId") curfewId: String,
        @Body body: HashMap<String, String>
    ): Call<EditCurfewResponse>

    /**
     * GET on the group path, with no id, returns the group's curfews.
     */
    @GET("fleet/curfew/{fleetId}/{groupId}")
    fun getCurfews(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Path("groupId") groupId: String
    ): Call<GetCurfewResponse>


    /**
     * DELETE on the same curfewId path as editCurfew removes that curfew and sends no body.
     */
    @DELETE("fleet/curfew/{fleetId}/{groupId}/{curfewId}")
    fun deleteCurfew(
        @Header("token") token: String,
        @Header("userId") userId: String,
        @Path("fleetId") fleetId: String,
        @Path("groupId") groupId: String,
        @Path("curfewId") curfewId: String
    ): Call<DeleteCurfewResponse>
}
