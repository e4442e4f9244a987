/*
 * Declares the getter and setter pairs for a geofence event within a trip: latitude, longitude and
 * an info String.
 */
package io.realm;

public interface RealmTripGeofenceEventRealmProxyInterface {
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$info();
    public void realmSet$info(String value);
}
