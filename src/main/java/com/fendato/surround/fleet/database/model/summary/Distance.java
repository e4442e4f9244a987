/*
 * Keeps a per-day figure for each day from Monday to Sunday as one Realm object. Each day has its
 * own field and its own getter and setter. Monday to Saturday are boxed Integers, so only whole
 * numbers fit and a day can be null when it has no value.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class Distance extends RealmObject {
    private Integer distanceMonday;
    private Integer distanceTuesday;
    private Integer distanceWednesday;
    private Integer distanceThursday;
    private Integer distanceFriday;
    private Integer distanceSaturday;
    private String distanceSunday;

    /**
     * Realm needs this public no-argument constructor to build instances. All seven days start
     * null.
     */
    public Distance() {
    }

    /**
     * Values are assigned by position, Monday first and Sunday last. Two swapped Integer arguments
     * still compile, so the caller must keep the order.
     */
    public Distance(final Integer distanceMonday, final Integer distanceTuesday, final Integer distanceWednesday, final Integer distanceThursday, final Integer distanceFriday, final Integer distanceSaturday, final String distanceSunday) {
        this.distanceMonday = distanceMonday;
        this.distanceTuesday = distanceTuesday;
        this.distanceWednesday = distanceWednesday;
        this.distanceThursday = distanceThursday;
        this.distanceFriday = distanceFriday;
        this.distanceSaturday = distanceSaturday;
        this.distanceSunday = distanceSunday;
    }

    /**
     * On a managed object this read goes through Realm's proxy and is bound to the thread that
     * owns the Realm.
     */
    public Integer getDistanceMonday() {
        return distanceMonday;
    }

    /**
     * Setting a field on a managed object needs an open write transaction. An unmanaged instance
     * can be changed freely until it is copied into Realm.
     */
    public void setDistanceMonday(final Integer distanceMonday) {
        this.distanceMonday = distanceMonday;
    }

    public Integer getDistanceTuesday() {
        return distanceTuesday;
    }

    public void setDistanceTuesday(final Integer distanceTuesday) {
        this.distanceTuesday = distanceTuesday;
    }

    public Integer getDistanceWednesday() {
        return distanceWednesday;
    }

    public void setDistanceWednesday(final Integer distanceWednesday) {
        this.distanceWednesday = distanceWednesday;
    }

    public Integer getDistanceThursday() {
        return distanceThursday;
    }

    public void setDistanceThursday(final Integer distanceThursday) {
        this.distanceThursday = distanceThursday;
    }

    public Integer getDistanceFriday() {
        return distanceFriday;
    }

    public void setDistanceFriday(final Integer distanceFriday) {
        this.distanceFriday = distanceFriday;
    }

    public Integer getDistanceSaturday() {
        return distanceSaturday;
    }

    public void setDistanceSaturday(final Integer distanceSaturday) {
        this.distanceSaturday = distanceSaturday;
    }

    public String getDistanceSunday() {
        return distanceSunday;
    }

    public void setDistanceSunday(final String distanceSunday) {
        this.distanceSunday = distanceSunday;
    }

}
