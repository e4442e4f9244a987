package com.fendato.surround.customs.infodialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fendato.surround.R
import com.fendato.surround.presentation.startup.StartupActivity

/**
 * Custom Info Helper
 *
 * This Object is used in order to facilitate the task of instancing a information alert dialog in the user interface.
 * It wraps up some labels, phone number and actions assigned to this customisable dialog.
 *
 * @property successDialog Useful value to indicate the type of dialog waited to be shown in UI
 * @property errorDialog Useful value to indicate the type of dialog waited to be shown in UI
 * @property genericServerError Simple method to show up a generic alert info dialog.
 * @property genericError Generic error message dialog instantiation based on parameters passed as an argument
 *
 */
object InfoDialogHelper {

    /**
     * These must match the literals compared in CustomInfoDialog.showDialog.
     */
    const val successDialog = "success"
    const val errorDialog = "error"


    /**
     * Generic Server Error Instantiation
     *
     * Simple method to show up a generic alert info dialog.
     * Label aid is included automatically from application strings.xml
     *
     */
    fun genericServerError(context: Context) {

        val dialog = CustomInfoDialog(context)
        // The action button only closes the dialog. The cancel button keeps the layout's
        // visibility, since it is not enabled here.
        dialog.setClickListener { dialog.dismiss() }

        val TITLE = context.getString(R.string.ooops)
        val MESSAGE = context.getString(R.string.error_internal_server_error_msg)
        val TEXTBTN = context.getString(R.string.try_again)
        dialog.showDialog(
            TITLE,
            MESSAGE,
            TEXTBTN,
            errorDialog
        )

    }

    /**
     * Generic Error Message Instantiation.
     *
     * Build and show up a custom info dialog relying on arguments being passed in.
     * There are some coditions involved, such as sealed calling if the dialog has to be set up with a inner call to the contact phone number.
     * Another condition is the dialog button and sealed actions attached to it.
     * @param context Brings context to the class
     * @param title Dialog title
     * @param message Text about reason of the error
     * @param btnLabel Text sealed in button label
     * @param isNumberPhone when true indicates that should make a call sealed button click to the contact phone number.
     *
     */
    fun genericError(context: Context, title : String, message: String, btnLabel: String, isNumberPhone: Boolean) {
        val dialog = CustomInfoDialog(context)

        if(isNumberPhone) {
            // The cancel button stays available and, via its default listener, returns to
            // StartupActivity.
            dialog.enableCancelButton()
            dialog.setClickListener {
                val number = context.resources.getString(R.string.hartford_contact_number)
                dialog.dismiss()
                StartupActivity.start(context)
                // ACTION_DIAL only fills the dialer and needs no call permission. It is started
                // after StartupActivity, so the dialer opens above it.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                context.startActivity(intent)
            }
        } else {
            dialog.setClickListener { dialog.dismiss() }
        }

        dialog.showDialog(
            title,
            message,
            btnLabel,
            errorDialog
        )

    }

}
