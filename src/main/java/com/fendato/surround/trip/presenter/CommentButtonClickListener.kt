/*
 * Toggles the trip note editor on TripDetailsActivity, using the note button's selected state as
 * its open or closed flag. When the editor is closed, a click shows the comment field and selects
 * the button. When it is open and holds text, a confirmation dialog must be accepted before the
 * note is cleared, the field hidden, the keyboard dismissed, the share menu restored and
 * updateTrip called. An empty field closes at once with no dialog and no update. Each view is
 * looked up by id on every call, so the activity's layout must contain both ids.
 */
package com.fendato.surround.trip.presenter

import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.fendato.surround.R
import com.fendato.surround.utils.ActionEditText

internal class CommentButtonClickListener(private val activity: TripDetailsActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val imageView = activity.findViewById<View>(R.id.my_trips_detail_activity_note_button) as ImageView
        // A selected button means the editor is open, so this branch closes it.
        if (imageView.isSelected) {
            val actionEditText = activity.findViewById<View>(R.id.my_trips_detail_fragment_comment) as ActionEditText
            // TextUtils.isEmpty only checks for zero length, so whitespace-only text still counts
            // as a note and goes through the dialog.
            if (!TextUtils.isEmpty(actionEditText.text.toString())) {
                // The positive listener does all the clearing, and the negative listener is null,
                // so Cancel only dismisses the dialog and leaves the note and editor open.
                activity.showAlertDialog(
                    R.string.dialog_alert,
                    R.string.my_trips_delete_note,
                    R.string.dialog_ok,
                    R.string.dialog_cancel,
                    DialogInterface.OnClickListener { _, _ ->
                        val imageView = activity.findViewById<View>(R.id.my_trips_detail_activity_note_button) as ImageView
                        imageView.isSelected = false
                        val actionEditText = activity.findViewById<View>(R.id.my_trips_detail_fragment_comment) as ActionEditText
                        actionEditText.visibility = View.GONE
                        val editText = activity.findViewById<View>(R.id.my_trips_detail_fragment_comment) as ActionEditText
                        // The text is emptied before updateTrip is called, so anything updateTrip
                        // reads from this field sees no note.
                        editText.text!!.clear()
                        activity.hideKeyboard(activity.findViewById<ActionEditText>(R.id.my_trips_detail_fragment_comment))
                        activity.showMenuShareOption()
                        activity.recursiveSessionTimeoutTag = 0
                        activity.updateTrip()
                    }, null
                    as DialogInterface.OnClickListener?)
            } else {
                // With an empty note, the editor closes without updateTrip or showMenuShareOption
                // being called.
                val imageView1 = activity.findViewById<View>(R.id.my_trips_detail_activity_note_button) as ImageView
                imageView1.isSelected = false
                val actionEditText1 = activity.findViewById<View>(R.id.my_trips_detail_fragment_comment) as ActionEditText
                actionEditText1.visibility = View.GONE
            }
        } else {
            // Opening only reveals the field and selects the button, and no update is triggered
            // from this branch.
            val actionEditText2 = activity.findViewById<View>(R.id.my_trips_detail_fragment_comment) as ActionEditText
            actionEditText2.visibility = View.VISIBLE
            val imageView2 = activity.findViewById<View>(R.id.my_trips_detail_activity_note_button) as ImageView
            imageView2.isSelected = true
        }
    }
}
