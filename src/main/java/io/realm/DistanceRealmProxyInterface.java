/*
 * Gives a realmGet$/realmSet$ pair for one distance value per weekday.
 */
package io.realm;

public interface DistanceRealmProxyInterface {
    /**
     * The Sunday pair is a String, while Monday through Saturday use boxed Integer. A weekly total
     * must therefore parse Sunday and handle a null on any day.
     */
    public String realmGet$distanceSunday();
    public void realmSet$distanceSunday(String value);
    public Integer realmGet$distanceMonday();
    public void realmSet$distanceMonday(Integer value);
    public Integer realmGet$distanceTuesday();
    public void realmSet$distanceTuesday(Integer value);
    public Integer realmGet$distanceWednesday();
    public void realmSet$distanceWednesday(Integer value);
    public Integer realmGet$distanceThursday();
    public void realmSet$distanceThursday(Integer value);
    public Integer realmGet$distanceFriday();
    public void realmSet$distanceFriday(Integer value);
    public Integer realmGet$distanceSaturday();
    public void realmSet$distanceSaturday(Integer value);
}
