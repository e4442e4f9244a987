/*
 * Gson fills every field from the JSON key named beside it when a GetAppProfile reply is parsed.
 * With no setters and no constructor, parsing is the only way values get in, and each getter
 * returns the stored text unchanged, or null for a missing key.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Branding profile of the owner company, returned by GetAppProfile inside RequestResponse.
 * Every value stays the text the server sends; RealmConverter parses idOwnerCompany itself.
 */
public class AppProfile extends Result {

    /**
     * Held as text although it is an id, so a non-numeric value passes through here untouched and
     * any parse error shows up only where it is converted.
     */
    @Expose
    @SerializedName("idOwnerCompany")
    private String idOwnerCompany;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("dashboardImage")
    private String dashboardImage;

    /**
     * Both gradient values are stored exactly as sent, and nothing here checks their format.
     */
    @Expose
    @SerializedName("lightGradient")
    private String lightGradient;

    @Expose
    @SerializedName("darkGradient")
    private String darkGradient;

    @Expose
    @SerializedName("appName")
    private String appName;

    @Expose
    @SerializedName("website")
    private String website;

    public String getIdOwnerCompany() {
        return idOwnerCompany;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogo() {
        return logo;
    }

    public String getDashboardImage() {
        return dashboardImage;
    }

    public String getLightGradient() {
        return lightGradient;
    }

    public String getDarkGradient() {
        return darkGradient;
    }

    public String getAppName() {
        return appName;
    }

    public String getWebsite() {
        return website;
    }
}
