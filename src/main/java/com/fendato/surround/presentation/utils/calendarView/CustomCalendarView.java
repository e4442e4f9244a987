package com.fendato.surround.presentation.utils.calendarView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendato.surround.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar for picking a date range. A header with the month name and previous/next arrows
 * sits above a row of weekday names and a grid of six weeks of DayViews.
 *
 * A tap picks the start date while the view is selecting the start, and the end date otherwise.
 * After a start is picked the view moves on to the end. An end before the start is taken as a new
 * start, and a start after the current end clears the end. The listener hears every pick. Days of
 * the neighbouring months are shown greyed and cannot be picked; decorators run last on every cell
 * and may disable days (a disabled day cannot be picked either).
 */
public class CustomCalendarView extends LinearLayout {

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;

    private final Calendar mShownMonth = Calendar.getInstance();
    private final DayView[] mDayViews = new DayView[WEEKS * DAYS_IN_WEEK];
    private TextView mMonthTitle;

    private CalendarListener mCalendarListener;
    private List<DayDecorator> mDecorators = new ArrayList<>();
    private Date mStartDate;
    private Date mEndDate;
    private boolean mSelectingStart = true;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        startOfDay(mShownMonth);
        mShownMonth.set(Calendar.DAY_OF_MONTH, 1);
        if (isInEditMode()) {
            return;
        }
        buildHeader();
        buildWeekdayRow();
        buildGrid();
        refresh();
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        mCalendarListener = calendarListener;
    }

    /**
     * Decorators run on each day cell after the view's own styling, every time the month is drawn.
     */
    public void setDecorators(List<DayDecorator> decorators) {
        mDecorators = decorators != null ? decorators : new ArrayList<>();
        refresh();
    }

    /**
     * true makes the next tap pick the start date, false the end date.
     */
    public void setSelectingStartDate(boolean selectingStart) {
        mSelectingStart = selectingStart;
    }

    private void buildHeader() {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        header.setPadding(padding, padding, padding, padding);

        TextView previous = headerArrow("\u2039");
        previous.setOnClickListener(v -> moveMonth(-1));
        mMonthTitle = new TextView(getContext());
        mMonthTitle.setGravity(Gravity.CENTER);
        mMonthTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mMonthTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        TextView next = headerArrow("\u203A");
        next.setOnClickListener(v -> moveMonth(1));

        header.addView(previous, new LayoutParams(dp(48), LayoutParams.WRAP_CONTENT));
        header.addView(mMonthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LayoutParams(dp(48), LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView headerArrow(String arrow) {
        TextView view = new TextView(getContext());
        view.setText(arrow);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_blue_sky));
        return view;
    }

    private void buildWeekdayRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        String[] shortWeekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int firstDay = mShownMonth.getFirstDayOfWeek();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            // Calendar numbers the days 1 (Sunday) to 7 (Saturday), the same as the symbol array.
            int day = (firstDay - 1 + i) % DAYS_IN_WEEK + 1;
            TextView label = new TextView(getContext());
            label.setText(shortWeekdays[day]);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_gray_text_lighter));
            row.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void buildGrid() {
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int day = 0; day < DAYS_IN_WEEK; day++) {
                DayView dayView = new DayView(getContext());
                dayView.setGravity(Gravity.CENTER);
                dayView.setPadding(0, dp(10), 0, dp(10));
                dayView.setOnClickListener(this::onDayClick);
                mDayViews[week * DAYS_IN_WEEK + day] = dayView;
                row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void moveMonth(int months) {
        mShownMonth.add(Calendar.MONTH, months);
        refresh();
    }

    /**
     * Redraws the shown month: numbers, neighbouring-month days, the picked range, then the
     * decorators.
     */
    private void refresh() {
        if (mMonthTitle == null) {
            return;
        }
        mMonthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(mShownMonth.getTime()));

        // The grid starts on the first weekday on or before the 1st of the month.
        Calendar cell = (Calendar) mShownMonth.clone();
        int offset = (cell.get(Calendar.DAY_OF_WEEK) - cell.getFirstDayOfWeek() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        cell.add(Calendar.DAY_OF_MONTH, -offset);

        int shownMonth = mShownMonth.get(Calendar.MONTH);
        int white = ContextCompat.getColor(getContext(), R.color.white);
        int black = ContextCompat.getColor(getContext(), R.color.black);
        int grey = ContextCompat.getColor(getContext(), R.color.theme_gray_text_lighter);
        int selected = ContextCompat.getColor(getContext(), R.color.theme_blue_sky);
        int inRange = ContextCompat.getColor(getContext(), R.color.theme_blue_watery_alpha);

        for (DayView dayView : mDayViews) {
            Date date = cell.getTime();
            dayView.bind(date, mDecorators);
            boolean inMonth = cell.get(Calendar.MONTH) == shownMonth;
            dayView.setEnabled(inMonth);
            dayView.setBackgroundColor(0);
            dayView.setTextColor(inMonth ? black : grey);
            if (inMonth) {
                if (date.equals(mStartDate) || date.equals(mEndDate)) {
                    dayView.setBackgroundColor(selected);
                    dayView.setTextColor(white);
                } else if (mStartDate != null && mEndDate != null
                        && date.after(mStartDate) && date.before(mEndDate)) {
                    dayView.setBackgroundColor(inRange);
                }
            }
            for (DayDecorator decorator : mDecorators) {
                decorator.decorate(dayView);
            }
            cell.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void onDayClick(View view) {
        DayView dayView = (DayView) view;
        if (!dayView.isEnabled() || dayView.getDate() == null) {
            return;
        }
        Date date = dayView.getDate();
        if (mSelectingStart || mStartDate == null || date.before(mStartDate)) {
            mStartDate = date;
            if (mEndDate != null && mEndDate.before(date)) {
                mEndDate = null;
            }
            mSelectingStart = false;
            if (mCalendarListener != null) {
                mCalendarListener.onStartDateSelected(date);
            }
        } else {
            mEndDate = date;
            if (mCalendarListener != null) {
                mCalendarListener.onEndDateSelected(date);
            }
        }
        refresh();
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
