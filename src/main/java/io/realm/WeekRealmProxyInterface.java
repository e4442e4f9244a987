package io.realm;

/**
 * Declares the same five boxed fields as the weekend interface, with duration, distance and trip
 * count as Integer and fuel cost and CO2 as Double. Any of them may be null.
 */
public interface WeekRealmProxyInterface {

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
