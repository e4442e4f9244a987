/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient
 * (play-services-location). The real client asks the Play services app, which this host has not
 * got. This one hands on to the device's android.location.LocationManager, GPS provider: each
 * LocationCallback becomes a LocationManager listener, every location the manager reports reaches
 * the callback as a LocationResult on the callback's looper, and the provider being switched off or
 * on reaches it as a LocationAvailability. Under Robolectric a run feeds locations with
 * ShadowLocationManager.simulateLocation. Registrations are kept per callback, so a callback
 * registered through one client can be removed through another, as with Play services. Only the
 * members the app calls are provided.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient {

    /** Every callback registered in this process, with the LocationManager listener that feeds it. */
    private static final Map<LocationCallback, Registration> sRegistrations =
            Collections.synchronizedMap(new WeakHashMap<LocationCallback, Registration>());

    private final Context mContext;

    public FusedLocationProviderClient(Activity activity) {
        this((Context) activity);
    }

    public FusedLocationProviderClient(Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
    }

    private LocationManager locationManager() {
        return (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Registers the callback with the GPS provider at the request's interval and smallest
     * displacement, replacing an earlier registration of the same callback. With a null looper the
     * callback runs on the calling thread's looper.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
            }
        }
        LocationManager manager = locationManager();
        Registration old = sRegistrations.remove(callback);
        if (old != null) {
            old.manager.removeUpdates(old);
        }
        Registration registration = new Registration(manager, callback);
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(),
                    request.getSmallestDisplacement(), registration, looper);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        sRegistrations.put(callback, registration);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Registration registration = sRegistrations.remove(callback);
        if (registration != null) {
            registration.manager.removeUpdates(registration);
        }
        return Tasks.forResult(null);
    }

    /** The GPS provider's last known location; the result is null when there is none. */
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    private static final class Registration implements android.location.LocationListener {
        final LocationManager manager;
        final LocationCallback callback;

        Registration(LocationManager manager, LocationCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(Location location) {
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }

        @Override
        public void onLocationChanged(List<Location> locations) {
            callback.onLocationResult(LocationResult.create(locations));
        }

        @Override
        public void onProviderEnabled(String provider) {
            callback.onLocationAvailability(new LocationAvailability(true));
        }

        @Override
        public void onProviderDisabled(String provider) {
            callback.onLocationAvailability(new LocationAvailability(false));
        }
    }
}
