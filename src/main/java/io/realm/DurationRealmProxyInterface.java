package io.realm;

/**
 * Accessors for Duration. The weekday values are boxed Integers and may be null; Sunday alone is
 * held as a String.
 */
public interface DurationRealmProxyInterface {
    public Integer realmGet$durationMonday();
    public void realmSet$durationMonday(Integer value);
    public Integer realmGet$durationTuesday();
    public void realmSet$durationTuesday(Integer value);
    public Integer realmGet$durationWednesday();
    public void realmSet$durationWednesday(Integer value);
    public Integer realmGet$durationThursday();
    public void realmSet$durationThursday(Integer value);
    public Integer realmGet$durationFriday();
    public void realmSet$durationFriday(Integer value);
    public Integer realmGet$durationSaturday();
    public void realmSet$durationSaturday(Integer value);
    public String realmGet$durationSunday();
    public void realmSet$durationSunday(String value);
}
