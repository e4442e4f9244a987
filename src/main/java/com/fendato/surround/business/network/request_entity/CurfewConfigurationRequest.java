/*
 * Gson request body wrapping one Curfews object under the key "curfews". The constructor sets it,
 * and the setter can replace it before serialization.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurfewConfigurationRequest extends Request {

    @SerializedName("curfews")
    @Expose
    private Curfews curfews;

    public CurfewConfigurationRequest(Curfews curfews) {
        this.curfews = curfews;
    }

    public Curfews getCurfews() {
        return curfews;
    }

    public void setCurfews(Curfews curfews) {
        this.curfews = curfews;
    }

}
