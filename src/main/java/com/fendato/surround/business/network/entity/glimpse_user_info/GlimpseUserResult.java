package com.fendato.surround.business.network.entity.glimpse_user_info;

import com.fendato.surround.business.network.entity.Result;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of glimpse/user. code is the server's status as text; data holds the voucher, map key and
 * score flag.
 */
public class GlimpseUserResult extends Result {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("data")
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }
}
