package com.fendato.surround.customs.infodialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import com.fendato.surround.R
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.presentation.main.MainActivity

/**
 * Rate-the-app prompt that DashboardFragment shows after enough trips.
 *
 * Showing it saves the trip count under "tripsAtLastRatingsPrompt"+voucher, so the next prompt
 * comes 10 trips later. Rating the app saves "ratingSubmitted"+voucher as true, which stops the
 * prompts for this voucher. A good rating (4 or 5 stars) opens the app's store page; a lower one
 * asks how the app could do better and offers the feedback form or the FAQs. "Maybe later" only
 * closes the prompt.
 *
 * @property ratingsPrefs the per-voucher counters ("SharedVouchers" preferences)
 */
class RatingsDialogView(
    private val context: Context,
    private val ratingsPrefs: SharedPreferences,
    private val preferenceManager: PreferenceManager
) {

    companion object {
        private const val TRIPS_AT_LAST_PROMPT = "tripsAtLastRatingsPrompt"
        private const val RATING_SUBMITTED = "ratingSubmitted"
        private const val GOOD_RATING = 4
    }

    private var mTotalTrips = 0

    fun setTotalTrips(totalTrips: Int) {
        mTotalTrips = totalTrips
    }

    fun showRatings() {
        val voucher = preferenceManager.voucher
        ratingsPrefs.edit().putInt(TRIPS_AT_LAST_PROMPT + voucher, mTotalTrips).apply()

        val dialog = Dialog(context)
        // A transparent window lets the layout's own background show, as in CustomInfoDialog.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.ratings_dialog_view)

        dialog.findViewById<TextView>(R.id.ratings_dialog_message).text =
            context.getString(R.string.ratings_dialog_message, mTotalTrips)
        val stars = dialog.findViewById<RatingBar>(R.id.ratings_dialog_stars)
        val rateButton = dialog.findViewById<Button>(R.id.ratings_dialog_rate_button)
        // Rating needs at least one star.
        stars.setOnRatingBarChangeListener { _, rating, _ -> rateButton.isEnabled = rating >= 1f }

        rateButton.setOnClickListener {
            val rating = stars.rating.toInt()
            ratingsPrefs.edit().putBoolean(RATING_SUBMITTED + voucher, true).apply()
            dialog.dismiss()
            if (rating >= GOOD_RATING) {
                openStorePage()
            } else {
                askHowToDoBetter()
            }
        }
        dialog.findViewById<Button>(R.id.ratings_dialog_later_button).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * The store app when one is installed, otherwise the store's web page.
     */
    private fun openStorePage() {
        val packageName = context.packageName
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * CustomInfoDialog's "feedback" state: the action button opens the feedback form, the FAQ
     * button the FAQs, and "maybe later" closes it.
     */
    private fun askHowToDoBetter() {
        val dialog = CustomInfoDialog(context)
        // The layout hides the cancel button, which the "feedback" state turns into "maybe later".
        dialog.enableCancelButton()
        dialog.setVisibilyFAQs()
        dialog.setClickListenerFAQs {
            dialog.dismiss()
            MainActivity.startWithLeaveFeedbackFragment(context, false, false, true)
        }
        dialog.setClickListener {
            dialog.dismiss()
            MainActivity.startWithLeaveFeedbackFragment(context, false, true, false)
        }
        dialog.showDialog(
            context.getString(R.string.ratings_feedback_title),
            context.getString(R.string.ratings_feedback_message),
            context.getString(R.string.ratings_feedback_button),
            "feedback"
        )
    }
}
