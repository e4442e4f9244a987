/*
 * Declares the getter and setter pairs for one recorded trip position: coordinates, speed,
 * heading, timestamp, timezone and quality, all as String values.
 */
package io.realm;

public interface RealmTripPositionRealmProxyInterface {
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$speed();
    public void realmSet$speed(String value);
    public String realmGet$heading();
    public void realmSet$heading(String value);
    /**
     * Timestamp and timezone are kept as separate Strings, so code that needs an absolute time has
     * to combine the two.
     */
    public String realmGet$timestampPos();
    public void realmSet$timestampPos(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public String realmGet$quality();
    public void realmSet$quality(String value);
}
