/*
 * Holds four nullable values in a Realm object: meters and duration as Integer, fuelCost and co2
 * as Double. The constructor and setters store them as given and the getters return them with no
 * checks.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class RoadTypeUnKnow extends RealmObject {

    /**
     * Boxed Integer lets Realm store null here, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer meters;

    private Integer duration;

    private Double fuelCost;

    private Double co2;

    public RoadTypeUnKnow(Integer meters, Integer duration, Double fuelCost, Double co2) {
        this.meters = meters;
        this.duration = duration;
        this.fuelCost = fuelCost;
        this.co2 = co2;
    }

    public RoadTypeUnKnow() {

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
