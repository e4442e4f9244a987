package io.realm;

/**
 * Declares Realm accessor pairs for a vehicle's brand, model, vin, plate and dateImm, all stored
 * as strings, so any of them may be null.
 */
public interface VehicleInfoRealmProxyInterface {

    public String realmGet$brand();
    public String realmGet$model();
    public String realmGet$vin();
    public String realmGet$plate();
    public String realmGet$dateImm();


    public void realmSet$brand(String value);
    public void realmSet$model(String value);
    public void realmSet$vin(String value);
    public void realmSet$plate(String value);
    public void realmSet$dateImm(String value);
}
