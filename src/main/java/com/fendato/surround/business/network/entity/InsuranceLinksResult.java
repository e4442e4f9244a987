/*
 * A Result subtype that Gson fills from a response carrying two string fields, learnLink and
 * supportLink; both stay null if their keys are absent, and the class adds nothing beyond plain
 * accessors.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsuranceLinksResult extends Result {

    @Expose
    @SerializedName("learnLink")
    private String learnLink;

    @Expose
    @SerializedName("supportLink")
    private String supportLink;


    public String getLearnLink() {
        return learnLink;
    }

    public void setLearnLink(String learnLink) {
        this.learnLink = learnLink;
    }

    public String getSupportLink() {
        return supportLink;
    }

    public void setSupportLink(String supportLink) {
        this.supportLink = supportLink;
    }
}
