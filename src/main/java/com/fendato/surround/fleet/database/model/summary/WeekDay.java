/*
 * Persists one set of per-day summary figures as a Realm model holding five nested objects, of
 * types Duration, Distance, Trip, FuelCost and Co2, each set by the full constructor or its setter
 * and read back by the matching getter; there is no other logic, so each field stays null until
 * assigned.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class WeekDay extends RealmObject {

    private Duration duration;
    private Distance distance;
    private Trip trip;
    private FuelCost fuelCost;
    private Co2 co2;

    public WeekDay(Duration duration,
                   Distance distance,
                   Trip trip,
                   FuelCost fuelCost,
                   Co2 co2) {
        this.duration = duration;
        this.distance = distance;
        this.trip = trip;
        this.fuelCost = fuelCost;
        this.co2 = co2;
    }

    /**
     * Realm builds model instances through a public no-argument constructor, so this must stay;
     * every field starts null here.
     */
    public WeekDay() {

    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    public Distance getDistance() {
        return distance;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public FuelCost getFuelCost() {
        return fuelCost;
    }

    public void setFuelCost(FuelCost fuelCost) {
        this.fuelCost = fuelCost;
    }

    public Co2 getCo2() {
        return co2;
    }

    public void setCo2(Co2 co2) {
        this.co2 = co2;
    }

}
