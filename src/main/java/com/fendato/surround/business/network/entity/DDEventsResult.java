/*
 * Adds to Result a DDEvent list that Gson reads under the field name "events". The list starts
 * empty, so an absent key leaves an empty list, not null.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class DDEventsResult extends Result {

    @Expose
    private ArrayList<DDEvent> events = new ArrayList<>();

    public ArrayList<DDEvent> getEvents() {
        return events;
    }

    public void setEvents(ArrayList<DDEvent> events) {
        this.events = events;
    }

}
