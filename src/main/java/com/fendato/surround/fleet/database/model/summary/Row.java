/*
 * Stores a nullable Integer numDriver and a String score as a Realm object, passed unchanged from
 * the constructor or setters to the getters.
 */
package com.fendato.surround.fleet.database.model.summary;

import io.realm.RealmObject;

public class Row extends RealmObject {

    private Integer numDriver;

    /**
     * Kept as text, so a caller needing a number must parse it.
     */
    private String score;

    public Row(Integer numDriver, String score) {
        this.numDriver = numDriver;
        this.score = score;
    }

    public Row() {

    }

    public Integer getNumDriver() {
        return numDriver;
    }

    public void setNumDriver(Integer numDriver) {
        this.numDriver = numDriver;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
