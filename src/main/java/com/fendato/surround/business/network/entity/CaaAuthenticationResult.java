/*
 * Carries the result of an authentication call as Gson parses it: a token string, a
 * CaaAuthenticationStatus and a policies flag, each read from the JSON key in its annotation.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaaAuthenticationResult {

    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("ResponseStatus")
    @Expose
    private CaaAuthenticationStatus responseStatus;
    /**
     * A boxed Boolean, so it stays null when the reply omits "HasPolicies". Because it is public,
     * it can also be read or set without the accessors.
     */
    @SerializedName("HasPolicies")
    @Expose
    public Boolean hasPolicies;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CaaAuthenticationStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(CaaAuthenticationStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public Boolean getHasPolicies() {
        return hasPolicies;
    }

    public void setHasPolicies(Boolean hasPolicies) {
        this.hasPolicies = hasPolicies;
    }

}
