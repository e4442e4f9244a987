/*
 * Keeps one trip count per weekday, Monday to Sunday, as seven fields of a Realm object. Each
 * value is stored and returned exactly as given. The class computes no weekly total and checks
 * neither for negatives nor for nulls, so code summing the days must handle null entries itself.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class Trip extends RealmObject {

    /**
     * Boxed Integer lets Realm store a missing day as null; unboxing such a value throws
     * NullPointerException.
     */
    private Integer numTripMonday;

    private Integer numTripTuesday;

    private Integer numTripWednesday;

    private Integer numTripThursday;

    private Integer numTripFriday;

    private Integer numTripSaturday;

    private String numTripSunday;

    /**
     * Arguments follow weekday order starting from Monday. Six adjacent Integer parameters mean a
     * misplaced day still compiles, so keep call sites in the same order.
     */
    public Trip(Integer numTripMonday, Integer numTripTuesday, Integer numTripWednesday, Integer numTripThursday, Integer numTripFriday, Integer numTripSaturday, String numTripSunday) {
        this.numTripMonday = numTripMonday;
        this.numTripTuesday = numTripTuesday;
        this.numTripWednesday = numTripWednesday;
        this.numTripThursday = numTripThursday;
        this.numTripFriday = numTripFriday;
        this.numTripSaturday = numTripSaturday;
        this.numTripSunday = numTripSunday;
    }

    /**
     * Realm needs this public no-argument constructor to create instances from stored data; all
     * seven fields start null.
     */
    public Trip() {
    }

    public Integer getNumTripMonday() {
        return numTripMonday;
    }

    public void setNumTripMonday(Integer numTripMonday) {
        this.numTripMonday = numTripMonday;
    }

    public Integer getNumTripTuesday() {
        return numTripTuesday;
    }

    public void setNumTripTuesday(Integer numTripTuesday) {
        this.numTripTuesday = numTripTuesday;
    }

    public Integer getNumTripWednesday() {
        return numTripWednesday;
    }

    public void setNumTripWednesday(Integer numTripWednesday) {
        this.numTripWednesday = numTripWednesday;
    }

    public Integer getNumTripThursday() {
        return numTripThursday;
    }

    public void setNumTripThursday(Integer numTripThursday) {
        this.numTripThursday = numTripThursday;
    }

    public Integer getNumTripFriday() {
        return numTripFriday;
    }

    public void setNumTripFriday(Integer numTripFriday) {
        this.numTripFriday = numTripFriday;
    }

    public Integer getNumTripSaturday() {
        return numTripSaturday;
    }

    public void setNumTripSaturday(Integer numTripSaturday) {
        this.numTripSaturday = numTripSaturday;
    }

    public String getNumTripSunday() {
        return numTripSunday;
    }

    public void setNumTripSunday(String numTripSunday) {
        this.numTripSunday = numTripSunday;
    }
}
