/*
 * Gson request body holding voucher numbers under the key "voucherNumbers". The list starts null,
 * so unless it is set, Gson's default of skipping nulls leaves it out.
 */
package com.fendato.surround.business.network.request_entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CAAScoreRequest extends Request {

    @SerializedName("voucherNumbers")
    @Expose
    private List<String> voucherNumbers = null;

    public List<String> getVoucherNumbers() {
        return voucherNumbers;
    }

    public void setVoucherNumbers(List<String> voucherNumbers) {
        this.voucherNumbers = voucherNumbers;
    }
}
