/*
 * Stores one value per day of the week as a single Realm object, with each day in its own field
 * instead of a list. The days are read and written one at a time through the paired getters and
 * setters. The boxed types let Realm store null for a day that has no value.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class Co2 extends RealmObject {
    private Double co2Monday;
    private Double co2Tuesday;
    private Double co2Wednesday;
    private Double co2Thursday;
    private Double co2Friday;
    private Double co2Saturday;
    private String co2Sunday;

    /**
     * Realm requires this public no-argument constructor. Every day starts null.
     */
    public Co2() {
    }

    /**
     * Arguments map by position from Monday through Sunday. Swapping two Double arguments compiles
     * without error, so callers must keep the order.
     */
    public Co2(final Double co2Monday, final Double co2Tuesday, final Double co2Wednesday, final Double co2Thursday, final Double co2Friday, final Double co2Saturday, final String co2Sunday) {
        this.co2Monday = co2Monday;
        this.co2Tuesday = co2Tuesday;
        this.co2Wednesday = co2Wednesday;
        this.co2Thursday = co2Thursday;
        this.co2Friday = co2Friday;
        this.co2Saturday = co2Saturday;
        this.co2Sunday = co2Sunday;
    }

    /**
     * On a managed instance, Realm's generated proxy reads this value. The getter must therefore
     * run on the thread that owns the Realm.
     */
    public Double getCo2Monday() {
        return co2Monday;
    }

    /**
     * If the object is already managed by Realm, this call must happen inside a write transaction.
     */
    public void setCo2Monday(final Double monday) {
        this.co2Monday = monday;
    }

    public Double getCo2Tuesday() {
        return co2Tuesday;
    }

    public void setCo2Tuesday(final Double tuesday) {
        this.co2Tuesday = tuesday;
    }

    public Double getCo2Wednesday() {
        return co2Wednesday;
    }

    public void setCo2Wednesday(final Double wednesday) {
        this.co2Wednesday = wednesday;
    }

    public Double getCo2Thursday() {
        return co2Thursday;
    }

    public void setCo2Thursday(final Double thursday) {
        this.co2Thursday = thursday;
    }

    public Double getCo2Friday() {
        return co2Friday;
    }

    public void setCo2Friday(final Double friday) {
        this.co2Friday = friday;
    }

    public Double getCo2Saturday() {
        return co2Saturday;
    }

    public void setCo2Saturday(final Double saturday) {
        this.co2Saturday = saturday;
    }

    public String getCo2Sunday() {
        return co2Sunday;
    }

    public void setCo2Sunday(final String sunday) {
        this.co2Sunday = sunday;
    }

}
