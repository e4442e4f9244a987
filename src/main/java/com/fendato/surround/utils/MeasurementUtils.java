/*
 * Converts and formats distances, temperatures, speeds and durations for display, mostly as
 * strings built with DecimalFormat. DecimalFormat without explicit symbols follows the default
 * locale, so separators can differ by device. formatRadiusWithTwoDecimals pins the decimal point
 * because it parses its own output. convertMeterToLocaleUnitValue picks kilometers or miles from
 * UnitLocale.INSTANCE, and convertMeterToLocaleUnitString formats that value. On bad input, the
 * string parsers each return their own result: null, an empty string or a resource text.
 */
package com.fendato.surround.utils;

import android.content.Context;
import android.text.TextUtils;

import com.fendato.surround.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class MeasurementUtils {

    /**
     * Multiplier in °F = °C × 1.8 + 32.
     */
    public static final double CELSIUS_FAHRENHEIT_PROPORTION = 1.8;
    /**
     * Miles per kilometer.
     */
    public static final double MILE_KILOMETER_PROPORTION = 0.62137;
    public static final double METER_KILOMETER_PROPORTION = 1d/1000d; //1km => 1000m
    /**
     * Miles per meter, used only by the imperial branch of convertMeterToLocaleUnitValue.
     */
    private static final double METER_MILE_PROPORTION = 0.000621; //1m  => 0.000621

    /**
     * 10 km gives 6.2137 and prints "6.2"; 2000 km gives 1242.74 and prints "1,242.7", with the
     * grouping separator taken from the default locale.
     */
    public static String convertKilometerToMileWithDecimal(double kmValue) {
        Double distanceInMiles = kmValue * MILE_KILOMETER_PROPORTION;
        NumberFormat formatter = new DecimalFormat("###,###.#");
        return formatter.format(distanceInMiles);
    }

    /**
     * Rounds to whole miles: 10 km gives 6.2137, which prints "6".
     */
    public static String convertKilometerToMileWithoutDecimal(double kmValue) {

        Double distance_miles = Double.valueOf(kmValue * MILE_KILOMETER_PROPORTION);
        Long roundedDistance = Math.round(distance_miles);
        String df = String.valueOf(roundedDistance);
        return df;
    }

    /**
     * 20 °C gives 68.0, which prints "68"; -40 °C prints "-40".
     */
    public static String convertCelsiusToFahrenheitWithoutDecimal(float temperature) {
        double temp_in_fahrenheit = (temperature * CELSIUS_FAHRENHEIT_PROPORTION) + 32.00;
        long roundedTemp = Math.round(temp_in_fahrenheit);
        String temperature_in_fahrenheit = String.valueOf(roundedTemp);
        return temperature_in_fahrenheit;
    }

    /**
     * 1609 m gives about 0.9998 miles, which prints "1", because "#.##" drops trailing zeros.
     */
    public static String convertMeterToMile(double distanceInMeters) {
        return new DecimalFormat("#.##").format(distanceInMeters * MILE_KILOMETER_PROPORTION * METER_KILOMETER_PROPORTION);
    }

    public static String convertMeterToKm(double distanceInMeters) {
        return new DecimalFormat("#.##").format(distanceInMeters * METER_KILOMETER_PROPORTION);
    }

    /**
     * 5000 m prints "5" in kilometers ("#.#" drops a zero fraction) or "3.1" in miles (from
     * 3.105).
     */
    public static String convertMeterToLocaleUnitString(double distanceInMeters){
        double localDistance = convertMeterToLocaleUnitValue(distanceInMeters);
        return new DecimalFormat("#.#").format(localDistance);
    }

    /**
     * 5000 m gives 5.0 when kilometers apply and 3.105 when UnitLocale reports Imperial.
     */
    public static double convertMeterToLocaleUnitValue(double distanceInMeters){
        double proportion = MeasurementUtils.METER_KILOMETER_PROPORTION; //KILOMETER

        if (UnitLocale.INSTANCE.get() == UnitLocale.Unit.Imperial){
             proportion = MeasurementUtils.METER_MILE_PROPORTION;
        }

        double localDistance = distanceInMeters * proportion;

        //161 meters or less
        if (UnitLocale.INSTANCE.distanceUnitAbb() == "km" && localDistance <= 0.161){
            localDistance = 0.1;
        }

        return localDistance;
    }

    /**
     * Divides by miles per meter and rounds to two decimals: 1 mile is 1609.3438…, which becomes
     * 1609.34.
     */
    public static double convertMileToMeter(double distance) {
        return Math.round(distance * 1 / 0.00062137 * 100.00) / 100.00;
    }

    /**
     * Formats only, with no unit conversion.
     */
    public static String formatKiloMetersWithDecimal(double distance) {
        return new DecimalFormat("###,###.#").format(distance);
    }

    public static String formatKiloMetersWithoutDecimal(double distance){
        long rounded = Math.round(distance);
        return String.valueOf(rounded);
    }

    /**
     * "#.0" always prints one decimal but no leading zero: "12" becomes "12.0" and "0.5" becomes
     * ".5". Null or empty input gives "", and non-numeric text gives null.
     */
    public static String formatStringWithOneDecimal(String speedText) {
        if(TextUtils.isEmpty(speedText)) {
            return "";
        } else {
            try {
                double speed = Double.parseDouble(speedText);
                String speedTextWithOneDecimal = new DecimalFormat("#.0").format(speed);
                return speedTextWithOneDecimal;
            } catch (NumberFormatException ex) {
                return null;
            }
        }
    }

    /**
     * Empty, zero or non-numeric input all show the dashboard placeholder string. Other values
     * format as in formatStringWithOneDecimal.
     */
    public static String formatStringWithOneDecimal_NAifNotValid(Context context, String speedText) {
        try{
            if(TextUtils.isEmpty(speedText) || Double.parseDouble(speedText) == 0) {
                return context.getString(R.string.dashboard_vehicle_empty_value);
            }else{
                double speed = Double.parseDouble(speedText);
                String speedTextWithOneDecimal = new DecimalFormat("#.0").format(speed);
                return speedTextWithOneDecimal;
            }
        } catch (NumberFormatException ex) {
            return context.getString(R.string.dashboard_vehicle_empty_value);
        }
    }

    /**
     * "3.14" becomes "3.1s", and "2" becomes "2s" because "#.#" drops a zero fraction. Empty or
     * non-numeric input gives null.
     */
    public static String formatSecondsWithOneDecimal(String secondsText) {
        if(TextUtils.isEmpty(secondsText)) {
            return null;
        } else {
            try {
                double seconds = Double.parseDouble(secondsText);
                String secondsTextWithOneDecimal = new DecimalFormat("#.#").format(seconds);
                secondsTextWithOneDecimal = String.format("%ss", secondsTextWithOneDecimal);

                return secondsTextWithOneDecimal;
            } catch (NumberFormatException ex) {
                return null;
            }
        }
    }

    public static String formatSecondsWithoutDecimal(String secondsText) {
        if(TextUtils.isEmpty(secondsText)) {
            return null;
        } else {
            try {
                double seconds = Double.parseDouble(secondsText);
                // Values under one second, including zero and negatives, show as "1s" rather than
                // "0s".
                if(seconds < 1.0)
                    seconds = 1.0;

                String secondsTextWithOneDecimal = new DecimalFormat("#").format(seconds);
                secondsTextWithOneDecimal = String.format("%ss", secondsTextWithOneDecimal);

                return secondsTextWithOneDecimal;
            } catch (NumberFormatException ex) {
                return null;
            }
        }
    }

    /**
     * Rounds to at most two decimals by formatting and reparsing: 1.23456 becomes "1.23", then
     * 1.23.
     */
    public static double formatRadiusWithTwoDecimals(double radiusValue){
        DecimalFormat df = new DecimalFormat("#.##");
        // The decimal point is fixed to '.' because Double.parseDouble rejects the comma separator
        // that some default locales would produce.
        DecimalFormatSymbols instance = new DecimalFormatSymbols();
        instance.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(instance);
        String formatted = df.format(radiusValue);

        return Double.parseDouble(formatted);
    }

    /**
     * Expects text like "30 mph -> 45 mph". Removing spaces and "mph" leaves "30->45". The parts
     * before the first '-' and after the first '>' are parsed, multiplied by 1.6 and truncated,
     * giving "48 -> 72 km/h". Input without '-' or with non-numeric parts throws.
     */
    public static String formatEventDescription(String description){
        description = description.replace(" ", "").replace("mph", "");
        int firstDescIndex = description.indexOf("-");
        int secondDescIndex = description.indexOf(">");

        double speed1 = Double.parseDouble(description.substring(0, firstDescIndex));
        double speed2 = Double.parseDouble(description.substring(secondDescIndex + 1, description.length()));

        return ((int)(speed1*1.6)) +" -> "+((int)(speed2*1.6))+" km/h";
    }
}
