/*
 * Declares the getter and setter pairs for one fuel cost value per day of the week.
 */
package io.realm;

public interface FuelCostRealmProxyInterface {
    public Double realmGet$fuelCostMonday();
    public void realmSet$fuelCostMonday(Double value);
    public Double realmGet$fuelCostTuesday();
    public void realmSet$fuelCostTuesday(Double value);
    public Double realmGet$fuelCostWednesday();
    public void realmSet$fuelCostWednesday(Double value);
    public Double realmGet$fuelCostThursday();
    public void realmSet$fuelCostThursday(Double value);
    public Double realmGet$fuelCostFriday();
    public void realmSet$fuelCostFriday(Double value);
    public Double realmGet$fuelCostSaturday();
    public void realmSet$fuelCostSaturday(Double value);
    /**
     * Sunday's value is a String, while Monday to Saturday use Double, so code that loops over the
     * days must convert it separately.
     */
    public String realmGet$fuelCostSunday();
    public void realmSet$fuelCostSunday(String value);
}
