package com.fendato.surround.utils;

import android.content.Context;

/**
 * Screen measurements.
 */
public class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * Width of the current display in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
