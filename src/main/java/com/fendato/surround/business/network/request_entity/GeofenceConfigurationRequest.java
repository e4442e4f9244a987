/*
 * Gson request body wrapping a Geozones object under "geozones". Geozones nests the list one level
 * further, so the JSON is shaped like {"geozones": {"geozone": [...]}}.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeofenceConfigurationRequest extends Request {

    @SerializedName("geozones")
    @Expose
    private Geozones geozones;

    public GeofenceConfigurationRequest(Geozones geozones) {
        this.geozones = geozones;
    }

    public Geozones getGeozones() {
        return geozones;
    }

    public void setGeozones(Geozones geozones) {
        this.geozones = geozones;
    }

}
