/*
 * Decides, each time a screen calls handler, whether this phone's serial number must be associated
 * with the account on the server, and then associates silently, asks the user in a dialog, or
 * forces a logout. The singleton keeps the preferences and both serial numbers in fields shared
 * with its callbacks, so handler must run first: mPreferenceManager is lateinit and is assigned
 * there. TerminalAssociationManager.associate gets this object as its listener and reports back
 * through the success or failure callback. The failure callback reopens the dialog so the user can
 * retry or log out.
 */
package com.fendato.surround.terminal.presenter

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.fendato.surround.R
import com.fendato.surround.business.network.location_services.utils.ActivityRecognitionBackgroundService
import com.fendato.surround.utils.ApplicationUtils
import com.fendato.surround.business.network.location_services.utils.LocationService
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.presentation.distracted_driving.DistractedDrivingManager
import com.fendato.surround.terminal.listener.TerminalAssociationListener
import com.fendato.surround.terminal.manager.TerminalAssociationManager
import com.fendato.surround.terminal.util.TerminalAssociationUI
import com.fendato.surround.utils.AppType
import com.fendato.surround.utils.ProgressDialogCustom

object TerminalAssociationPresenter : TerminalAssociationListener {
    
    private lateinit var phoneSNServer: String
    internal lateinit var mPreferenceManager: PreferenceManager
    private lateinit var phoneSN: String
    private var associationAnswered = false
    
    fun handler(context: Context, popupType: TerminalAssociationUI) {
        // The current device id is written into preferences before being read back, so phoneSN
        // always describes this phone.
        mPreferenceManager = UBIApplication.getInstance().getPreferences()
        mPreferenceManager.phoneSerialNumber = ApplicationUtils.getInstance().getPhoneId(context)
    
        val voucher = mPreferenceManager.voucher
        phoneSNServer = mPreferenceManager.phoneSerialNumberServer
        phoneSN = mPreferenceManager.phoneSerialNumber
        associationAnswered = mPreferenceManager.associationAnswer
    
        // Equal serials mean the phone is already associated; the only work left is clearing the
        // justLoggedIn flag.
        if (phoneSNServer == phoneSN) {
            if(mPreferenceManager.justLoggedIn){
                mPreferenceManager.justLoggedIn = false
            }
            return
        }
        // Once the user has answered, either by a successful association or by choosing logout,
        // handler never prompts again.
        if (associationAnswered)
            return
        // On TrueLane builds, an empty server serial, or one that does not contain the voucher, is
        // associated at once without asking.
        if (AppType.isTrueLane()) {
            if (TextUtils.isEmpty(phoneSNServer)) {
                TerminalAssociationManager.associate(this, context)
                return
            } else {
                if (!phoneSNServer.contains(voucher)) {
                    TerminalAssociationManager.associate(this, context)
                    return
                }
            }
        }
        when (popupType) {
            (TerminalAssociationUI.DIALOG) -> alertDialogHandler(context, context.getString(R.string.associating_phone), context.getString(R.string.association_dialog_yes))
            (TerminalAssociationUI.ALERT) -> {
                // In ALERT mode a server serial without "V0" is associated directly; otherwise a
                // non-cancelable alert is shown whose only button logs out.
                if (!phoneSNServer.contains("V0")) {
                    TerminalAssociationManager.associate(this, context)
                } else {
                    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    val alert = builder.setTitle(R.string.association_alert_title)
                            .setMessage(R.string.associating_phone_alert_text)
                            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                                UBIApplication.getInstance().logout(context)
                            }
                            .setCancelable(false)
                    alert.create().show()
                }
            }
            else -> TerminalAssociationManager.associate(this, context)
        }
        
    }
    
    override fun onTerminalAssociationSuccess(context: Context) {
        // This flag is written through the manager's own preference reference, not this object's
        // field.
        TerminalAssociationManager.mPreferenceManager.associationAnswer = true
        // The service is started only when it is not already running, so repeated successes do not
        // start it twice.
        if (!ApplicationUtils.isMyServiceRunning(context, ActivityRecognitionBackgroundService::class.java)) {
            ActivityRecognitionBackgroundService.actionStart(context)
        }
        mPreferenceManager.justLoggedIn = false
    
        ProgressDialogCustom.dismiss()
    }
    
    override fun onTerminalAssociationFailure(context: Context) {
        ProgressDialogCustom.dismiss()
        // A failure reuses the association dialog, so its positive button becomes a retry.
        alertDialogHandler(context, "There was a problem during the association!", "Retry")
    }
    
    private fun alertDialogHandler(context: Context, message: String, positiveBtnMessage: String) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setTitle(R.string.association_dialog_title)
                .setMessage(message)
                .setCancelable(false)
        
        // The progress dialog shown here is closed by whichever callback the association ends in.
        builder.setPositiveButton(positiveBtnMessage) { _, _ ->
            ProgressDialogCustom("Association in progress", "Please wait...", context)
            ProgressDialogCustom.show()
            TerminalAssociationManager.associate(this, context)
        }
        // Logging out stops monitoring and the location service and marks the question as
        // answered; the logout call itself is made only on TrueLane builds.
        builder.setNegativeButton(R.string.log_out_button) { _, _ ->
            DistractedDrivingManager.getInstance(context).stopMonitoring()
            context.stopService(Intent(context, LocationService::class.java))
            mPreferenceManager.associationAnswer = true
            if(AppType.isTrueLane()) UBIApplication.getInstance().logout(context)
        }
        
        // The dialog needs a live Activity window, so it is skipped for other contexts or for an
        // Activity that is finishing.
        if (context is Activity && !context.isFinishing) {
            builder.show()
        }
    }
    
}
