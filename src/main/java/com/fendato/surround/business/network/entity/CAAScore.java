/*
 * Wraps a score reply parsed by Gson: a list of CAADrivingScore entries under "drivingScores" and
 * a CAAScoreResponseCode under "Response", each exposed through plain accessors.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CAAScore {

    // declare elements
    @SerializedName("drivingScores")
    @Expose
    private List<CAADrivingScore> drivingScores = null;

    @SerializedName("Response")
    @Expose
    private CAAScoreResponseCode response;

    public CAAScoreResponseCode getResponse() {
        return response;
    }

    public void setResponse(CAAScoreResponseCode response) {
        this.response = response;
    }

    public List<CAADrivingScore> getDrivingScores() {
        return drivingScores;
    }

    public void setDrivingScores(List<CAADrivingScore> drivingScores) {
        this.drivingScores = drivingScores;
    }

}
