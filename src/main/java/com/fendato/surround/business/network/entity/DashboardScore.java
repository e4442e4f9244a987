/*
 * Score block of the dashboard payload, which Gson reads into six String fields: absolute and
 * relative score, a description, a discount, a service name and a colour. Numeric values stay as
 * their JSON text, so 85 arrives as "85" and must be parsed before comparison, and missing keys
 * leave null.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardScore {

    @Expose
    @SerializedName("absoluteScore")
    private String absoluteScore;
    @Expose
    @SerializedName("relativeScore")
    private String relativeScore;
    @Expose
    @SerializedName("scoreDesc")
    private String scoreDesc;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("serviceName")
    private String serviceName;
    /**
     * Unlike DashboardData's colour accessors, this colour is plain String text from the "color"
     * key, not a DashboardColor object.
     */
    @Expose
    @SerializedName("color")
    private String color;

    public String getAbsoluteScore() {
        return absoluteScore;
    }

    public void setAbsoluteScore(String absoluteScore) {
        this.absoluteScore = absoluteScore;
    }

    public String getRelativeScore() {
        return relativeScore;
    }

    public void setRelativeScore(String relativeScore) {
        this.relativeScore = relativeScore;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
