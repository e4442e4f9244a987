/*
 * Holds shared constant values: three trip-type codes as consecutive ints from 0 to 2, and string
 * values used for push registration.
 */
package com.fendato.surround.business.network;

public class Constants {


    /**
     * Trip-type codes, with 0 meaning all trips and 1 and 2 selecting a single trip type.
     */
    public static final int ALL_TRIPS = 0;
    public static final int LEISURE_TRIP = 1;
    public static final int BUSINESS_TRIP = 2;

    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
    public static final String PUSH_TOKEN_NOT_VALID = "^$#@!*)(-&1{%" +
            "&1}%" +
            "&1{%" +
            "&1}%" +
            "&1{%" +
            "&1}%" +
            "&1{%" +
            "&1}%" +
            "&1{%" +
            "&1}%" +
            "&1{%" +
            "&1}%-^$#@!*)(";
    public static final String PUSH_PLATFORM_ID = "2";
    public static final String PUSH_TYPE_ALERTS = "1";
}
