/*
 * Declares the Retrofit endpoints the app uses to reach its backend services; Retrofit generates
 * the implementation and each method maps to one relative URL resolved against the base URL of the
 * Retrofit instance that creates it. Most calls authenticate by passing the caller's userId and
 * token as HTTP headers, and most name the target device or account by a voucher, vin or idClient
 * path segment. Several endpoints wrap their payload in the generic RequestBody and answer with
 * RequestResponse, while the tad, glimpse and octona paths use dedicated request and result types.
 * Nearly every method returns a lazy Call that the caller must execute or enqueue, and two return
 * RxJava Observables.
 */
package com.fendato.surround.business.network;

import com.google.gson.JsonElement;
import com.fendato.surround.business.network.entity.AccessToken;
import com.fendato.surround.business.network.entity.AlarmResult;
import com.fendato.surround.business.network.entity.AlertsResult;
import com.fendato.surround.business.network.entity.AppProfile;
import com.fendato.surround.business.network.entity.CAAScore;
import com.fendato.surround.business.network.entity.CaaAuthenticationResult;
import com.fendato.surround.business.network.entity.CaaLoginResult;
import com.fendato.surround.business.network.entity.ChangePasswordData;
import com.fendato.surround.business.network.entity.CurfewReadResult;
import com.fendato.surround.business.network.entity.DDEventsResult;
import com.fendato.surround.business.network.entity.DDPostEventResult;
import com.fendato.surround.business.network.entity.DDScoreResult;
import com.fendato.surround.business.network.entity.DashboardResult;
import com.fendato.surround.business.network.entity.DriveabilityScore;
import com.fendato.surround.business.network.entity.GeofenceReadResult;
import com.fendato.surround.business.network.entity.InsuranceLinksResult;
import com.fendato.surround.business.network.entity.JiraResponse;
import com.fendato.surround.business.network.entity.LoginResponse;
import com.fendato.surround.business.network.entity.MaintenanceReminderSettingsListResult;
import com.fendato.surround.business.network.entity.MaintenanceRemindersResult;
import com.fendato.surround.business.network.entity.MaintenanceResult;
import com.fendato.surround.business.network.entity.PermissionResponse;
import com.fendato.surround.business.network.entity.PrivacyPolicyResult;
import com.fendato.surround.business.network.entity.RequestResponse;
import com.fendato.surround.business.network.entity.ScoreResult;
import com.fendato.surround.business.network.entity.SettingsResult;
import com.fendato.surround.business.network.entity.StandardResponse;
import com.fendato.surround.business.network.entity.TermsConditionsResult;
import com.fendato.surround.business.network.entity.TrendsEventResult;
import com.fendato.surround.business.network.entity.TrendsResult;
import com.fendato.surround.business.network.entity.TrendsScoreResult;
import com.fendato.surround.business.network.entity.TrendsStatsResult;
import com.fendato.surround.business.network.entity.VehiclesListDecodeVinsResult;
import com.fendato.surround.business.network.entity.dtc.DtcResult;
import com.fendato.surround.business.network.entity.glimpse_user_info.GlimpseUserResult;
import com.fendato.surround.business.network.request_entity.AddCurfewRequest;
import com.fendato.surround.business.network.request_entity.CAAScoreRequest;
import com.fendato.surround.business.network.request_entity.DDPostEventRequest;
import com.fendato.surround.business.network.request_entity.DDPutEventRequest;
import com.fendato.surround.business.network.request_entity.DriveabilitScoreRequest;
import com.fendato.surround.business.network.request_entity.GeofenceRequest;
import com.fendato.surround.business.network.request_entity.LicenceRequest;
import com.fendato.surround.business.network.request_entity.LoginRequest;
import com.fendato.surround.business.network.request_entity.MaintenanceReminderRequest;
import com.fendato.surround.business.network.request_entity.PasswordRequest;
import com.fendato.surround.business.network.request_entity.PendingTripRequest;
import com.fendato.surround.business.network.request_entity.PermissionSettingsRequest;
import com.fendato.surround.business.network.request_entity.ProfileRequest;
import com.fendato.surround.business.network.request_entity.RegisterTokenRequest;
import com.fendato.surround.business.network.request_entity.RequestBody;
import com.fendato.surround.business.network.request_entity.SendTermsAndConditionsEmailRequest;
import com.fendato.surround.business.network.request_entity.SettingsRequest;
import com.fendato.surround.business.network.request_entity.TerminalAssociationRequest;
import com.fendato.surround.business.network.request_entity.TripRequest;
import com.fendato.surround.business.network.request_entity.VinRequest;
import com.fendato.surround.business.network.request_entity.jiraRequest.JiraRequest;
import com.fendato.surround.fleet.business.network.entity.curfew.AddCurfewResponse;
import com.fendato.surround.fleet.business.network.entity.geofence.AddGeofenceResponse;
import com.fendato.surround.fleet.business.network.entity.geofence.DeleteGeofenceResponse;
import com.fendato.surround.trip.entity.TripPResult;
import com.fendato.surround.trip.entity.TripSummaryResult;
import com.fendato.surround.user.model.TadUserResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API methods for all Retrofit communications
 */

public interface Api
{
    // Glimpse application user

    @PUT("glimpse/user/termsAndConditions")
    Call<StandardResponse> setTermsAndConditions(@Header("userId")
                                                 String userId, @Header("token")
                                                 String token, @Body
                                                 Map<String, String> isAcceptedTermsAndConditionsParams);

    /**
     * Reads the geofences stored for one voucher; the voucher is URL-encoded into the path, and a
     * null voucher makes Retrofit throw before any request is sent.
     */
    @GET("tad/geofences/{voucher}")
    Call<GeofenceReadResult> getGeo(@Path("voucher")
                                    String voucher, @Header("userId")
                                    String userId, @Header("token")
                                    String token);

    /**
     * Creates a geofence for the voucher; the static Accept header is sent together with the
     * per-call userId and token headers.
     */
    @POST("tad/geofence/{voucher}")
    @Headers("Accept: application/json")
    Call<AddGeofenceResponse> addGeoFence(@Path("voucher")
                                          String voucher, @Header("userId")
                                          String userId, @Header("token")
                                          String token, @Body
                                          GeofenceRequest geofenceRequest);

    /**
     * Replaces the geofence named by id under the voucher with the given request body, returning
     * the same response type as creation.
     */
    @PUT("tad/geofence/{voucher}/{id}")
    Call<AddGeofenceResponse> updateGeoFence(@Path("voucher")
                                             String voucher, @Path("id")
                                             String id, @Header("userId")
                                             String userId, @Header("token")
                                             String token, @Body
                                             GeofenceRequest geofenceRequest);

    /**
     * Deletes one geofence; both the voucher and geofenceId segments must be non-null, since
     * Retrofit rejects null path values.
     */
    @DELETE("tad/geofence/{voucher}/{geofenceId}")
    @Headers("Accept: application/json")
    Call<DeleteGeofenceResponse> deleteGeoFence(@Path("voucher")
                                                String voucher, @Path("geofenceId")
                                                String geofenceId, @Header("userId")
                                                String userId, @Header("token")
                                                String token);

    /**
     * Exchanges an authorization code for an AccessToken; the FormUrlEncoded annotation makes each
     * Field parameter a form entry in the POST body, and Retrofit leaves out any field whose value
     * is null.
     */
    @FormUrlEncoded
    @POST("ESB/QA/OAuthWS/Token/Get")
    @Headers("Accept: application/json")
    Call<AccessToken> getAccessToken(@Field("redirect_uri")
                                     String redirect_uri, @Field("client_id")
                                     String client_id,
                                     @Field("client_secret")
                                     String client_secret,
                                     @Field("code")
                                     String code,
                                     @Field("scope")
                                     String scope,
                                     @Field("grant_type")
                                     String grant_type);

    /**
     * Links a terminal to the voucher; the request body comes first here, unlike most methods, so
     * callers must keep this argument order.
     */
    @PUT("glimpse/association/{voucher}")
    Call<StandardResponse> associateTerminal(@Body
                                             TerminalAssociationRequest terminalAssociationRequest, @Path("voucher")
                                             String voucher, @Header("userId")
                                                     String userId, @Header("token")
                                                     String token);

    /**
     * Fetches the curfews configured for the voucher, authenticated by the userId and token
     * headers.
     */
    @GET("tad/curfews/{voucher}")
    Call<CurfewReadResult> getCurfew(@Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token);

    /**
     * Adds a curfew for the voucher and returns the created curfew response.
     */
    @POST("tad/curfew/{voucher}")
    @Headers("Accept: application/json")
    Call<AddCurfewResponse> addCurfewInfo(@Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Body AddCurfewRequest addCurfewRequest);

    /**
     * Updates the curfew named by id under the voucher, reusing the same request and response
     * types as addCurfewInfo.
     */
    @PUT("tad/curfew/{voucher}/{id}")
    @Headers("Accept: application/json")
    Call<AddCurfewResponse> updateCurfewInfo(@Path("voucher") String voucher, @Path("id") String id, @Header("userId") String userId, @Header("token") String token, @Body AddCurfewRequest updateCurfewRequest);

    /**
     * Same path as updateCurrentPassword but as a POST with no body, identifying the user by a
     * username header rather than userId.
     */
    @POST("tad/profile/changepwd")
    @Headers("Accept: application/json")
    Call<StandardResponse> sendPassword(@Header("username") String username, @Header("token") String token);

    /**
     * Sends a pending-trip record for the voucher and returns the raw RequestResponse, so its
     * result field is untyped.
     */
    @PUT("glimpse/trip/pending/{voucher}")
    @Headers("Accept: application/json")
    Call<RequestResponse> putPendingTrip(@Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Body PendingTripRequest pendingTripRequest);

    /**
     * Event trends grouped by the group segment over a date range; Retrofit drops a query
     * parameter whose value is null, so passing null for from or to omits that bound from the URL.
     */
    @GET("tad/trends/events/{group}/{voucher}")
    Call<TrendsEventResult> getEventTrends(@Path("group") String group, @Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Query("dateTimeFrom") String from, @Query("dateTimeTo") String to);

    /**
     * Score trends with the same path layout and date-range queries as getEventTrends.
     */
    @GET("tad/trends/score/{group}/{voucher}")
    Call<TrendsScoreResult> getScoreTrends(@Path("group") String group, @Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Query("dateTimeFrom") String from, @Query("dateTimeTo") String to);

    /**
     * Statistics trends with the same path layout and date-range queries as getEventTrends.
     */
    @GET("tad/trends/stats/{group}/{voucher}")
    Call<TrendsStatsResult> getStatsTrends(@Path("group") String group, @Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Query("dateTimeFrom") String from, @Query("dateTimeTo") String to);

    /**
     * Dashboard data for the voucher; all filters go as query strings, so isDriverTrips must
     * already be formatted as text, and null filters are left out of the URL.
     */
    @GET("glimpse/dashboard/{voucher}")
    Call<DashboardResult> getDashboard(@Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Query("dateTimeFrom") String from, @Query("dateTimeTo") String to, @Query("localTimeZone") String timeZone, @Query("isDriverTrips") String isDriverTrips);

    /**
     * Login takes the shared RequestBody wrapper and, unlike most methods, sends no userId or
     * token header.
     */
    @POST("login")
    Call<LoginResponse> login(@Body RequestBody<LoginRequest> request);

    /**
     * Changes the password by PUT to the same path that sendPassword posts to; the HTTP method
     * alone tells the two apart.
     */
    @PUT("tad/profile/changepwd")
    @Headers("Accept: application/json")
    Call<LoginResponse> updateCurrentPassword(@Header("userId") String userId,
                                                         @Header("token") String token,
                                                         @Body
                                                             ChangePasswordData changePasswordData);

    /**
     * Uses a GET to record acceptance for the named app; the result type is written fully
     * qualified inside the generic.
     */
    @GET("AcceptTermsConditions/{appName}")
    Call<RequestResponse<com.fendato.surround.business.network.entity.Result>> acceptTermsAndConditions(@Path("appName") String appName);

    /**
     * Marks a maintenance item done; date and miles travel as path segments, so callers must
     * preformat them as strings that are safe once URL-encoded.
     */
    @GET("CheckoffMaintenance/{vin}/{serviceId}/{date}/{miles}")
    Call<RequestResponse<MaintenanceResult>> checkOffMaintenanceReminder(@Path("vin") String vin, @Path("serviceId") String serviceId, @Path("date") String date, @Path("miles") String miles);

    /**
     * Decodes the VINs carried in the wrapped request into a list of vehicle results.
     */
    @POST("DecodeVins")
    Call<RequestResponse<VehiclesListDecodeVinsResult>> decodeVins(@Body RequestBody<VinRequest> request);

    /**
     * Every filter, including count and descOrder, is a path segment, so all five must be non-null
     * strings in this order.
     */
    @GET("GetAlerts/{vin}/{count}/{dateFrom}/{dateTo}/{descOrder}")
    Call<RequestResponse<AlertsResult>> getAlerts(@Path("vin") String vin, @Path("count") String count, @Path("dateFrom") String dateFrom, @Path("dateTo") String dateTo, @Path("descOrder") String descOrder);

    /**
     * Loads the app profile for the owner company id given in the path.
     */
    @GET("GetAppProfile/{idOwnerCompany}")
    Call<RequestResponse<AppProfile>> getAppProfile(@Path("idOwnerCompany")
                                                               String idOwnerCompany);

    /**
     * The argument fills the dtcCode segment even though the parameter is named vin.
     */
    @GET("GetDTCInfo/{dtcCode}")
    Call<RequestResponse<DtcResult>> getDtcCodeInfo(@Path("dtcCode") String vin);

    /**
     * Lists the insurance links for the named app.
     */
    @GET("GetInsuranceLinks/{appName}")
    Call<RequestResponse<InsuranceLinksResult>> getInsuranceLinks(@Path("appName") String appName);

    /**
     * Reads the maintenance reminder settings stored for the vehicle.
     */
    @GET("GetMaintenanceReminderSettings/{vin}")
    Call<RequestResponse<MaintenanceReminderSettingsListResult>> getMaintenanceReminderSettings(@Path("vin") String vin);

    /**
     * Reads the current maintenance reminders for the vehicle.
     */
    @GET("GetMaintenanceReminders/{vin}")
    Call<RequestResponse<MaintenanceRemindersResult>> getMaintenanceReminders(@Path("vin") String vin);

    /**
     * Saves a maintenance reminder for the vehicle from the wrapped request and returns the saved
     * maintenance result.
     */
    @POST("SaveMaintenanceReminder/{vin}")
    Call<RequestResponse<MaintenanceResult>> saveMaintenanceReminder(@Path("vin") String vin, @Body RequestBody<MaintenanceReminderRequest> request);

    /**
     * One of the few calls with no parameters at all, so it needs neither identity nor auth
     * headers.
     */
    @GET("GetPrivacyPolicy")
    Call<RequestResponse<PrivacyPolicyResult>> getPrivacyPolicy();

    /**
     * Fetches the terms and conditions text for the named app.
     */
    @GET("GetTermsConditions/{appName}")
    Call<RequestResponse<TermsConditionsResult>> getTermsAndConditions(@Path("appName") String appName);

    /**
     * Trends for a vehicle where the date range and grouping period are path segments, not queries
     * as in the tad trends calls.
     */
    @GET("GetTrends/{vin}/{dateStart}/{dateEnd}/{groupPeriod}")
    Call<RequestResponse<TrendsResult>> getTrends(@Path("vin") String vin, @Path("dateStart") String dateStart, @Path("dateEnd") String dateEnd, @Path("groupPeriod") String groupPeriod);

    /**
     * The argument fills the idClient segment even though the parameter is named vin.
     */
    @GET("GetUserSettings/{idClient}")
    Call<RequestResponse<SettingsResult>> getSettings(@Path("idClient") String vin);

    /**
     * Posts a password change for the client; the body comes before the path argument in this
     * signature.
     */
    @POST("ChangePassword/{idClient}")
    Call<RequestResponse> updatePassword(@Body RequestBody<PasswordRequest> request, @Path("idClient") String idClient);

    /**
     * Registers a token carried in the wrapped request; no path or header identifies the user.
     */
    @POST("RegisterToken")
    Call<RequestResponse> registerToken(@Body RequestBody<RegisterTokenRequest> request);

    /**
     * Saves the user settings for the client, taking the body first and the client id second.
     */
    @POST("SaveUserSettings/{idClient}")
    Call<RequestResponse> saveSettings(@Body RequestBody<SettingsRequest> request, @Path("idClient") String idClient);

    /**
     * Updates the user profile for the client, with the body first and the client id second.
     */
    @POST("UpdateUserProfile/{idClient}")
    Call<RequestResponse> saveProfile(@Body RequestBody<ProfileRequest> request, @Path("idClient") String idClient);

    /**
     * Updates one trip of a vehicle; a null vin or tripId makes Retrofit throw before any request
     * is sent.
     */
    @POST("UpdateTrip/{vin}/{tripId}")
    Call<RequestResponse> updateTrip(@Path("vin") String vin, @Path("tripId") String tripId, @Body RequestBody<TripRequest> request);

    /**
     * Updates a vehicle from a licence request wrapped in RequestBody.
     */
    @POST("UpdateVehicle/{vin}")
    Call<RequestResponse> updateVehicle(@Path("vin") String vin, @Body RequestBody<LicenceRequest> request);

    /**
     * Posts the score request with userId and token headers and returns the driveability score.
     */
    @POST("octona/GetScoreTW")
    Call<DriveabilityScore> getDriveabilityScore(@Header("userId") String userId, @Header("token") String token, @Body DriveabilitScoreRequest request);

    /**
     * Authenticates with an Authorization header instead of the userId and token pair, and tags
     * the call with a TransactionID header.
     */
    @Headers("Accept: application/json")
    @POST("octo/ext/api/GetScores")
    Call<CAAScore> caaGetScore(@Header("Authorization") String authorization,
                               @Header("TransactionID") String transactionID,
                               @Body CAAScoreRequest caaRequest);

    /**
     * Logs in by posting a plain string map as the JSON body, so the key names the server expects
     * are set by the caller.
     */
    @Headers("Accept: application/json")
    @POST("tad/loginCAA")
    Call<CaaLoginResult> caaLoginOcto(@Body Map<String, String> data);

    /**
     * Requests an authentication code by GET, using the same Authorization and TransactionID
     * header pair as caaGetScore.
     */
    @GET("OAuthService/ext/Resource/UBIToken")
    @Headers("Accept: application/json")
    Call<CaaAuthenticationResult> caaGetAuthenticationCode(@Header("Authorization") String authorization,
                                                           @Header("TransactionID") String transactionID);

    /**
     * Creates a distracted-driving event for the voucher from the wrapped request.
     */
    @POST("octona/DistractedDriving/{voucher}")
    Call<DDPostEventResult> postDDEvent(@Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Body RequestBody<DDPostEventRequest> request);

    /**
     * Updates the distracted-driving event named by eventId under the voucher.
     */
    @PUT("octona/DistractedDriving/{voucher}/{eventId}")
    Call<RequestResponse> putDDEvent(@Path("voucher") String voucher, @Path("eventId") String eventId, @Header("userId") String userId, @Header("token") String token, @Body RequestBody<DDPutEventRequest> request);

    /**
     * Lists distracted-driving events for the voucher, optionally bounded by the dateTimeFrom and
     * dateTimeTo queries.
     */
    @GET("octona/GetListDistraction/{voucher}")
    Call<DDEventsResult> getDDEvents(@Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Query("dateTimeFrom") String from, @Query("dateTimeTo") String to);

    /**
     * Reads the distracted-driving score over the same optional date-range queries as getDDEvents.
     */
    @GET("octona/GetScoreDistraction/{voucher}")
    Call<DDScoreResult> getDDScore(@Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Query("dateTimeFrom") String from, @Query("dateTimeTo") String to);

    /**
     * Same endpoint and headers as getGlimpseUserInfo; only the response type into which the body
     * is deserialized differs.
     */
    @GET("glimpse/user")
    Call<TadUserResponse> getTADUserInfo(@Header("userId")
                                         String userId, @Header("token")
                                         String token);

    /**
     * Reads the same user endpoint as getTADUserInfo but deserializes it as GlimpseUserResult.
     */
    @GET("glimpse/user")
    Call<GlimpseUserResult> getGlimpseUserInfo(@Header("userId")
                                               String userId, @Header("token")
                                               String token);

    /**
     * Posts the issue-fields body to the relative path 3/issue with no auth headers declared here,
     * so any credentials must come from the client that builds this interface.
     */
    @POST("3/issue")
    Call<JiraResponse> jiraCloud(@Body JiraRequest issueFields);

    /**
     * Posts to tad/changePassword, a different path from updateCurrentPassword, and returns an
     * Observable, which needs an RxJava 2 call adapter registered on the Retrofit instance.
     */
    @POST("tad/changePassword")
    @Headers("Accept: application/json")
    Observable<LoginResponse> updateCurrentPasswordRx(@Header("userId") String userId,
                                                                 @Header("token") String token,
                                                                 @Body
                                                                     ChangePasswordData changePasswordData);

    /**
     * Posts a plain string map to the forgot-password endpoint as an Observable; it needs the same
     * RxJava 2 call adapter as updateCurrentPasswordRx.
     */
    @POST("tad/forgotPassword")
    @Headers("Accept: application/json")
    Observable<StandardResponse> sendPassworddRx(@Body Map<String, String> data);

    /**
     * Reads the discount value for the voucher into a ScoreResult.
     */
    @GET("octona/DiscountValue/{voucher}")
    Call<ScoreResult> getScoreResultDriveAbility(@Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token);

    /**
     * Asks the server to email the terms and conditions described by the wrapped request.
     */
    @POST("EmailTermsConditions")
    Call<RequestResponse> sendTermsAndConditionsEmail(@Body RequestBody<SendTermsAndConditionsEmailRequest> request);

    /**
     * Posts permission settings for the voucher and returns the server's permission response.
     */
    @POST("glimpse/settings/{voucher}")
    @Headers("Accept: application/json")
    Call<PermissionResponse> sendSettingsInfo(@Path("voucher") String voucher, @Header("userId") String userId, @Header("token") String token, @Body PermissionSettingsRequest permissionSettingsRequest);

    /**
     * Lists trip summaries for the voucher; includePending, isDriverTrips and the date range are
     * sent as string queries, and any null one is left out of the URL.
     */
    @GET("tad/trips/{voucher}")
    Call<TripSummaryResult>
    getTrips(@Path("voucher")
                     String voucher, @Header("userId")
                     String userId, @Header("token")
                     String token, @Query("includePending")
                     String isListAllTrips, @Query("dateTimeFrom")
                     String from, @Query("dateTimeTo")
                     String to, @Query("isDriverTrips")
                     String isDriverTrips);

    /**
     * Loads one trip's detail by voucher and tripId, optionally narrowed by the date-range
     * queries.
     */
    @GET("tad/tripdetail/{voucher}/{tripId}")
    Call<TripPResult>
    getTrip(@Path("voucher")
                    String voucher, @Path("tripId")
                    String tripId, @Header("userId")
                    String userId, @Header("token")
                    String token, @Query("dateTimeFrom")
                    String from, @Query("dateTimeTo")
                    String to);

    /**
     * Returns the body as an untyped Gson JsonElement, so the caller must read fields by name
     * rather than through a result class.
     */
    @GET("tad/terminalevents/{voucher}")
    Call<JsonElement> getTerminalEvent(@Path("voucher")
                                       String voucher, @Header("userId")
                                       String userId, @Header("token")
                                       String token, @Query("dateTimeFrom")
                                       String from, @Query("dateTimeTo")
                                       String to);

    /**
     * Lists alarms for the voucher over the optional date range, using the same header and query
     * layout as getTrip.
     */
    @GET("tad/alarms/{voucher}")
    Call<AlarmResult>
    getAlarms(@Path("voucher")
                      String voucher, @Header("userId")
                      String userId, @Header("token")
                      String token, @Query("dateTimeFrom")
                      String from, @Query("dateTimeTo")
                      String to);
}
