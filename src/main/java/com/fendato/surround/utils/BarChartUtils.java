package com.fendato.surround.utils;

import com.fendato.surround.business.network.entity.Trend;
import com.fendato.surround.business.network.entity.TrendsEventEvent;
import com.fendato.surround.business.network.entity.TrendsScoreScore;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Turns backend series into one float per day or per month for the charts. Every method assumes
 * entries are sorted by ascending date, and a missing bucket stays 0.
 */
public class BarChartUtils {

    public static float[] composeScoreData(List<TrendsScoreScore> scoreData, Date startDate, Date endDate) {
        /*
         * It's important to resume the trips and score stats to the current screen date-range,
         * otherwise days without collected trips won't be correctly represented in the graphs
         */
        int offset = 0;
        // Skips entries dated before startDate. This relies on ascending order: it stops at the
        // first entry on or after the start.
        while (offset < scoreData.size()) {
            if (DateUtils.parseHyphenStringToDate(scoreData.get(offset).getTime()).before(startDate))
                offset++;
            else
                break;
        }
        // 86,400,000 ms. This fits in int before being widened to long.
        long dayInMillis = 24 * 60 * 60 * 1000;
        // Inclusive day count. A start and end six days apart give 7 slots.
        int dataSize = (int)((endDate.getTime() - startDate.getTime()) / dayInMillis + 1);
        float[] returnData = new float[dataSize];
        Date currentDate = startDate;
        for (int i = 0; i < dataSize; i++) {
            // Entries are placed by position, not matched to a date. Data is assumed to have one
            // entry per day without gaps, and slots past the last entry stay 0.
            if(i < dataSize && offset < scoreData.size()) {
                try {
                    // An unparsable value becomes 0 and is logged, but still uses up its entry, so
                    // later slots stay aligned.
                    returnData[i] = Float.parseFloat(scoreData.get(offset).getDaily());
                } catch (Exception e) {
                    returnData[i] = 0;
                    Timber.e("Error parsing score from backend data");
                }
                offset++;
            }
            currentDate = DateUtils.incrementDateByOneDay(currentDate);
        }
        return returnData;
    }

    public static float[] composeTripData(List<Trend> trendsData, Date startDate, Date endDate) {
        /*
         * It's important to resume the trips and score stats to the current screen date-range,
         * otherwise days without collected trips won't be correctly represented in the graphs
         */
        int offset = 0;
        while (offset < trendsData.size()) {
            if (DateUtils.parseHyphenStringToDate(trendsData.get(offset).getTimestamp()).before(startDate))
                offset++;
            else
                break;
        }
        long dayInMillis = 24 * 60 * 60 * 1000;
        int dataSize = (int)((endDate.getTime() - startDate.getTime()) / dayInMillis + 1);
        float[] returnData = new float[dataSize];
        Date currentDate = startDate;
        for (int i = 0; i < dataSize; i++) {
            if(i < dataSize && offset < trendsData.size()) {
                /*
                 * It's possible though to reach a point where there is not trips for an specific
                 * day of the range, that's why it's necessary to verify the day
                 * which the tripsCount corresponds
                 */
                String currentDateString = DateUtils.formatDateLongAsHyphenString(currentDate);
                // Matched by date string. A day with no entry gets 0 and the entry waits for a
                // later day. If an entry never matches (a duplicate date or another format),
                // offset stops advancing and every later slot stays 0.
                if(currentDateString.equals(trendsData.get(offset).getTimestamp())) {
                    try {
                        returnData[i] = Float.parseFloat(trendsData.get(offset).getTripsCount());
                    } catch (Exception e) {
                        returnData[i] = 0;
                        Timber.e("Error parsing tripsCount from backend data");
                    }
                    offset++;
                } else {
                    returnData[i] = 0;
                }
            }
            currentDate = DateUtils.incrementDateByOneDay(currentDate);
        }
        return returnData;
    }

    public static float[] composeDurationData(List<Trend> trendsData, Date startDate, Date endDate) {
        /*
         * It's important to resume the trips and score stats to the current screen date-range,
         * otherwise days without collected trips won't be correctly represented in the graphs
         */
        int offset = 0;
        while (offset < trendsData.size()) {
            if (DateUtils.parseHyphenStringToDate(trendsData.get(offset).getTimestamp()).before(startDate))
                offset++;
            else
                break;
        }
        long dayInMillis = 24 * 60 * 60 * 1000;
        int dataSize = (int)((endDate.getTime() - startDate.getTime()) / dayInMillis + 1);
        float[] returnData = new float[dataSize];
        Date currentDate = startDate;
        for (int i = 0; i < dataSize; i++) {
            // Matched by date string like the trip series. A day with no entry gets 0 and the
            // entry waits for a later day.
            if(i < dataSize && offset < trendsData.size()) {
                String currentDateString = DateUtils.formatDateLongAsHyphenString(currentDate);
                if(currentDateString.equals(trendsData.get(offset).getTimestamp())) {
                    try {
                        returnData[i] = Float.parseFloat(trendsData.get(offset).getDuration());
                    } catch (Exception e) {
                        returnData[i] = 0;
                        Timber.e("Error parsing duration from backend data");
                    }
                    offset++;
                } else {
                    returnData[i] = 0;
                }
            }
            currentDate = DateUtils.incrementDateByOneDay(currentDate);
        }
        return returnData;
    }

    public static float[] composeEventData(List<TrendsEventEvent> trendsData, Date startDate, Date endDate) {
        /*
         * It's important to resume the trips and score stats to the current screen date-range,
         * otherwise days without collected trips won't be correctly represented in the graphs
         */
        int offset = 0;
        while (offset < trendsData.size()) {
            if (DateUtils.parseHyphenStringToDate(trendsData.get(offset).getTime()).before(startDate))
                offset++;
            else
                break;
        }
        long dayInMillis = 24 * 60 * 60 * 1000;
        int dataSize = (int)((endDate.getTime() - startDate.getTime()) / dayInMillis + 1);
        float[] returnData = new float[dataSize];
        Date currentDate = startDate;
        for (int i = 0; i < dataSize; i++) {
            // Positional like the score series. Entries fill slots in order regardless of their
            // dates.
            if(i < dataSize && offset < trendsData.size()) {
                try {
                    returnData[i] = Float.parseFloat(trendsData.get(offset).getValue());
                } catch (Exception e) {
                    returnData[i] = 0;
                    Timber.e("Error parsing events from backend data");
                }
                offset++;
            }
            currentDate = DateUtils.incrementDateByOneDay(currentDate);
        }
        return returnData;
    }

    public static float[] composeScoreLifeTimeData(List<TrendsScoreScore> scoreData, Date startDate, Date endDate) {
        /*
         * It's important to resume the trips and score stats to the current screen date-range,
         * otherwise days without collected trips won't be correctly represented in the graphs
         */
        int offset = 0;
        while (offset < scoreData.size()) {
            if (DateUtils.parseHyphenStringToDate(scoreData.get(offset).getTime()).before(startDate))
                offset++;
            else
                break;
        }
        // One slot per month. The count comes from DateUtils.getDifferenceInMonths.
        int dataSize = DateUtils.getDifferenceInMonths(startDate, endDate);
        float[] returnData = new float[dataSize];
        Date currentDate = startDate;
        for (int i = 0; i < dataSize; i++) {
            if(i < dataSize && offset < scoreData.size()) {
                /*
                 * It's possible though to reach a point where there is no data for an specific
                 * month of the range, that's why it's necessary to verify the month
                 * which the value corresponds
                 */
                // Month and year of the parsed entry date are compared with the current bucket.
                if(isSameMonth(currentDate, DateUtils.parseHyphenStringToDate(scoreData.get(offset).getTime()))) {
                    try {
                        returnData[i] = Float.parseFloat(scoreData.get(offset).getDaily());
                    } catch (Exception e) {
                        returnData[i] = 0;
                        Timber.e("Error parsing score from backend data");
                    }
                    offset++;
                } else {
                    returnData[i] = 0;
                }
            }
            // Moves to the next monthly bucket, which the next iteration compares against.
            currentDate = DateUtils.incrementDateByOneMonth(currentDate);
        }
        return returnData;
    }

    public static float[] composeTripLifeTimeData(List<Trend> trendsData, Date startDate, Date endDate) {
        /*
         * It's important to resume the trips and score stats to the current screen date-range,
         * otherwise days without collected trips won't be correctly represented in the graphs
         */
        int offset = 0;
        while (offset < trendsData.size()) {
            if (DateUtils.parseHyphenStringToDate(trendsData.get(offset).getTimestamp()).before(startDate))
                offset++;
            else
                break;
        }
        int dataSize = DateUtils.getDifferenceInMonths(startDate, endDate);
        float[] returnData = new float[dataSize];
        Date currentDate = startDate;
        for (int i = 0; i < dataSize; i++) {
            if(i < dataSize && offset < trendsData.size()) {
                /*
                 * It's possible though to reach a point where there is not trips for an specific
                 * month of the range, that's why it's necessary to verify the month
                 * which the tripsCount corresponds
                 */
                if(isSameMonth(currentDate, DateUtils.parseHyphenStringToDate(trendsData.get(offset).getTimestamp()))) {
                    // Month and year are compared, as above. A non-numeric tripsCount becomes 0.
                    try {
                        returnData[i] = Float.parseFloat(trendsData.get(offset).getTripsCount());
                    } catch (Exception e) {
                        returnData[i] = 0;
                        Timber.e("Error parsing tripsCount from backend data");
                    }
                    offset++;
                } else {
                    // A month without data writes 0 and also logs, and the entry is kept for a
                    // later month.
                    returnData[i] = 0;
                    Timber.e("Error parsing tripsCount from backend data");
                }
            }
            currentDate = DateUtils.incrementDateByOneMonth(currentDate);
        }
        return returnData;
    }

    public static float[] composeDurationLifeTimeData(List<Trend> trendsData, Date startDate, Date endDate) {
        /*
         * It's important to resume the trips and score stats to the current screen date-range,
         * otherwise days without collected trips won't be correctly represented in the graphs
         */
        int offset = 0;
        while (offset < trendsData.size()) {
            if (DateUtils.parseHyphenStringToDate(trendsData.get(offset).getTimestamp()).before(startDate))
                offset++;
            else
                break;
        }
        int dataSize = DateUtils.getDifferenceInMonths(startDate, endDate);
        float[] returnData = new float[dataSize];
        Date currentDate = startDate;
        for (int i = 0; i < dataSize; i++) {
            if(i < dataSize && offset < trendsData.size()) {
                if(isSameMonth(currentDate, DateUtils.parseHyphenStringToDate(trendsData.get(offset).getTimestamp()))) {
                    // Same month and year match as trips. An unparsable duration becomes 0.
                    try {
                        returnData[i] = Float.parseFloat(trendsData.get(offset).getDuration());
                    } catch (Exception e) {
                        returnData[i] = 0;
                        Timber.e("Error parsing duration from backend data");
                    }
                    offset++;
                } else {
                    returnData[i] = 0;
                    Timber.e("Error parsing duration from backend data");
                }
            }
            currentDate = DateUtils.incrementDateByOneMonth(currentDate);
        }
        return returnData;
    }

    public static float[] composeEventLifeTimeData(List<TrendsEventEvent> eventData, Date startDate, Date endDate) {
        /*
         * It's important to resume the trips and score stats to the current screen date-range,
         * otherwise days without collected trips won't be correctly represented in the graphs
         */
        int offset = 0;
        while (offset < eventData.size()) {
            if (DateUtils.parseHyphenStringToDate(eventData.get(offset).getTime()).before(startDate))
                offset++;
            else
                break;
        }
        int dataSize = DateUtils.getDifferenceInMonths(startDate, endDate);
        float[] returnData = new float[dataSize];
        Date currentDate = startDate;
        for (int i = 0; i < dataSize; i++) {
            if(i < dataSize && offset < eventData.size()) {
                /*
                 * It's possible though to reach a point where there is no data for an specific
                 * month of the range, that's why it's necessary to verify the month
                 * which the value corresponds
                 */
                // Same month and year match as composeScoreLifeTimeData.
                if(isSameMonth(currentDate, DateUtils.parseHyphenStringToDate(eventData.get(offset).getTime()))) {
                    try {
                        returnData[i] = Float.parseFloat(eventData.get(offset).getValue());
                    } catch (Exception e) {
                        returnData[i] = 0;
                        Timber.e("Error parsing score from backend data");
                    }
                    offset++;
                } else {
                    returnData[i] = 0;
                }
            }
            currentDate = DateUtils.incrementDateByOneMonth(currentDate);
        }
        return returnData;
    }

    private static boolean isSameMonth(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }
}
