package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of tad/curfews: {"data": {"curfewInfo": [...]}}. Either level is null when its key is
 * missing.
 */
public class CurfewReadResult extends Result {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("curfewInfo")
        private ArrayList<CurfewInfo> curfewInfo;

        public ArrayList<CurfewInfo> getCurfewInfo() {
            return curfewInfo;
        }
    }
}
