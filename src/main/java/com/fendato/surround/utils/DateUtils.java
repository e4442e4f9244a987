package com.fendato.surround.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing, formatting and arithmetic shared by the screens. Two string forms are used: the
 * API form "yyyy-MM-dd'T'HH:mm:ss" (no zone) and the hyphen form "yyyy-MM-dd". Dates sent by the
 * server for trips and events are in UTC.
 */
public class DateUtils {

    private static final String API_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String HYPHEN_FORMAT = "yyyy-MM-dd";

    private DateUtils() {
    }

    private static Date parseOrNull(String pattern, String value, TimeZone zone) {
        if (value == null) return null;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (zone != null) format.setTimeZone(zone);
        try {
            return format.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads an API string, or a hyphen string as its midnight.
     */
    private static Date parseApiOrHyphen(String value) {
        Date date = parseOrNull(API_FORMAT, value, null);
        return date != null ? date : parseOrNull(HYPHEN_FORMAT, value, null);
    }

    private static Calendar startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static int minutesOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    public static String formatDateLongAsApiString(Date date) {
        return new SimpleDateFormat(API_FORMAT, Locale.US).format(date);
    }

    public static String formatDateLongAsHyphenString(Date date) {
        return new SimpleDateFormat(HYPHEN_FORMAT, Locale.US).format(date);
    }

    /**
     * Now, in the API form.
     */
    public static String getCurrentTime() {
        return formatDateLongAsApiString(new Date());
    }

    /**
     * Reads the leading "yyyy-MM-dd" of the text, so an API string gives the midnight of its day.
     * Text that holds no such date (null, or a placeholder such as "null") gives the current
     * moment, which no chart start date lies after.
     */
    public static Date parseHyphenStringToDate(String date) {
        Date parsed = parseOrNull(HYPHEN_FORMAT, date, null);
        return parsed != null ? parsed : new Date();
    }

    /**
     * Reads a server time stamp (API form, UTC) as the moment it stands for, to be shown in the
     * device's zone. Null when the text is not such a time stamp.
     */
    public static Date parseStringToLocalDate(String date) {
        return parseOrNull(API_FORMAT, date, TimeZone.getTimeZone("UTC"));
    }

    /**
     * Reads a date written in the medium date style of the device's locale (e.g. "Jan 12, 2024").
     * Text in another form gives the current moment.
     */
    public static Date parseMediumDateFormatString(String date) {
        if (date != null) {
            try {
                return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).parse(date.trim());
            } catch (ParseException ignored) {
            }
        }
        return new Date();
    }

    /**
     * Reads a time of day as shown on the screen: the 12-hour "hh:mm a" form the screens write
     * (AM/PM in either case), then the device's own time format, then the 24-hour "HH:mm" form.
     * Null when none of them fits.
     */
    public static Date parseTimeFromLocalFormat(Context context, String time) {
        if (time == null) return null;
        String text = time.trim();
        Date parsed = parseOrNull("hh:mm a", text, null);
        if (parsed != null) return parsed;
        try {
            return android.text.format.DateFormat.getTimeFormat(context).parse(text);
        } catch (ParseException ignored) {
        }
        return parseOrNull("HH:mm", text, null);
    }

    /**
     * True when the end time of day comes before the start time of day, so the range runs into the
     * next day. Only hours and minutes count; a missing time gives false.
     */
    public static boolean isOneDayPlus(Date start, Date end) {
        if (start == null || end == null) return false;
        return minutesOfDay(end) < minutesOfDay(start);
    }

    /**
     * Formats the time of day ("HH:mm") of a moment, moved by the given time-zone offset in
     * minutes; 0 shows it in the device's zone.
     */
    public static String formatTimeByeOffset(Context context, Date date, int offset) {
        if (date == null) return "";
        Locale locale = context != null ? context.getResources().getConfiguration().locale : Locale.getDefault();
        Date shifted = new Date(date.getTime() + offset * 60L * 1000L);
        return new SimpleDateFormat("HH:mm", locale).format(shifted);
    }

    /**
     * A duration in seconds as hours, minutes and seconds: 45 gives "45s", 125 gives "2m 05s" and
     * 3725 gives "1h 02m 05s".
     */
    public static String getFormattedHourMinSec(int seconds) {
        int total = Math.max(seconds, 0);
        int hours = total / 3600;
        int minutes = (total % 3600) / 60;
        int secs = total % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%dh %02dm %02ds", hours, minutes, secs);
        } else if (minutes > 0) {
            return String.format(Locale.US, "%dm %02ds", minutes, secs);
        }
        return String.format(Locale.US, "%ds", secs);
    }

    /**
     * True when the first date (API or hyphen form) is not later than the second. False when
     * either cannot be read.
     */
    public static boolean compare(String first, String second) {
        Date firstDate = parseApiOrHyphen(first);
        Date secondDate = parseApiOrHyphen(second);
        if (firstDate == null || secondDate == null) return false;
        return !firstDate.after(secondDate);
    }

    /**
     * A stored date (API or hyphen form) rewritten in the API form. Text that is neither is
     * returned unchanged.
     */
    public static String getDateString(String date) {
        Date parsed = parseApiOrHyphen(date);
        return parsed != null ? formatDateLongAsApiString(parsed) : date;
    }

    /**
     * The API string one week before the given one. Text that cannot be read counts as now.
     */
    public static String getPreviousWeek(String date) {
        Date parsed = parseApiOrHyphen(date);
        Calendar calendar = Calendar.getInstance();
        if (parsed != null) calendar.setTime(parsed);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return formatDateLongAsApiString(calendar.getTime());
    }

    /**
     * Start (midnight, API form) of the seven days that end today, today included. The result
     * depends only on the clock; the context is not needed for it.
     */
    public static String getSevenDaysAgo(Context context) {
        Calendar calendar = startOfToday();
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        return formatDateLongAsApiString(calendar.getTime());
    }

    /**
     * Start (midnight, API form) of the 28 days that end today, today included.
     */
    public static String getTwentyEightDaysAgo() {
        Calendar calendar = startOfToday();
        calendar.add(Calendar.DAY_OF_MONTH, -27);
        return formatDateLongAsApiString(calendar.getTime());
    }

    /**
     * Midnight (API form) of the day five months before today.
     */
    public static String getFiveMonthsAgo() {
        Calendar calendar = startOfToday();
        calendar.add(Calendar.MONTH, -5);
        return formatDateLongAsApiString(calendar.getTime());
    }

    /**
     * Short label ("M/d") of the day that lies the given number of days before today.
     */
    public static String getDayFromXSubtractedDays(int days) {
        Calendar calendar = startOfToday();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("M/d", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Whole days from start to end.
     */
    public static int getDifferenceInDays(Date start, Date end) {
        if (start == null || end == null) return 0;
        Calendar from = Calendar.getInstance();
        from.setTime(start);
        Calendar to = Calendar.getInstance();
        to.setTime(end);
        // The zone offsets are added back so that a daylight-saving change does not cut a day.
        long fromMillis = from.getTimeInMillis() + from.get(Calendar.ZONE_OFFSET) + from.get(Calendar.DST_OFFSET);
        long toMillis = to.getTimeInMillis() + to.get(Calendar.ZONE_OFFSET) + to.get(Calendar.DST_OFFSET);
        return (int) ((toMillis - fromMillis) / (24L * 60 * 60 * 1000));
    }

    /**
     * Whole weeks from start to end.
     */
    public static int getDifferenceInWeeks(Date start, Date end) {
        return getDifferenceInDays(start, end) / 7;
    }

    /**
     * Number of calendar months the range touches, both ends included: January 15 to March 2
     * gives 3, and two dates in the same month give 1. This is the number of monthly bars.
     */
    public static int getDifferenceInMonths(Date start, Date end) {
        if (start == null || end == null) return 0;
        Calendar from = Calendar.getInstance();
        from.setTime(start);
        Calendar to = Calendar.getInstance();
        to.setTime(end);
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + (to.get(Calendar.MONTH) - from.get(Calendar.MONTH)) + 1;
        return Math.max(months, 0);
    }

    public static Date incrementDateByOneDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    public static Date incrementDateByOneMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTime();
    }

    /**
     * Calendar month of the date, 0 for January.
     */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH);
    }

    /**
     * Three-letter month name, e.g. "Jan".
     */
    public static String getMonthAbbName(Date date) {
        return new SimpleDateFormat("MMM", Locale.getDefault()).format(date);
    }

    /**
     * Short weekday name, e.g. "Mon".
     */
    public static String getWeekDayName(Date date) {
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(date);
    }
}
