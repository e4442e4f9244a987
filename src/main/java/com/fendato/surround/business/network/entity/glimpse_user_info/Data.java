/*
 * Bundles voucherInfo, googleMapKey and scoreInfo, each read by Gson from the JSON key of the same
 * name and reached through plain accessors.
 */
package com.fendato.surround.business.network.entity.glimpse_user_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    public VoucherInfo getVoucherInfo() {
        return voucherInfo;
    }

    public void setVoucherInfo(VoucherInfo voucherInfo) {
        this.voucherInfo = voucherInfo;

    }

    public String getGoogleMapKey() {
        return googleMapKey;
    }

    public void setGoogleMapKey(String googleMapKey) {
        this.googleMapKey = googleMapKey;
    }

    public ScoreInfo getScoreInfo() {
        return scoreInfo;
    }

    public void setScoreInfo(ScoreInfo scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    @Expose
    @SerializedName("voucherInfo")
    private VoucherInfo voucherInfo;

    /**
     * This is the only field given a default, so it is non-null after construction while the other
     * two start null.
     */
    @Expose
    @SerializedName("googleMapKey")
    private String googleMapKey = "";

    @Expose
    @SerializedName("scoreInfo")
    private ScoreInfo scoreInfo;


    /**
     * Prints voucherInfo alone, through its own toString, and leaves the map key and the score
     * info out of the output.
     */
    @Override
    public String toString() {
        return "Data{" +
                "voucherInfo=" + voucherInfo +
                '}';
    }
}
