/*
 * Declares the getter and setter pairs for a single position report: coordinates, speed, heading,
 * trip id and quality as Strings, plus a linked EventInfo object.
 */
package io.realm;

import com.fendato.surround.database.model.EventInfo;

public interface PositionInfoRealmProxyInterface {
    /**
     * Coordinates, speed and heading are kept as String, so they are parsed before any numeric
     * use.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$speed();
    public void realmSet$speed(String value);
    public String realmGet$heading();
    public void realmSet$heading(String value);
    public String realmGet$tripId();
    public void realmSet$tripId(String value);
    /**
     * The event is a single linked EventInfo object, not a list.
     */
    public EventInfo realmGet$event();
    public void realmSet$event(EventInfo value);
    public String realmGet$quality();
    public void realmSet$quality(String value);
}
