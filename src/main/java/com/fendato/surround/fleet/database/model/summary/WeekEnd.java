/*
 * Persists a flat set of summary figures as a Realm model: distance, numTrip and duration as
 * Integer, fuelCost and co2 as Double, set by the constructor or setters and returned unchanged.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class WeekEnd  extends RealmObject {

    /**
     * Boxed types rather than primitives let each figure be null, which is what every field holds
     * after the no-argument constructor until a setter runs.
     */
    private Integer distance;
    private Integer numTrip;
    private Integer duration;
    private Double fuelCost;
    private Double co2;

    public WeekEnd(Integer distance,
                   Integer numTrip,
                   Integer duration,
                   Double fuelCost,
                   Double co2) {
        this.distance = distance;
        this.numTrip = numTrip;
        this.duration = duration;
        this.fuelCost = fuelCost;
        this.co2 = co2;
    }

    /**
     * Kept for Realm, which creates model instances through a public no-argument constructor.
     */
    public WeekEnd() {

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
