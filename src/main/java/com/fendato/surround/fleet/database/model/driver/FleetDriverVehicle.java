/*
 * Stores a driver's vehicle details in Realm (model, plate, vin, brand and dateImm), all as
 * strings with plain getters and setters.
 */
package com.fendato.surround.fleet.database.model.driver;

import com.fendato.surround.fleet.database.model.FleetRealmObject;

import io.realm.RealmObject;

public class FleetDriverVehicle extends RealmObject implements FleetRealmObject {

    private String model;

    private String plate;

    private String vin;

    private String brand;

    /**
     * Kept as an unparsed String; no date format is checked or converted here.
     */
    private String dateImm;

    /**
     * No-argument constructor for Realm to instantiate stored records.
     */
    public FleetDriverVehicle(){
    }

    /**
     * All five arguments are Strings in the order model, plate, vin, brand, dateImm, so passing
     * them in the wrong order still compiles.
     */
    public FleetDriverVehicle(String model, String plate, String vin, String brand, String dateImm) {
        this.model = model;
        this.plate = plate;
        this.vin = vin;
        this.brand = brand;
        this.dateImm = dateImm;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDateImm() {
        return dateImm;
    }

    public void setDateImm(String dateImm) {
        this.dateImm = dateImm;
    }
}
