/*
 * Stores six nullable Double values as a Realm-persisted object. Values enter through the
 * six-argument constructor or the setters, and the getters return them unchanged. No field is
 * derived from another, so fuelConsumptionCalculated is only what a caller stored; nothing here
 * computes it.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class FuelInfo  extends RealmObject {

    private Double fuelLevel;

    /**
     * Kept separate from fuelConsumptionCalculated; the class never compares or merges the two, so
     * each holds whatever its setter last received.
     */
    private Double fuelConsumptionDevice;

    private Double fuelConsumptionCalculated;

    private Double dpm;

    private Double fuelCost;

    private Double co2;

    /**
     * Arguments map one-to-one in declaration order. Because all six are Double, swapping two
     * still compiles, so keep call sites in this exact order.
     */
    public FuelInfo(Double fuelLevel, Double fuelConsumptionDevice, Double fuelConsumptionCalculated, Double dpm, Double fuelCost, Double co2) {
        this.fuelLevel = fuelLevel;
        this.fuelConsumptionDevice = fuelConsumptionDevice;
        this.fuelConsumptionCalculated = fuelConsumptionCalculated;
        this.dpm = dpm;
        this.fuelCost = fuelCost;
        this.co2 = co2;
    }

    /**
     * Realm needs a public no-argument constructor to build instances from stored data; every
     * field stays null until set.
     */
    public FuelInfo() {
    }

    public Double getFuelLevel() {
        return fuelLevel;
    }

    public void setFuelLevel(Double fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public Double getFuelConsumptionDevice() {
        return fuelConsumptionDevice;
    }

    public void setFuelConsumptionDevice(Double fuelConsumptionDevice) {
        this.fuelConsumptionDevice = fuelConsumptionDevice;
    }

    public Double getFuelConsumptionCalculated() {
        return fuelConsumptionCalculated;
    }

    public void setFuelConsumptionCalculated(Double fuelConsumptionCalculated) {
        this.fuelConsumptionCalculated = fuelConsumptionCalculated;
    }

    public Double getDpm() {
        return dpm;
    }

    public void setDpm(Double dpm) {
        this.dpm = dpm;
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
