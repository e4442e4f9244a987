package io.realm;

/**
 * Accessors for the weekly trip counts (fleet summary Trip). The weekday values are boxed Integers
 * and may be null; Sunday alone is held as a String.
 */
public interface TripRealmProxyInterface {
    public Integer realmGet$numTripMonday();
    public void realmSet$numTripMonday(Integer value);
    public Integer realmGet$numTripTuesday();
    public void realmSet$numTripTuesday(Integer value);
    public Integer realmGet$numTripWednesday();
    public void realmSet$numTripWednesday(Integer value);
    public Integer realmGet$numTripThursday();
    public void realmSet$numTripThursday(Integer value);
    public Integer realmGet$numTripFriday();
    public void realmSet$numTripFriday(Integer value);
    public Integer realmGet$numTripSaturday();
    public void realmSet$numTripSaturday(Integer value);
    public String realmGet$numTripSunday();
    public void realmSet$numTripSunday(String value);
}
