package com.fendato.surround.presentation.settings;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoding service for the geofence tests: it knows a few places of the seeded
 * driver's city by name and by position. Robolectric has no geocoding provider, so without this
 * a search by name waits out the platform's timeout and finds nothing.
 */
@Implements(Geocoder.class)
public class AddressBookGeocoder {

    private static final Object[][] PLACES = {
            {"City Hall, San Francisco, CA", 37.7793, -122.4193},
            {"Mission Dolores Park, San Francisco, CA", 37.7596, -122.4269},
            {"Ferry Building, San Francisco, CA", 37.7955, -122.3937},
    };

    /** Within this distance (metres) a position counts as the place. */
    private static final double NEAR = 150;

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> out = new ArrayList<>();
        for (Object[] place : PLACES) {
            String name = (String) place[0];
            if (out.size() < maxResults && name.toLowerCase(Locale.US).startsWith(locationName.trim().toLowerCase(Locale.US))) {
                out.add(address(place));
            }
        }
        return out;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> out = new ArrayList<>();
        for (Object[] place : PLACES) {
            float[] metres = new float[1];
            android.location.Location.distanceBetween(latitude, longitude, (double) place[1], (double) place[2], metres);
            if (out.size() < maxResults && metres[0] <= NEAR) {
                out.add(address(place));
            }
        }
        return out;
    }

    private static Address address(Object[] place) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, (String) place[0]);
        address.setLatitude((double) place[1]);
        address.setLongitude((double) place[2]);
        return address;
    }
}
