/*
 * Declares the getter and setter pairs for one trip event: position, time window and the eMark,
 * eIntensity, eDuration and eValue fields, all held as String values.
 */
package io.realm;

public interface RealmTripEventRealmProxyInterface {
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$dateFrom();
    public void realmSet$dateFrom(String value);
    public String realmGet$dateTo();
    public void realmSet$dateTo(String value);
    /**
     * The e-prefixed accessor names are used as they stand, and each carries its value as text.
     */
    public String realmGet$eMark();
    public void realmSet$eMark(String value);
    public String realmGet$eIntensity();
    public void realmSet$eIntensity(String value);
    public String realmGet$eDuration();
    public void realmSet$eDuration(String value);
    public String realmGet$eValue();
    public void realmSet$eValue(String value);
}
