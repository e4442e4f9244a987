/*
 * Extends Result with the id of a posted distraction event, which Gson reads as a string from
 * "id_event_distraction"; getID and setID work on that field.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDPostEventResult extends Result {

    @SerializedName("id_event_distraction")
    @Expose
    private String id_event_distraction;

    public String getID() {
        return id_event_distraction;
    }

    public void setID(String message) {
        this.id_event_distraction = message;
    }

}
