/*
 * Keeps a per-day value for each day from Monday to Sunday as a single Realm object. Each day has
 * its own field, getter and setter. Monday to Saturday are nullable Doubles, so a day with no
 * value can be stored as null apart from an actual zero.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class FuelCost extends RealmObject {

    private Double fuelCostMonday;
    private Double fuelCostTuesday;
    private Double fuelCostWednesday;
    private Double fuelCostThursday;
    private Double fuelCostFriday;
    private Double fuelCostSaturday;
    private String fuelCostSunday;

    /**
     * Realm requires a public no-argument constructor. Every field starts null.
     */
    public FuelCost() {
    }

    /**
     * Arguments fill the days by position from Monday to Sunday. Two swapped Double arguments
     * compile without complaint, so the caller must keep that order.
     */
    public FuelCost(Double monday, Double tuesday, Double wednesday, Double thursday, Double friday, Double saturday, String sunday) {
        this.fuelCostMonday = monday;
        this.fuelCostTuesday = tuesday;
        this.fuelCostWednesday = wednesday;
        this.fuelCostThursday = thursday;
        this.fuelCostFriday = friday;
        this.fuelCostSaturday = saturday;
        this.fuelCostSunday = sunday;
    }

    /**
     * For a managed object this read goes through Realm's generated proxy and is confined to the
     * thread that owns the Realm.
     */
    public Double getFuelCostMonday() {
        return fuelCostMonday;
    }

    /**
     * A managed instance must be changed inside a Realm write transaction. An unmanaged one can be
     * set before it is copied into Realm.
     */
    public void setFuelCostMonday(Double monday) {
        this.fuelCostMonday = monday;
    }

    public Double getFuelCostTuesday() {
        return fuelCostTuesday;
    }

    public void setFuelCostTuesday(Double tuesday) {
        this.fuelCostTuesday = tuesday;
    }

    public Double getFuelCostWednesday() {
        return fuelCostWednesday;
    }

    public void setFuelCostWednesday(Double wednesday) {
        this.fuelCostWednesday = wednesday;
    }

    public Double getFuelCostThursday() {
        return fuelCostThursday;
    }

    public void setFuelCostThursday(Double thursday) {
        this.fuelCostThursday = thursday;
    }

    public Double getFuelCostFriday() {
        return fuelCostFriday;
    }

    public void setFuelCostFriday(Double friday) {
        this.fuelCostFriday = friday;
    }

    public Double getFuelCostSaturday() {
        return fuelCostSaturday;
    }

    public void setFuelCostSaturday(Double saturday) {
        this.fuelCostSaturday = saturday;
    }

    public String getFuelCostSunday() {
        return fuelCostSunday;
    }

    public void setFuelCostSunday(String sunday) {
        this.fuelCostSunday = sunday;
    }

}
