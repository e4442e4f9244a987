/*
 * Declares the getter and setter pairs for a driver's vehicle record: plate, brand, model, dateImm
 * and vin, all held as String values.
 */
package io.realm;

public interface FleetDriverVehicleRealmProxyInterface {
    public void realmSet$plate(String value);
    public String realmGet$plate();
    public String realmGet$brand();
    public void realmSet$brand(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public void realmSet$dateImm(String value);
    public String realmGet$dateImm();
    public String realmGet$vin();
    public void realmSet$vin(String value);
}
