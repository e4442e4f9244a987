/*
 * Builds and shows a dialog with a pie chart that splits three event values, plus a matching
 * legend whose icons and labels depend on whether distracted-driving events are shown. showDialog
 * inflates the layout and lets setupLegend tint the icons and read back the three labels. It then
 * adds one slice per positive value, using those labels and the same colour order. When all three
 * values are zero, the chart and legend are hidden in favour of a no-data message.
 */
package com.fendato.surround.presentation.dashboard

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.fendato.surround.R
import com.fendato.surround.utils.AppType

/**
 * data holds the three event values in legend order: first, second, third.
 */
class MoreInfoDialog(val context: Context, private val isDistracted: Boolean, val data: Triple<Float, Float, Float>) {

    fun showDialog() {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dashboard_moreinfo_dialog)
        dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        // The extra message appears only for the AppType.isTrueLane() build in distracted mode.
        if (AppType.isTrueLane() && isDistracted) {
            (dialog.findViewById(R.id.customMessage) as TextView).visibility=View.VISIBLE
        }

        val chart = (dialog.findViewById(R.id.pie_chart) as PieChart)
        chart.legend.isEnabled = false
        chart.description.isEnabled = false

        // Index 0, 1 and 2 colour the first, second and third event in both the legend icons and
        // the slices, so this order must stay aligned with data.
        val colours = intArrayOf(ColorTemplate.rgb("#6cec71"), ColorTemplate.rgb("#ffa882"), ColorTemplate.rgb("#548ecf"))
        val events = setupLegend(dialog, colours)

        var colourList: MutableList<Int> = arrayListOf()

        // All-zero data shows the no-data views; the later steps still run but add no entries, so
        // the hidden chart gets an empty data set.
        if (data.first == 0F && data.second == 0F && data.third == 0F) {
            (dialog.findViewById(R.id.no_data) as TextView).visibility = View.VISIBLE
            (dialog.findViewById(R.id.imv_noData) as ImageView).visibility = View.VISIBLE
            (dialog.findViewById(R.id.event_one) as LinearLayout).visibility = View.GONE
            (dialog.findViewById(R.id.event_two) as LinearLayout).visibility = View.GONE
            (dialog.findViewById(R.id.event_three) as LinearLayout).visibility = View.GONE
            (dialog.findViewById(R.id.divider_left) as View).visibility = View.GONE
            (dialog.findViewById(R.id.divider_right) as View).visibility = View.GONE
            chart.visibility = View.GONE
        }

        val values: MutableList<PieEntry> = arrayListOf()

        // Only positive values get a slice, with its colour appended in step, so slice colours
        // match the legend; e.g. data (3, 0, 1) yields two slices, green and blue.
        if (data.first > 0) {
            values.add(PieEntry(data.first, events.first))
            colourList.add(colours[0])
        }

        if (data.second > 0) {
            values.add(PieEntry(data.second, events.second))
            colourList.add(colours[1])
        }

        if (data.third > 0) {
            values.add(PieEntry(data.third, events.third))
            colourList.add(colours[2])
        }

        val dataSet = PieDataSet(values, "More Info")
        dataSet.colors = colourList
        dataSet.valueTextSize = 20F
        dataSet.valueFormatter = PercentFormatter()

        chart.data = PieData(dataSet)
        // Percent mode rescales slices to their share of the total, so (3, 0, 1) shows 75% and
        // 25%.
        chart.setUsePercentValues(true)
        chart.setDrawEntryLabels(false)
        // An empty no-data text keeps the chart from drawing its default message when it has no
        // entries.
        chart.setNoDataText("")
        chart.holeRadius = 35F
        chart.transparentCircleRadius = 40F
        chart.invalidate()

        dialog.show()
    }

    /**
     * Tints each legend icon with its colour, sets the labels in distracted mode, and returns the
     * label texts so the slices reuse them. In non-distracted mode the labels keep the text the
     * layout gives them.
     */
    private fun setupLegend(dialog: Dialog, colours: IntArray): Triple<String, String, String> {

        val eventOneText = dialog.findViewById(R.id.event_one_text) as TextView
        val eventTwoText = dialog.findViewById(R.id.event_two_text) as TextView
        val eventThreeText = dialog.findViewById(R.id.event_three_text) as TextView

        val iconOne = dialog.findViewById(R.id.event_one_image) as ImageView
        val oneDrawable: Drawable? = when {
            isDistracted -> {
                eventOneText.setText(R.string.dashboard_handsfree_calling)
                ContextCompat.getDrawable(context, R.drawable.moreinfo_handsfree_calls)
            }
            !isDistracted -> ContextCompat.getDrawable(context, R.drawable.moreinfo_speeding)
            else -> throw NoWhenBranchMatchedException()
        }
        oneDrawable?.let { DrawableCompat.setTint(it, colours[0]) }
        iconOne.setImageDrawable(oneDrawable)

        val iconTwo = dialog.findViewById(R.id.event_two_image) as ImageView
        val twoDrawable: Drawable? = when {
            isDistracted -> {
                eventTwoText.setText(R.string.dashboard_handheld_calling)
                ContextCompat.getDrawable(context, R.drawable.moreinfo_handheld_calls)
            }
            !isDistracted -> ContextCompat.getDrawable(context, R.drawable.moreinfo_braking)
            else -> throw NoWhenBranchMatchedException()
        }
        twoDrawable?.let { DrawableCompat.setTint(it, colours[1]) }
        iconTwo.setImageDrawable(twoDrawable)

        val iconThree = dialog.findViewById(R.id.event_three_image) as ImageView
        val threeDrawable: Drawable? = when {
            isDistracted -> {
                eventThreeText.setText(R.string.dashboard_handling)
                ContextCompat.getDrawable(context, R.drawable.moreinfo_handling)
            }
            !isDistracted -> ContextCompat.getDrawable(context, R.drawable.moreinfo_acceleration)
            else -> throw NoWhenBranchMatchedException()
        }
        threeDrawable?.let { DrawableCompat.setTint(it, colours[2]) }
        iconThree.setImageDrawable(threeDrawable)

        // Labels are read back from the views, so slice names always match what the legend shows.
        val eventOneString = eventOneText.text.toString()
        val eventTwoString = eventTwoText.text.toString()
        val eventThreeString = eventThreeText.text.toString()

        return Triple(eventOneString, eventTwoString, eventThreeString)
    }
}
