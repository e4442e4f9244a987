/*
 * Stores five figures as a Realm object: distance, numTrip and duration as Integer, and fuelCost
 * and co2 as Double. Each is passed through unchanged by the constructor and accessors, with no
 * totals or checks.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class Week extends RealmObject {

    private Integer distance;

    private Integer numTrip;

    private Integer duration;

    private Double fuelCost;

    private Double co2;

    /**
     * Parameter order is distance, numTrip, duration, then the two Doubles. The three Integers
     * share a type, so swapping them is not caught at compile time.
     */
    public Week(Integer distance, Integer numTrip, Integer duration, Double fuelCost, Double co2) {
        this.distance = distance;
        this.numTrip = numTrip;
        this.duration = duration;
        this.fuelCost = fuelCost;
        this.co2 = co2;
    }

    /**
     * Realm calls this public no-argument constructor when reading stored objects; every field
     * starts null.
     */
    public Week() {
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getNumTrip() {
        return numTrip;
    }

    public void setNumTrip(Integer numTrip) {
        this.numTrip = numTrip;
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
