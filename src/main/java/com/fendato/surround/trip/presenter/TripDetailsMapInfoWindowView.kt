/*
 * Builds the custom map info window for trip event markers. A subclass supplies the Event behind
 * each marker through getEvent, and getInfoWindow fills one layout with a title, description, icon
 * and background chosen by the event's mark and intensity. That layout is inflated and bound once
 * in the constructor. The same view is returned for every marker, so each branch sets the title
 * visibility and background it relies on. Nighttime events and markers without an event get null,
 * which sends the map to getInfoContents and then to its default window.
 */
package com.fendato.surround.trip.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.fendato.surround.BuildConfig
import com.fendato.surround.R
import com.fendato.surround.business.managers.TripsManager
import com.fendato.surround.business.network.entity.Event
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.utils.AppType
import com.fendato.surround.utils.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The constructor's mTimeZoneOffset is used by DateUtils.formatTimeByeOffset only in the
 * distracted driving and generic branches; start and end of trip times are formatted without it.
 */
abstract class TripDetailsMapInfoWindowView(private val mContext: Context, mTimeZoneOffset: Int) : GoogleMap.InfoWindowAdapter {

    /**
     * Inflated with a null parent so it stands alone and can be handed to the map directly; the
     * bound view fields below point into it.
     */
    private val mContentsView: View
    private var mTimeZoneOffset: Int = 0
    private val mPreferenceManager: PreferenceManager

    @JvmField
    @BindView(R.id.my_trips_info_window_view_icon)
    var mIcon: ImageView? = null

    @JvmField
    @BindView(R.id.my_trips_info_window_view_title)
    var mTitle: TextView? = null

    @JvmField
    @BindView(R.id.my_trips_info_window_view_description)
    var mDescription: TextView? = null

    @JvmField
    @BindView(R.id.my_trips_info_window_view_layout)
    var mImageLayout: LinearLayout? = null

    init {
        this.mTimeZoneOffset = mTimeZoneOffset
        mContentsView = LayoutInflater.from(mContext).inflate(R.layout.my_trips_map_info_window_view, null)
        // Binding must happen after inflation and before any getInfoWindow call, because every
        // branch dereferences the bound views with !!.
        ButterKnife.bind(this, mContentsView)
        mPreferenceManager = PreferenceManager(mContext)
    }

    override fun getInfoWindow(marker: Marker): View? {

        // A null event from the subclass gives the map no custom window for this marker.
        val event = getEvent(marker) ?: return null

        if (event.geteMark() == TripsManager.E_MARK_NIGHTTIME) {
            return null
        } else if (event.geteMark() == "Start of Trip") {
            // Trip endpoints show only the description, so the title is hidden here and the later
            // branches must make it visible again.
            mTitle!!.visibility = View.GONE
            val date = event.dateFrom
            if (date != null) {
                val localDate = DateUtils.parseStringToLocalDate(date)
                val fmt = SimpleDateFormat("hh:mm a")

                // For example, a value of "Trip started" with a dateFrom that parses to 20:05
                // gives "Trip started at 08:05 pm".
                mDescription!!.text = event.geteValue() + " at " + fmt.format(localDate).toLowerCase()
            } else {
                mDescription!!.text = event.geteValue()
            }
            mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_blue_round_borders)
            mIcon!!.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.starttripw))
        } else if (event.geteMark() == "End of Trip") {
            mTitle!!.visibility = View.GONE

            // Matches the start branch except that it reads dateTo instead of dateFrom and shows a
            // different icon.
            val date = event.dateTo
            if (date != null) {
                val localDate = DateUtils.parseStringToLocalDate(date)
                val fmt = SimpleDateFormat("hh:mm a")

                mDescription!!.text = event.geteValue() + " at " + fmt.format(localDate).toLowerCase()
            } else {
                mDescription!!.text = event.geteValue()
            }
            mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_blue_round_borders)
            mIcon!!.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.endtripw))
        } else if (event.geteMark() == TripsManager.E_MARK_DISTRACTED_DRIVING) {

            // Green is the fallback background when the intensity matches no known code, and the
            // title colour falls back to green with it.
            mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_green_round_borders)
            mTitle!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_green_grass))

            mTitle!!.visibility = View.VISIBLE
            // The Driveability UI shows a fixed title; other app types take the localized event
            // type name.
            if (AppType.isDriveabilityUI()) {
                mTitle!!.text = "Phone use"
            } else {
                mTitle!!.text = TripDetailsActivity.getEventType(mContext, event.geteMark())
            }
            // eDuration goes through Integer.parseInt, so a non-numeric value throws
            // NumberFormatException. The trim lambda strips leading and trailing characters at or
            // below the space code point.
            mDescription!!.text = mContext.getString(R.string.my_trips_time_duration,
                    DateUtils.formatTimeByeOffset(mContext,
                            DateUtils.parseStringToLocalDate(event.dateFrom), mTimeZoneOffset),
                    DateUtils.getFormattedHourMinSec(Integer.parseInt(event.geteDuration()))).trim { it <= ' ' }

            // Intensity arrives either as a letter code or as a fleet digit code. "H" or "2" gives
            // red, "M" or "1" gives yellow, and "L" or "0" gives green.
            if (event.geteIntensity() == HIGH_SEVERITY || event.geteIntensity() == HIGH_SEVERITY_FLEET) {
                mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_red_round_borders)
                mTitle!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_red_hot))
            } else if (event.geteIntensity() == MEDIUM_SEVERITY || event.geteIntensity() == MEDIUM_SEVERITY_FLEET) {
                mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_yellow_round_borders)
                mTitle!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange_india))
            } else if (event.geteIntensity() == LOW_SEVERITY || event.geteIntensity() == LOW_SEVERITY_FLEET) {
                mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_green_round_borders)
                mTitle!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_green_grass))
            }
            // TripsManager picks the icon from the event itself, and the true flag is passed as in
            // the generic branch.
            mIcon!!.setImageDrawable(ContextCompat.getDrawable(mContext, TripsManager.getIconIdBasedOnEvent(event, true)))
        } else {
            mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_green_round_borders)
            mTitle!!.visibility = View.VISIBLE

            mTitle!!.text = TripDetailsActivity.getEventType(mContext, event.geteMark())
            // The time is shifted by the constructor's offset before display.
            var time = DateUtils.formatTimeByeOffset(mContext,
                    DateUtils.parseStringToLocalDate(event.dateFrom), mTimeZoneOffset)

            // The CAA flavour shows the event time with seconds in 12-hour format
            if (BuildConfig.FLAVOR == "caa") {
                var df = SimpleDateFormat("HH:mm")
                var date: Date? = null
                try {
                    // The offset-formatted time is reparsed as 24-hour HH:mm and then reformatted.
                    // For example, "14:05" becomes "02:05:00 pm", with seconds always 00 because
                    // the parsed pattern has none.
                    date = df.parse(time)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                df = SimpleDateFormat("hh:mm:ss a")
                time = df.format(date).toLowerCase(Locale.getDefault())
            }
            // Unlike the distracted driving branch, the first format argument here is the event's
            // value text and the second is the time.
            mDescription!!.text = mContext.getString(R.string.my_trips_time_duration, getSpeedingInfo(event), time).trim { it <= ' ' }

            if (event.geteIntensity() == HIGH_SEVERITY || event.geteIntensity() == HIGH_SEVERITY_FLEET) {
                mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_red_round_borders)
                mTitle!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_red_hot))
            } else if (event.geteIntensity() == MEDIUM_SEVERITY || event.geteIntensity() == MEDIUM_SEVERITY_FLEET) {
                mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_yellow_round_borders)
                mTitle!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_orange_india))
            } else if (event.geteIntensity() == LOW_SEVERITY || event.geteIntensity() == LOW_SEVERITY_FLEET) {
                mImageLayout!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_green_round_borders)
                mTitle!!.setTextColor(ContextCompat.getColor(mContext, R.color.theme_green_grass))
            }
            mIcon!!.setImageResource(TripsManager.getIconIdBasedOnEvent(event, true))
        }
        return mContentsView
    }

    /**
     * Subclasses map a marker to its Event; returning null suppresses the custom window for that
     * marker.
     */
    abstract fun getEvent(marker: Marker): Event?

    private fun getSpeedingInfo(event: Event): String {
        // Speeding, acceleration and brake values have "kmh" rewritten to "km/h". Cornering,
        // distracted driving and nighttime values pass through unchanged, and any other mark
        // yields an empty string.
        val eventType = event.geteMark()
        if (eventType == TripsManager.E_MARK_ACCELERATION || eventType == TripsManager.E_MARK_BRAKE) {
            if (PreferenceManager(mContext).distanceUnit.equals("K", ignoreCase = true)) {
                return event.geteValue().replace("kmh", "km/h")
            } else {
                return event.geteValue().replace("kmh", "km/h")
            }
        } else if (eventType == TripsManager.E_MARK_SPEEDING) {
            return event.geteValue().replace("kmh", "km/h")
        } else if (eventType == TripsManager.E_MARK_CORNERING) {
            return event.geteValue()
        } else if (eventType == TripsManager.E_MARK_DISTRACTED_DRIVING) {
            return event.geteValue()
        } else if (eventType == TripsManager.E_MARK_NIGHTTIME) {
            return event.geteValue()
        }

        return ""
    }

    /**
     * The map only consults this when getInfoWindow returns null; returning null here as well
     * leaves the map's default info window.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    /**
     * Each severity has two codes, which getInfoWindow checks together: a letter code and a digit
     * code used for fleet data.
     */
    companion object {

        val HIGH_SEVERITY = "H"
        val MEDIUM_SEVERITY = "M"
        val LOW_SEVERITY = "L"

        val HIGH_SEVERITY_FLEET = "2"
        val MEDIUM_SEVERITY_FLEET = "1"
        val LOW_SEVERITY_FLEET = "0"
    }
}
