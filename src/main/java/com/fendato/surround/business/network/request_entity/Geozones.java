/*
 * Wrapper serialized as {"geozone": [...]}, which places the list of Geozone objects one level
 * below the request's "geozones" key.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fendato.surround.business.network.entity.Geozone;

import java.util.ArrayList;
import java.util.List;

public class Geozones {

    @SerializedName("geozone")
    @Expose
    private List<Geozone> geozone = new ArrayList<>();

    /**
     * Replaces the empty default list with the argument, so passing null leaves the field null.
     */
    public Geozones(List<Geozone> geozone) {
        this.geozone = geozone;
    }

    public List<Geozone> getGeozone() {
        return geozone;
    }

    public void setGeozone(List<Geozone> geozone) {
        this.geozone = geozone;
    }

}
