package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of tad/geofences: {"data": {"geoInfo": [...]}}. Either level is null when its key is
 * missing.
 */
public class GeofenceReadResult extends Result {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("geoInfo")
        private ArrayList<GeoInfo> geoInfo;

        public ArrayList<GeoInfo> getGeoInfo() {
            return geoInfo;
        }
    }
}
