/*
 * Dashboard card showing the vehicle's year, brand and model, its VIN and its licence plate, all
 * read from the app's stored preferences. Views are bound in onCreateView and filled once by
 * setupView, which also flattens the card and sets borders, colours and visibility.
 */
package com.fendato.surround.presentation.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.fendato.surround.R
import com.fendato.surround.core.UBIApplication
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.presentation.main.UBIFragment
import java.util.Locale

class VehicleInfoFragment : UBIFragment() {

    /**
     * Placeholder shown for a missing plate, and the stored text treated as missing in any letter
     * case.
     */
    companion object {
        private const val EMPTY_LICENSE_PLATE: String = "----"
        private const val NULL_LICENSE_PLATE: String = "NULL"
    }

    private var mPreferenceManager: PreferenceManager

    @JvmField
    @BindView(R.id.dashboard_vehicle_info_cardview)
    var cardView: CardView? = null

    @JvmField
    @BindView(R.id.vehicle_details_bg_layout)
    var mVehicleDetailsLayout: LinearLayout? = null

    @JvmField
    @BindView(R.id.vin_bg_layout)
    var mVinLayout: LinearLayout? = null

    @JvmField
    @BindView(R.id.dashboard_vehicle_info_details)
    var vehicleInfo: TextView? = null

    @JvmField
    @BindView(R.id.dashboard_vehicle_info_car_info)
    var mCarInfo: TextView? = null

    @JvmField
    @BindView(R.id.dashboard_vehicle_info_licence_plate)
    var mLicencePlate: TextView? = null

    @JvmField
    @BindView(R.id.dashboard_vehicle_info_vin)
    var vinInfo: TextView? = null

    @JvmField
    @BindView(R.id.dashboard_vehicle_info_vin_number)
    var mVinNumber: TextView? = null

    init {
        // Read at construction, so the application instance must already exist when the fragment
        // is created.
        mPreferenceManager = UBIApplication.getInstance().preferences

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dashboard_vehicle_info_fragment, container, false)
        // Binding must come before setupView; until then every bound view field is null and the
        // safe calls below do nothing.
        ButterKnife.bind(this, view)
        setupView()
        return view
    }

    fun setupView() {
        // The plate view starts hidden; the text set further down does not change its visibility.
        mLicencePlate?.visibility = View.GONE
        mVehicleDetailsLayout?.background = ContextCompat.getDrawable(mainActivity as Context, R.drawable.border_bottom)
        mVinLayout?.background = ContextCompat.getDrawable(mainActivity as Context, R.drawable.border_bottom)
        mVinLayout?.visibility = View.GONE
        vinInfo?.visibility = View.GONE
        this.context?.also {
            mCarInfo?.setTextColor(ContextCompat.getColor(it, R.color.hartford_dashboard_score_blue))
            mVinNumber?.setTextColor(ContextCompat.getColor(it, R.color.hartford_dashboard_score_blue))
            vehicleInfo?.setTextColor(ContextCompat.getColor(it, R.color.black))
            vinInfo?.setTextColor(ContextCompat.getColor(it, R.color.black))
        }
        cardView?.radius = 0f
        cardView?.cardElevation = 0f
        cardView?.useCompatPadding = false
        // Car information
        if (mPreferenceManager.brand != null && mPreferenceManager.dateImm != null && mPreferenceManager.model != null) {
            val dateImm = mPreferenceManager.dateImm
            // The first four characters of dateImm serve as the year; e.g. year "2015", brand
            // "VOLKSWAGEN" and model "GOLF" become "2015 Volkswagen Golf".
            val year = dateImm!!.take(4)
            val brand = mPreferenceManager.brand?.toLowerCase(Locale.ROOT)?.capitalize(Locale.ROOT)
            val model = mPreferenceManager.model?.toLowerCase(Locale.ROOT)?.capitalize(Locale.ROOT)
            val carString = String.format("%s %s %s", year, brand, model)
            mCarInfo!!.text = carString
        } else {
            mCarInfo?.text = ""
        }

        mVinNumber?.text = mPreferenceManager.vin

        // License plate
        val licencePlate = mPreferenceManager.plate
        // A null plate leaves the plate view's text untouched.
        if (licencePlate != null) {
            // && binds tighter than ||, so an empty plate always gets the placeholder, while
            // "NULL" in any case gets it only when a context is attached.
            if (licencePlate.isEmpty() || licencePlate.equals(NULL_LICENSE_PLATE, ignoreCase = true) && context != null) {
                mLicencePlate?.text = EMPTY_LICENSE_PLATE
                mLicencePlate?.setTextColor(ContextCompat.getColor(context!!, R.color.theme_gray_text_lighter))
            } else {
                mLicencePlate?.text = licencePlate
            }
        }
    }

}
