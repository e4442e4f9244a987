/*
 * Shows a dashboard card with bar charts of score or event trends over three ranges: week, 28 days
 * or lifetime by month. A click on a range button goes to setupTimeLabelClicked, which stores the
 * start date, grouping and range in fields and asks the dashboard fragment to load trends for the
 * current type. The loaded result arrives in loadTrendData, which pads 28-day data to 27 entries,
 * computes totals, averages and maxima into shared fields, and draws through
 * setupCategoryLabelClicked and displayTrendsBarChart. A range must be selected before any
 * drawing, because drawing parses mStartDate and mEndDate. Under the TrueLane app type the score
 * panel is hidden and score clicks do nothing.
 */
package com.fendato.surround.presentation.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.chart.Tools;
import com.db.chart.model.BarSet;
import com.db.chart.model.ChartSet;
import com.db.chart.view.AxisController;
import com.db.chart.view.BarChartView;
import com.fendato.surround.R;
import com.fendato.surround.business.network.entity.Result;
import com.fendato.surround.business.network.entity.TrendsEventEvent;
import com.fendato.surround.business.network.entity.TrendsEventResult;
import com.fendato.surround.business.network.entity.TrendsScoreResult;
import com.fendato.surround.business.network.entity.TrendsScoreScore;
import com.fendato.surround.database.model.UserProfile;
import com.fendato.surround.usageanalytics.UsageAnalytics;
import com.fendato.surround.utils.AppType;
import com.fendato.surround.utils.BarChartUtils;
import com.fendato.surround.utils.DateUtils;

import io.realm.RealmObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class TrendsView extends LoadableView {

    public static final int SECTION_TRENDS = 762;

    //Group_BY types
    private static final String GROUP_BY_DAY = "1";
    private static final String GROUP_BY_MONTH = "3";

    /**
     * Range codes stored in mTimePeriod; displayTrendsBarChart switches on them to pick bar
     * spacing, 7 for the week view and 28 for the 28-day view.
     */
    private static final int TIME_PERIOD_WEEK = 7;
    private static final int TIME_PERIOD_MONTH = 28;

    /**
     * Lifetime has no case of its own in the spacing switch, so -1 falls into the default branch,
     * which sizes spacing from the bar count.
     */
    private static final int TIME_PERIOD_LIFETIME = -1;

    /**
     * Set by setupTimeLabelClicked to days, weeks or months; only weeks, which belongs to the
     * 28-day button, triggers the padding to 27 entries in the data setters.
     */
    private String period = "";

    /**
     * Either score or events; sent with every fetch and read by resetGraph to decide which
     * category panel is highlighted and charted.
     */
    private String type = "score";
    private int monthDifference;
    private int dayDifference;

    private int weekDifference;

    @BindView(R.id.trends_title)
    public TextView trendTitle;

    @BindView(R.id.dashboard_trends_view_week)
    public TextView mWeek;

    @BindView(R.id.dashboard_trends_view_month)
    public TextView mMonth;

    @BindView(R.id.dashboard_trends_view_lifetime)
    public TextView mLifeTime;

    @BindView(R.id.dashboard_trends_view_score_num)
    public TextView mScoreView;

    @BindView(R.id.dashboard_trends_view_events_num)
    public TextView mEventView;

    @BindView(R.id.dashboard_trends_view_score_name)
    public TextView mScoreName;

    @BindView(R.id.dashboard_trends_view_events_name)
    public TextView mEventsName;

    @BindView(R.id.dashboard_trends_view_average_value)
    public TextView mAverageValueView;

    @BindView(R.id.dashboard_trends_view_average)
    public TextView mAverageView;

    @BindView(R.id.dashboard_trends_view_barchart)
    public BarChartView mChart;

    @BindView(R.id.dashboard_trends_view_events)
    public LinearLayout mEventsLayout;

    @BindView(R.id.dashboard_trends_view_score)
    public LinearLayout mScoreLayout;

    @BindView(R.id.scoreEventBar)
    protected LinearLayout scoreEventBar;

    /**
     * Range button last selected; compared by reference with mLifeTime to choose monthly data
     * composition, and reused by the category click handlers to fetch the same range again.
     */
    private TextView time;

    /**
     * mEndDate is rebuilt from the current date on each fetch; both are parsed back to dates when
     * the chart is drawn.
     */
    private String mEndDate;
    private String mStartDate;
    /**
     * D for the week and 28-day views, M for lifetime; passed to the fragment's loadTrends.
     */
    private String mGroupPeriod;
    private int mTimePeriod;

    /**
     * Holds the sum of positive daily scores during the loop, then their average, so it ends equal
     * to mScoreAverage.
     */
    private float mScore;
    /**
     * An int total, so each float value added is truncated by the compound assignment.
     */
    private int mEvents;

    private float mScoreMax;
    private float mEventMax;

    private int mScoreDataSize;
    private int mEventDataSize;

    private float mScoreAverage;
    private float mEventAverage;

    private float mTripAverage;

    private List<TrendsScoreScore> mTrends;

    private List<TrendsEventEvent> events;

    /**
     * Bar heights, one per bar, built by BarChartUtils; they keep their last contents when the
     * selected list is empty.
     */
    private float[] mDataArray;
    private float[] mDataArray2;

    private String[] mXLabels;

    private String[] mYLabels;

    private Date cStart;
    private Date cCurrent;

    /**
     * Inflates the layout into this view, adds itself to the given parent and binds the views
     * before any of them are used.
     */
    public TrendsView(Context context, DashboardFragment dashboardFragment, ViewGroup viewGroup) {
        super(context, dashboardFragment, viewGroup);

        View rootView = inflate(context, R.layout.dashboard_trends_view, this);
        viewGroup.addView(this);

        ButterKnife.bind(this, rootView);

        // Selects the week range and starts the first fetch before the profile dates below are
        // read.
        setupTimeLabelClicked(mWeek);

        cStart = DateUtils.parseHyphenStringToDate(UserProfile.getStartDate());
        cCurrent = DateUtils.parseHyphenStringToDate(UserProfile.getCurrentDate());

        // Month, day and week counts between the profile's start date and current date.
        monthDifference = DateUtils.getDifferenceInMonths(cStart, cCurrent);
        dayDifference = DateUtils.getDifferenceInDays(cStart, cCurrent);
        weekDifference = DateUtils.getDifferenceInWeeks(cStart, cCurrent);

        // Under TrueLane only events are shown, so the score panel is hidden.
        if (AppType.INSTANCE.isTrueLane()) {
            mScoreLayout.setVisibility(GONE);
        }
    }

    @Override
    void loadDataUsingResult(Result result) {
        if (result == null) {
            if (time == null) {
                setupTimeLabelClicked(mWeek);
                setupTimeLabelUnClicked(mMonth);
                setupTimeLabelUnClicked(mLifeTime);
            } else {
                setupTimeLabelClicked(time);
            }
        }

    }

    @Override
    public void loadDataUsingRealm(RealmObject result) {/*no implementation*/}

    @Override
    void loadTrendData(Result result, String type) {

        // A null result restarts a week fetch; the cast below still runs, and the null is caught
        // inside the setter, so no totals change.
        if (result == null) {
            setupTimeLabelClicked(mWeek);
        }

        // Compares the parameter, which hides the field of the same name.
        if (type.equals("score")) {
            setTrendsScoreData((TrendsScoreResult) result);
            setupCategoryLabelClicked(mScoreLayout, mScoreName, mScoreView);
            setupCategoryLabelUnClicked(mEventsLayout, mEventsName, mEventView);
        } else if (type.equals("events")) {
            setTrendsEventData((TrendsEventResult) result);
            setupCategoryLabelClicked(mEventsLayout, mEventsName, mEventView);
            setupCategoryLabelUnClicked(mScoreLayout, mScoreName, mScoreView);
        }
    }

    @Override
    void loadFailure() {/*no implementation*/}

    /**
     * Picks the range from the button's id: week starts seven days back with daily grouping, the
     * 28-day button starts twenty-eight days back also daily, and lifetime starts five months back
     * grouped monthly. It stores the choice in the shared fields, highlights the button and asks
     * for data, so range changes and category clicks both go through here.
     */
    private void setupTimeLabelClicked(TextView textView) {

        switch (textView.getId()) {
            case R.id.dashboard_trends_view_week:
                period = "days";
                time = mWeek;
                mStartDate = DateUtils.getSevenDaysAgo(getContext());
                mAverageView.setText(getContext().getString(R.string.dashboard_trends_view_daily_average));
                mGroupPeriod = "D";
                mTimePeriod = TIME_PERIOD_WEEK;
                mWeek.setTextColor(Color.parseColor("#058F96"));
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_hartford_dashboard_trend_week));
                break;

            case R.id.dashboard_trends_view_month:
                period = "weeks";
                time = mMonth;
                mStartDate = DateUtils.getTwentyEightDaysAgo();
                mAverageView.setText(getContext().getString(R.string.dashboard_trends_view_daily_average));
                mGroupPeriod = "D";
                mTimePeriod = TIME_PERIOD_MONTH;
                mMonth.setTextColor(Color.parseColor("#058F96"));
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_hartford_dashboard_trend_month));
                break;

            case R.id.dashboard_trends_view_lifetime:
                period = "months";
                time = mLifeTime;
                mStartDate = DateUtils.getFiveMonthsAgo();
                mAverageView.setText(getContext().getString(R.string.dashboard_trends_view_monthly_average));
                mGroupPeriod = "M";
                mTimePeriod = TIME_PERIOD_LIFETIME;
                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_hartford_dashboard_trend_lifetime));
                mLifeTime.setTextColor(Color.parseColor("#058F96"));
                break;

            default:
                break;
        }

        // The fetch runs after the switch so it sends the start date, grouping and type just set;
        // an unknown id still fetches with the previous values.
        getTrends();

        // Outside TrueLane this replaces the range-specific background set in the switch with one
        // shared selected background.
        if (!AppType.INSTANCE.isTrueLane()) {
            textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_gray_pink_bar));
        }
    }

    /**
     * Ends the range at the current date each time and hands the stored start date, grouping and
     * type to the dashboard fragment.
     */
    private void getTrends() {

        mEndDate = DateUtils.formatDateLongAsHyphenString(new Date());

        mDashboardFragment.loadTrends(mStartDate, mEndDate, mGroupPeriod, type);

    }

    /**
     * Takes the scores from the result, pads them for the 28-day view and, if any remain, stores
     * them in mTrends and computes totals and the chart.
     */
    private void setTrendsScoreData(TrendsScoreResult result) {

        try {
            List<TrendsScoreScore> score = result.getData().getScores();

            // Pads the 28-day view to 27 entries at the front: reversing, appending and reversing
            // back keeps the real entries at the end in their order. For 20 scores, 7 zero
            // placeholders take indices 0 to 6 and the real ones move to 7 to 26.
            if (period.equals("weeks") && score.size() < 27) {
                Collections.reverse(score);
                int size = score.size();
                for (int i = size; i < 27; i++) {
                    TrendsScoreScore data2 = new TrendsScoreScore();
                    // Zero scores are skipped by the average loop, so placeholders change only the
                    // bar count, not the average.
                    data2.setDaily("0");
                    data2.setProgram("0");
                    data2.setTime("null");
                    score.add(data2);
                }

                Collections.reverse(score);
            }

            // An empty list leaves the previous totals and chart in place.
            if (score.size() > 0) {
                mTrends = score;
                calculateTrendsData(score);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same flow as setTrendsScoreData, storing the list in events and computing event totals.
     */
    private void setTrendsEventData(TrendsEventResult result) {
        try {
            List<TrendsEventEvent> event = result.getData().getEvents();

            if (period.equals("weeks") && event.size() < 27) {
                Collections.reverse(event);
                int size = event.size();
                for (int i = size; i < 27; i++) {
                    TrendsEventEvent data2 = new TrendsEventEvent();
                    // Zero values still count in the events average, so placeholders lower it: 20
                    // real entries summing 10 give 10 over 27 instead of 10 over 20.
                    data2.setValue("0");
                    data2.setTime("null");
                    event.add(data2);
                }
                Collections.reverse(event);
            }

            if (event.size() > 0) {
                events = event;
                calculateTrendsEventData(event);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Computes the score sum, count, maximum and average from positive entries, shows the average
     * and redraws the chart.
     */
    private void calculateTrendsData(List<TrendsScoreScore> score) {

        mScore = 0;
        mScoreDataSize = 0;
        mScoreMax = 0;

        Date startDate = DateUtils.parseHyphenStringToDate(mStartDate);

        // Example: 80, 0 and 90 give a sum of 170 over a count of 2, an average of 85, shown as 85
        // by the #.# format.
        for (int h = 0; h < score.size(); h++) {
            try {
                if (Double.parseDouble(score.get(h).getDaily()) > 0) { // days without a score are left out of the average
                    if (Float.parseFloat(score.get(h).getDaily()) > mScoreMax)
                        mScoreMax = Float.parseFloat(score.get(h).getDaily());
                    mScore += Float.parseFloat(score.get(h).getDaily());
                    mScoreDataSize++;
                }
            } catch (Exception ex) {
                Timber.e("Cannot parse score from backend data");
                ex.printStackTrace();
            }
        }

        // Guards the division when no entry is positive, leaving the average at 0.
        if(mScoreDataSize == 0){
            mScoreAverage = 0;
        }
        else{
            mScoreAverage = mScore / mScoreDataSize;
        }

        DecimalFormat df = new DecimalFormat("#.#");
        // Turns the sum into the same average; a zero sum stays 0, which avoids dividing by a zero
        // count.
        if (mScore != 0)
            mScore = mScore / (float) mScoreDataSize;

        mScoreView.setText(df.format(mScore));

        // Redraws through resetGraph, which reads the mTrends list stored just before this call.
        resetGraph();
    }

    @Override
    public void setScoreText(List<TrendsScoreScore> score){
        mScore = 0;
        mScoreDataSize = 0;
        mScoreMax = 0;

        for (int h = 0; h < score.size(); h++) {
            try {
                if (Double.parseDouble(score.get(h).getDaily()) > 0) { // days without a score are left out of the average
                    if (Float.parseFloat(score.get(h).getDaily()) > mScoreMax)
                        mScoreMax = Float.parseFloat(score.get(h).getDaily());
                    mScore += Float.parseFloat(score.get(h).getDaily());
                    mScoreDataSize++;
                }
            } catch (Exception ex) {
                Timber.e("Cannot parse score from backend data");
                ex.printStackTrace();
            }
        }

        if(mScoreDataSize == 0){
            mScoreAverage = 0;
        }
        else{
            mScoreAverage = mScore / mScoreDataSize;
        }

        DecimalFormat df = new DecimalFormat("#.#");
        if (mScore != 0)
            mScore = mScore / (float) mScoreDataSize;

        mScoreView.setText(df.format(mScore));
    }

    @Override
    public void setEventText(List<TrendsEventEvent> events){
        mEvents = 0;
        mScore = 0;
        mEventDataSize = 0;
        mScoreDataSize = 0;
        mScoreMax = 0;
        mEventMax = 0;

        Date startDate = DateUtils.parseHyphenStringToDate(mStartDate);

        for (int h = 0; h < events.size(); h++) {
            // Float.parseFloat accepts both whole-number and decimal strings such as "2.0".
            if (Float.parseFloat(events.get(h).getValue()) > 0) {
                if (Float.parseFloat(events.get(h).getValue()) > mEventMax) {
                    mEventMax = Float.parseFloat(events.get(h).getValue());
                }
                // mEvents is an int, so the compound assignment truncates: a total of 2 plus 1.5
                // becomes 3.
                mEvents += Float.parseFloat(events.get(h).getValue());
                mEventDataSize++;
            } else {
                mEvents += Float.parseFloat(events.get(h).getValue());
                mEventDataSize++;
            }
        }

        mEventView.setText(String.valueOf(mEvents));
        if(mEventDataSize == 0){
            mEventAverage = 0;
        }
        else{
            mEventAverage = (float) mEvents / mEventDataSize;
        }

    }

    /**
     * Same totals as setEventText, then redraws through resetGraph. A parse failure ends the whole
     * update in the catch of setTrendsEventData, leaving the totals partly computed and the text
     * unchanged.
     */
    private void calculateTrendsEventData(List<TrendsEventEvent> events) {
        mEvents = 0;
        mScore = 0;
        mEventDataSize = 0;
        mScoreDataSize = 0;
        mScoreMax = 0;
        mEventMax = 0;

        Date startDate = DateUtils.parseHyphenStringToDate(mStartDate);

        for (int h = 0; h < events.size(); h++) {
            if (Double.parseDouble(events.get(h).getValue()) > 0) {
                if (Float.parseFloat(events.get(h).getValue()) > mEventMax) {
                    mEventMax = Float.parseFloat(events.get(h).getValue());
                }
                mEvents += Float.parseFloat(events.get(h).getValue());
                mEventDataSize++;
            } else {
                mEvents += Float.parseFloat(events.get(h).getValue());
                mEventDataSize++;
            }
        }

        mEventView.setText(String.valueOf(mEvents));
        if(mEventDataSize == 0){
            mEventAverage = 0;
        }
        else{
            mEventAverage = (float) mEvents / mEventDataSize;
        }

        resetGraph();
    }

    /**
     * Re-highlights and redraws the category named by type; any other value falls back to score.
     */
    private void resetGraph() {

        if (type.equals("score")) {
            setupCategoryLabelClicked(mScoreLayout, mScoreName, mScoreView);
        } else if (type.equals("events")) {
            setupCategoryLabelClicked(mEventsLayout, mEventsName, mEventView);
        } else {
            setupCategoryLabelClicked(mScoreLayout, mScoreName, mScoreView);
        }
    }

    /**
     * Styles the panel as selected, then sets type from the panel's id, fills the average text,
     * rebuilds mDataArray from the stored list for the current range and draws the chart with that
     * category's maximum.
     */
    private void setupCategoryLabelClicked(LinearLayout linearLayout, TextView txtName, TextView txtValue) {

        if (AppType.INSTANCE.isTrueLane()) {
            txtValue.setTextColor(ContextCompat.getColor(getContext(), R.color.hartford_dashboard_score_blue));
            linearLayout.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sel_trends_category_pink));
            txtValue.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_pink_groovy));
        }

        txtName.setTypeface(null, Typeface.BOLD);
        txtValue.setTypeface(null, Typeface.BOLD);

        DecimalFormat df = new DecimalFormat("#.#");
        // Parsing needs mStartDate and mEndDate, so a range must have been selected through
        // setupTimeLabelClicked first.
        Date startDate = DateUtils.parseHyphenStringToDate(mStartDate);
        Date endDate = DateUtils.parseHyphenStringToDate(mEndDate);

        switch (linearLayout.getId()) {
            case R.id.dashboard_trends_view_score:
                type = "score";
                // mScore holds the average at this point once a score calculation has run.
                mAverageValueView.setText(df.format(mScore));
                // The reference check on time picks monthly composition for lifetime and daily for
                // the other ranges; if no scores were loaded, mDataArray keeps whatever was drawn
                // last.
                if (mTrends != null && mTrends.size() > 0) {
                    if (time == mLifeTime)
                        mDataArray = BarChartUtils.composeScoreLifeTimeData(mTrends, startDate, endDate);
                    else
                        mDataArray = BarChartUtils.composeScoreData(mTrends, startDate, endDate);
                }
                displayTrendsBarChart(mScoreMax, mScoreAverage);
                break;
            case R.id.dashboard_trends_view_events:
                type = "events";
                // The events panel shows the average per entry, zeros included, not the total.
                mAverageValueView.setText(df.format(mEventAverage));
                if (events != null && events.size() > 0) {
                    if (time == mLifeTime)
                        mDataArray = BarChartUtils.composeEventLifeTimeData(events, startDate, endDate);
                    else
                        mDataArray = BarChartUtils.composeEventData(events, startDate, endDate);
                }
                displayTrendsBarChart(mEventMax, mEventAverage);
                break;
            default:
                break;
        }
    }

    /**
     * Styles a category panel as not selected; it doesn't touch type or the chart.
     */
    private void setupCategoryLabelUnClicked(LinearLayout linearLayout, TextView txtName, TextView txtValue) {
        // TrueLane keeps the bold typeface and the selection state; only the other branch resets
        // them.
        if (AppType.INSTANCE.isTrueLane()) {
            linearLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            txtName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            txtValue.setTextColor(ContextCompat.getColor(getContext(), R.color.hartford_dashboard_score_blue));
        } else {
            linearLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_gray_light));
            txtName.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_gray_text_lighter));
            txtValue.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_gray_text_lighter));
            txtName.setTypeface(null, Typeface.NORMAL);
            txtValue.setTypeface(null, Typeface.NORMAL);
            linearLayout.setSelected(false);
        }
    }

    /**
     * Greys a range button; TrueLane uses a per-button unselected shape, the other app types a
     * flat background colour.
     */
    private void setupTimeLabelUnClicked(TextView textView) {

        if (AppType.INSTANCE.isTrueLane()) {
            switch (textView.getId()) {
                case R.id.dashboard_trends_view_week:
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_hartford_dashboard_trend_week_unselect));
                    break;
                case R.id.dashboard_trends_view_month:
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_hartford_dashboard_trend_month_unselect));
                    break;
                case R.id.dashboard_trends_view_lifetime:
                    textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_hartford_dashboard_trend_lifetime_unselect));
                    break;
                default:
                    break;
            }
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_gray_text_lighter));
            textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_gray_light));
        }
    }

    /**
     * Builds x labels for the active range, loads mDataArray into a single bar set and configures
     * the axis, spacing and padding before showing the chart; it returns early when there is
     * nothing to draw.
     */
    private void displayTrendsBarChart(float mMax, float mAverage) {
        try {
            if (mDataArray == null || mDataArray.length == 0) {
                return;
            }

            // The first 11 characters of mStartDate are compared against fresh seven-day and
            // twenty-eight-day start strings to tell which range is active, so both strings need
            // at least 11 characters.
            if(mStartDate.substring(0,11).equals(DateUtils.getSevenDaysAgo(getContext()).substring(0,11))) {
                composeXLabels();
            }
            else if (mStartDate.substring(0,11).equals(DateUtils.getTwentyEightDaysAgo().substring(0,11))) {
                // Labels only every sixth bar from index 2 to 26 with the date that many days
                // back, 27 days at index 2 and today at index 26; fewer than 27 bars throws at
                // these indexes.
                mXLabels = new String[mDataArray.length];
                Arrays.fill(mXLabels, "");
                mXLabels[2] = DateUtils.getDayFromXSubtractedDays(27);
                mXLabels[8] = DateUtils.getDayFromXSubtractedDays(21);
                mXLabels[14] = DateUtils.getDayFromXSubtractedDays(14);
                mXLabels[20] = DateUtils.getDayFromXSubtractedDays(7);
                mXLabels[26] = DateUtils.getDayFromXSubtractedDays(0);
            }
            else {
                // Lifetime labels start at mStartDate and step one month per bar, using month
                // abbreviations.
                Date tempDate = DateUtils.parseHyphenStringToDate(mStartDate);
                mXLabels = new String[mDataArray.length];
                for (int i = 0; i < mDataArray.length; i++) {
                    mXLabels[i] = DateUtils.getMonthAbbName(tempDate);
                    tempDate = DateUtils.incrementDateByOneMonth(tempDate);
                }
            }

            if (mXLabels.length <= 0) {
                return;
            }

            ArrayList<ChartSet> data = new ArrayList<>();

            BarSet set;
            set = new BarSet(mXLabels, mDataArray);
            set.setColor(ContextCompat.getColor(getContext(), R.color.white_90));
            data.add(set);

            mChart.reset();
            mChart.addData(data);
            // The top of the axis sits 25% above the largest value, cut to an int: a maximum of 80
            // gives 100, a maximum of 3 events gives 3.
            mChart.setAxisBorderValues(0, (int) (mMax * 1.25));

            switch (mTimePeriod) {
                case TIME_PERIOD_WEEK:
                    mChart.setBarSpacing(Tools.fromDpToPx(60));
                    break;
                case TIME_PERIOD_MONTH:
                    mChart.setBarSpacing(Tools.fromDpToPx(4));
                    break;
                default:
                    // Evaluated as (5 % length) * 20 + 34 dp: 6 bars give 134, 3 bars give 74 and
                    // 5 bars give 34.
                    int extra =  5 % mDataArray.length * 20 + 34;
                    mChart.setBarSpacing(Tools.fromDpToPx(extra));
                    break;
            }

            // Left, right and bottom use the double spacing, and the top uses the quadruple one.
            int margin2 = (int) getResources().getDimension(R.dimen.double_spacing);
            int margin = (int) getResources().getDimension(R.dimen.quadruple_spacing);

            mChart.setPadding(margin2, margin, margin2, margin2);
            mChart.setRoundCorners(Tools.fromDpToPx(2));

            Paint gridPaint = new Paint();
            gridPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_90));
            gridPaint.setStyle(Paint.Style.FILL);
            gridPaint.setStrokeWidth(1.8f);
            gridPaint.setUnderlineText(true);

            mChart.setTopSpacing((float) 10);
            mChart.setBorderSpacing((float) 10);

            mChart.setXAxis(true)
                    .setYAxis(false)
                    .setXLabels(AxisController.LabelPosition.OUTSIDE)
                    .setYLabels(AxisController.LabelPosition.NONE)
                    .setAxisThickness((float) 4)
                    .setLabelsColor(ContextCompat.getColor(getContext(), R.color.white_90))
                    .setAxisColor(ContextCompat.getColor(getContext(), R.color.white_90));

            // This sets the top again to 25% above the largest value, as above.
            mChart.setAxisBorderValues(0, (int) (mMax * 1.25));

            mChart.show();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * One weekday name per bar, counting forward a day at a time from mStartDate, so bar i shows
     * the weekday i days after the start.
     */
    private void composeXLabels() {
        mXLabels = new String[mDataArray.length];

        Date mTempDate = DateUtils.parseHyphenStringToDate(mStartDate);
        for (int i = 0; i < mDataArray.length; i++) {
            mXLabels[i] = DateUtils.getWeekDayName(mTempDate);
            mTempDate = DateUtils.incrementDateByOneDay(mTempDate);
        }
    }

    @OnClick(R.id.dashboard_trends_view_score)
    public void onClickScore(){
        if (AppType.INSTANCE.isTrueLane()){
            return;
        }
        type = "score";
        setupTimeLabelClicked(time);
    }

    @OnClick(R.id.dashboard_trends_view_events)
    public void onClickEvents() {
        type = "events";
        if (AppType.INSTANCE.isTrueLane()){
            return;
        }
        setupTimeLabelClicked(time);
    }

    @OnClick(R.id.dashboard_trends_view_week)
    public void onClickWeek(){
        setupTimeLabelClicked(mWeek);
        setupTimeLabelUnClicked(mMonth);
        setupTimeLabelUnClicked(mLifeTime);
        UsageAnalytics.logEvent("select_content", "Trends", "Weekly");
    }
    @OnClick(R.id.dashboard_trends_view_month)
    public void onClickMonth(){
        setupTimeLabelClicked(mMonth);
        setupTimeLabelUnClicked(mWeek);
        setupTimeLabelUnClicked(mLifeTime);
        UsageAnalytics.logEvent("select_content", "Trends", "Monthly");
    }
    @OnClick(R.id.dashboard_trends_view_lifetime)
    public void onClickLifeTime(){
        setupTimeLabelClicked(mLifeTime);
        setupTimeLabelUnClicked(mWeek);
        setupTimeLabelUnClicked(mMonth);
        UsageAnalytics.logEvent("select_content", "Trends", "Lifetime");

    }
}
