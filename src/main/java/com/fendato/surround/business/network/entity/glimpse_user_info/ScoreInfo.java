/*
 * Holds the single scoreFlag as raw text with no parsing, so a missing key leaves it null.
 */
package com.fendato.surround.business.network.entity.glimpse_user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreInfo {

    public String getScoreFlag() {
        return scoreFlag;
    }

    public void setScoreFlag(String scoreFlag) {
        this.scoreFlag = scoreFlag;
    }

    @Expose
    @SerializedName("scoreFlag")
    private String scoreFlag;
}
