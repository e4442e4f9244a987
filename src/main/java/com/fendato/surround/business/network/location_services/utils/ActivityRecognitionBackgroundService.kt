/*
 * Runs a foreground service that subscribes to Google Play Services activity recognition and
 * activity-transition updates, and keeps warning notifications posted while location, network,
 * airplane mode or power saving would get in the way of tracking. Callers start it through the
 * companion helpers, which send START, REFRESH or LOG_OUT intents. onCreate puts the service in
 * the foreground and registers settings receivers. START builds and connects a GoogleApiClient,
 * and onConnected registers the pending intents that deliver results to ActivityDetectionReceiver
 * and ActivityTransitionReceiver. REFRESH re-checks the settings and arms a 30-second timer that
 * sends another REFRESH, so it repeats until isLogout is set. LOG_OUT sets isLogout before
 * stopSelf, and onDestroy needs that flag to run its teardown.
 */
package com.fendato.surround.business.network.location_services.utils

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.IBinder
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.fendato.surround.R
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.utils.ApplicationUtils

import java.util.concurrent.TimeUnit

class ActivityRecognitionBackgroundService : Service(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
  companion object {
    const val ACTION_START = "ACTION_START"
    const val ACTION_REFRESH = "ACTION_REFRESH"
    const val ACTION_LOG_OUT = "ACTIVITY_LOG_OUT"
    const val ACTION_DELETE_NO_TRIP = "ACTION_DELETE_NO_TRIP"
    private val TAG = ActivityRecognitionBackgroundService::class.java.simpleName

    /**
     * Each warning has its own ID, so one can be cancelled or re-posted without touching the
     * others or the foreground notification.
     */
    private const val LOCATION_SETTINGS_NOTIFICATION_ID = 1992
    private const val CONNECTION_SETTINGS_NOTIFICATION_ID = 1993
    private const val AIRPLANE_SETTINGS_NOTIFICATION_ID = 1994
    private const val POWER_SAVING_SETTINGS_NOTIFICATION_ID = 1995
    private const val NO_TRIPS_NOTIFICATION_ID = 1996

    /**
     * On Android O and later this uses startForegroundService, which obliges the service to call
     * startForeground soon; the REFRESH branch does that through showNotification. Any exception
     * from starting the service is swallowed, so callers get no sign of failure.
     */
    fun actionRefresh(context: Context) {
      ApplicationUtils.setBugfenderLog(TAG, "ACTION REFRESH")
      try {
        val intent = Intent(context, ActivityRecognitionBackgroundService::class.java)
        intent.action = ACTION_REFRESH
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          context.startForegroundService(intent)
        } else context.startService(intent)
      } catch (ignored: Exception) {
      }
      ApplicationUtils.setBugfenderLog(TAG, "ACTION REFRESH (END)")
    }

    /**
     * Same start pattern as actionRefresh; the GoogleApiClient connection and the first settings
     * checks happen in the START branch of onStartCommand.
     */
    fun actionStart(context: Context) {
      ApplicationUtils.setBugfenderLog(TAG, "ACTION START")
      try {
        val intent = Intent(context, ActivityRecognitionBackgroundService::class.java)
        intent.action = ACTION_START
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          context.startForegroundService(intent)
        } else context.startService(intent)
      } catch (ignored: Exception) {
      }
      ApplicationUtils.setBugfenderLog(TAG, "ACTION START (END)")
    }

    /**
     * Routes logout through onStartCommand so that isLogout is set before the service stops
     * itself.
     */
    fun actionLogOut(context: Context) {
      ApplicationUtils.setBugfenderLog(TAG, "ACTION LOGOUT")
      try {
        val intent = Intent(context, ActivityRecognitionBackgroundService::class.java)
        intent.action = ACTION_LOG_OUT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          context.startForegroundService(intent)
        } else context.startService(intent)
      } catch (ignored: Exception) {
      }
      ApplicationUtils.setBugfenderLog(TAG, "ACTION LOGOUT (END)")
    }
  }

  private val logTag = ActivityRecognitionBackgroundService::class.java.simpleName
  /**
   * Assigned in onCreate and read with !! by the refresh timer's onFinish, so the timer must not
   * fire before onCreate has run.
   */
  private var context: Context? = null

  private var googleApiClient: GoogleApiClient? = null

  /**
   * Set only by LOG_OUT and never cleared; it stops further refresh scheduling and is the only
   * condition under which onDestroy releases the client, receivers and notifications.
   */
  private var isLogout = false

  /**
   * Created lazily by schedulingRefreshService and then reused; isCounting becomes true on ticks
   * and false on finish, so a REFRESH during a countdown does not restart it.
   */
  private var countDownTimer: CountDownTimer? = null
  private var isCounting = false

  /**
   * Each Displaying flag records that its warning is currently posted, so repeated checks do not
   * re-post it or replay the sound; the flag is cleared whenever the matching warning is
   * cancelled.
   */
  private var isLocationSettingsDisplaying = false
  private var isConnectionSettingsDisplaying = false
  private var isAirplaneSettingsDisplaying = false
  private var isPowerSavingSettingsDisplaying = false
  private var isNoTripsInDaysDisplaying = false
  /**
   * Registered in onCreate for location provider and connectivity broadcasts, and unregistered in
   * onDestroy only after logout.
   */
  private var locationReceiver: LocationBroadCastReceiver? = null
  private var connectionReceiver: ConnectionBroadCastReceiver? = null

  /**
   * START_STICKY lets the system recreate the service after it is killed, possibly with a null
   * intent; a null intent or action does nothing beyond the work already done in onCreate.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (intent != null && intent.action != null) {
      when (intent.action) {
        ACTION_START -> {
          ApplicationUtils.setBugfenderLog(TAG, "ACTION START")

          // The client is built only when Play Services reports SUCCESS; otherwise googleApiClient
          // stays null and the reconnect check in REFRESH is skipped.
          if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            googleApiClient = GoogleApiClient.Builder(this).addApi(ActivityRecognition.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build()
            // connect() is asynchronous; update registration happens later in onConnected, or a
            // retry happens in onConnectionFailed.
            googleApiClient!!.connect()
          } else {
            Log.d(logTag, "Google Play Services not installed")
          }

          showLocationSettingsNotification()
          showConnectionSettingsNotification()
          ApplicationUtils.setBugfenderLog(TAG, "ACTION START (END)")
        }
        ACTION_REFRESH -> {
          ApplicationUtils.setBugfenderLog(TAG, "ACTION REFRESH")
          // Calling startForeground again here meets the startForegroundService obligation for
          // every REFRESH intent, not only the one that created the service.
          showNotification()
          showLocationSettingsNotification()
          showConnectionSettingsNotification()

          // Reconnects only if START previously built a client that has since dropped.
          if (googleApiClient != null && googleApiClient!!.isConnected.not()) {
            googleApiClient!!.connect()
          }
          // Skipping this after logout ends the refresh loop, because only
          // schedulingRefreshService sends the next REFRESH.
          if (!isLogout) {
            schedulingRefreshService()
          }
          Log.e("DEBUG", "ACTION REFRESH")
          ApplicationUtils.setBugfenderLog(TAG, "ACTION REFRESH END")

        }
        ACTION_LOG_OUT -> {
          ApplicationUtils.setBugfenderLog(TAG, "ACTION LOGOUT")
          // Must come before stopSelf, since onDestroy reads isLogout to decide whether to tear
          // down.
          isLogout = true
          stopSelf()
          ApplicationUtils.setBugfenderLog(TAG, "ACTION LOGOUT (END)")
        }
        // Clears the flag so the no-trips warning can be posted again later.
        ACTION_DELETE_NO_TRIP -> isNoTripsInDaysDisplaying = false
        else -> {
        }
      }
    }
    return START_STICKY
  }

  override fun onBind(intent: Intent): IBinder? {
    return null
  }

  /**
   * Called when the user removes the app's task. It disconnects the client and, if automatic trip
   * detection is enabled, enqueues unique periodic work every 15 minutes, the WorkManager minimum.
   * KEEP leaves an already scheduled job with this name untouched instead of replacing it.
   */
  override fun onTaskRemoved(rootIntent: Intent) {
    Log.d(logTag, "onTaskRemoved()")
    if (googleApiClient != null && googleApiClient!!.isConnected) {
      googleApiClient!!.disconnect()
    }
    if (UBIApplication.getInstance().preferences.isAutomaticTripDetection) {
      var workRequest = PeriodicWorkRequestBuilder<MyGcmTaskService>(15, TimeUnit.MINUTES)
          .setInputData(workDataOf("TAG" to ".TASK_TAG_RESTART_ACTIVITY_RECOGNITION_BACKGROUND_SERVICE"))
          .build()

      WorkManager.getInstance()
          .enqueueUniquePeriodicWork(
              "TASK_TAG_RESTART_ACTIVITY_RECOGNITION_BACKGROUND_SERVICE",
              ExistingPeriodicWorkPolicy.KEEP, workRequest
          )
      Log.e("DEBUG", "ACTIVITY RECOGNITION BACKGROUND SERVICE -> ANDROID 13")
      ApplicationUtils.setBugfenderLog(TAG, "ANDROID 13")
    }
  }

  /**
   * Registers two subscriptions once the client connects: activity updates at a 5000 ms detection
   * interval, then transition updates. Both deliver results only through the broadcast
   * PendingIntents built below.
   */
  override fun onConnected(bundle: Bundle?) {
    if (googleApiClient != null && googleApiClient!!.isConnected) {
      Log.d(logTag, "google api is connect")
      val task: Task<Void> = ActivityRecognitionClient(this@ActivityRecognitionBackgroundService).requestActivityUpdates(
          5000L, getActivityPendingIntent()
      )
      task.addOnSuccessListener(object : OnSuccessListener<Void> {
        override fun onSuccess(v: Void?) {
          Log.d(logTag, "ActivityRecognitionClient: successfully!")
        }
      })
      task.addOnFailureListener { e -> e.printStackTrace() }
      startActivityTransition()
    } else {
      Log.d(logTag, "google api is not connect")
    }
  }

  /**
   * Retries immediately unless the client is already connected or connecting, which avoids a
   * second overlapping connect().
   */
  override fun onConnectionSuspended(cause: Int) {
    Log.d(logTag, "on connection suspend")
    if (googleApiClient != null && !googleApiClient!!.isConnected && !googleApiClient!!.isConnecting) {
      googleApiClient!!.connect()
      Log.d(logTag, "google api is not connect")
    } else {
      Log.d(logTag, "google api is connect")
    }
  }

  /**
   * Retries no matter what the ConnectionResult code is; the same connected/connecting guard
   * applies as in onConnectionSuspended.
   */
  override fun onConnectionFailed(result: ConnectionResult) {
    Log.d(logTag, "on connection failed")
    if (googleApiClient != null && !googleApiClient!!.isConnected && !googleApiClient!!.isConnecting) {
      googleApiClient!!.connect()
      Log.d(logTag, "google api is not connect")
    } else {
      Log.d(logTag, "google api is connect")
    }
  }

  /**
   * Builds the ongoing foreground notification that opens MainActivity in a fresh task. The
   * ONGOING_EVENT and NO_CLEAR flags keep the user from swiping it away while the service runs.
   */
  private fun showNotification() {
    ApplicationUtils.setBugfenderLog(TAG, "SHOW NOTIFICATION")
    val notification = UBIApplication.getInstance().notificationController.foregroundServiceNotification(
        this, resources.getString(R.string.notification_name), PendingIntent.getActivity(this, 0, Intent(
        this, MainActivity::class.java
    ).setAction(Intent.ACTION_MAIN).setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    ), PendingIntent.FLAG_MUTABLE)
    )
    notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR
    startForeground(NotificationController.LOCATION_SERVICE_FOREGROUND_NOTIFICATION_ID, notification)
    ApplicationUtils.setBugfenderLog(TAG, "SHOW NOTIFICATION (END)")
  }

  /**
   * Cancels the warning when checkGPSEnabled passes; otherwise posts it once with a sound, opening
   * location settings on tap. Every settings PendingIntent uses request code 2, but their
   * different Intent actions keep them distinct.
   */
  private fun showLocationSettingsNotification() {
    try {
      val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      if (checkGPSEnabled()) {
        notificationManager.cancel(LOCATION_SETTINGS_NOTIFICATION_ID)
        isLocationSettingsDisplaying = false
      } else if (!isLocationSettingsDisplaying) {
        val notification = UBIApplication.getInstance().notificationController.settingsNotification(
            this, getString(R.string.notification_name) + " - " + getString(R.string.location_notification_title), getString(
            R.string.location_notification_messages
        ), PendingIntent.getActivity(
            this,
            2, Intent(
            Settings.ACTION_LOCATION_SOURCE_SETTINGS
        ), PendingIntent.FLAG_IMMUTABLE)
        )
        notificationManager.notify(LOCATION_SETTINGS_NOTIFICATION_ID, notification)
        isLocationSettingsDisplaying = true

        RingtoneManager.getRingtone(this, Settings.System.DEFAULT_NOTIFICATION_URI).play()
      }
    } catch (ignored: Exception) {

    }
  }

  /**
   * Same show-once pattern as the location warning, but driven by checkConnectionEnabled and
   * opening wireless settings; unlike the location method, it has no try block around it.
   */
  private fun showConnectionSettingsNotification() {
    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    if (checkConnectionEnabled()) {
      notificationManager.cancel(CONNECTION_SETTINGS_NOTIFICATION_ID)
      isConnectionSettingsDisplaying = false
    } else if (!isConnectionSettingsDisplaying) {
      val notification = UBIApplication.getInstance().notificationController.settingsNotification(
          this, getString(R.string.notification_name) + " - " + getString(R.string.connection_notification_title), getString(
          R.string.connection_notification_messages
      ), PendingIntent.getActivity(
          this,
          2, Intent(
          Settings.ACTION_WIRELESS_SETTINGS
      ), PendingIntent.FLAG_IMMUTABLE)
      )
      notificationManager.notify(CONNECTION_SETTINGS_NOTIFICATION_ID, notification)
      isConnectionSettingsDisplaying = true

      RingtoneManager.getRingtone(this, Settings.System.DEFAULT_NOTIFICATION_URI)?.play()
    }
  }

  /**
   * Here the argument means airplane mode is on, so true posts the warning and false cancels it,
   * the reverse of the location and connection checks.
   */
  private fun manageAirplaneSettingsNotification(enabled: Boolean) {
    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    if (!enabled) {
      notificationManager.cancel(AIRPLANE_SETTINGS_NOTIFICATION_ID)
      isAirplaneSettingsDisplaying = false
    } else if (!isAirplaneSettingsDisplaying) {
      val notification = UBIApplication.getInstance().notificationController.settingsNotification(
          this, getString(R.string.notification_name) + " - " + getString(R.string.airplane_notification_title), getString(
          R.string.airplane_notification_messages
      ), PendingIntent.getActivity(
          this,
          2, Intent(
          Settings.ACTION_AIRPLANE_MODE_SETTINGS
      ), PendingIntent.FLAG_IMMUTABLE)
      )
      notificationManager.notify(AIRPLANE_SETTINGS_NOTIFICATION_ID, notification)
      isAirplaneSettingsDisplaying = true

      RingtoneManager.getRingtone(this, Settings.System.DEFAULT_NOTIFICATION_URI).play()
    }
  }

  /**
   * True means power saving is active, which posts the warning; false cancels it.
   */
  private fun managePowerSavingSettingsNotification(enabled: Boolean) {
    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    if (!enabled) {
      notificationManager.cancel(POWER_SAVING_SETTINGS_NOTIFICATION_ID)
      isPowerSavingSettingsDisplaying = false
    } else if (!isPowerSavingSettingsDisplaying) {
      val notification = UBIApplication.getInstance().notificationController.settingsNotification(
          this, getString(R.string.notification_name) + " - " + getString(R.string.power_saving_notification_title), getString(
          R.string.power_saving_notification_messages
      ), PendingIntent.getActivity(
          this,
          2, Intent(
          Settings.ACTION_BATTERY_SAVER_SETTINGS
      ), PendingIntent.FLAG_IMMUTABLE)
      )
      notificationManager.notify(POWER_SAVING_SETTINGS_NOTIFICATION_ID, notification)
      isPowerSavingSettingsDisplaying = true

      RingtoneManager.getRingtone(this, Settings.System.DEFAULT_NOTIFICATION_URI).play()
    }
  }

  private fun manageNoTripsInDaysNotification(show: Boolean) {
    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    if (!show) {
      notificationManager.cancel(NO_TRIPS_NOTIFICATION_ID)
      isNoTripsInDaysDisplaying = false
    } else if (!isNoTripsInDaysDisplaying) {

      val deleteNoTripIntent = Intent(context, ActivityRecognitionBackgroundService::class.java)
      deleteNoTripIntent.action = ACTION_DELETE_NO_TRIP

      val notification = UBIApplication.getInstance().notificationController.settingsNotification(
          this, getString(R.string.notification_name) + " - " + getString(R.string.no_trips_in_days_notification_title), getString(
          R.string.no_trips_in_days_notification_messages
      ), PendingIntent.getService(
          this, 2, deleteNoTripIntent, PendingIntent.FLAG_MUTABLE
      ),
          false, PendingIntent.getService(
          this, 4, deleteNoTripIntent, PendingIntent.FLAG_MUTABLE
      )
      )
      notificationManager.notify(NO_TRIPS_NOTIFICATION_ID, notification)
      isNoTripsInDaysDisplaying = true

      RingtoneManager.getRingtone(this, Settings.System.DEFAULT_NOTIFICATION_URI).play()
    }
  }

  /**
   * All filters register the same receiver instance, so br dispatches on the intent action.
   */
  private fun startSettingsChangeReceivers() {
    registerReceiver(br, IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED))
    registerReceiver(br, IntentFilter("android.intent.action.AIRPLANE_MODE_CHANGED"))
    registerReceiver(br, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))
  }

  /**
   * A single unregisterReceiver call removes br for every filter it was registered with.
   */
  private fun stopSettingsChangeReceivers() {
    unregisterReceiver(br)
  }

  /**
   * For power save changes, the current mode is read from PowerManager rather than from the
   * intent. For airplane changes, the "state" extra is used, and a missing extra counts as off,
   * which cancels the warning.
   */
  var br: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      when (intent.action) {
        "android.os.action.POWER_SAVE_MODE_CHANGED" -> {
          val powerManager = getSystemService(POWER_SERVICE) as PowerManager
          managePowerSavingSettingsNotification(powerManager.isPowerSaveMode)
          Toast.makeText(context, "Power save change: " + powerManager.isPowerSaveMode, Toast.LENGTH_LONG).show()
        }
        "android.intent.action.AIRPLANE_MODE", "android.intent.action.AIRPLANE_MODE_CHANGED" -> {
          val enabled = intent.getBooleanExtra("state", false)
          manageAirplaneSettingsNotification(enabled)
          Toast.makeText(context, "Airplane mode change: $enabled", Toast.LENGTH_LONG).show()
        }
        else -> {
        }
      }
    }
  }

  /**
   * showNotification runs first so the service is in the foreground right after
   * startForegroundService. The initial airplane and power save states are checked here because
   * the receivers only report later changes; a nonzero AIRPLANE_MODE_ON counts as on.
   */
  override fun onCreate() {
    super.onCreate()
    showNotification()
    context = this
    startSettingsChangeReceivers()
    manageAirplaneSettingsNotification(
        Settings.System.getInt(
            contentResolver, Settings.System.AIRPLANE_MODE_ON, 0
        ) != 0
    )
    val pm = getSystemService(POWER_SERVICE) as PowerManager
    managePowerSavingSettingsNotification(pm.isPowerSaveMode)

    locationReceiver = LocationBroadCastReceiver()
    connectionReceiver = ConnectionBroadCastReceiver()
    registerReceiver(
        locationReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
    )
    registerReceiver(
        connectionReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    )
  }

  /**
   * Teardown runs only after LOG_OUT. Removing the updates works because getActivityPendingIntent
   * and getActivityTransitionPendingIntent rebuild PendingIntents equal to the ones that were
   * registered.
   */
  override fun onDestroy() {
    Log.d(logTag, "onDestroy")
    if (isLogout) {
      stopForeground(true)
      if (googleApiClient != null && googleApiClient!!.isConnected) {
        ActivityRecognitionClient(this).removeActivityUpdates(getActivityPendingIntent())
        ActivityRecognitionClient(this).removeActivityTransitionUpdates(getActivityTransitionPendingIntent())
        googleApiClient!!.disconnect()
      }
      // The local ACTION_LOG_OUT broadcast is sent only while LocationService is reported as
      // running.
      if (ApplicationUtils.isMyServiceRunning(this, LocationService::class.java)) {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(ACTION_LOG_OUT))
      }
      (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
          LOCATION_SETTINGS_NOTIFICATION_ID
      )
      (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
          CONNECTION_SETTINGS_NOTIFICATION_ID
      )
      unregisterReceiver(locationReceiver!!)
      unregisterReceiver(connectionReceiver!!)
      stopSettingsChangeReceivers()
    }
    super.onDestroy()
  }

  /**
   * Returns false unless both coarse and fine location permissions are granted, and true only when
   * both the GPS and network providers are enabled; for example, GPS on with the network provider
   * off gives false, which posts the location warning.
   */
  private fun checkGPSEnabled(): Boolean {
    if (ActivityCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
      return false
    }
    val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
    return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
  }

  /**
   * Returns false without ACCESS_NETWORK_STATE. On M and later, it is true only if the active
   * network has a WiFi, cellular, Ethernet or Bluetooth transport; no active network or no
   * capabilities falls through to false. Older versions use NetworkInfo.isConnected.
   */
  private fun checkConnectionEnabled(): Boolean {
    if (ActivityCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_NETWORK_STATE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
      return false
    }

    val connectivityManager =
      getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val network = connectivityManager.activeNetwork
      if (network != null) {
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        capabilities?.let {
          return it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
          ) || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || it.hasTransport(
            NetworkCapabilities.TRANSPORT_BLUETOOTH
          )
        }
      }
    } else {
      return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
    return false
  }

  /**
   * Five activity types, each with ENTER and EXIT, give a request of ten transitions; a failed
   * registration is only printed.
   */
  private fun startActivityTransition() {
    val transitions = mutableListOf<ActivityTransition>()
    val activitiesOfInterest = arrayOf(
        DetectedActivity.IN_VEHICLE,
        DetectedActivity.ON_FOOT,
        DetectedActivity.WALKING,
        DetectedActivity.RUNNING,
        DetectedActivity.STILL
    )
    activitiesOfInterest.forEach {
      transitions +=
          ActivityTransition.Builder().setActivityType(it).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
              .build()

      transitions +=
          ActivityTransition.Builder().setActivityType(it).setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
              .build()
    }
    val request =
      ActivityTransitionRequest(transitions)

    val task = ActivityRecognitionClient(this).requestActivityTransitionUpdates(
        request, getActivityTransitionPendingIntent()
    )
    task.addOnSuccessListener {}
    task.addOnFailureListener { e -> e.printStackTrace() }
  }

  /**
   * Counts down 30000 ms with 1000 ms ticks, then sends REFRESH, whose handler calls back here, so
   * refreshes repeat about every 30 seconds. The isCounting and isLogout checks keep a running
   * countdown from restarting and stop scheduling after logout.
   */
  private fun schedulingRefreshService() {
    if (countDownTimer == null) {
      countDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
          isCounting = true
        }

        override fun onFinish() {
          isCounting = false
          if (!isLogout) {
            actionRefresh(context!!)
          }
        }
      }
    }
    if (!isCounting && !isLogout) {
      (countDownTimer as CountDownTimer).start()
    }
  }

  /**
   * Gets a PendingIntent to be sent for each activity detection.
   */
  private fun getActivityPendingIntent(): PendingIntent {
    // Send the activity data to ActivityDetectionReceiver

    val intent = Intent(
        this, ActivityDetectionReceiver::class.java
    )
    // Shares request code 0 with the transition intent; the different target component and action
    // keep the two PendingIntents separate. FLAG_MUTABLE lets the sender fill in the detection
    // result extras.
    intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
    intent.action = "ActivityDetectionReceiver.ACTIVITY_DETECTION_UPDATE"
    return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE)
  }

  /**
   * Must build the same component and action each time, because onDestroy relies on an equal
   * PendingIntent to remove the transition updates.
   */
  private fun getActivityTransitionPendingIntent(): PendingIntent {
    // Send the activity transition data to ActivityTransitionReceiver

    val intent = Intent(
        this, ActivityTransitionReceiver::class.java
    )
    intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
    intent.action = "ActivityTransitionReceiver.ACTIVITY_DETECTION_UPDATE"
    return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE)
  }
}
