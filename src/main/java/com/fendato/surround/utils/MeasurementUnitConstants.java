/*
 * One-letter string codes for distance and temperature units.
 */
package com.fendato.surround.utils;

public class MeasurementUnitConstants {
    public static final String DISTANCE_MILE="M";
    public static final String DISTANCE_KM="K";
    public static final String TEMPERATURE_FAHRENHEIT="F";
    public static final String TEMPERATURE_CELCIUS="C";

}
