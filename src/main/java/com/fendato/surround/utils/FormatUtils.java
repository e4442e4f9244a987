package com.fendato.surround.utils;

import java.util.Locale;

/**
 * Text formatting for display.
 */
public class FormatUtils {

    private FormatUtils() {
    }

    /**
     * Formats a North American phone number: ten digits give "(800) 555-0100", and eleven digits
     * starting with 1 give "1 (800) 555-0100". Any other text is returned trimmed, and null gives
     * an empty string.
     */
    public static String formatTextPhone(String phone) {
        if (phone == null) return "";
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.charAt(0) == '1') {
            return "1 " + formatTenDigits(digits.substring(1));
        }
        if (digits.length() == 10) {
            return formatTenDigits(digits);
        }
        return phone.trim();
    }

    private static String formatTenDigits(String digits) {
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /**
     * Upper-cases the first letter of every word and lower-cases the rest; words are separated by
     * spaces or underscores, which are kept. "LOW_BATTERY alert" gives "Low_Battery Alert".
     */
    public static String toTitleCase(String text) {
        if (text == null) return null;
        StringBuilder result = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toLowerCase(Locale.getDefault()).toCharArray()) {
            if (Character.isWhitespace(c) || c == '_') {
                startOfWord = true;
                result.append(c);
            } else if (startOfWord) {
                result.append(Character.toTitleCase(c));
                startOfWord = false;
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }
}
