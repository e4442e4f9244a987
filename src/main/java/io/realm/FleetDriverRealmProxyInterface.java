/*
 * Declares the getter and setter pairs that Realm's proxy for a fleet driver record implements, so
 * each field is read and written through the managed object rather than a plain Java field. Each
 * field has a realmGet$ and realmSet$ method with the same value type. Two fields, vehicleInfo and
 * driverPosition, hold other model objects; the rest are strings, ints, a double and a boolean.
 */
package io.realm;

import com.fendato.surround.fleet.database.model.driver.FleetDriverPosition;
import com.fendato.surround.fleet.database.model.driver.FleetDriverVehicle;

public interface FleetDriverRealmProxyInterface {
    public String realmGet$driverId();
    public void realmSet$driverId(String value);
    public String realmGet$driverName();
    public void realmSet$driverName(String value);
    public String realmGet$groupId();
    public void realmSet$groupId(String value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    public String realmGet$managerId();
    public void realmSet$managerId(String value);
    public String realmGet$managerName();
    public void realmSet$managerName(String value);
    /**
     * The vehicle is a separate FleetDriverVehicle object reached through this link, not a set of
     * copied columns; its own accessors are declared in FleetDriverVehicleRealmProxyInterface.
     */
    public void realmSet$vehicleInfo(FleetDriverVehicle value);
    public FleetDriverVehicle realmGet$vehicleInfo();
    /**
     * The infoMode, distance and event counters are primitive int, so they cannot hold null,
     * unlike the boxed Integer counters in the summary data.
     */
    public int realmGet$infoMode();
    public void realmSet$infoMode(int value);
    public int realmGet$distance();
    public void realmSet$distance(int value);
    public int realmGet$events();
    public void realmSet$events(int value);
    public int realmGet$eventNightTimeDriving();
    public void realmSet$eventNightTimeDriving(int value);
    public int realmGet$eventAccelerating();
    public void realmSet$eventAccelerating(int value);
    public int realmGet$eventBraking();
    public void realmSet$eventBraking(int value);
    public int realmGet$eventSpeeding();
    public void realmSet$eventSpeeding(int value);
    /**
     * Fuel, cost, emission and cost-per-mile values are carried as String, so callers must parse
     * them before doing any arithmetic.
     */
    public String realmGet$fuelConsumption();
    public void realmSet$fuelConsumption(String value);
    public String realmGet$fuelCost();
    public void realmSet$fuelCost(String value);
    public String realmGet$emissions();
    public void realmSet$emissions(String value);
    public String realmGet$costPerMile();
    public void realmSet$costPerMile(String value);
    /**
     * Position is another linked model object, read and replaced as a whole through this pair.
     */
    public FleetDriverPosition realmGet$driverPosition();
    public void realmSet$driverPosition(FleetDriverPosition value);
    public double realmGet$weatherTemp();
    public void realmSet$weatherTemp(double value);
    public String realmGet$weatherSummary();
    public void realmSet$weatherSummary(String value);
    public int realmGet$weatherIcon();
    public void realmSet$weatherIcon(int value);
    public boolean realmGet$showAlert();
    public void realmSet$showAlert(boolean value);
    public int realmGet$trips();
    public void realmSet$trips(int value);
}
