/*
 * Wraps a single DDScore read from the JSON key "infoScoreDistracion"; getInfo returns null when
 * that key is absent.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDScoreResult extends Result {

    /**
     * The key spelling differs from the field name, and only the annotation string decides which
     * key Gson reads.
     */
    @Expose
    @SerializedName("infoScoreDistracion")
    private DDScore infoScoreDistraction;

    public DDScore getInfo() {
        return this.infoScoreDistraction;
    }

    public void setInfo(DDScore infoScoreDistraction) {
        this.infoScoreDistraction = infoScoreDistraction;
    }
}
