/*
 * Holds one per-day value for each weekday as a Realm object, with separate fields in place of a
 * collection. Callers reach each day through its matching getter and setter. Monday to Saturday
 * are nullable Integers, so a missing day is stored as null and not as zero.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class Duration extends RealmObject {

    private Integer durationMonday;
    private Integer durationTuesday;
    private Integer durationWednesday;
    private Integer durationThursday;
    private Integer durationFriday;
    private Integer durationSaturday;
    private String durationSunday;

    /**
     * This no-argument constructor is needed by Realm. It leaves all seven days null.
     */
    public Duration() {
    }

    /**
     * Parameters are taken in weekday order, Monday to Sunday. The compiler cannot catch two
     * swapped Integer arguments.
     */
    public Duration(Integer monday, Integer tuesday, Integer wednesday, Integer thursday, Integer friday, Integer saturday, String sunday) {
        this.durationMonday = monday;
        this.durationTuesday = tuesday;
        this.durationWednesday = wednesday;
        this.durationThursday = thursday;
        this.durationFriday = friday;
        this.durationSaturday = saturday;
        this.durationSunday = sunday;
    }

    /**
     * When the instance is managed, Realm's proxy performs this read. It must happen on the thread
     * that opened the Realm.
     */
    public Integer getDurationMonday() {
        return durationMonday;
    }

    /**
     * Writing to a managed instance must happen inside a Realm write transaction. An unmanaged one
     * can be set at any time.
     */
    public void setDurationMonday(Integer monday) {
        this.durationMonday = monday;
    }

    public Integer getDurationTuesday() {
        return durationTuesday;
    }

    public void setDurationTuesday(Integer tuesday) {
        this.durationTuesday = tuesday;
    }

    public Integer getDurationWednesday() {
        return durationWednesday;
    }

    public void setDurationWednesday(Integer wednesday) {
        this.durationWednesday = wednesday;
    }

    public Integer getDurationThursday() {
        return durationThursday;
    }

    public void setDurationThursday(Integer thursday) {
        this.durationThursday = thursday;
    }

    public Integer getDurationFriday() {
        return durationFriday;
    }

    public void setDurationFriday(Integer friday) {
        this.durationFriday = friday;
    }

    public Integer getDurationSaturday() {
        return durationSaturday;
    }

    public void setDurationSaturday(Integer saturday) {
        this.durationSaturday = saturday;
    }

    public String getDurationSunday() {
        return durationSunday;
    }

    public void setDurationSunday(String sunday) {
        this.durationSunday = sunday;
    }

}
