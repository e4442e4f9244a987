package com.fendato.surround.utils;

public class ColorUtils {

    /**
     * Static references regarding the coloring funcionalities
     */
    private static final double COLOR_ALPHA = 0.6;

    /**
     * Convert an unformated color of type int to an String formatted color # one
     *
     * @param color to format
     * @return formatted color
     */
    public static String getHexColorString(int color) {
        // Masks off the alpha byte and pads to six digits. For example, 0xFF336699 gives "#336699"
        // and 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * Returns the color with alpha transparency
     *
     * @param colorString to add transparency
     * @return color with alpha
     */
    public static String getAlphaHexColor(String colorString) {
        // Prepare the color
        long alpha = Math.round(COLOR_ALPHA * 255);
        // 0.6 × 255 rounds to 153, which is "99". The padding keeps two digits for alpha values
        // below 16.
        String hex = Long.toHexString(alpha).length() == 1 ? "0" + Long.toHexString(alpha) : Long.toHexString(alpha);
        // Expects "#RRGGBB" and returns "#AARRGGBB", e.g. "#336699" becomes "#99336699". A string
        // without '#' comes back unchanged.
        return colorString.replace("#", "#" + hex);
    }
}
