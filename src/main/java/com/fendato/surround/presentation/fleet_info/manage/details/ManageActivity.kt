/*
 * Base activity for fleet management screens: it sets up a toolbar with the up arrow, inflates the
 * manage menu and turns a tap on the calendar action into a date-range picker. The chosen start
 * and end dates are formatted and written to PreferenceManager as the shared date range.
 * Cancelling the picker writes the past-month default instead. Subclasses call configureToolbar
 * with their toolbar for the up arrow to appear.
 */
package com.fendato.surround.presentation.fleet_info.manage.details

import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.borax12.materialdaterangepicker.date.DatePickerDialog
import com.fendato.surround.R
import com.fendato.surround.fleet.business.managers.PreferenceManager
import com.fendato.surround.getPastMonthDateRange
import com.fendato.surround.utils.DateUtils

import java.util.Calendar

abstract class ManageActivity : AppCompatActivity(){

    /**
     * Created on first use, which happens after the activity context exists, and shared by both
     * picker callbacks.
     */
    internal val mPreferenceManager by lazy {
        PreferenceManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    protected fun configureToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // Throws if the action bar is still null, so setSupportActionBar must run first.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_calendar) {
            val current = Calendar.getInstance()
            // Opens with today's date preselected, and the callback gives the start and end as
            // separate year, month and day values.
            val datePickerDialog = DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth, yearEnd, monthOfYearEnd, dayOfMonthEnd ->
                                val startCal = Calendar.getInstance()
                                // Calendar.getInstance starts at the current moment, so only the
                                // date changes and the time of day stays as it is now; monthOfYear
                                // goes straight into Calendar.MONTH, which counts from 0.
                                startCal.set(Calendar.YEAR, year)
                                startCal.set(Calendar.MONTH, monthOfYear)
                                startCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                                val startDate = startCal.time

                                val endCal = Calendar.getInstance()
                                endCal.set(Calendar.YEAR, yearEnd)
                                endCal.set(Calendar.MONTH, monthOfYearEnd)
                                endCal.set(Calendar.DAY_OF_MONTH, dayOfMonthEnd)
                                val endDate = endCal.time

                                mPreferenceManager.dateRangeStart = DateUtils.formatDateLongAsApiString(startDate)
                                mPreferenceManager.dateRangeEnd = DateUtils.formatDateLongAsApiString(endDate)
            },
                current.get(Calendar.YEAR),
                current.get(Calendar.MONTH),
                current.get(Calendar.DAY_OF_MONTH))
            // Dismissing without a choice resets the stored range to the past-month default rather
            // than leaving the previous range.
            datePickerDialog.setOnCancelListener {
                val context = datePickerDialog.activity
                val defaultDateRange = context.getPastMonthDateRange()
                mPreferenceManager.dateRangeStart = defaultDateRange.first
                mPreferenceManager.dateRangeEnd = defaultDateRange.second
            }
            datePickerDialog.vibrate(false)
            datePickerDialog.show(fragmentManager, getString(R.string.calendar))
        }
        // Only action_calendar is handled here; other items go to the superclass.
        return if (item.itemId == R.id.action_calendar) true else super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_fleet_manage, menu)
        return true
    }
}
