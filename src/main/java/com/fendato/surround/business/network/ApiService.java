/*
 * Builds one shared Retrofit client over OkHttp and wraps the Api interface so callers get one
 * method per backend call. Most wrappers read the voucher, user id and token from
 * PreferenceManager each time they are called, so new stored credentials apply to the next request
 * without rebuilding anything. The remaining wrappers pass only their arguments. Callback methods
 * enqueue the call, so it runs off the calling thread and the result arrives through the Retrofit
 * callback. Rx methods return an Observable that sends nothing until it is subscribed. Call
 * getInstance first; reset drops the instance so the next getInstance builds a fresh client and
 * reads the base URL again.
 */
package com.fendato.surround.business.network;

import android.annotation.SuppressLint;
import android.content.Context;

import com.fendato.surround.R;
import com.fendato.surround.business.network.entity.AlarmResult;
import com.fendato.surround.business.network.entity.AppProfile;
import com.fendato.surround.business.network.entity.ChangePasswordData;
import com.fendato.surround.business.network.entity.CurfewReadResult;
import com.fendato.surround.business.network.entity.DDScoreResult;
import com.fendato.surround.business.network.entity.DashboardResult;
import com.fendato.surround.business.network.entity.DriveabilityScore;
import com.fendato.surround.business.network.entity.GeofenceReadResult;
import com.fendato.surround.business.network.entity.LoginResponse;
import com.fendato.surround.business.network.entity.PermissionResponse;
import com.fendato.surround.business.network.entity.PrivacyPolicyResult;
import com.fendato.surround.business.network.entity.RequestResponse;
import com.fendato.surround.business.network.entity.ScoreResult;
import com.fendato.surround.business.network.entity.SettingsResult;
import com.fendato.surround.business.network.entity.StandardResponse;
import com.fendato.surround.business.network.entity.TermsConditionsResult;
import com.fendato.surround.business.network.entity.TrendsEventResult;
import com.fendato.surround.business.network.entity.TrendsScoreResult;
import com.fendato.surround.business.network.entity.TrendsStatsResult;
import com.fendato.surround.business.network.entity.dtc.DtcResult;
import com.fendato.surround.business.network.entity.glimpse_user_info.GlimpseUserResult;
import com.fendato.surround.business.network.location_services.utils.HttpInterceptor;
import com.fendato.surround.business.network.request_entity.AddCurfewRequest;
import com.fendato.surround.business.network.request_entity.DriveabilitScoreRequest;
import com.fendato.surround.business.network.request_entity.GeofenceRequest;
import com.fendato.surround.business.network.request_entity.LoginRequest;
import com.fendato.surround.business.network.request_entity.PendingTripRequest;
import com.fendato.surround.business.network.request_entity.PermissionSettingsRequest;
import com.fendato.surround.business.network.request_entity.ProfileRequest;
import com.fendato.surround.business.network.request_entity.RegisterTokenRequest;
import com.fendato.surround.business.network.request_entity.RequestBody;
import com.fendato.surround.business.network.request_entity.SettingsRequest;
import com.fendato.surround.business.network.request_entity.TerminalAssociationRequest;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.fleet.business.network.entity.curfew.AddCurfewResponse;
import com.fendato.surround.fleet.business.network.entity.geofence.AddGeofenceResponse;
import com.fendato.surround.fleet.business.network.entity.geofence.DeleteGeofenceResponse;
import com.fendato.surround.trip.entity.TripPResult;
import com.fendato.surround.trip.entity.TripSummaryResult;
import com.fendato.surround.user.model.TadUserResponse;
import com.fendato.surround.utils.ApplicationUtils;

import io.reactivex.Observable;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {
    /**
     * Pattern for the dashboard end date. It has no zone suffix, so the formatter's own time zone
     * decides which clock the text shows.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Retrofit proxy for the Api interface. It is created once in the constructor, and every
     * wrapper below delegates to it.
     */
    private Api mApi;
    /**
     * Process-wide instance. It is created lazily by getInstance and cleared by reset.
     */
    private static ApiService mApiService = null;
    private Context mContext;
    /**
     * Source of the voucher, user id, token and stored start and end dates that most calls send.
     */
    private PreferenceManager mPreferenceManager;
    /**
     * Cached builder. It is configured only on the first getHttpClient call, so the pinner and
     * interceptor keep the context from that first call.
     */
    private OkHttpClient.Builder mOkHttpClientBuilder;

    /**
     * Only the first call's context is used. Later calls return the existing instance whatever
     * context they pass, until reset clears it.
     */
    public static ApiService getInstance(Context context) {
        if (mApiService == null) {
            mApiService = new ApiService(context);
        }
        return mApiService;
    }

    private ApiService(Context context) {

        // The base URL is read once here. Changing it later has no effect until reset and a new
        // getInstance.
        String BASE_URL = ApplicationUtils.getBaseUrl();

        // The RxJava2 adapter lets Api methods return Observable as well as Call. Gson converts
        // request and response bodies to and from JSON.
        Retrofit retrofit = new Retrofit.Builder()
                .client(getHttpClient(context))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL)
                .build();


        mApi = retrofit.create(Api.class);
        // The context is stored after the client is built. getHttpClient therefore relies on its
        // parameter rather than on this field.
        mContext = context;
        // The preference manager is created last. No wrapper can run before the constructor
        // finishes, so the order is safe.
        mPreferenceManager = new PreferenceManager(mContext);
    }

    /**
     * The next getInstance call rebuilds Retrofit, the Api proxy and the preference manager from
     * scratch.
     */
    public static void reset() {
        mApiService = null;
    }

    /**
     * Returns a new OkHttpClient each call. All of them share one builder that is configured once,
     * so the settings below are applied only on the first call.
     */
    public OkHttpClient getHttpClient(Context context) {

        URL url = null;
        try {
            url = new URL("https://api.telematics.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        url.getHost();

        if (mOkHttpClientBuilder == null) {
            mOkHttpClientBuilder = new OkHttpClient.Builder();
            // Read, connect and write each time out after 40 seconds. A stalled request therefore
            // fails with a timeout instead of hanging.
            mOkHttpClientBuilder.readTimeout(40, TimeUnit.SECONDS);
            mOkHttpClientBuilder.connectTimeout(40, TimeUnit.SECONDS);
            mOkHttpClientBuilder.writeTimeout(40, TimeUnit.SECONDS);
            // RESTRICTED_TLS limits connections to OkHttp's strictest set of modern TLS versions
            // and cipher suites. Servers that offer only older protocols fail the handshake.
            mOkHttpClientBuilder.connectionSpecs(Arrays.asList(ConnectionSpec.RESTRICTED_TLS));
            mOkHttpClientBuilder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // A host is accepted only if its name contains the fixed domain fragment and
                    // the platform's default verifier also accepts the certificate for that name.
                    // Either check failing rejects the connection.
                    return hostname.contains("telematics.example")
                            && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });

            // Pins four public-key hashes for the host named in the DOMAINE resource: one from the
            // PK resource and three literal ones. OkHttp accepts the connection when any one pin
            // matches a certificate in the verified chain, and fails the handshake otherwise.
            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add(context.getString(R.string.DOMAINE), context.getString(R.string.PK))
                    .add(context.getString(R.string.DOMAINE), "sha256/klO23nT2ehFDXCfx3eHTDRESMz3asj1muO+4aIdjiuY=")
                    .add(context.getString(R.string.DOMAINE), "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME=")
                    .add(context.getString(R.string.DOMAINE), "sha256/hAKCt3cl0MtVp9DzbdYDwAvlOGPFG906X8lHTuOFfu0=")
                    .build();
            // This adds the pinner and the request interceptor to the shared builder. The client
            // built on this line is discarded, and the one actually used is built on the return
            // below.
            mOkHttpClientBuilder.certificatePinner(certificatePinner).addInterceptor(new HttpInterceptor(context)).build();
        }
        return mOkHttpClientBuilder.build();
    }

    /**
     * Loads a CA certificate from a raw resource into an in-memory trust store and builds a TLS
     * context that trusts only that CA. It uses that context for one request to the API root,
     * copies the response to standard output, and returns the context's socket factory. It returns
     * null if the certificate cannot be parsed or any listed checked exception occurs. It uses
     * mContext, so it only works on a constructed instance.
     */
    public SSLSocketFactory getSSLSocketFactory() {
        try {
            // X.509 is the certificate type that the raw resource is parsed as.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = new BufferedInputStream(mContext.getResources().openRawResource(R.raw.octocert));
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
                // The cast assumes the parsed certificate is X.509, which the factory type
                // guarantees.
                System.out.println("ca=" + ((X509Certificate) ca).getSubjectDN());
            } catch (Exception e) {
                // Any parsing failure ends the method here with null, before a trust store is
                // built.
                return null;
            }
            caInput.close();

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // A keystore must be loaded before entries can be added. Loading with null creates an
            // empty store, and without this call setCertificateEntry throws KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            SSLContext context = SSLContext.getInstance("TLS");
            // No client key managers are supplied, so no client certificate is presented. The null
            // random source makes the provider use its default SecureRandom.
            context.init(null, tmf.getTrustManagers(), null);

            // Tell the URLConnection to use a SocketFactory from our SSLContext
            URL url = new URL("https://api.telematics.example/");
            // The custom factory is set on this one connection only. It is not installed as the
            // default for other HttpsURLConnection instances.
            HttpsURLConnection urlConnection =
                    (HttpsURLConnection) url.openConnection();
            urlConnection.setSSLSocketFactory(context.getSocketFactory());
            InputStream in = null;
            try {
                in = urlConnection.getInputStream();
                // Copies the whole response body to standard output. A failed request throws
                // IOException, which is caught below and yields null.
                copyInputStreamToOutputStream(in, System.out);
            } finally {
                // The nested finally makes disconnect run even if closing the stream throws.
                try {
                    if (in != null) {
                        in.close();
                    }
                } finally {
                    urlConnection.disconnect();
                }
            }
            // The same socket factory used for the request above is returned, so it has already
            // completed one handshake.
            return context.getSocketFactory();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions. Other runtime exceptions propagate to
        // the caller.
        return null;
    }

    /**
     * Streams the input into the given print stream in 1024-byte chunks and then closes the input.
     * Closing it again in the caller's finally block is harmless.
     */
    private void copyInputStreamToOutputStream(InputStream in, PrintStream printStream) throws IOException {
        int n = 0;
        byte[] buffer = new byte[1024];
        // A read may return fewer bytes than the buffer holds, so only n bytes are written. For
        // example, a 2500-byte body might arrive as 1024, 1024 and 452 bytes, and then read
        // returns -1.
        while (-1 != (n = in.read(buffer))) {
            printStream.write(buffer, 0, n);
        }
        in.close();
    }

    /**
     * The login request carries its own body and sends no stored credentials, since none may exist
     * yet.
     */
    public void login(RequestBody<LoginRequest> requestBody, retrofit2.Callback<LoginResponse> callback) {
        mApi.login(requestBody).enqueue(callback);
    }

    public void login(RequestBody<LoginRequest> requestBody) {

        mApi.login(requestBody);
    }

    public void addCurfewInfo(AddCurfewRequest request, retrofit2.Callback<AddCurfewResponse> callback) {
        // Voucher, user id and token are read at call time. The Api method's parameter order
        // decides where the request body goes, here last.
        mApi.addCurfewInfo(mPreferenceManager.getVoucher(), mPreferenceManager.getUserId(), mPreferenceManager.getToken(), request).enqueue(callback);
    }

    public void addGeoFence(GeofenceRequest geofenceRequest, retrofit2.Callback<AddGeofenceResponse> callback) {
        mApi.addGeoFence(mPreferenceManager.getVoucher(), mPreferenceManager.getUserId(), mPreferenceManager.getToken(), geofenceRequest).enqueue(callback);
    }

    public void deleteGeoFence(String geoFenceId, Callback<DeleteGeofenceResponse> onCallback) {
        // The geofence id sits between the voucher and the user id because the Api method takes
        // its parameters in that order.
        mApi.deleteGeoFence(mPreferenceManager.getVoucher(), geoFenceId, mPreferenceManager.getUserId(), mPreferenceManager.getToken()).enqueue(onCallback);
    }

    public void updateCurfewInfo(String curfewId, AddCurfewRequest request, Callback<AddCurfewResponse> callback) {

        mApi.updateCurfewInfo(mPreferenceManager.getVoucher(), curfewId, mPreferenceManager.getUserId(), mPreferenceManager.getToken(), request).enqueue(callback);
    }

    public void updateGeoFence(String geofenceId, GeofenceRequest request, Callback<AddGeofenceResponse> callback) {

        mApi.updateGeoFence(mPreferenceManager.getVoucher(), geofenceId, mPreferenceManager.getUserId(), mPreferenceManager.getToken(), request).enqueue(callback);
    }

    public void getUserGlimpseUserInfo(Callback<GlimpseUserResult> callback) {

        // Only the user id and token are sent, with no voucher.
        mApi.getGlimpseUserInfo(mPreferenceManager.getUserId(),
                mPreferenceManager.getToken()).enqueue(callback);
    }

    public void getUserTADUserInfo(Callback<TadUserResponse> onCallback) {

        mApi.getTADUserInfo(mPreferenceManager.getUserId(),
                mPreferenceManager.getToken()).enqueue(onCallback);

    }

    public void associateTerminal(TerminalAssociationRequest associationRequest, Callback<StandardResponse> onCallback) {
        // The body comes first and the credentials after, following this Api method's parameter
        // order.
        mApi.associateTerminal(associationRequest,
                mPreferenceManager.getVoucher(),
                mPreferenceManager.getUserId(),
                mPreferenceManager.getToken()).enqueue(onCallback);
    }


    public void getDriveabilityScore(DriveabilitScoreRequest driveabilitScoteRequest, Callback<DriveabilityScore> onCallback) {
        mApi.getDriveabilityScore(mPreferenceManager.getUserId(),
                mPreferenceManager.getToken(), driveabilitScoteRequest).enqueue(onCallback);

    }

    /**
     * Sends the stored start date, the current time in GMT as the end date, and the device's UTC
     * offset. The server can then turn the GMT range into local time. The last argument is the
     * fixed string "1".
     */
    public void getDashboard(Callback<DashboardResult> onCallback) {

        Date mDate = new Date();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("ZZZZ", Locale.US);//ZZZZ gives e.g. GMT+07:00

        String mDateOffset = format.format(mDate);
        // Removes every letter and keeps the sign and digits. For example, "GMT+07:00" becomes
        // "+07:00" and "GMT-05:30" becomes "-05:30".
        mDateOffset = mDateOffset.replaceAll("[a-zA-Z]", "");
        // If nothing remains after the letters are removed, as with a bare "GMT", the offset
        // defaults to "+00:00" so the parameter is never empty.
        if (mDateOffset.isEmpty()) {
            mDateOffset = "+00:00";
        }

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        // The end date is written in GMT, not local time. A device at GMT+07:00 at 10:00 local
        // time therefore sends 03:00 together with the offset "+07:00".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        String endDate = formatter.format(calendar.getTime());

        mApi.getDashboard(mPreferenceManager.getVoucher(),
                mPreferenceManager.getUserId(),
                mPreferenceManager.getToken(),
                mPreferenceManager.getStartDate(),
                endDate,
                mDateOffset,
                String.valueOf(1)
        ).enqueue(onCallback);
    }


    public void getTrips(String startDate, String endDate, String tripsFilter, Callback<TripSummaryResult> onCallback) {

        // The filter goes before the date range, and a fixed "1" is passed last. Callers supply
        // the dates already formatted.
        mApi.getTrips(mPreferenceManager.getVoucher(),
                mPreferenceManager.getUserId(),
                mPreferenceManager.getToken(),
                tripsFilter,
                startDate, endDate, String.valueOf(1)).enqueue(onCallback);
    }

    public void putTrips(PendingTripRequest pendingTripRequest, Callback<RequestResponse> onCallback) {
        mApi.putPendingTrip(mPreferenceManager.getVoucher(),
                mPreferenceManager.getUserId(),
                mPreferenceManager.getToken(),
                pendingTripRequest).enqueue(onCallback);
    }

    public void setTermsAndConditions(Map<String, String> request, Callback<StandardResponse> callback) throws IOException {
        // The caller's map is sent unchanged as the request body, along with the stored user id
        // and token.
        mApi.setTermsAndConditions(mPreferenceManager.getUserId(), mPreferenceManager.getToken(), request).enqueue(callback);
    }

    public void saveProfile(String userId, RequestBody<ProfileRequest> body, Callback<RequestResponse> callback) {
        // The user id comes from the caller, not from preferences, and no token or voucher is
        // attached here.
        mApi.saveProfile(body, userId).enqueue(callback);
    }

    public void getSettings(String userId, Callback<RequestResponse<SettingsResult>> callback) {
        // Like saveProfile, this sends only the caller's user id.
        mApi.getSettings(userId).enqueue(callback);
    }

    public void saveSettings(String userId, RequestBody<SettingsRequest> body, Callback<RequestResponse> callback) {
        mApi.saveSettings(body, userId).enqueue(callback);
    }


    public void getScoreTrends(String vehicleId, String startDate, String endDate, Callback<TrendsScoreResult> callback) {
        // The vehicle id comes first, then the credentials, then the caller's date range. The
        // event and stats trend wrappers below use the same order.
        mApi.getScoreTrends(vehicleId, mPreferenceManager.getVoucher(),
                mPreferenceManager.getUserId(), mPreferenceManager.getToken(),
                startDate, endDate).enqueue(callback);

    }

    public void getEventTrends(String vehicleId, String startDate, String endDate, Callback<TrendsEventResult> callback) {
        mApi.getEventTrends(vehicleId, mPreferenceManager.getVoucher(), mPreferenceManager.getUserId(), mPreferenceManager.getToken(), startDate, endDate).enqueue(callback);
    }

    public void getStatsTrends(String vehicleId, String startDate, String endDate, Callback<TrendsStatsResult> callback) {
        mApi.getStatsTrends(vehicleId, mPreferenceManager.getVoucher(), mPreferenceManager.getUserId(), mPreferenceManager.getToken(), startDate, endDate).enqueue(callback);
    }

    public void getAlarms(String startDate, String endDate, Callback<AlarmResult> callback) {
        mApi.getAlarms(mPreferenceManager.getVoucher(), mPreferenceManager.getUserId(), mPreferenceManager.getToken(), startDate, endDate).enqueue(callback);
    }

    public void getGeo(Callback<GeofenceReadResult> callback) {
        mApi.getGeo(mPreferenceManager.getVoucher(), mPreferenceManager.getUserId(), mPreferenceManager.getToken()).enqueue(callback);
    }

    public void getTrip(String tripId, String startDate, String endDate, Callback<TripPResult> callback) {
        // The trip id sits between the voucher and the user id, and the caller's date range comes
        // last.
        mApi.getTrip(mPreferenceManager.getVoucher(), tripId, mPreferenceManager.getUserId(), mPreferenceManager.getToken(), startDate, endDate).enqueue(callback);

    }


    public void getCurfew(Callback<CurfewReadResult> callback) {
        mApi.getCurfew(mPreferenceManager.getVoucher(), mPreferenceManager.getUserId(), mPreferenceManager.getToken()).enqueue(callback);
    }

    public void getDDScoreSync(Callback<DDScoreResult> callback) throws IOException {
        // The call runs asynchronously through enqueue. The date range is the stored start and end
        // dates, not caller arguments.
        mApi.getDDScore(mPreferenceManager.getVoucher(), mPreferenceManager.getUserId(), mPreferenceManager.getToken(), mPreferenceManager.getStartDate(), mPreferenceManager.getEndDate()).enqueue(callback);
    }

    public void getDDScoreResultDriveAbility(Callback<ScoreResult> callback) throws IOException {
        mApi.getScoreResultDriveAbility(mPreferenceManager.getVoucher(), mPreferenceManager.getUserId(), mPreferenceManager.getToken()).enqueue(callback);
    }

    public void getDtcAlertDetail(String dtcCode, Callback<RequestResponse<DtcResult>> callback) {
        // Only the DTC code is sent; no stored credentials are attached.
        mApi.getDtcCodeInfo(dtcCode).enqueue(callback);
    }

    public void registerToken(RequestBody<RegisterTokenRequest> request, Callback<RequestResponse> callback) {
        // The caller builds the whole request body, and no stored credentials are attached here.
        mApi.registerToken(request).enqueue(callback);
    }

    public void getAppProfile(String idOwnerCompany, Callback<RequestResponse<AppProfile>> callback) {
        mApi.getAppProfile(idOwnerCompany).enqueue(callback);
    }

    public void getTermsAndConditions(String languageId, Callback<RequestResponse<TermsConditionsResult>> callback) {
        mApi.getTermsAndConditions(languageId).enqueue(callback);
    }

    public void acceptTermsAndConditions(String languageId, Callback<RequestResponse<com.fendato.surround.business.network.entity.Result>> callback) {
        mApi.acceptTermsAndConditions(languageId).enqueue(callback);
    }

    public void getPrivacyPolicy(Callback<RequestResponse<PrivacyPolicyResult>> callback) {
        mApi.getPrivacyPolicy().enqueue(callback);
    }

    public void sendPermissionInfo(PermissionSettingsRequest request, Callback<PermissionResponse> onCallback) {
        // Sends the permission settings with the stored voucher, user id and token through the
        // Api's sendSettingsInfo method.
        mApi.sendSettingsInfo(
                mPreferenceManager.getVoucher(),
                mPreferenceManager.getUserId(),
                mPreferenceManager.getToken(),
                request).enqueue(onCallback);
    }

    public Observable<LoginResponse> updateCurrentPasswordRx(ChangePasswordData data) {
      // Returns the Retrofit Observable directly. The password change is sent only when a
      // subscriber subscribes, and again for each further subscription.
      return  mApi.updateCurrentPasswordRx(mPreferenceManager.getUserId(), mPreferenceManager.getToken(), data);
    }

    public Observable<StandardResponse> sendForgotPasswordRx(String email) {
        // The email is placed under the key "username", and Gson serializes the map as a one-field
        // JSON object. No stored credentials are sent, so this works before login.
        Map<String, String> request = new HashMap<>();
        request.put("username", email);
        return mApi.sendPassworddRx(request);
    }
}
