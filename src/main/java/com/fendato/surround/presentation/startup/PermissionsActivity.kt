/*
 * Walks the user through granting location, phone, activity-recognition and notification
 * permissions, plus optional Bluetooth and battery-optimization exemption, before moving on to the
 * tutorials screen. Each init method sets a switch from the current grant state and attaches a
 * listener that starts a runtime request, a dialog or a settings screen.
 * onRequestPermissionsResult routes each request code back to its switch, the stored preference
 * and the Continue button. onResume re-reads every grant, because the user may have changed them
 * in system settings. All switch updates go through changeStateSwitch, which locks checked
 * switches and mutes the doze listener while it sets them.
 */
package com.fendato.surround.presentation.startup

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.fendato.surround.R
import com.fendato.surround.business.network.ApiService
import com.fendato.surround.utils.ApplicationUtils
import com.fendato.surround.business.network.request_entity.PermissionSettingsInfo
import com.fendato.surround.business.network.request_entity.PermissionSettingsRequest
import com.fendato.surround.business.network.request_entity.SettingsInfo
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.presentation.main.UBIActivity
import com.fendato.surround.presentation.utils.CustomDialog
import com.fendato.surround.tags.manager.TagManager
import com.fendato.surround.terminal.presenter.TerminalAssociationPresenter
import com.fendato.surround.terminal.util.TerminalAssociationUI
import com.fendato.surround.tutorials.TutorialsActivity
import com.fendato.surround.usageanalytics.UsageAnalytics
import com.fendato.surround.utils.AppType

class PermissionsActivity : UBIActivity() {

    /**
     * Request code for the app-details settings screen, opened when a denial can no longer be
     * re-asked.
     */
    private val requestPermissionSetting = 102
    /**
     * Request code passed with the system Bluetooth enable intent.
     */
    private val requestEnableBlueTooth = 1

    /**
     * 0/1 flag for ACCESS_FINE_LOCATION, filled by checkPermissionSettings and read by
     * sendPermission.
     */
    private var locationPermission = 0
    /**
     * 0/1 flag set by the asynchronous location-settings check in checkLocationSensor.
     */
    private var locationsensor = 0
    /**
     * 0/1 flag for READ_PHONE_STATE, filled by checkPermissionSettings.
     */
    private var phonePermission = 0
    private var mApiService: ApiService? = null
    private lateinit var appInstance: UBIApplication
    lateinit var mPreferenceManager: PreferenceManager
    private lateinit var mTagManager: TagManager
    /**
     * Used only to set the analytics screen name in onResume.
     */
    var app: UBIApplication = UBIApplication.getInstance()
    /**
     * Gate read only by the doze switch listener; changeStateSwitch clears it so programmatic
     * state changes do not open battery settings.
     */
    private var enableListener  = true


    /**
     * Builds the screen, applies direction text and colors, wires every switch, then may ask for
     * notification permission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permissions)
        val bluetoothLayout = findViewById<RelativeLayout>(R.id.bluetooth_layout)
        // The Bluetooth row is hidden here, although initBluetooth still wires its switch.
        bluetoothLayout.visibility = View.GONE
        appInstance = UBIApplication.getInstance()
        mTagManager = (appInstance as UBIApplication).tagManager
        mPreferenceManager = (appInstance as UBIApplication).preferences
        mApiService = ApiService.getInstance(this)

        // Android 10 (Q) and later get direction text that matches the split into foreground and
        // background location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            findViewById<TextView>(R.id.permission_directions).text = resources.getString(R.string.permissions_direction_API_29)
        } else {
            findViewById<TextView>(R.id.permission_directions).text= resources.getString(R.string.permissions_direction)
        }
        
        findViewById<TextView>(R.id.permission_directions).setTextColor(ContextCompat.getColor(this, R.color.hartford_text_color))

        findViewById<TextView>(R.id.activity_permission_location_gps_title).setTextColor(ContextCompat.getColor(this, R.color.denim))
        findViewById<TextView>(R.id.activity_permission_call_activity_val).setTextColor(ContextCompat.getColor(this, R.color.denim))
        findViewById<TextView>(R.id.activity_permission_call_activity_title).setTextColor(ContextCompat.getColor(this, R.color.denim))

        findViewById<TextView>(R.id.activity_permission_location_gps_val).setTextColor(ContextCompat.getColor(this, R.color.hartford_text_color))
        findViewById<TextView>(R.id.activity_permission_call_activity_val).setTextColor(ContextCompat.getColor(this, R.color.hartford_text_color))

        findViewById<TextView>(R.id.activity_permission_recognition_title).setTextColor(ContextCompat.getColor(this, R.color.denim))
        findViewById<TextView>(R.id.activity_permission_recognition_val).setTextColor(ContextCompat.getColor(this, R.color.hartford_text_color))

        findViewById<TextView>(R.id.activity_permission_doze_mode_title).setTextColor(ContextCompat.getColor(this, R.color.denim))
        findViewById<TextView>(R.id.activity_permission_doze_mode_val).setTextColor(ContextCompat.getColor(this, R.color.hartford_text_color))
        findViewById<TextView>(R.id.activity_permission_doze_mode_alert).setTextColor(ContextCompat.getColor(this, R.color.hartford_text_color))

        findViewById<Button>(R.id.continue_button).setTextColor(ContextCompat.getColor(this, R.color.hartford_tc_dark_grey))
        // Continue starts disabled; only enableContinueButton turns it on, after the required
        // switches are checked.
        findViewById<Button>(R.id.continue_button).isEnabled=false

        // Each init call reads current grants first, so switches that are already granted show as
        // checked and locked before any listener can fire.
        initLocation()
        initPhone()
        initBluetooth()
        initDoze()
        initRecognition()

        // Leaving the screen records firstTimePermission, logs the acceptance and finishes this
        // activity, so Back from the tutorials does not return here.
        findViewById<Button>(R.id.continue_button).setOnClickListener {
            TerminalAssociationPresenter.handler(this.applicationContext, TerminalAssociationUI.NONE)

            val intent = Intent(this@PermissionsActivity, TutorialsActivity::class.java)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            mPreferenceManager.firstTimePermission = true

            UsageAnalytics.logEvent("select_content", "Permissions", "Accept")

            finish()
        }

        // Runs last, so the notification prompt appears over a fully built screen.
        checkNotificationPermission()

    }

    /**
     * On Android 13 (Tiramisu) and later, asks for POST_NOTIFICATIONS once per creation if it is
     * missing; request code 12 falls to the default branch of onRequestPermissionsResult.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(baseContext, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            askPermissions(android.Manifest.permission.POST_NOTIFICATIONS, POST_NOTIFICATIONS)
        }
    }

    /**
     * Packs the current flags into two service entries. Location reports 1 only when both the
     * permission and the sensor flags are non-zero, so permission 1 with sensor 0 reports 0. The
     * call entry copies phonePermission directly.
     */
    private fun sendPermission() {
        val permissionSettingsInfos = ArrayList<PermissionSettingsInfo>()
        val llocation = PermissionSettingsInfo()
        val lcallSettings = PermissionSettingsInfo()
        val lsettings = SettingsInfo()

        llocation.serviceName = "LocationService"
        if (locationPermission == 0 || locationsensor == 0) {
            llocation.serviceStatus = 0
        } else {
            llocation.serviceStatus = 1
        }

        lcallSettings.serviceName = "CallSettingsService"
        lcallSettings.serviceStatus = phonePermission

        permissionSettingsInfos.add(llocation)
        permissionSettingsInfos.add(lcallSettings)
        lsettings.permissionSettingsInfos = permissionSettingsInfos
        // The settings are attached to a request object that is built here and not kept.
        PermissionSettingsRequest().settingsInfo = lsettings
    }

    /**
     * Converts the current fine-location and phone-state grants into the 0/1 flags used by
     * sendPermission.
     */
    private fun checkPermissionSettings() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            phonePermission = 1
        } else {
            phonePermission = 0
        }

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationPermission = 1
        } else {
            locationPermission = 0
        }
    }

    /**
     * Asks the Play services settings client whether device location settings satisfy a
     * high-accuracy request, and stores the outcome in locationsensor.
     */
    private fun checkLocationSensor() {
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = 1000
        // The fastest interval is three quarters of the interval: 1000 * 0.75 = 750 ms.
        mLocationRequest.fastestInterval = (1000 * 0.75).toLong()
        mLocationRequest.maxWaitTime = 1000
        mLocationRequest.smallestDisplacement = 0f

        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
        val task = LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build())

        // The Task reports its result through these listeners when the check completes, not by the
        // time this method returns.
        task.addOnSuccessListener {
            locationsensor=1
        }
        task.addOnFailureListener {
                locationsensor = 0
        }


    }

    /**
     * Clears the stored phone and location flags when the grant is missing; this method only
     * writes 0 and never writes 1. Grants are recorded as 1 in onRequestPermissionsResult.
     */
    override fun onPause() {
        super.onPause()

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mPreferenceManager.phonePermission = 0
        }
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mPreferenceManager.locationPermission = 0
        }

        // The settings check and report run only for the app type tested here.
        if (AppType.isTrueLane()) {
            checkLocationSensor()
            checkPermissionSettings()
            sendPermission()
        }
    }

    /**
     * Re-syncs every switch with the real grant state, because the user may come back from system
     * settings with grants changed.
     */
    override fun onResume() {
        super.onResume()
        app.getFirebaseAnalytics()!!.setCurrentScreen(this, "Permissions", null)

        // On Q and later, location counts as on only when background location is granted as well
        // as fine; before Q, fine alone is enough.
        if (ContextCompat.checkSelfPermission(baseContext,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(baseContext,
                                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    changeStateSwitch(findViewById(R.id.location_switch), true)
                } else {
                    changeStateSwitch(findViewById(R.id.location_switch), false)
                }
            } else {
                changeStateSwitch(findViewById(R.id.location_switch), true)
            }
        }else{
            changeStateSwitch(findViewById(R.id.location_switch), false)
        }

        // The doze row is shown only from Android 6 (M), where battery optimization exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val dozeLayout =  findViewById<LinearLayout>(R.id.doze_layout)
            dozeLayout.visibility = View.VISIBLE
            if (!ApplicationUtils.isIgnoringBatteryOptimization(this)) {
                changeStateSwitch(findViewById(R.id.doze_switch), false)
                // Both branches leave the doze switch enabled, which overrides the lock that
                // changeStateSwitch applies to a checked switch, so the user can reopen the
                // battery settings.
                findViewById<Switch>(R.id.doze_switch).isEnabled = true
            } else {
                changeStateSwitch(findViewById(R.id.doze_switch), true)
                findViewById<Switch>(R.id.doze_switch).isEnabled = true
            }
        } else {
            val dozeLayout =  findViewById<LinearLayout>(R.id.doze_layout)
            dozeLayout.visibility = View.GONE
        }

        if (ContextCompat.checkSelfPermission(baseContext,android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            changeStateSwitch(findViewById(R.id.phone_switch), true)
        }else{
            changeStateSwitch(findViewById(R.id.phone_switch), false)
        }

        // The recognition switch is synced only on Q and later, where ACTIVITY_RECOGNITION is a
        // runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(baseContext,android.Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
                changeStateSwitch(findViewById(R.id.recognition_switch), true)
            }else{
                changeStateSwitch(findViewById(R.id.recognition_switch), false)
            }
        }

        // Re-evaluated after the sync, so grants made in system settings can unlock Continue.
        enableContinueButton()
    }

    /**
     * The first check sets the switch from fine location. On Q and later the second check
     * overrides it, so the switch ends checked only when background location is granted.
     */
    private fun initLocation() {
        if (ContextCompat.checkSelfPermission(baseContext,android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            changeStateSwitch(findViewById(R.id.location_switch), false)
        } else {
            changeStateSwitch(findViewById(R.id.location_switch), true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(baseContext,android.Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                changeStateSwitch(findViewById(R.id.location_switch), true)
            } else {
                changeStateSwitch(findViewById(R.id.location_switch), false)
            }
        }

        // Acts only when the switch is turned on; a checked switch is locked, so turning it off by
        // hand is not possible.
        findViewById<Switch>(R.id.location_switch).setOnCheckedChangeListener({ _, isChecked ->
                if (isChecked) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        var explanation = ""
                        // Exactly Q gets the _29 explanation and later versions get the _30 one;
                        // before Q the string stays empty but is not used.
                        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            explanation = getString(R.string.permission_location_alert_message_0_29)
                        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            explanation = getString(R.string.permission_location_alert_message_0_30)
                        }
                        // With fine location already granted, only background location is missing,
                        // so a picture dialog leads straight to request 11.
                        if(ContextCompat.checkSelfPermission(baseContext,
                                        android.Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if(ContextCompat.checkSelfPermission(baseContext,
                                                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                                    CustomDialog.Builder(this@PermissionsActivity, R.layout.custom_picture_dialog2)
                                            .setCancelable(false) .setMessage(getString(R.string.permission_settings_location_message2))
                                            .setImageResource(R.drawable.location_permission_30_2) .setTextPositiveButton(getString(R.string.login_activate_and_install_next))
                                            .setPositiveButton(object : CustomDialog.OnPositiveListener {
                                                override fun onCallback(dialog: AlertDialog) {
                                                    dialog.dismiss()
                                                    askPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION, 11)
                                                }
                                            })  .build() .show() }
                            }
                        }else{
                            // Without fine location, the explanation dialog comes first; the grant
                            // result for request 9 then leads to the background step on Q and
                            // later.
                            CustomDialog.Builder(this@PermissionsActivity)
                                    .setCancelable(false) .setMessage(explanation)
                                    .setImageResource(R.drawable.map_location_permission_guideline)
                                    .setTextPositiveButton(getString(R.string.turn_on))
                                    .setPositiveButton(object : CustomDialog.OnPositiveListener {
                                        override fun onCallback(dialog: AlertDialog) {
                                            dialog.dismiss()
                                            askLocationPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_COARSE_LOCATION, 9)
                                        }
                                    }) .build() .show() }

                    } else {
                        // Before Q there is no separate background permission, so request 9 alone
                        // is enough.
                        if(ContextCompat.checkSelfPermission(baseContext,
                                        android.Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                            askLocationPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,android.Manifest.permission.ACCESS_COARSE_LOCATION, 9)
                        }
                    }
                }
            } )
    }

    /**
     * The phone switch is checked only when READ_PHONE_STATE is already granted; otherwise it
     * keeps its layout default.
     */
    private fun initPhone() {
        if (ContextCompat.checkSelfPermission(baseContext, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            changeStateSwitch(findViewById(R.id.phone_switch), true)
        }

        // Turning the switch on starts request 8; its result updates the switch and the stored
        // phonePermission.
        findViewById<Switch>(R.id.phone_switch).setOnCheckedChangeListener({ _, isChecked ->
            if (isChecked) {
                if(ContextCompat.checkSelfPermission(baseContext,
                                android.Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED) {
                    askPermissions(android.Manifest.permission.READ_PHONE_STATE, 8)
                }
            }
        } )
    }

    /**
     * ACTIVITY_RECOGNITION needs a runtime grant only from Q, so the row is shown and wired only
     * there.
     */
    private fun initRecognition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val recognitionLayout = findViewById<RelativeLayout>(R.id.recognition_layout)
            recognitionLayout.visibility = View.VISIBLE
            if (ContextCompat.checkSelfPermission(baseContext, android.Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
                changeStateSwitch(findViewById(R.id.recognition_switch), true)
            }

            findViewById<Switch>(R.id.recognition_switch).setOnCheckedChangeListener({ _, isChecked ->
                if (isChecked) {
                    if(ContextCompat.checkSelfPermission(baseContext,
                                    android.Manifest.permission.ACTIVITY_RECOGNITION)!= PackageManager.PERMISSION_GRANTED) {
                        // Request 6; its result updates the switch and the Continue button.
                        askPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION, 6)
                    }
                }
            } )
        }

    }

    /**
     * The adapter is null-checked each time; when it is null the switch stays unchecked and does
     * nothing.
     */
    private fun initBluetooth() {
        if (mTagManager.bluetoothAdapter != null) {
            if (mTagManager.bluetoothAdapter.isEnabled) {
                changeStateSwitch(findViewById(R.id.bluetooth_switch), true)
            }
        }

        findViewById<Switch>(R.id.bluetooth_switch).setOnCheckedChangeListener({ _, isChecked ->
            if (isChecked) {
                if (mTagManager.bluetoothAdapter != null) {
                    if (!mTagManager.bluetoothAdapter.isEnabled) {
                        val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // The system enable dialog handles the actual switch-on; the switch is
                        // then checked and locked right away, without waiting for the result.
                        startActivityForResult(enableIntent, requestEnableBlueTooth)
                        changeStateSwitch(findViewById(R.id.bluetooth_switch), true)
                    }
                }
            }
        } )
    }

    /**
     * The listener runs on every check change, in either direction, as long as enableListener is
     * set.
     */
    private fun initDoze() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val dozeLayout = findViewById<LinearLayout>(R.id.doze_layout)
            dozeLayout.visibility = View.VISIBLE
            findViewById<Switch>(R.id.doze_switch).setOnCheckedChangeListener({ _, isChecked ->
                if (enableListener) {
                    val intent = Intent()
                    // When the app is already exempt, the general optimization list opens;
                    // otherwise the system is asked to exempt this package directly.
                    if (ApplicationUtils.isIgnoringBatteryOptimization(this)) {
                        intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                    } else {
                        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    }
                    // The "package:<name>" URI names this app for the exemption request.
                    intent.data = Uri.parse("package:" + baseContext.packageName)
                    try {
                        startActivityForResult(intent, 5)

                    } catch (e: ActivityNotFoundException) {
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        startActivityForResult(intent, 5)
                    }

                }
            })
        } else {
            val dozeLayout = findViewById<LinearLayout>(R.id.doze_layout)
            dozeLayout.visibility = View.GONE
        }
    }

    /**
     * Skips the request when the permission is already granted, so a duplicate request does not
     * start a second system dialog.
     */
    fun askPermissions(permission:String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(baseContext, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        }
    }

    /**
     * Requests fine and coarse together only when neither is granted; if coarse alone is held, no
     * request is made.
     */
    fun askLocationPermissions(permissionFine: String, permissionCoarse: String,  requestCode: Int) {
        if (ContextCompat.checkSelfPermission(baseContext, permissionFine) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(baseContext, permissionCoarse) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permissionFine, permissionCoarse), requestCode)
        }
    }

    /**
     * On Q and later, phone, location and recognition must all be checked; before Q, phone and
     * location are enough. This method only ever enables the button, and nothing here disables it
     * again.
     */
    private fun enableContinueButton() {
        var enable = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(findViewById<Switch>(R.id.phone_switch).isChecked&&
                    findViewById<Switch>(R.id.location_switch).isChecked&&
                    findViewById<Switch>(R.id.recognition_switch).isChecked){
                enable=true
            }
        } else {
            if(findViewById<Switch>(R.id.phone_switch).isChecked&&
                    findViewById<Switch>(R.id.location_switch).isChecked){
                enable=true
            }

        }

        if (enable) {
            findViewById<Button>(R.id.continue_button).isEnabled = true
            findViewById<Button>(R.id.continue_button).alpha = 1.0f
            findViewById<Button>(R.id.continue_button).setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Maps each request code to its switch and stored flag. Codes: 6 recognition, 8 phone, 9
     * fine/coarse location, 11 background location. An empty grantResults, which happens when a
     * request is interrupted, matches neither branch and changes nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        when (requestCode) {
            // Code 5 is the doze settings launch. The switch is locked off when the app is not
            // exempt and set on and enabled when it is.
            5 -> {
                if (!ApplicationUtils.isIgnoringBatteryOptimization(this)) {
                    changeStateSwitch(findViewById(R.id.doze_switch), false)
                    findViewById<Switch>(R.id.doze_switch).isEnabled = false
                } else {
                    changeStateSwitch(findViewById(R.id.doze_switch), true)
                    findViewById<Switch>(R.id.doze_switch).isEnabled = true
                }
            }
            6 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    changeStateSwitch(findViewById(R.id.recognition_switch), true)
                    enableContinueButton()
                    // phonePermission is recomputed from READ_PHONE_STATE here, not from the
                    // recognition result.
                    mPreferenceManager.phonePermission = if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) 1 else 0

                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    var shouldShowRational = false
                    // Before Q the rationale stays false, so a denial always takes the settings
                    // path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        shouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACTIVITY_RECOGNITION)
                    }
                    changeStateSwitch(findViewById(R.id.recognition_switch), false)
                    // After a denial, no rationale usually means the user chose not to be asked
                    // again, so the app details screen opens for a manual grant.
                    if (!shouldShowRational) {
                        showAlertDialog(R.string.Permission_denied, R.string.permission_never_ask_again, R.string.dialog_ok, null)
                        val i = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        i.data = Uri.fromParts("package", packageName, null)
                        startActivityForResult(i, requestPermissionSetting)
                    } else {
                        showAlertDialog(R.string.Permission_denied, R.string.Permission_denide_motion, R.string.dialog_ok, null)
                    }
                    mPreferenceManager.phonePermission = if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) 1 else 0
                }
            }
            8 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    changeStateSwitch(findViewById(R.id.phone_switch), true)
                    mPreferenceManager.phonePermission = 1
                    enableContinueButton()
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    val shouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_PHONE_STATE)
                    changeStateSwitch(findViewById(R.id.phone_switch), false)
                    if (!shouldShowRational) {
                        showAlertDialog(R.string.Permission_denied, R.string.permission_never_ask_again, R.string.dialog_ok, null)
                        val i = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        i.data = Uri.fromParts("package", packageName, null)
                        startActivityForResult(i, requestPermissionSetting)
                    } else {
                        showAlertDialog(R.string.Permission_denied, R.string.Permission_denide_motion, R.string.dialog_ok, null)
                    }
                    mPreferenceManager.phonePermission = 0
                }
            }
            9 -> {
                // On Q and later, a foreground grant is not enough; the background dialog leads to
                // request 11, and the switch stays as it is until that result arrives.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        CustomDialog.Builder(this, R.layout.custom_picture_dialog2)
                                .setCancelable(false) .setMessage(getString(R.string.permission_settings_location_message2))
                                .setImageResource(R.drawable.location_permission_30_2) .setTextPositiveButton(getString(R.string.login_activate_and_install_next))
                                .setPositiveButton(object : CustomDialog.OnPositiveListener {
                                    override fun onCallback(dialog: AlertDialog) {
                                        dialog.dismiss()
                                        askPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION, 11)
                                    }
                                })  .build() .show()
                    } else {
                        // Before Q the foreground grant completes location, so the switch locks on
                        // at once.
                        changeStateSwitch(findViewById(R.id.location_switch), true)
                        enableContinueButton()
                        mPreferenceManager.locationPermission = 1
                    }

                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    changeStateSwitch(findViewById(R.id.location_switch), false)
                    val shouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    if (!shouldShowRational) {
                        showAlertDialog(R.string.Permission_denied, R.string.permission_never_ask_again, R.string.dialog_ok, null)
                        val i = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        i.data = Uri.fromParts("package", packageName, null)
                        startActivityForResult(i, requestPermissionSetting)
                    } else {
                        showAlertDialog(R.string.Permission_denied, R.string.Permission_denide_location_gps, R.string.dialog_ok, null)
                    }
                    mPreferenceManager.locationPermission = 0
                }
            }
            // The last step of the location flow on Q and later; only this grant checks the
            // location switch there.
            11 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    changeStateSwitch(findViewById(R.id.location_switch), true)
                    enableContinueButton()
                    mPreferenceManager.locationPermission = 1
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    var shouldShowRational = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        shouldShowRational = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    }
                    changeStateSwitch(findViewById(R.id.location_switch), false)
                    if (!shouldShowRational) {
                        showAlertDialog(R.string.Permission_denied, R.string.permission_never_ask_again, R.string.dialog_ok, null)
                        val i = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        i.data = Uri.fromParts("package", packageName, null)
                        startActivityForResult(i, requestPermissionSetting)
                    } else {
                        showAlertDialog(R.string.Permission_denied, R.string.Permission_denide_location_gps, R.string.dialog_ok, null)
                    }
                    mPreferenceManager.locationPermission = 0
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    // A checked switch is locked; the doze listener is muted while the state is set.
    private fun changeStateSwitch(switch: Switch, status: Boolean) {
        // CompoundButton fires its listener only when the checked state actually changes; muting
        // only stops the doze listener. The other listeners act only on a check and a missing
        // grant, so setting a switch on a granted permission has no effect.
        enableListener = false
        switch.isChecked = status
        // Checked means granted, and a grant can't be revoked from inside the app, so the switch
        // is locked on. An unchecked switch stays enabled so the user can start the request.
        switch.isEnabled = !status
        enableListener = true
    }

    companion object {
        /**
         * Request code for notifications. No branch handles it, so its result goes to the
         * superclass.
         */
        private val POST_NOTIFICATIONS = 12
    }

}
