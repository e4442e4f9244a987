/*
 * Authenticates a user against the backend and loads the user's contract and vehicle details. Both
 * login paths build their body with getLoginRequest, which adds the fixed company id to the
 * username and password. login reads stored credentials from PreferenceManager, saves the token,
 * user id, profile id and logged-in flag when the body code is "200", and reports a LoginResult to
 * an optional callback. mainLogin takes entered credentials and maps the body code and message to
 * LoginListener callbacks. getUserInfo sends a Volley GET through the reused userInfoQueue and
 * copies voucher, vehicle and, for some builds, tag and phone data into both UserProfile and
 * PreferenceManager.
 */
package com.fendato.surround.login.login.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.fendato.surround.BuildConfig
import com.fendato.surround.R
import com.fendato.surround.business.managers.AppProfileManager
import com.fendato.surround.business.network.ApiService
import com.fendato.surround.business.network.entity.LoginResponse
import com.fendato.surround.business.network.request_entity.LoginRequest
import com.fendato.surround.business.network.request_entity.RequestBody
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.core.bluetooth.util.BluetoothLeScanUtils
import com.fendato.surround.database.model.UserProfile
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.login.login.listener.LoginListener
import com.fendato.surround.usageanalytics.UsageAnalytics
import com.fendato.surround.utils.ApplicationUtils
import com.fendato.surround.utils.AppType
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback

/**
 * Singleton: each call builds its own PreferenceManager from the context it is given, so no
 * preferences are cached between calls.
 */
object LoginManager {

    val app = UBIApplication.getInstance()
    private const val TAG = "LoginManager"
    /**
     * Sent with every login body by getLoginRequest, and passed to loadAppProfile after a
     * successful mainLogin.
     */
    private const val COMPANY_ID = "270"
    /**
     * Stays null until the first getUserInfo call creates the queue; later calls reuse that same
     * queue.
     */
    private var userInfoQueue: RequestQueue? = null

    /**
     * Initiates a login request using the stored credentials
     */
    fun login(context: Context, completion: ((loginResult: LoginResult?) -> Unit)? = null) {
        // The response callback below captures this instance and writes the login results through
        // it.
        val preferenceManager = PreferenceManager(context)
        val username = preferenceManager.userName
        val password = preferenceManager.password

        // When either stored credential is null or empty, no request is sent and the login fails.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            ApiService.getInstance(context).login(
                getLoginRequest(username!!, password!!),
                object : Callback<LoginResponse> {

                    override fun onResponse(
                        call: Call<LoginResponse>,
                        response: retrofit2.Response<LoginResponse>
                    ) {
                        // Starts as FAILED, so an unsuccessful HTTP status, a null body or any
                        // body code other than "200" or "401" all end as FAILED.
                        var result = LoginResult(LoginAuthorization.FAILED)
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // This is the code inside the response body, separate from the
                                // HTTP status: an HTTP 200 whose body code is "401" gives
                                // UNAUTHORIZED.
                                when (it.code) {
                                    "200" -> {
                                        preferenceManager.token = it.token
                                        preferenceManager.userId = it.data.userId
                                        preferenceManager.profileId = it.data.profileId
                                        preferenceManager.loggedIn = true
                                        // The profile id string is matched against the enum
                                        // values: "5" gives MANAGER, while "7" or any unlisted
                                        // value gives UNKNOWN. The preferences are written before
                                        // completion runs, so the callback can already read the
                                        // new token.
                                        result = LoginResult(LoginAuthorization.AUTHORIZED,
                                            ProfileId.values().firstOrNull { id -> id.profileId == it.data.profileId } ?: ProfileId.UNKNOWN)
                                    }
                                    "401" -> result = LoginResult(LoginAuthorization.UNAUTHORIZED)
                                }
                            }
                        }
                        // Called once per response. When completion is null, the only effect of a
                        // successful login is the stored values.
                        completion?.invoke(result)
                    }

                    // A network or conversion failure reports FAILED and leaves the preferences
                    // unchanged.
                    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                        completion?.invoke(LoginResult(LoginAuthorization.FAILED))
                    }
                })
        } else {
            // On this path the callback runs before login returns. The other paths run it later,
            // from the Retrofit callback.
            completion?.invoke(LoginResult(LoginAuthorization.FAILED))
        }
    }

    /**
     * Reports true only when the body status is "success" and every field read below is present. A
     * non-success status, a JSON error or a Volley error reports false.
     */
    fun getUserInfo(context: Context, completion: ((success: Boolean) -> Unit)? = null) {

        val url =
            ApplicationUtils.getBaseUrl() + "glimpse/user"

        val preferenceManager = PreferenceManager(context)


        // Fields are stored in the order they are read, so a key missing later in the body leaves
        // the earlier values already saved when false is reported.
        val listener: Response.Listener<String> = Response.Listener { response ->
            try {
                val obj = JSONObject(response)
                if (obj.get("status").toString() == "success") {

                    val data = JSONObject(obj.get("data").toString())

                    // The shape of voucherInfo depends on the build's brand: for the two brands
                    // checked it is an object, for the others it is an array whose first element
                    // is used. An empty array throws JSONException, which is reported as false.
                    val voucherInfo = if (BuildConfig.BRAND.contains("glimpse") || BuildConfig.BRAND.contains("vantage")) data.getJSONObject("voucherInfo") else data.getJSONArray("voucherInfo").getJSONObject(0)
                    // Each voucher and vehicle value is written to both UserProfile and
                    // PreferenceManager.
                    UserProfile.startDate = voucherInfo.get("dateContractStart").toString()
                    UserProfile.endDate = voucherInfo.get("dateContractEnd").toString()
                    UserProfile.status = voucherInfo.get("status").toString()
                    UserProfile.voucher = voucherInfo.get("voucherId").toString()

                    preferenceManager.voucher = voucherInfo.get("voucherId").toString()
                    preferenceManager.startDate = voucherInfo.get("dateContractStart").toString()
                    preferenceManager.endDate = voucherInfo.get("dateContractEnd").toString()
                    preferenceManager.status = voucherInfo.get("status").toString()
                    UserProfile.name = voucherInfo.get("firstName").toString()
                    UserProfile.surName = voucherInfo.get("lastName").toString()

                    preferenceManager.name = voucherInfo.get("firstName").toString()
                    preferenceManager.surName = voucherInfo.get("lastName").toString()

                    val vehicleInfo = JSONObject( voucherInfo.get("vehicleInfo").toString())

                    preferenceManager.plate = vehicleInfo.get("plate").toString()
                    preferenceManager.brand = vehicleInfo.get("brand").toString()
                    preferenceManager.model = vehicleInfo.get("model").toString()
                    preferenceManager.dateImm = vehicleInfo.get("dateImm").toString()
                    preferenceManager.vin = vehicleInfo.get("vin").toString()

                    UserProfile.plate = vehicleInfo.get("plate").toString()
                    UserProfile.brand = vehicleInfo.get("brand").toString()
                    UserProfile.model = vehicleInfo.get("model").toString()
                    UserProfile.dateImm = vehicleInfo.get("dateImm").toString()
                    UserProfile.vin = vehicleInfo.get("vin").toString()

                    // Tag details are read only in builds whose brand matches this check.
                    if (BuildConfig.BRAND.contains("vantage")) {
                        val tag = voucherInfo.getJSONObject("tagInfo")
                        if (tag != null) {
                            val tagInfo = JSONObject( tag.toString())
                            val serialNumber = tagInfo.get("serialNumber").toString()
                            // Major and minor are derived from the tag's serial number and stored
                            // as strings, together with the raw tag JSON, the uuid and the serial.
                            val major = BluetoothLeScanUtils.getMajorFromSerialNumber(serialNumber)
                            val minor = BluetoothLeScanUtils.getMinorFromSerialNumber(serialNumber)
                            preferenceManager.tag = tagInfo.toString()
                            preferenceManager.tagUuid = tagInfo.get("uuid").toString()
                            preferenceManager.tagSerial = tagInfo.get("serialNumber").toString()
                            preferenceManager.tagMajor = major.toString()
                            preferenceManager.tagMinor = minor.toString()
                        }
                    }

                    // For the listed brands or app type, the server's phone serial number is
                    // stored and associationAnswer is reset to false.
                    if (BuildConfig.BRAND.contains("glimpse") || BuildConfig.BRAND.contains("vantage") || AppType.isTrueLane()) {
                        val mobileInfo = voucherInfo.getJSONObject("mobileInfo")
                        if (mobileInfo != null) {
                            val serialNumber = mobileInfo.get("serialNumber").toString()
                            preferenceManager.phoneSerialNumberServer = serialNumber
                            preferenceManager.associationAnswer = false
                        }
                    }
                    // Runs only after every write above has succeeded.
                    completion?.invoke(true)
                } else {
                    // For a body code of "401", the toast is skipped when
                    // preferenceManager.loggedIn is true, so an already logged-in user gets false
                    // without a message. Every other code shows the toast.
                    if (obj.get("code").toString() == "401") {
                        if (preferenceManager.loggedIn) {
                            completion?.invoke(false)
                        } else {
                            Toast.makeText(context, "Whoops, something went wrong!", Toast.LENGTH_SHORT).show()
                            completion?.invoke(false)
                        }
                    } else {
                        Toast.makeText(context, "Whoops, something went wrong!", Toast.LENGTH_SHORT).show()
                        completion?.invoke(false)
                    }
                }
            } catch (e: JSONException) {
                // Raised by a missing key, a value of the wrong type, or a response that is not
                // valid JSON.
                e.printStackTrace()
                Toast.makeText(context, "Whoops, something went wrong!", Toast.LENGTH_SHORT).show()
                completion?.invoke(false)
            }
        }

        // Volley network and HTTP errors are only logged, with no toast, and report false.
        val errorListener: Response.ErrorListener = Response.ErrorListener { error ->
            Log.i("Error", error.toString() )
            completion?.invoke(false)
        }

        // Sends the token and userId headers from UserProfile, each an empty string when null.
        // setShouldCache(false) stops Volley from answering with a cached response.
        val getRequest: Request<*> = object : StringRequest(Request.Method.GET, url, listener, errorListener) {
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["Content-Type"] = "application/json"
                headers["token"] = UserProfile.token ?: ""
                headers["userId"] = UserProfile.id ?: ""
                return headers
            }

            override fun getBodyContentType(): String {
                return String.format("application/json; charset=utf-8")
            }

        }.setShouldCache(false)

        // The queue is built on the first call and reused. HurlStack takes ApiService's SSL socket
        // factory instead of the platform default.
        val requestQueue = userInfoQueue ?: Volley.newRequestQueue(
            UBIApplication.getInstance(),
            HurlStack(
                null,
                ApiService.getInstance(context).sslSocketFactory
            )
        ).also { userInfoQueue = it }

        // The request runs asynchronously, so getUserInfo returns before completion is called.
        requestQueue.add(getRequest)
    }

    /**
     * Unlike login, this path writes no preferences itself. It reports the outcome only through
     * the listener, using the credentials the caller supplies.
     */
    fun mainLogin(listener: LoginListener, context: Context, username: String, password: String) {
        ApiService.getInstance(context).login(getLoginRequest(username, password), object : Callback<LoginResponse> {

            override fun onResponse(
                call: Call<LoginResponse>,
                response: retrofit2.Response<LoginResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()!!
                    .let {
                        when (it.code) {
                            "200" -> {
                                // On "200", the app profile for COMPANY_ID is loaded before the
                                // listener is told and the "login" event is logged.
                                AppProfileManager.getInstance(context).loadAppProfile(context, COMPANY_ID)
                                listener.onLoginSuccess(it)
                                UsageAnalytics.logEvent("login")
                            }

                            "401" -> {
                                // The 401 cases are checked in order. Each message test is a
                                // case-insensitive substring match, so "unauthorized. your user is
                                // not active." takes the first branch. The lockout message is
                                // tested second, then the attempt count.
                                when {
                                    it.message.contains(
                                        "Unauthorized. Your user is not active.",
                                        true
                                    ) -> {
                                        listener.OnMaximumPasswordAttempt(
                                            context.resources.getString(R.string.not_active_message) + " " + context.resources.getString(
                                                R.string.hartford_contact_number
                                            )
                                        )
                                        UsageAnalytics.logEvent("user_error", "Login", "Login Not Active")
                                    }
                                    it.message.contains(
                                        "Unauthorized. Your user has been locked for reaching the maximum attempts",
                                        true
                                    ) -> {
                                        listener.OnMaximumPasswordAttempt(
                                            context.resources.getString(R.string.lock_out_message) + " " + context.resources.getString(
                                                R.string.hartford_contact_number
                                            ) + " " + context.resources.getString(R.string.lock_out_message_final)
                                        )
                                        UsageAnalytics.logEvent("user_error", "Login", "Login Locked Out")
                                    }
                                    // Only a count of exactly 5 triggers the warning, which logs
                                    // no analytics event. A count of 4 or 6 falls through to the
                                    // incorrect-credentials branch.
                                    it.failedAttempts != null && it.failedAttempts!!.toInt() == 5 ->
                                        listener.OnMaximumPasswordAttemptWarn()
                                    else -> {
                                        listener.onLoginNotAuthorized()
                                        UsageAnalytics.logEvent("user_error", "Login", "Login Incorrect Credentials")
                                    }
                                }
                            }
                            else -> listener.onLoginFailure()
                        }
                    }
                } else {
                    // A non-2xx HTTP status is reported as a plain login failure.
                    listener.onLoginFailure()
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                listener.onLoginFailure()
            }
        })

    }

    /**
     * Shared by login and mainLogin, so both send the same company id.
     */
    private fun getLoginRequest(username: String, password: String): RequestBody<LoginRequest> {
        val request = LoginRequest()
        request.username = username
        request.password = password
        request.companyId = COMPANY_ID
        return RequestBody(request)
    }
}
