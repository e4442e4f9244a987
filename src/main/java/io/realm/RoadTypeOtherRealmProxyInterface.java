/*
 * Declares the getter and setter pairs for figures on other road types: duration and meters as
 * Integer, and co2 and fuel cost as Double.
 */
package io.realm;

public interface RoadTypeOtherRealmProxyInterface {
    public Integer realmGet$duration();
    public void realmSet$duration(Integer value);
    public Integer realmGet$meters();
    public void realmSet$meters(Integer value);
    public Double realmGet$co2();
    public void realmSet$co2(Double value);
    public Double realmGet$fuelCost();
    public void realmSet$fuelCost(Double value);
}
