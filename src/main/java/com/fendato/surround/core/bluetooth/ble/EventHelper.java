/*
 * Decodes text frames written as space-separated hex byte tokens, such as "03 2C 01 ...".
 * getStatusEvent maps the first byte of a frame to an event tag string, or to null when no tag
 * applies. The parse methods read fixed byte positions of a frame as little-endian numbers. All
 * methods are static and keep no state.
 */
package com.fendato.surround.core.bluetooth.ble;

import android.util.Log;

public class EventHelper {

    private static final String TAG = "EventHelper";

    /**
     * Tags that getStatusEvent returns and that callers can compare against; the three private
     * tags below are returned but not exposed as constants.
     */
    public static final String CRASH_SAVED = "CRASH_SAVED";
    public static final String MINI_CRASH_DETECT = "MINI_CRASH";
    public static final String LIS3DH_CRASH_DETECT = "CRASH";

    public static final String EVENT_US_BUFFER_DOWNLOAD_TERMINATED = "EVENT_US_BUFFER_DOWNLOAD_TERMINATED";
    public static final String MEMORY_DOWNLOAD_TERMINATED = "MEMORY_DOWNLOAD_TERMINATED";

    private static final String CORNERING = "CORNERING";
    private static final String ACCELERATION = "ACCELERATION";
    private static final String BRAKING = "BRAKING";

    public static String getStatusEvent(String event) {
        // The first token is parsed as hex and cast to short, so "06" gives 6 and returns "CRASH",
        // while "FFFF" gives -1 and falls to the default case; a non-hex token throws
        // NumberFormatException.
        switch ((short) Integer.parseInt(event.split(" ")[0], 16)) {
            case 0x00:
                Log.i(TAG, "getStatusEvent: PARK");
                return null;
            case 0x01:
                Log.i(TAG, "getStatusEvent: DRIVE");
                return null;
            case 0x02:
                Log.i(TAG, "getStatusEvent: BRAKING");
                return BRAKING;
            case 0x03:
                Log.i(TAG, "getStatusEvent: ACCELERATION");
                return ACCELERATION;
            // Right and left cornering (0x04 and 0x05) both return the same CORNERING tag, so the
            // direction shows only in the log.
            case 0x04:
                Log.i(TAG, "getStatusEvent: CORNERING R");
                return CORNERING;
            case 0x05:
                Log.i(TAG, "getStatusEvent: CORNERING L");
                return CORNERING;
            case 0x06:
                Log.i(TAG, "getStatusEvent: LIS3DH_CRASH_DETECT");
                return LIS3DH_CRASH_DETECT;
            case 0x07:
                Log.i(TAG, "getStatusEvent: LIS3DH_MEMORY_LOCK");
                return null;
            case 0x08:
                Log.i(TAG, "getStatusEvent: MEMORY_DOWNLOAD_STARTED");
                return null;
            case 0x09:
                Log.i(TAG, "getStatusEvent: MEMORY_DOWNLOAD_TERMINATED");
                return MEMORY_DOWNLOAD_TERMINATED;
            case 0x0A:
                Log.i(TAG, "getStatusEvent: MEMORY_UNLOCK");
                return null;
            case 0x0B:
                Log.i(TAG, "getStatusEvent: EVENT_US_BUFFER_DOWNLOAD_STARTED");
                return null;
            case 0x0C:
                Log.i(TAG, "getStatusEvent: EVENT_US_BUFFER_DOWNLOAD_TERMINATED");
                return EVENT_US_BUFFER_DOWNLOAD_TERMINATED;
            case 0x0D:
                Log.i(TAG, "getStatusEvent: EVENT_US_BUFFER_EMPTY_NO_DOWNLOAD");
                return null;
            case 0x0E:
                Log.i(TAG, "getStatusEvent: LIS3DH_CALIBRATION");
                return null;
            case 0x0F:
                Log.i(TAG, "getStatusEvent: LIS3DH_WAIT_CALIBRATION");
                return null;
            case 0x10:
                Log.i(TAG, "getStatusEvent: MINI_CRASH_DETECT");
                return MINI_CRASH_DETECT;
            case 0x11:
                Log.i(TAG, "getStatusEvent: CRASH_SAVED");
                return CRASH_SAVED;
            case 0x12:
                Log.i(TAG, "getStatusEvent: CRASH_BUFFER_EMPTY_NO_DOWNLOAD");
                return null;
            // Unknown codes return null without logging, the same result as the known codes that
            // carry no tag.
            default:
                return null;
        }
    }

    /**
     * Each two-byte field is read little-endian by putting the higher token first; for "03 2C 01",
     * tokens[2]+tokens[1] is "012C", which is 300, so the result is 300.0.
     */
    public static Float parseEntrySpeedITA(String data) {
        String[] tokens = data.split(" ");
        // The short cast makes values signed, so "FF FF" gives -1.0; the round-trip through
        // String.valueOf leaves the short value unchanged.
        return Float.parseFloat(String.valueOf((short) Integer.parseInt(tokens[2] + tokens[1], 16)));
    }

    public static Float parseExitSpeedITA(String data) {
        String[] tokens = data.split(" ");
        return Float.parseFloat(String.valueOf((short) Integer.parseInt(tokens[4] + tokens[3], 16)));
    }

    /**
     * Reads bytes 5 and 6 as a signed short in the same way as the speed fields.
     */
    public static Integer parseDurationITA(String data) {
        String[] tokens = data.split(" ");
        return Integer.parseInt(String.valueOf((short) Integer.parseInt(tokens[6] + tokens[5], 16)));
    }

    /**
     * Bytes 7 and 8 hold the mean field and bytes 9 and 10 the peak field, both read as signed
     * shorts.
     */
    public static Float parseMeanAccIntITA(String data) {
        String[] tokens = data.split(" ");
        return Float.parseFloat(String.valueOf((short) Integer.parseInt(tokens[8] + tokens[7], 16)));
    }

    public static Float parsePeakAccIntITA(String data) {
        String[] tokens = data.split(" ");
        return Float.parseFloat(String.valueOf((short) Integer.parseInt(tokens[10] + tokens[9], 16)));
    }

    /**
     * Joins bytes 11 to 14 into one four-byte little-endian value; the frame must have at least 15
     * tokens or indexing throws.
     */
    public static Integer parseTimeIntITA(String data) {
        String[] tokens = data.split(" ");
        // No short cast is applied here, so the value is unsigned, and anything above 7FFFFFFF
        // makes Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(String.valueOf(Long.parseLong(tokens[14] + tokens[13] + tokens[12] + tokens[11], 16)));
    }

}
