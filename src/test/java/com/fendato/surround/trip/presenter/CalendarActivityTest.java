/*
 * Tests the trips list's date filter through CalendarActivity. The first test picks a range from
 * six to three days ago, hands the calendar's result back to MyTripsActivity, checks the banner,
 * the menu and the trip order, then clears the filter back to five trips. The second checks that
 * Apply without both dates shows a toast and leaves the calendar open, and that tomorrow and the
 * day before the contract start cannot be picked while the contract start can. Picking goes
 * through cell, which pages the month view to the date's month with the header arrows and clicks
 * the DayView whose date equals the target exactly.
 */
package com.fendato.surround.trip.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendato.surround.AppTest;
import com.fendato.surround.R;
import com.fendato.surround.Screen;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.utils.calendarView.CustomCalendarView;
import com.fendato.surround.presentation.utils.calendarView.DayView;
import com.fendato.surround.trip.entity.Trip;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarActivityTest extends AppTest {

    /** The list's Calendar button picks a range; the list then starts at that range and pages back a week at a time. */
    @Test
    public void filterTripsByDateRange() {
        MyTripsActivity trips = MyTripsActivityTest.openTrips();
        trips.findViewById(R.id.menu_calendar_id).performClick();
        // The calendar button only starts the activity; the test builds CalendarActivity itself
        // from the intent that was started.
        Intent open = Shadows.shadowOf(trips).getNextStartedActivity();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, open).setup().get();

        CustomCalendarView month = calendar.findViewById(R.id.calendar_view);
        // The two picks make the range, with the earlier day first; both days lie in the past, so
        // neither is blocked as a future day.
        pick(month, daysAgo(6));
        pick(month, daysAgo(3));
        calendar.findViewById(R.id.calendar_activity_apply_filter).performClick();
        ShadowActivity shadow = Shadows.shadowOf(calendar);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent range = shadow.getResultIntent();
        String start = range.getStringExtra(CalendarActivity.FILTER_START_DATE);
        String end = range.getStringExtra(CalendarActivity.FILTER_END_DATE);

        // receiveResult delivers the calendar's result intent to the list the same way a real
        // activity result would.
        Shadows.shadowOf(trips).receiveResult(open, Activity.RESULT_OK, range);
        // The condition holds once the list has reloaded: the first trip is no later than the end,
        // and the last is earlier than the start. Dates are compared as strings against the
        // extras.
        Screen.settleUntil(() -> trips.mTrips.get(0).getDateFrom().compareTo(end) <= 0
                && trips.mTrips.get(trips.mTrips.size() - 1).getDateFrom().compareTo(start) < 0);
        TextView banner = trips.findViewById(R.id.my_trips_activity_range_banner);
        SimpleDateFormat shown = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        // The banner fills my_trips_time_banner with the two picked days in MM/dd/yyyy form.
        assertEquals(trips.getString(R.string.my_trips_time_banner, shown.format(daysAgo(6)), shown.format(daysAgo(3))), banner.getText().toString());
        List<String> texts = Screen.texts(trips);
        // While a range is active the menu offers Clear instead of Calendar; the collected texts
        // serve as the failure message.
        assertTrue(texts.toString(), texts.contains("Clear") && !texts.contains("Calendar"));
        // the range's own trips first, then the weeks before it, back to the contract start
        assertTrue(trips.mTrips.get(0).getDateFrom().compareTo(start) >= 0);
        assertTrue(trips.mTrips.get(trips.mTrips.size() - 1).getDateFrom().compareTo(start) < 0);
        for (Trip trip : trips.mTrips) {
            assertTrue(trip.getDateFrom() + " after " + end, trip.getDateFrom().compareTo(end) <= 0);
        }

        trips.findViewById(R.id.menu_clear_id).performClick();
        // Clearing goes back to the unfiltered list, which holds five trips for this data.
        Screen.settleUntil(() -> trips.mTrips.size() == 5);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(5, trips.mTrips.size());
        assertTrue(Screen.texts(trips).contains("Calendar"));
    }

    /** The range's rules: Apply needs both dates; days after today and before the contract start cannot be picked. */
    @Test
    public void rangeNeedsTwoPickableDates() {
        MyTripsActivity trips = MyTripsActivityTest.openTrips();
        trips.findViewById(R.id.menu_calendar_id).performClick();
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, Shadows.shadowOf(trips).getNextStartedActivity()).setup().get();
        CustomCalendarView month = calendar.findViewById(R.id.calendar_view);
        TextView startTab = calendar.findViewById(R.id.calendar_activity_start_date);

        calendar.findViewById(R.id.calendar_activity_apply_filter).performClick();
        assertEquals("Select a start date and an end date.", ShadowToast.getTextOfLatestToast());
        assertFalse(calendar.isFinishing());
        Screen.settle(0);   // ButterKnife re-enables clicks from the main looper

        // parse with a ParsePosition returns null instead of throwing when the text does not match
        // the pattern.
        Date contractStart = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                .parse(new PreferenceManager(trips).getStartDate(), new ParsePosition(0));
        Calendar before = Calendar.getInstance();
        before.setTime(contractStart);
        before.add(Calendar.DAY_OF_MONTH, -1);
        Date dayBefore = before.getTime();
        // daysAgo(-1) is tomorrow; neither tomorrow nor the day before the contract start may fill
        // the start tab, which keeps its placeholder.
        pick(month, daysAgo(-1));
        pick(month, dayBefore);
        assertEquals("--/--/----", startTab.getText().toString());
        pick(month, contractStart);
        assertEquals(new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(contractStart), startTab.getText().toString());
        // Resetting the toasts makes sure the message read next comes from this second Apply,
        // which still lacks an end date.
        ShadowToast.reset();
        calendar.findViewById(R.id.calendar_activity_apply_filter).performClick();
        assertEquals("Select a start date and an end date.", ShadowToast.getTextOfLatestToast());
        assertFalse(calendar.isFinishing());
        Screen.settle(0);
    }

    private static Date daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        // Moves back by whole days and sets the time to midnight, so daysAgo(0) is today at 00:00
        // and daysAgo(-1) is tomorrow at 00:00.
        day.add(Calendar.DAY_OF_MONTH, -days);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    /** The cell of the day, after paging the calendar to the day's month. */
    private static DayView cell(CustomCalendarView month, Date date) {
        // Child 0 of the month view is the header: its child 0 pages back, child 1 is the month
        // title and child 2 pages forward. Week rows are read from child 2 of the month view
        // onward.
        ViewGroup header = (ViewGroup) month.getChildAt(0);
        TextView title = (TextView) header.getChildAt(1);
        SimpleDateFormat monthTitle = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        // The calendar pages at most 24 times, going back when the date is before the first day of
        // the shown month and forward otherwise; for example, a date three months earlier takes
        // three back clicks.
        for (int moves = 0; moves < 24 && !title.getText().toString().equals(monthTitle.format(date)); moves++) {
            Date shown = monthTitle.parse(title.getText().toString(), new ParsePosition(0));
            header.getChildAt(date.before(shown) ? 0 : 2).performClick();
        }
        for (int row = 2; row < month.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) month.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                DayView day = (DayView) week.getChildAt(i);
                // Date.equals compares exact milliseconds, so only a cell holding the very same
                // instant matches; when none does, the AssertionError below names the date.
                if (date.equals(day.getDate())) {
                    return day;
                }
            }
        }
        throw new AssertionError("no day " + date);
    }

    private static void pick(CustomCalendarView month, Date date) {
        cell(month, date).performClick();
    }
}
