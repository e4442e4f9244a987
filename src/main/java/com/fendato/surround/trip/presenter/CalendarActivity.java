package com.fendato.surround.trip.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.database.model.UserProfile;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.UBIActivity;
import com.fendato.surround.presentation.utils.calendarView.CalendarListener;
import com.fendato.surround.presentation.utils.calendarView.CustomCalendarView;
import com.fendato.surround.presentation.utils.calendarView.DayDecorator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Picks the date range that MyTripsActivity filters its trips by. The start and end tabs choose
 * which date the next tap on the calendar sets. Apply returns both dates as API date strings,
 * from the start of the first day to the end of the last one, and stores the range for the trips
 * banner in UserProfile.
 */
public class CalendarActivity extends UBIActivity implements CalendarListener {

    public static final String FILTER_START_DATE = "com.directed.ubi.presentation.my_trips.CalendarActivity.FILTER_START_DATE";
    public static final String FILTER_END_DATE = "com.directed.ubi.presentation.my_trips.CalendarActivity.FILTER_END_DATE";

    protected Toolbar mToolbar;
    protected LinearLayout mStartLayout;
    protected TextView mStartTitle;
    protected TextView mStartDateTab;
    protected LinearLayout mEndLayout;
    protected TextView mEndTitle;
    protected TextView mEndDateTab;
    protected CustomCalendarView mCustomCalendarView;

    private Date mStartDate;
    private Date mEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity);
        ButterKnife.bind(this);

        mToolbar.setTitle(getString(R.string.calendar));
        fixToolbarMargin(mToolbar);
        enableUpNavigation(mToolbar);

        mCustomCalendarView.setCalendarListener(this);
        mCustomCalendarView.setDecorators(Collections.singletonList(pickableRangeDecorator()));

        mStartTitle.setText(R.string.calendar_start_date);
        mEndTitle.setText(R.string.calendar_end_date);
        mStartDateTab.setText(R.string.calendar_no_date);
        mEndDateTab.setText(R.string.calendar_no_date);
        selectTab(true);
    }

    /**
     * Days after today, and days before the contract start when one is stored, are shown greyed
     * and cannot be picked: no trips exist outside that span.
     */
    private DayDecorator pickableRangeDecorator() {
        Calendar today = Calendar.getInstance();
        final Date lastDay = endOfDay(today.getTime());
        final Date firstDay = contractStart();
        final int grey = ContextCompat.getColor(this, R.color.theme_gray_text_lighter);
        return cell -> {
            Date date = cell.getDate();
            if (date.after(lastDay) || (firstDay != null && date.before(firstDay))) {
                cell.setEnabled(false);
                cell.setTextColor(grey);
            }
        };
    }

    /**
     * The stored contract start (API format) at the start of its day, or null when none is stored.
     */
    private Date contractStart() {
        String startDate = new PreferenceManager(this).getStartDate();
        if (TextUtils.isEmpty(startDate)) {
            return null;
        }
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(startDate);
            return start != null ? startOfDay(start) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    protected void onClickStartLayout() {
        selectTab(true);
    }

    protected void onClickEndLayout() {
        selectTab(false);
    }

    /**
     * Highlights the chosen tab and makes the calendar's next tap set that date.
     */
    private void selectTab(boolean start) {
        mStartLayout.setSelected(start);
        mEndLayout.setSelected(!start);
        int active = ContextCompat.getColor(this, R.color.theme_blue_sky);
        int inactive = ContextCompat.getColor(this, R.color.theme_gray_text_lighter);
        mStartTitle.setTextColor(start ? active : inactive);
        mStartDateTab.setTextColor(start ? active : inactive);
        mEndTitle.setTextColor(start ? inactive : active);
        mEndDateTab.setTextColor(start ? inactive : active);
        mCustomCalendarView.setSelectingStartDate(start);
    }

    @Override
    public void onStartDateSelected(Date date) {
        mStartDate = date;
        mStartDateTab.setText(displayFormat().format(date));
        // The calendar drops an end that is now before the start; the tab follows it.
        if (mEndDate != null && mEndDate.before(date)) {
            mEndDate = null;
            mEndDateTab.setText(R.string.calendar_no_date);
        }
        selectTab(false);
    }

    @Override
    public void onEndDateSelected(Date date) {
        mEndDate = date;
        mEndDateTab.setText(displayFormat().format(date));
    }

    /**
     * Both dates are needed. The range runs from 00:00:00 of the start day to 23:59:59 of the end
     * day, local time, sent in GMT like the other trip requests.
     */
    protected void onClickApplyFilter() {
        if (mStartDate == null || mEndDate == null) {
            Toast.makeText(this, R.string.calendar_select_both_dates, Toast.LENGTH_SHORT).show();
            return;
        }
        SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        apiFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        UserProfile.setCalendarStart(displayFormat().format(mStartDate));
        UserProfile.setCalendarEnd(displayFormat().format(mEndDate));

        Intent data = new Intent();
        data.putExtra(FILTER_START_DATE, apiFormat.format(startOfDay(mStartDate)));
        data.putExtra(FILTER_END_DATE, apiFormat.format(endOfDay(mEndDate)));
        setResult(RESULT_OK, data);
        finish();
    }

    private static SimpleDateFormat displayFormat() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
