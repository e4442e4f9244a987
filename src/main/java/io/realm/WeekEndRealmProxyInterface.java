package io.realm;

/**
 * Uses boxed Integer and Double, so each field may be null. Unboxing a null into int or double
 * throws NullPointerException.
 */
public interface WeekEndRealmProxyInterface {

    public Integer realmGet$duration();
    public Integer realmGet$distance();
    public Double realmGet$fuelCost();
    public Double realmGet$co2();
    public Integer realmGet$numTrip();

    public void realmSet$duration(Integer value);
    public void realmSet$distance(Integer value);
    public void realmSet$fuelCost(Double value);
    public void realmSet$co2(Double value);
    public void realmSet$numTrip(Integer value);
}
