/*
 * Builds and posts the app's notifications: trip continue and finish prompts, push messages, the
 * location foreground-service notice, and settings notices. The constructor looks up
 * NotificationManager and the app's PreferenceManager, then registers two channels on API 26 and
 * up. One is a minimum-importance channel (TRIP_CH_ID) for ongoing service notices, and the other
 * is a high-importance channel (TRIP_IMP_CH_ID) for alerts; every builder targets one of the two.
 * The companion-object ids connect the methods, so showFinishTripNotification cancels the continue
 * prompt that showContinueTripNotification posted. The show methods post the notification
 * themselves, while the builder methods return a Notification for the caller to post.
 */
package com.fendato.surround.business.network.location_services.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.fendato.surround.R
import com.fendato.surround.business.network.location_services.notifications.NotificationMessage
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.presentation.main.MainActivity
import com.fendato.surround.utils.AppType

import java.security.SecureRandom

class NotificationController(private val context: Context) {

    /**
     * Both channels register with TRIP_CH_NAME and TRIP_CH_DESC, so the system settings list them
     * under the same name and are told apart only by importance.
     */
    private val TRIP_CH_ID: String
    private val TRIP_IMP_CH_ID: String
    private val TRIP_CH_NAME: String
    private val TRIP_CH_DESC: String

    private val notificationManager: NotificationManager
    private val mPreferenceManager: PreferenceManager
    /**
     * Used only to pick ids for push notifications that have no sound.
     */
    private val secureRandom: SecureRandom

    /**
     * notificationManager must be assigned before the two channel-creation calls, because both of
     * them use it.
     */
    init {
        TRIP_CH_ID = "99"
        TRIP_IMP_CH_ID = "98"
        TRIP_CH_NAME = "Trip Recording"
        TRIP_CH_DESC = "Trip Recording Notifications"
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mPreferenceManager = UBIApplication.getInstance().preferences
        secureRandom = SecureRandom()
        createNotificationChannel()
        createImportantNotificationChannel()
    }

    /**
     * Posts a yes/no prompt under CONTINUE_TRIP_NOTIFICATION_ID, which replaces any earlier
     * prompt. It returns at once when the preference showStartStopTripNotifications is false.
     */
    fun showContinueTripNotification(title: String, message: String) {
        if (!mPreferenceManager.showStartStopTripNotifications) {
            return
        }
        // build a general Android Notification
        val defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        //This is what will happen when the user clicks on the notification.
        val nIntent = Intent(context, MainActivity::class.java)

        val pIntent = PendingIntent.getActivity(context, 0, nIntent, PendingIntent.FLAG_MUTABLE)

        /**
         * Yes/No action code
         */
        //This is what will happen when the user clicks on the positive action
        val pendIntentYes = Intent("hartfordTruelane_NOTIFICATION_ACTION_BROADCAST")
        // Setting action replaces the action string passed to the constructor, so a receiver must
        // match on YES_ACTION or NO_ACTION. setPackage limits delivery to this app.
        pendIntentYes.action = YES_ACTION
        pendIntentYes.setPackage(context.packageName)
        // The yes and no PendingIntents share request code 0 but have different actions, so the
        // system keeps them as two separate PendingIntents.
        val yesIntent = PendingIntent.getBroadcast(context, 0,
                pendIntentYes, PendingIntent.FLAG_IMMUTABLE)

        //This is what will happen when the user clicks on the negative action
        val pendIntentNo = Intent("hartfordTruelane_NOTIFICATION_ACTION_BROADCAST")
        pendIntentNo.action = NO_ACTION
        pendIntentNo.setPackage(context.packageName)
        val noIntent = PendingIntent.getBroadcast(context, 0,
                pendIntentNo, PendingIntent.FLAG_IMMUTABLE)

        val res = context.resources
        val builder = NotificationCompat.Builder(context, TRIP_IMP_CH_ID)

        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setSound(defaultSoundUri)
        builder.setSmallIcon(R.drawable.side_menu_icon_new_trip)
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        builder.setContentIntent(pIntent)

        builder.addAction(0, res.getString(android.R.string
                .yes), yesIntent)
        builder.addAction(0, res.getString(android.R.string.no),
                noIntent)
        // Android API 21 and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        }

        // Reusing a fixed id replaces a prompt that is already showing instead of stacking a
        // second one.
        notificationManager.notify(CONTINUE_TRIP_NOTIFICATION_ID,
                builder.build())
    }

    /**
     * Posts the trip-finished notice on the high-importance channel. Tapping it opens MainActivity
     * with IS_OPEN_FROM_NOTIFICATION set to true.
     */
    fun showFinishTripNotification(title: String, message: String) {
        if (!mPreferenceManager.showStartStopTripNotifications) {
            return
        }
        // build a general Android Notification
        val defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val nIntent = Intent(context, MainActivity::class.java)

        val extras = Bundle()
        extras.putBoolean(MainActivity.IS_OPEN_FROM_NOTIFICATION, true)
        nIntent.putExtras(extras)
        nIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // TaskStackBuilder places MainActivity's declared parent activities beneath it, so Back
        // from the opened screen follows the manifest hierarchy.
        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(nIntent)
        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE)

        val builder = NotificationCompat.Builder(context, TRIP_IMP_CH_ID)

        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setSound(defaultSoundUri)
        builder.setSmallIcon(R.drawable.side_menu_icon_new_trip)
        builder.setContentIntent(resultPendingIntent)
        // Android API 21 and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        }

        val notification = builder.build()
        // FLAG_AUTO_CANCEL removes the notice once the user taps it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        // The continue prompt is cancelled first, so the continue prompt and the finish notice are
        // never shown together.
        notificationManager.cancel(CONTINUE_TRIP_NOTIFICATION_ID)
        notificationManager.notify(FINISH_TRIP_NOTIFICATION_ID, notification)
    }

    fun clearContinueTripNotification() {
        notificationManager.cancel(CONTINUE_TRIP_NOTIFICATION_ID)
    }

    /**
     * Cancels any id, for example LOCATION_SERVICE_FOREGROUND_NOTIFICATION_ID or a random push id.
     */
    fun clearNotification(id: Int) {
        notificationManager.cancel(id)
    }

    /**
     * Throws NullPointerException when either argument is null. The method uses the context
     * parameter, not the constructor's context, to build intents and read resources.
     */
    fun showGcmNotification(message: NotificationMessage?,
                            context: Context?) {

        if (message == null) {
            throw NullPointerException("NotificationMessage param can't be null.")
        }
        if (context == null) {
            throw NullPointerException("Context param can't be null.")
        }
        val nIntent = Intent(context, MainActivity::class.java)

        // This putExtra call compiles only because NotificationMessage is Parcelable or
        // Serializable.
        nIntent.putExtra("message", message)
        val extras = Bundle()
        extras.putBoolean(MainActivity.IS_OPEN_FROM_NOTIFICATION, true)
        nIntent.putExtras(extras)

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(nIntent)
        // Every push uses request code 0 and the same target, so all pushes share one
        // PendingIntent. FLAG_UPDATE_CURRENT overwrites its extras with the newest message.
        val resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        var mBuilder: NotificationCompat.Builder
        var notification: Notification

        // Only whether sound is present matters, never its value. For example, sound "x" takes the
        // speed-camera branch, while null or "" takes the default branch.
        if (message.sound != null && message.sound!!.isNotEmpty()) {
            val nSoundUri = Uri.parse("android.resource://" + context.packageName
                    + "/" + R.raw.speedcam_nexus)
            mBuilder = NotificationCompat.Builder(context, TRIP_IMP_CH_ID)
                    .setContentTitle(context.resources.getString(R.string.notification_push_title))
                    .setSmallIcon(R.drawable.ic_warning_24dp)
                    .setContentText(message.payload)
                    .setSound(nSoundUri)
                    .setContentIntent(resultPendingIntent)
            notification = mBuilder.build()
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            // With a fixed id, each new speed-camera warning replaces the previous one instead of
            // stacking.
            notificationManager.notify(SPEED_CAM_WARNING_NOTIFICATION_ID, notification)
        } else {
            // Random id so that several push notifications can be shown at once
            val randomInt = secureRandom.nextInt(1000)
            val defaultSoundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            mBuilder = NotificationCompat.Builder(context, TRIP_IMP_CH_ID)
                    .setContentTitle(context.resources.getString(R.string.notification_push_title))
                    .setSmallIcon(R.drawable.side_menu_icon_new_trip)
                    .setContentText(message.payload)
                    .setSound(defaultSoundUri)
                    .setContentIntent(resultPendingIntent)
            notification = mBuilder.build()
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
            // Ids run from 0 to 999, and two pushes that draw the same number replace each other.
            notificationManager.notify(randomInt, notification)
        }
    }

    /**
     * Builds the location-service notice but does not post it. It goes on the minimum-importance
     * channel and is set ongoing with FLAG_NO_CLEAR, so a swipe or "clear all" cannot remove it.
     */
    fun buildLocationServiceForegroundNotification(): Notification {
        val res = context.resources

        val notificationIntent = Intent(context, MainActivity::class.java)

        val extras = Bundle()
        extras.putBoolean(MainActivity.IS_OPEN_FROM_NOTIFICATION, true)
        notificationIntent.putExtras(extras)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        val msg: String
        // Only the message text depends on the app type; the title is the same for both.
        if (AppType.isTrueLane()) {
            msg = res.getString(R.string.notification_trip_recording_active_message_truelane)
        } else {
            msg = res.getString(R.string.notification_trip_recording_active_message)
        }

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(notificationIntent)
        val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE)

        val builder = NotificationCompat.Builder(context, TRIP_CH_ID)
        builder.setContentTitle(res.getString(R.string.notification_trip_recording_active_title))
        builder.setContentText(msg)
        // VISIBILITY_PRIVATE hides the content text on a secure lock screen.
        builder.setVisibility(Notification.VISIBILITY_PRIVATE)
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
        builder.setSmallIcon(R.drawable.side_menu_icon_new_trip)
        builder.setAutoCancel(false)
        // setLocalOnly keeps the notice off bridged devices such as wearables.
        builder.setLocalOnly(true)
        builder.setOngoing(true)
        builder.setContentIntent(pendingIntent)

        val notif = builder.build()
        notif.flags = notif.flags or Notification.FLAG_NO_CLEAR
        return notif
    }

    /**
     * Set up notification channels on API 26 and up
     */
    private fun createNotificationChannel() {
        // IMPORTANCE_MIN makes the ongoing service notices silent, with no status-bar icon.
        val name = TRIP_CH_NAME
        val description = TRIP_CH_DESC
        val importance: Int
        // Below API 26 no channel is created, and NotificationCompat ignores the channel id passed
        // to its builders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            importance = NotificationManager.IMPORTANCE_MIN
            val channel = NotificationChannel(TRIP_CH_ID, name, importance)
            channel.description = description

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * IMPORTANCE_HIGH lets the prompts, pushes and settings notices make a sound and appear as
     * heads-up. Recreating an existing channel id does not change its importance.
     */
    private fun createImportantNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name = TRIP_CH_NAME
            val description = TRIP_CH_DESC
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(TRIP_IMP_CH_ID, name, importance)
            channel.description = description
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Builds an ongoing notice whose texts are made from appName. On API 26 and up the
     * minimum-importance channel decides its importance, so PRIORITY_HIGH only matters on older
     * versions.
     */
    fun foregroundServiceNotification(context: Context, appName: String, pendingIntent: PendingIntent): Notification {
        return NotificationCompat.Builder(context, TRIP_CH_ID)
                .setContentTitle("$appName is running")
                .setTicker("$appName is running")
                .setContentText("Tap to launch $appName")
                .setSmallIcon(R.drawable.hartford_notification_icon)
                .setContentIntent(pendingIntent)
                .setOngoing(true).setPriority(NotificationCompat.PRIORITY_HIGH).build()
    }

    /**
     * The ongoing flag sets both setOngoing and the opposite auto-cancel. When deleteIntent is
     * null, pendingIntent is used instead; for example, with ongoing false and no deleteIntent,
     * dismissing the notice fires the same intent as tapping it. The message appears only through
     * BigTextStyle, because no content text is set.
     */
    fun settingsNotification(context: Context, title: String, message: String,pendingIntent: PendingIntent,
                             ongoing : Boolean = true,deleteIntent: PendingIntent? = null): Notification {
        return NotificationCompat.Builder(context, TRIP_IMP_CH_ID)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.hartford_notification_icon)
                .setContentIntent(pendingIntent)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setDeleteIntent(deleteIntent?.let { it } ?: pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH).build()
    }

    /**
     * Posts an ongoing, low-priority notice without a timestamp on the minimum-importance channel,
     * under the caller's id. Calling it again with the same id replaces that notice.
     */
    fun showNotification(title: String, message: String, pendingIntent: PendingIntent, id: Int) {
        val builder = NotificationCompat.Builder(context, TRIP_CH_ID)
                .setContentTitle(title)
                .setContentText(message)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setSmallIcon(R.drawable.side_menu_icon_new_trip)
                .setAutoCancel(false)
                .setLocalOnly(true)
                .setOngoing(true)
                .setShowWhen(false)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
        // This fetches NotificationManager again instead of using the field; both refer to the
        // same system service.
        val nManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nManager.notify(id, builder.build())
    }


    /**
     * These fixed ids let later calls replace or cancel notices that earlier calls posted.
     */
    companion object {

        private val FINISH_TRIP_NOTIFICATION_ID = 1
        private val CONTINUE_TRIP_NOTIFICATION_ID = 3
        private val SPEED_CAM_WARNING_NOTIFICATION_ID = 1001
        /**
         * The class-name prefix keeps these action strings distinct from actions defined by other
         * apps.
         */
        val YES_ACTION = NotificationController::class.java.name + ".YES_ACTION"
        val NO_ACTION = NotificationController::class.java.name + ".NO_ACTION"
        /**
         * Unlike the other ids, this one is public, and nothing inside this class uses it.
         */
        val LOCATION_SERVICE_FOREGROUND_NOTIFICATION_ID = 1005
    }
}
