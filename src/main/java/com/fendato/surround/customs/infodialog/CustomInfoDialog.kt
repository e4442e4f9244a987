/*
 * Wraps one non-cancelable Dialog inflated from custom_info_dialog and sets its title, message,
 * icon and buttons for each call. The layout is inflated in the constructor, so action and FAQ
 * listeners can be attached before showDialog is called. showDialog picks a view arrangement from
 * the dialogState string and then shows the dialog. Views are changed in place and never reset, so
 * a reused instance keeps the changes from earlier calls.
 */
package com.fendato.surround.customs.infodialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.fendato.surround.R
import com.fendato.surround.login.setpassword.utils.PwdContract
import com.fendato.surround.presentation.startup.StartupActivity

/**
 * This is a Custom Info Dialog.
 *
 * It is used for display info related dialog in the user interface.
 *
 * In contrast to Alert Dialog sealed result of this dialog provokes the UI to browse to the StartUp Fragment.
 *
 * @property context Activity or Fragment context itself is required by this class.
 * @property alertDialog Declaration of the custom dialog to be shown
 * @property showDialog Show the constructed custom dialog
 *
 */
class CustomInfoDialog (context: Context) {

    private val alertDialog = Dialog(context)

    init {

        // Back presses and outside taps cannot close it, so only the buttons or dismiss() end it.
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.setContentView(R.layout.custom_info_dialog)
        // By default the cancel button closes the dialog and opens StartupActivity with the
        // constructor context.
        alertDialog.findViewById<Button>(R.id.cancelBtn).setOnClickListener {
            this.dismiss()
            StartupActivity.start(context)
        }

    }

    /**
     * dialogState is matched by exact string; any other value, such as "error", gets only the
     * default title arrangement.
     */
    fun showDialog(title:String, message: String, btnLabel:String, dialogState :  String) {

        if(dialogState=="success")
        alertDialog.findViewById<ImageView>(R.id.stateIcon).setImageResource(R.drawable.icon_popup_check)

        //hide the image icon on success case
        if(dialogState=="success")
            alertDialog.findViewById<ImageView>(R.id.stateIcon).visibility = View.GONE

        alertDialog.findViewById<TextView>(R.id.customDialogTitle).visibility = View.VISIBLE
        alertDialog.findViewById<TextView>(R.id.customDialogTitleHowCanWeDoBetter).visibility = View.GONE
        alertDialog.findViewById<TextView>(R.id.customDialogTitle).text = title

        if(dialogState=="successFeedback"){
            alertDialog.findViewById<ImageView>(R.id.stateIcon).visibility = View.GONE
            // INVISIBLE keeps the button's space in the layout, unlike GONE, and
            // enableCancelButton can show it again.
            alertDialog.findViewById<Button>(R.id.cancelBtn).visibility = View.INVISIBLE
            alertDialog.findViewById<TextView>(R.id.customDialogTitle).text = title
        }

        if(dialogState=="feedback") {
            alertDialog.findViewById<ImageView>(R.id.stateIcon).visibility = View.GONE
            alertDialog.findViewById<TextView>(R.id.customDialogTitle).visibility = View.GONE
            alertDialog.findViewById<TextView>(R.id.customDialogTitleHowCanWeDoBetter).visibility =
                View.VISIBLE
            // The text and colour come from PwdContract.context, not the constructor context, so
            // that context must be set before this state is used.
            alertDialog.findViewById<Button>(R.id.cancelBtn).text =
                PwdContract.context.getString(R.string.maybe_later)
                alertDialog.findViewById<Button>(R.id.cancelBtn).setTypeface(null, Typeface.BOLD)
            alertDialog.findViewById<Button>(R.id.cancelBtn).setTextColor(
                PwdContract.context.resources.getColor(
                    R.color.text_dialog
                )
            )
            // This replaces the listener set in init, so here cancel only closes the dialog and
            // does not start StartupActivity.
            alertDialog.findViewById<Button>(R.id.cancelBtn).setOnClickListener {
                this.dismiss()
            }
            alertDialog.findViewById<TextView>(R.id.customDialogTitleHowCanWeDoBetter).text = title
        }

        alertDialog.findViewById<TextView>(R.id.customDialogMessage).text = message
        alertDialog.findViewById<Button>(R.id.actionBtn).text = btnLabel
        alertDialog.show()

    }


    /**
     * This only shows and labels the FAQ button; its action comes from setClickListenerFAQs.
     */
    fun setVisibilyFAQs(){
        alertDialog.findViewById<Button>(R.id.btn_FAQs).visibility = View.VISIBLE
        alertDialog.findViewById<Button>(R.id.btn_FAQs).text = PwdContract.context.getString(R.string.go_to_faqs)
    }

    fun setClickListenerFAQs(action: View.OnClickListener) {
        alertDialog.findViewById<Button>(R.id.btn_FAQs).setOnClickListener(action)
    }

    /**
     * No listener is set on the action button in this class, so it does nothing until this is
     * called.
     */
    fun setClickListener(action: View.OnClickListener) {
        alertDialog.findViewById<Button>(R.id.actionBtn).setOnClickListener(action)
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

    fun enableCancelButton() {
        alertDialog.findViewById<Button>(R.id.cancelBtn).visibility = View.VISIBLE
    }

    /**
     * This navigates without dismissing, so call dismiss() as well if the dialog should close.
     */
    fun changeFragment(context: Context) {
        StartupActivity.start(context)
    }

}
