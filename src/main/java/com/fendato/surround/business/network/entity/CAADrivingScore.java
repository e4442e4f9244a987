/*
 * Holds one driving-score entry that Gson reads from JSON. Each field maps to the key in its
 * SerializedName annotation, and the getters and setters only read and write those fields, with no
 * checks.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CAADrivingScore {

    // declare elements
    @SerializedName("VoucherNumber")
    @Expose
    private Integer voucherNumber;
    @SerializedName("VIN")
    @Expose
    private String vIN;
    @SerializedName("DrivingScore")
    @Expose
    private Integer drivingScore;

    public Integer getVoucherNumber() {
        return voucherNumber;
    }

    public void setVoucherNumber(Integer voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public String getVIN() {
        return vIN;
    }

    public void setVIN(String vIN) {
        this.vIN = vIN;
    }

    public Integer getDrivingScore() {
        return drivingScore;
    }

    public void setDrivingScore(Integer drivingScore) {
        this.drivingScore = drivingScore;
    }

}
