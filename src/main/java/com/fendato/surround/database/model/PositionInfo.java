/*
 * Holds one position's values in one of two ways. A plain instance keeps them in the fields here,
 * while an object Realm manages keeps them in the database. Each field is read and written only
 * through its realmGet$/realmSet$ pair from PositionInfoRealmProxyInterface, which Realm's proxy
 * subclass overrides to reach the stored row. The constructor lets a proxy instance set up its
 * object context before any accessor runs.
 */
package com.fendato.surround.database.model;

import io.realm.PositionInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model of one recorded trip position. Coordinates, speed, heading and quality are text
 * and need parsing; event links to an EventInfo and may be null.
 */
public class PositionInfo extends RealmObject implements PositionInfoRealmProxyInterface {

    private String latitude;

    private String longitude;

    private String speed;

    private String heading;

    private String tripId;

    private EventInfo event;

    private String quality;

    public PositionInfo() {
        // Runs on every construction, but only Realm's proxy instances match this check; a plain
        // new PositionInfo skips it and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$speed() {
        return speed;
    }

    @Override
    public String realmGet$heading() {
        return heading;
    }

    @Override
    public String realmGet$tripId() {
        return tripId;
    }

    @Override
    public EventInfo realmGet$event() {
        return event;
    }

    @Override
    public String realmGet$quality() {
        return quality;
    }

    /**
     * Stores the raw text as given: nothing is parsed or range-checked when a value is set.
     */
    @Override
    public void realmSet$latitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$speed(String speed) {
        this.speed = speed;
    }

    @Override
    public void realmSet$heading(String heading) {
        this.heading = heading;
    }

    @Override
    public void realmSet$tripId(String tripId) {
        this.tripId = tripId;
    }

    @Override
    public void realmSet$event(EventInfo event) {
        this.event = event;
    }

    @Override
    public void realmSet$quality(String quality) {
        this.quality = quality;
    }
}
