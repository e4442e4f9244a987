/*
 * Declares the getter and setter pairs for a fuel figures block: consumption measured by the
 * device and consumption calculated, cost, CO2, dpm and fuel level, all as boxed Double values.
 */
package io.realm;

public interface FuelInfoRealmProxyInterface {
    /**
     * The device and calculated consumption accessors share their names and Double type with those
     * in FleetTripRealmProxyInterface.
     */
    public Double realmGet$fuelConsumptionDevice();
    public void realmSet$fuelConsumptionDevice(Double value);
    public Double realmGet$fuelConsumptionCalculated();
    public void realmSet$fuelConsumptionCalculated(Double value);
    public Double realmGet$fuelCost();
    public void realmSet$fuelCost(Double value);
    public Double realmGet$co2();
    public void realmSet$co2(Double value);
    public Double realmGet$dpm();
    public void realmSet$dpm(Double value);
    public Double realmGet$fuelLevel();
    public void realmSet$fuelLevel(Double value);
}
