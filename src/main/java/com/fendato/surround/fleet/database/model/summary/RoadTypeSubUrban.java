/*
 * Stores meters and duration as Integer and fuelCost and co2 as Double in a Realm-persisted
 * object. Each value passes untouched from the constructor or a setter to its getter, and no field
 * depends on another.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class RoadTypeSubUrban extends RealmObject {

    private Integer meters;

    private Integer duration;

    private Double fuelCost;

    private Double co2;

    public RoadTypeSubUrban(Integer meters, Integer duration, Double fuelCost, Double co2) {
        this.meters = meters;
        this.duration = duration;
        this.fuelCost = fuelCost;
        this.co2 = co2;
    }

    /**
     * Realm needs a public no-argument constructor to rebuild objects when reading; it leaves
     * every field null until a setter runs.
     */
    public RoadTypeSubUrban() {

    }

    public Integer getMeters() {
        return meters;
    }

    public void setMeters(Integer meters) {
        this.meters = meters;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Double getFuelCost() {
        return fuelCost;
    }

    public void setFuelCost(Double fuelCost) {
        this.fuelCost = fuelCost;
    }

    public Double getCo2() {
        return co2;
    }

    public void setCo2(Double co2) {
        this.co2 = co2;
    }
}
