/*
 * Builds map bounds from ground distances and converts between coordinates and addresses, using
 * Android's Location and Geocoder with the Maps LatLng types. The bounds builder searches
 * numerically for the degree offsets that match given meter distances. The reverse geocoding
 * helpers check coordinates with areValidCordiates before asking the Geocoder, and they turn empty
 * results and IOException into null. getFormattedAddress builds a short label from an Address,
 * such as one those helpers return. All members are static, and the only fields are constants, so
 * nothing carries over between calls.
 */
package com.fendato.surround.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class LocationUtils {
    /**
     * Stop tolerance as a fraction of the target: with a 500 m half-distance, the search stops
     * once the measured distance is within 5 m.
     */
    private static final float ACCURACY = 0.01f; //1%
    /**
     * Each search starts at one degree and then halves or grows the offset from there, so this
     * value only changes how many steps are needed.
     */
    private static final double ASSUMED_INIT_LATLNG_DIFF = 1.0;

    /**
     * Returns bounds centred on center whose full width and height are the given meter distances.
     * Three searches produce them: one east-west offset used for both sides, then separate north
     * and south offsets. Distances come from Location.distanceBetween, so the offsets follow the
     * Earth's shape rather than a fixed meters-per-degree rate. Targets should be positive,
     * because the stop tolerance is 1% of the target.
     */
    public static LatLngBounds boundsWithCenterAndLatLngDistance(LatLng center,
            float latDistanceInMeters, float lngDistanceInMeters) {

        // Halved because each search measures from the center to one edge, so opposite edges end
        // up the full distance apart.
        latDistanceInMeters /= 2;
        lngDistanceInMeters /= 2;

        LatLngBounds.Builder builder = LatLngBounds.builder();

        float[] distance = new float[1];

        // lastLatLngDiff is the latest offset that fell short and serves as the lower end of the
        // search. latLngDiff is the offset being tried. wasLastOp turns true at the first
        // overshoot, and from then on growth uses half-steps instead of doubling.
        double lastLatLngDiff = 0;
        double latLngDiff = ASSUMED_INIT_LATLNG_DIFF;
        boolean wasLastOp = false;

        // Double the offset until it overshoots, then bisect towards the wanted distance
        do {
            // Example at the equator, where one degree of longitude is roughly 111 km, with a 500
            // m target: 1.0 overshoots and is halved repeatedly down to about 0.0039 (about 434 m,
            // short). That offset then grows by half its gap to about 0.0059 (about 651 m, over),
            // then moves back halfway to 0.0039, and so on until it lands within 5 m.
            Location.distanceBetween(center.latitude, center.longitude,
                center.latitude, center.longitude + latLngDiff, distance);
            // Short of the target: before any overshoot the offset doubles. Afterwards it grows by
            // half its distance from the last short offset, and the old value becomes the new
            // lower end.
            if ((distance[0] - lngDistanceInMeters) < 0) {
                double oldLatLngDiff = latLngDiff;
                latLngDiff += wasLastOp ? (latLngDiff - lastLatLngDiff) / 2 : latLngDiff;
                lastLatLngDiff = oldLatLngDiff;
            } else {
                // Too far: step back halfway towards the last short offset, narrowing the bracket.
                latLngDiff -= (latLngDiff - lastLatLngDiff) / 2;
                wasLastOp = true;
            }
        } while (Math.abs(distance[0] - lngDistanceInMeters) > lngDistanceInMeters * ACCURACY);

        // East and west distances along the same parallel are equal, so one offset gives both
        // edges.
        builder.include(new LatLng(center.latitude, center.longitude + latLngDiff));
        builder.include(new LatLng(center.latitude, center.longitude - latLngDiff));

        // Reset the search state so the north search starts fresh instead of reusing the east-west
        // bracket.
        lastLatLngDiff = 0;
        latLngDiff = ASSUMED_INIT_LATLNG_DIFF;
        wasLastOp = false;

        do {
            Location.distanceBetween(center.latitude, center.longitude,
                center.latitude + latLngDiff, center.longitude, distance);
            if ((distance[0] - latDistanceInMeters) < 0) {
                double oldLatLngDiff = latLngDiff;
                latLngDiff += wasLastOp ? (latLngDiff - lastLatLngDiff) / 2 : latLngDiff;
                lastLatLngDiff = oldLatLngDiff;
            } else {
                latLngDiff -= (latLngDiff - lastLatLngDiff) / 2;
                wasLastOp = true;
            }
        } while (Math.abs(distance[0] - latDistanceInMeters) > latDistanceInMeters * ACCURACY);

        builder.include(new LatLng(center.latitude + latLngDiff, center.longitude));

        lastLatLngDiff = 0;
        latLngDiff = ASSUMED_INIT_LATLNG_DIFF;
        wasLastOp = false;

        // The south edge gets its own search, with the offset subtracted from latitude, separate
        // from the north result.
        do {
            Location.distanceBetween(center.latitude, center.longitude,
                center.latitude - latLngDiff, center.longitude, distance);
            if ((distance[0] - latDistanceInMeters) < 0) {
                double oldLatLngDiff = latLngDiff;
                latLngDiff += wasLastOp ? (latLngDiff - lastLatLngDiff) / 2 : latLngDiff;
                lastLatLngDiff = oldLatLngDiff;
            } else {
                latLngDiff -= (latLngDiff - lastLatLngDiff) / 2;
                wasLastOp = true;
            }
        } while (Math.abs(distance[0] - latDistanceInMeters) > latDistanceInMeters * ACCURACY);

        builder.include(new LatLng(center.latitude - latLngDiff, center.longitude));

        return builder.build();
    }

    /**
     * Returns the first address line of the single requested Geocoder result, in the device's
     * default locale. It returns null when the coordinates fail areValidCordiates, when nothing is
     * found, or when the lookup throws IOException.
     */
    public static String getAddressFromCoordinates(Context context, double lat, double lng){
        Geocoder coder = new Geocoder(context, Locale.getDefault());
        List<Address> dirLst;
        String direccion = null;

        if(areValidCordiates(lat, lng)) {
            try {
                dirLst = coder.getFromLocation(lat, lng, 1);
                if (dirLst != null && dirLst.size() > 0) {
                    direccion = dirLst.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                e.printStackTrace();
                direccion = null;
            }
        }
        return direccion;
    }

    /**
     * Same lookup as getAddressFromCoordinates, but returns the whole list (at most one Address)
     * so callers can read other fields. An empty result, invalid coordinates and I/O failures all
     * give null.
     */
    public static List<Address> getAddressListFromCoordinates(Context context, double lat, double lng){
        Geocoder coder = new Geocoder(context, Locale.getDefault());
        List<Address> direccionLst;

        try {
            if(!areValidCordiates(lat, lng)) {
                return null;
            }
            direccionLst = coder.getFromLocation(lat, lng, 1);
            if(direccionLst != null && direccionLst.size() > 0){
                return direccionLst;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Forward geocoding: asks for up to five matches for the text and uses only the first one's
     * coordinates. Returns null when nothing matches or when the lookup throws IOException, which
     * is logged through Timber. Unlike the reverse lookups, the Geocoder here is built without an
     * explicit locale.
     */
    public static LatLng getPositionFromAddress(Context context, String addr){
        LatLng position = null;
        Geocoder coder = new Geocoder(context);

        try {
            List<Address> address = coder.getFromLocationName(addr, 5);
            if(address != null && !address.isEmpty()){
                Address location = address.get(0);
                location.getLatitude();
                location.getLongitude();
                position = new LatLng(location.getLatitude(), location.getLongitude());
            }
        } catch (IOException e) {
            Timber.e("Error converting address to location");
        }

        return position;

    }

    /**
     * Bounds enclosing four fixed coordinates. The builder keeps the smallest box containing all
     * of them, so the result spans from the lowest to the highest latitude and longitude among the
     * four.
     */
    public static LatLngBounds getUSBounds(){
        LatLng bottomRight = new LatLng(44.818382, -66.951637);
        LatLng bottomLeft = new LatLng(40.438480, -124.413091);
        LatLng topRight = new LatLng(24.569851, -81.771489);
        LatLng topLeft = new LatLng(49.379327, -95.152113);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(bottomRight);
        builder.include(bottomLeft);
        builder.include(topRight);
        builder.include(topLeft);

        return builder.build();
    }

    /**
     * Builds a label from the locality plus a three-character piece of the first address line, and
     * returns "n/a" when the address has no locality. The first address line must be non-null,
     * because it is split without a check.
     */
    public static String getFormattedAddress(Address address) {

        String addressFormatted = "n/a";
        if(address.getLocality() == null)
            return addressFormatted;

        String zipCode="";

        String addressComplete = address.getAddressLine(0);
        // Each comma-separated part is tested for a space, two word characters, a space and five
        // digits. For a part such as " ab 12345", the first three characters " AB" are upper-cased
        // and appended, so locality "Springfield" gives "Springfield AB". With no matching part,
        // the label is the locality alone.
        String[] addressParts = addressComplete.split(",");

        for(String addressPart : addressParts){
            if(addressPart.matches(" \\w{2} \\d{5}")){
                zipCode = addressPart.substring(0,3).toUpperCase();
                break;
            }
        }

        addressFormatted = address.getLocality()  + zipCode;
        return addressFormatted;
    }

    /**
     * True only for latitudes strictly between -90 and 90 and longitudes strictly between -180 and
     * 180. Exact poles and the ±180 meridian are rejected, and so is NaN, because it fails every
     * comparison.
     */
    public static boolean areValidCordiates(double lat, double lng){
        return (((lat > -90.0d) && (lat < 90.0d)) && ((lng > -180.0d) && (lng < 180.0d)));
    }
}
