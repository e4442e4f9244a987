/*
 * Persists session, profile, vehicle, tag, filter and setting values in the context's default
 * SharedPreferences file, with one typed property per key. Every property reads through the
 * private getBoolean/getString/getInt helpers, which supply a per-property default when the key is
 * absent. Writes go through putBoolean/putString/putInt, each of which opens its own editor and
 * calls apply(). A value on disk is identified by the key string, not the constant name. clear()
 * wipes the whole file, after which every getter returns its default again.
 */
package com.fendato.surround.fleet.business.managers

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fendato.surround.R
import com.fendato.surround.business.network.location_services.api.LocationApiService
import com.fendato.surround.business.network.location_services.api.response.ProfileApiResponse
import com.fendato.surround.business.network.location_services.api.response.StatsApiResponse
import com.fendato.surround.core.bluetooth.network.api.data.response.BLE
import java.util.Locale

/**
 * Each value below is the key string written to disk. Changing one leaves data saved under the old
 * string unreachable, so the getter then falls back to its default.
 */
private const val JUST_LOGGED_IN = "JUST_LOGGED_IN"
private const val FIRST_RUN = "FIRST_RUN"
private const val EMAIL = "EMAIL"
private const val PHONE_NUMBER = "PHONE_NUMBER"
private const val PROFILE_ID = "PROFILE_ID"
private const val USER_ID = "USER_ID"
private const val FLEET_ID = "FLEET_ID"
/**
 * These keys carry a long prefix and their neighbours don't. A property finds earlier data only if
 * its key string stays exactly as written.
 */
private const val PASSCODE_MODE_KEY = "com.directed.ubi.business.PreferenceManager.PASSCODE_MODE_KEY"
private const val PASSCODE_KEY = "com.directed.ubi.business.PreferenceManager.PASSCODE_KEY"
private const val NAME_KEY = "com.directed.ubi.business.PreferenceManager.NAME_KEY"
private const val SURNAME_KEY = "SURNAME_KEY"
private const val TEMPERATURE_UNIT_KEY = "com.directed.ubi.business.PreferenceManager.TEMPERATURE_UNIT_KEY"
private const val DISTANCE_UNIT_KEY = "com.directed.ubi.business.PreferenceManager.DISTANCE_UNIT_KEY"
private const val REGISTER_TOKEN_KEY = "REGISTER_TOKEN_KEY"
private const val COUNTRY_KEY = "COUNTRY_KEY"
private const val TOKEN = "TOKEN"
private const val USER_NAME_KEY = "USER_NAME_KEY"
private const val PASSWORD_KEY = "PASSWORD_KEY"
private const val LOGGED_IN = "LOGGED_IN"
private const val LAST_LATITUDE = "LAST_LATITUDE"
private const val LAST_LONGITUDE = "LAST_LONGITUDE"
private const val VOUCHER_KEY = "VOUCHER_KEY"
private const val TC_STATUS = "TC_STATUS"
private const val TERMS_CONDITIONS_URL = "TERMS_CONDITIONS_URL"
private const val DISCOUNT_VALUE = "DISCOUNT_VALUE"
private const val SCORE_FLAG = "SCORE_FLAG"
/**
 * These three keys are read and written as Int by the permission properties, so no other type
 * should ever be stored under them.
 */
private const val Location_Permission_Status = "Location_Permission_Status"
private const val Phone_Permission_Status = "Phone_Permission_Status"
private const val Battery_Permission_Status = "Battery_Permission_Status"
/**
 * The constant name and the stored string differ: the key on disk is First_Time_Permission.
 */
private const val FirstTimePermission = "First_Time_Permission"
private const val LAST_CAMERA_POS = "LAST_CAMERA_POS"
private const val DATE_RANGE_START = "DATE_RANGE_START"
private const val DATE_RANGE_END = "DATE_RANGE_END"
private const val DRIVER_FILTER = "DRIVER_FILTER"
private const val GROUP_FILTER = "GROUP_FILTER"

/**
 * Holds only the context. Every instance opens the same default file, so two instances see each
 * other's writes.
 */
class PreferenceManager(val context: Context) {
    /**
     * Lazy, so the file is opened on the first property access rather than at construction; the
     * context must still be usable then.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        android.preference.PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * SharedPreferences throws ClassCastException when a key holds another type than the one
     * requested, so each key must keep one type across all its readers and writers.
     */
    private fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPrefs.getBoolean(key, defaultValue)

    private fun putBoolean(key: String, value: Boolean) {
        // apply() updates the in-memory map at once and writes to disk in the background. A read
        // right after a set sees the new value, but the disk write may not have finished yet.
        sharedPrefs.edit().putBoolean(key, value).apply()
    }

    private fun getString(key: String, defaultValue: String): String =
        sharedPrefs.getString(key, defaultValue).orEmpty()

    private fun putString(key: String, value: String?) {
        // A null value removes the key, since SharedPreferences treats putString(key, null) as
        // remove. Setting a nullable property to null therefore makes its getter return its
        // default again; for example, tcStatus goes back to "N".
        sharedPrefs.edit().putString(key, value).apply()
    }

    private fun getInt(key: String, defaultValue: Int): Int =
        sharedPrefs.getInt(key, defaultValue)

    private fun putInt(key: String, value: Int) {
        sharedPrefs.edit().putInt(key, value).apply()
    }

    /**
     * Kept apart from loggedIn below. Nothing in this class links the two flags, so callers set
     * each one themselves.
     */
    var justLoggedIn: Boolean
        get() = getBoolean(JUST_LOGGED_IN, false)
        set(flag) {
            putBoolean(JUST_LOGGED_IN, flag)
        }
    /**
     * Defaults to "N" when unset, unlike most String properties here, which default to an empty
     * string.
     */
    var tcStatus: String
        get() = getString(TC_STATUS, "N")
        set(value) {
            putString(TC_STATUS, value)
        }
    var termsAndConditionsUrl: String?
        get() = getString(TERMS_CONDITIONS_URL, "")
        set(value) {
            putString(TERMS_CONDITIONS_URL, value)
        }
    var discountValue: String?
        get() = getString(DISCOUNT_VALUE, "")
        set(value) {
            putString(DISCOUNT_VALUE, value)
        }

    /**
     * Declared String? but never returns null: getString falls back to the default, and assigning
     * null deletes the key.
     */
    var emailId: String?
        get() = getString(EMAIL, "")
        set(email) {
            putString(EMAIL, email)
        }
    var phoneNumber: String?
        get() = getString(PHONE_NUMBER, "")
        set(phoneNumber) {
            putString(PHONE_NUMBER, phoneNumber)
        }

    var profileId: String?
        get() = getString(PROFILE_ID, "")
        set(id) {
            putString(PROFILE_ID, id)
        }

    var userId: String?
        get() = getString(USER_ID, "")
        set(id) {
            putString(USER_ID, id)
        }
    var fleetId: String?
        get() = getString(FLEET_ID, "")
        set(id) {
            putString(FLEET_ID, id)
        }

    var passcode: String?
        get() = getString(PASSCODE_KEY, "")
        set(passcode) {
            putString(PASSCODE_KEY, passcode)
        }

    var name: String?
        get() = getString(NAME_KEY, "")
        set(name) {
            putString(NAME_KEY, name)
        }

    var surName: String?
        get() = getString(SURNAME_KEY, "")
        set(name) {
            putString(SURNAME_KEY, name)
        }

    /**
     * temperatureUnit defaults to "F" and distanceUnit to "M". Only those defaults are defined
     * here; any other string a caller stores is returned unchanged.
     */
    var temperatureUnit: String?
        get() = getString(TEMPERATURE_UNIT_KEY, "F")
        set(temperatureUnit) {
            putString(TEMPERATURE_UNIT_KEY, temperatureUnit)
        }

    var distanceUnit: String
        get() = getString(DISTANCE_UNIT_KEY, "M")
        set(distanceUnit) {
            putString(DISTANCE_UNIT_KEY, distanceUnit)
        }

    var registerToken: String?
        get() = getString(REGISTER_TOKEN_KEY, "")
        set(token) {
            putString(REGISTER_TOKEN_KEY, token)
        }

    var country: String?
        get() = getString(COUNTRY_KEY, "")
        set(country) {
            putString(COUNTRY_KEY, country)
        }

    var token: String?
        get() = getString(TOKEN, "")
        set(token) {
            putString(TOKEN, token)
        }

    var userName: String?
        get() = getString(USER_NAME_KEY, "")
        set(name) {
            putString(USER_NAME_KEY, name)
        }

    var password: String?
        get() = getString(PASSWORD_KEY, "")
        set(pass) {
            putString(PASSWORD_KEY, pass)
        }

    var loggedIn: Boolean
        get() = getBoolean(LOGGED_IN, false)
        set(status) {
            putBoolean(LOGGED_IN, status)
        }

    /**
     * Coordinates are stored as strings, so callers parse them and must handle the unset default.
     */
    var lastLat: String?
        get() = getString(LAST_LATITUDE, "")
        set(lat) {
            putString(LAST_LATITUDE, lat)
        }

    var lastLong: String?
        get() = getString(LAST_LONGITUDE, "")
        set(lon) {
            putString(LAST_LONGITUDE, lon)
        }

    /**
     * Declared as non-null String, unlike most neighbours, so callers can't assign null to delete
     * this key.
     */
    var voucher: String
        get() = getString(VOUCHER_KEY, "")
        set(voucher) {
            putString(VOUCHER_KEY, voucher)
        }

    /**
     * The keys for this group, down through VIN, are declared in the companion object, but they
     * are read and written the same way.
     */
    var startDate: String?
        get() = getString(START_DATE, "")
        set(startDate) {
            putString(START_DATE, startDate)
        }
    var tokenExpirationDate: String?
        get() = getString(TOKEN_EXPIRATION_DATE, "")
        set(tokenExpirationDate) {
            putString(TOKEN_EXPIRATION_DATE, tokenExpirationDate)
        }
    var tokenLabel: String?
        get() = getString(TOKEN_LABEL, "")
        set(tokenLabel) {
            putString(TOKEN_LABEL, tokenLabel)
        }

    var effectiveDate: String?
        get() = getString(EFFECTIVE_DATE, "")
        set(effectiveDate) {
            putString(EFFECTIVE_DATE, effectiveDate)
        }

    var lastPositionDate: String?
        get() = getString(LAST_POSITION_DATE, "")
        set(lastPositionDate) {
            putString(LAST_POSITION_DATE, lastPositionDate)
        }
    var endDate: String?
        get() = getString(END_DATE, "")
        set(endDate) {
            putString(END_DATE, endDate)
        }
    var status: String?
        get() = getString(STATUS, "")
        set(status) {
            putString(STATUS, status)
        }

    var voucherType: String?
        get() = getString(VOUCHER_TYPE_KEY, "")
        set(voucher) {
            putString(VOUCHER_TYPE_KEY, voucher)
        }

    var plate: String?
        get() = getString(PLATE, "")
        set(plate) {
            putString(PLATE, plate)
        }

    var brand: String?
        get() = getString(BRAND, "")
        set(brand) {
            putString(BRAND, brand)
        }

    var model: String?
        get() = getString(MODEL, "")
        set(model) {
            putString(MODEL, model)
        }

    var dateImm: String?
        get() = getString(DATE_IMM, "")
        set(dateImm) {
            putString(DATE_IMM, dateImm)
        }

    var vin: String?
        get() = getString(VIN, "")
        set(vin) {
            putString(VIN, vin)
        }

    var scoreFlag: String?
        get() = getString(SCORE_FLAG, "")
        set(scoreflag) {
            putString(SCORE_FLAG, scoreflag)
        }

    /**
     * No type is declared: Int is inferred from getInt, so the setter takes an Int and the unset
     * value is 0.
     */
    var locationPermission
        get() = getInt(Location_Permission_Status, 0)
        set(locationPermission) {
            putInt(Location_Permission_Status, locationPermission)
        }

    var phonePermission
        get() = getInt(Phone_Permission_Status, 0)
        set(phonePermission) {
            putInt(Phone_Permission_Status, phonePermission)
        }

    var batteryPermission
        get() = getInt(Battery_Permission_Status, 0)
        set(batteryPermission) {
            putInt(Battery_Permission_Status, batteryPermission)
        }


    var firstTimePermission: Boolean
        get() = getBoolean(FirstTimePermission, false)
        set(firstTimePermission) {
            putBoolean(FirstTimePermission, firstTimePermission)
        }

    /**
     * Stored under the key "paired", which doesn't match the constant's name.
     */
    var tagPaired: Boolean
        get() = getBoolean(TAG_CONNECTION, false)
        set(value) {
            putBoolean(TAG_CONNECTION, value)
        }

    /**
     * Each tag field is its own key. Updating one tag's details therefore takes one apply() per
     * field, and no single write covers them all.
     */
    var tagUuid: String?
        get() = getString(TAG_UUID_KEY, "")
        set(voucher) {
            putString(TAG_UUID_KEY, voucher)
        }
    var tagSerial: String?
        get() = getString(TAG_SERIAL_KEY, "")
        set(voucher) {
            putString(TAG_SERIAL_KEY, voucher)
        }
    var tagMajor: String?
        get() = getString(TAG_MAJOR_KEY, "")
        set(voucher) {
            putString(TAG_MAJOR_KEY, voucher)
        }
    var tagMinor: String?
        get() = getString(TAG_MINOR_KEY, "")
        set(voucher) {
            putString(TAG_MINOR_KEY, voucher)
        }
    var tag: String?
        get() = getString(TAG_KEY, "")
        set(voucher) {
            putString(TAG_KEY, voucher)
        }
    var tagLastConnected: String?
        get() = getString(TAG_LAST_CONNECTED, "")
        set(value) {
            putString(TAG_LAST_CONNECTED, value)
        }
    var tagBatteryLevel: String?
        get() = getString(TAG_BATTERY_LEVEL, "")
        set(value) {
            putString(TAG_BATTERY_LEVEL, value)
        }
    var tagFirmwareVersion: String?
        get() = getString(TAG_FIRMWARE_VERSION, "")
        set(value) {
            putString(TAG_FIRMWARE_VERSION, value)
        }

    /**
     * Read-only here with a default of true. This class never writes KEY_ATD, so it stays true
     * unless that key is written to the same preferences file.
     */
    val isAutomaticTripDetection: Boolean
        get() = getBoolean(KEY_ATD, true)
    var lastCameraPos: String?
        get() = getString(LAST_CAMERA_POS, "")
        set(value) {
            putString(LAST_CAMERA_POS, value)
        }

    /**
     * Defaults to "-1" when nothing is stored. A caller checking for "unset" has to compare
     * against that string, not against an empty one.
     */
    var dateRangeStart: String
        get() = getString(DATE_RANGE_START, "-1")
        set(value) {
            putString(DATE_RANGE_START, value)
        }

    var dateRangeEnd: String
        get() = getString(DATE_RANGE_END, "-1")
        set(value) {
            putString(DATE_RANGE_END, value)
        }

    /**
     * The default comes from a string resource on every read, so it follows the current resource
     * configuration. A stored value is returned exactly as it was saved.
     */
    var driverFilter: String
        get() = getString(DRIVER_FILTER, context.getString(R.string.fleet_filter_all_drivers))
        set(value) {
            putString(DRIVER_FILTER, value)
        }

    var groupFilter: String
        get() = getString(GROUP_FILTER, context.getString(R.string.fleet_filter_all_groups))
        set(value) {
            putString(GROUP_FILTER, value)
        }

    /**
     * Non-null like voucher, so the key can only be changed, never deleted through this property.
     */
    var phoneSerialNumber: String
        get() = getString(PHONE_SERIAL_NUMBER, "")
        set(value) {
            putString(PHONE_SERIAL_NUMBER, value)
        }

    var phoneSerialNumberServer: String
        get() = getString(PHONE_SERIAL_NUMBER_SERVER, "")
        set(value) {
            putString(PHONE_SERIAL_NUMBER_SERVER, value)
        }

    var isLocationFilterEnabled: Boolean
        get() = getBoolean(IS_LOCATION_FILTER_ENABLED, false)
        set(value) {
            putBoolean(IS_LOCATION_FILTER_ENABLED, value)
        }

    var isLocationInterpolationEnabled: Boolean
        get() = getBoolean(IS_LOCATION_INTERPOLATION_ENABLED, false)
        set(value) {
            putBoolean(IS_LOCATION_INTERPOLATION_ENABLED, value)
        }

    var associationAnswer: Boolean
        get() = getBoolean(ASSOCIATION_ANSWER, false)
        set(value) {
            putBoolean(ASSOCIATION_ANSWER, value)
        }
    /**
     * A stored language always wins. The system language only matters when nothing is stored.
     */
    var language: String?
        get() {
            val systemLanguage = Locale.getDefault().language
            // Falls back to English unless the system language is one of the supported ones
            return getString(
                KEY_LANGUAGE,
                if ("en, fr".contains(systemLanguage)) {
                    systemLanguage
                } else {
                    "en"
                }
            )
        }
        set(lang) {
            putString(KEY_LANGUAGE, lang)
        }

    /**
     * Read with getInt, so ENVIRONMENT must only ever hold an Int. An unset key returns 1.
     */
    var environment: Int
        get() = getInt(ENVIRONMENT, 1)
        set(value) {
            putInt(ENVIRONMENT, value)
        }

    /**
     * Removes every key in the default preferences file, not just the ones this class names.
     * Afterwards firstRun reads true again and language falls back to its system-based default.
     */
    fun clear() {
        sharedPrefs.edit().clear().apply()
    }

    /**
     * Rebuilds the profile from the JSON string stored under login_response, using the mapper
     * supplied by apiService. An unset key returns null without calling the mapper. This class
     * only reads that key and never writes it.
     */
    fun getProfileData(apiService: LocationApiService): ProfileApiResponse? {
        val json = getString(KEY_LOGIN_RESPONSE, "")
        return if (json != "") {
            apiService.objectMapper.fromJson(json, ProfileApiResponse::class.java)
        } else {
            null
        }
    }

    /**
     * Follows the same pattern as getProfileData, but uses the stats_response key and
     * StatsApiResponse.
     */
    fun getStatsData(apiService: LocationApiService): StatsApiResponse? {
        val json = getString(KEY_STATS_RESPONSE, "")
        return if (json != "") {
            apiService.objectMapper.fromJson(json, StatsApiResponse::class.java)
        } else {
            null
        }
    }

    var showStartStopTripNotifications: Boolean
        get() = getBoolean(KEY_SHOW_NOTIFICATIONS, false)
        set(showNotifications) {
            putBoolean(KEY_SHOW_NOTIFICATIONS, showNotifications)
        }

    /**
     * Read-only: this class never writes key_auth_header, so the value stays empty until that key
     * is written to the same file.
     */
    val authHeader: String
        get() = getString(KEY_AUTH_HEADER, "")

    /**
     * setHasPassCode and hasPasscode share PASSCODE_MODE_KEY. This flag is separate from the
     * passcode string, so storing a passcode does not set it.
     */
    fun setHasPassCode(mode: Boolean) {
        putBoolean(PASSCODE_MODE_KEY, mode)
    }

    fun hasPasscode(): Boolean {
        return getBoolean(PASSCODE_MODE_KEY, false)
    }

    /**
     * Defaults to true, so a fresh install or a clear() reads as a first run until a caller sets
     * it to false.
     */
    var firstRun: Boolean
        get() = getBoolean(FIRST_RUN, true)
        set(firstRun) {
            putBoolean(FIRST_RUN, firstRun)
        }

    /**
     * Serialises the whole list into one JSON string. Each call replaces the previous list rather
     * than appending to it.
     */
    fun setBleTagsList(tagList: List<BLE>) {
        val gson = Gson()
        putString(BLE_TAGS_LIST, gson.toJson(tagList))
    }

    /**
     * The TypeToken keeps the List<BLE> element type, which a plain class token would lose to
     * generic erasure. With no list stored, Gson yields null and the elvis returns an empty
     * ArrayList.
     */
    fun getBleList(): List<BLE> {
        val gson = Gson()
        return gson.fromJson<List<BLE>>(
            getString(BLE_TAGS_LIST, ""),
            object : TypeToken<List<BLE>>() {}.type
        ) ?: ArrayList()
    }

    /**
     * These keys are private to the class just like the top-level ones. Where a constant is
     * declared has no effect on how its value is stored.
     */
    companion object {
        private const val EFFECTIVE_DATE = "EFFECTIVE_DATE"
        private const val START_DATE = "START_DATE"
        private const val TOKEN_EXPIRATION_DATE = "TOKEN_EXPIRATION_DATE"
        private const val TOKEN_LABEL = "TOKEN_LABEL"
        private const val LAST_POSITION_DATE = "LAST_POSITION_DATE"
        private const val END_DATE = "END_DATE"
        private const val STATUS = "STATUS"
        private const val PLATE = "PLATE"
        private const val BRAND = "BRAND"
        private const val MODEL = "MODEL"
        private const val DATE_IMM = "DATE_IMM"
        private const val VIN = "VIN"
        private const val VOUCHER_TYPE_KEY = "VOUCHER_TYPE_KEY"
        private const val TAG_MAJOR_KEY = "TAG_MAJOR_KEY"
        private const val TAG_CONNECTION = "paired"
        private const val TAG_MINOR_KEY = "TAG_MINOR_KEY"
        private const val TAG_SERIAL_KEY = "TAG_SERIAL_KEY"
        private const val TAG_UUID_KEY = "TAG_UUID_KEY"
        private const val TAG_KEY = "TAG_KEY"
        private const val TAG_LAST_CONNECTED = "TAG_LAST_CONNECTED"
        private const val TAG_BATTERY_LEVEL = "TAG_BATTERY_LEVEL"
        private const val TAG_FIRMWARE_VERSION = "TAG_FIRMWARE_VERSION"
        private const val KEY_ATD = "automatic_trip_detection"
        private const val KEY_AUTH_HEADER = "key_auth_header"
        private const val KEY_LANGUAGE = "key_language"
        private const val KEY_LOGIN_RESPONSE = "login_response"
        private const val KEY_SHOW_NOTIFICATIONS = "key_show_notifications"
        private const val KEY_STATS_RESPONSE = "stats_response"
        private const val ENVIRONMENT = "ENVIRONMENT"
        private const val BLE_TAGS_LIST = "BLE_TAGS_LIST"
        private const val PHONE_SERIAL_NUMBER = "PHONE_SERIAL_NUMBER"
        private const val PHONE_SERIAL_NUMBER_SERVER = "PHONE_SERIAL_NUMBER_SERVER"
        private const val IS_LOCATION_FILTER_ENABLED = "IS_LOCATION_FILTER_ENABLED"
        private const val IS_LOCATION_INTERPOLATION_ENABLED = "IS_LOCATION_INTERPOLATION_ENABLED"
        private const val ASSOCIATION_ANSWER = "ASSOCIATION_ANSWER"

        /**
         * Returns the companion object itself, not a PreferenceManager. It exposes no preference
         * values, because every key constant here is private.
         */
        val instance: Companion
            get() = this
    }
}
