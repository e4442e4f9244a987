/*
 * Stores a vehicle's identifying and descriptive values as a Realm model, which the trip record
 * links to, with every value kept as a plain string set through the constructor or the setters.
 */
package com.fendato.surround.fleet.database.model.trip;

import io.realm.RealmObject;

public class VehicleInfo extends RealmObject
{
    private String vin;
    private String plate;
    private String model;
    private String brand;
    /**
     * Kept as a String, so Realm stores whatever text it is given, with no date parsing or format
     * check.
     */
    private String dateImm;

    public VehicleInfo(String vin, String plate, String model, String brand, String dateImm)
    {
        this.vin = vin;
        this.plate = plate;
        this.model = model;
        this.brand = brand;
        this.dateImm = dateImm;
    }

    /**
     * Required by Realm to create instances when reading them back; all fields start as null.
     */
    public VehicleInfo()
    {
    }

    public String getVin()
    {
        return vin;
    }

    public void setVin(String vin)
    {
        this.vin = vin;
    }

    public String getPlate()
    {
        return plate;
    }

    public void setPlate(String plate)
    {
        this.plate = plate;
    }

    public String getModel()
    {
        return model;
    }

    public void setModel(String model)
    {
        this.model = model;
    }

    public String getBrand()
    {
        return brand;
    }

    public void setBrand(String brand)
    {
        this.brand = brand;
    }

    public String getDateImm()
    {
        return dateImm;
    }

    public void setDateImm(String dateImm)
    {
        this.dateImm = dateImm;
    }

}
