/*
 * Declares the getter and setter pairs for a trip's detail data: trip and voucher ids, a date
 * range, and three lists holding its events, geofence events and recorded positions.
 */
package io.realm;

import com.fendato.surround.trip.entity.RealmTripEvent;
import com.fendato.surround.trip.entity.RealmTripGeofenceEvent;
import com.fendato.surround.trip.entity.RealmTripPosition;

public interface RealmTripPDataRealmProxyInterface {
    public String realmGet$tripId();
    public void realmSet$tripId(String value);
    public String realmGet$voucherId();
    public void realmSet$voucherId(String value);
    public String realmGet$dateFrom();
    public void realmSet$dateFrom(String value);
    public String realmGet$dateTo();
    public void realmSet$dateTo(String value);
    /**
     * Each of the three collections is a RealmList, a to-many relation to RealmTripEvent,
     * RealmTripGeofenceEvent and RealmTripPosition objects, each read and replaced through its own
     * pair.
     */
    public RealmList<RealmTripEvent> realmGet$events();
    public void realmSet$events(RealmList<RealmTripEvent> value);
    public RealmList<RealmTripGeofenceEvent> realmGet$geofenceEvents();
    public void realmSet$geofenceEvents(RealmList<RealmTripGeofenceEvent> value);
    public RealmList<RealmTripPosition> realmGet$positions();
    public void realmSet$positions(RealmList<RealmTripPosition> value);
}
