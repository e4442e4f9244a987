/*
 * Request body describing a tag tied to the phone, serialized by Gson under the keys given in each
 * annotation. Each constructor fills a different subset: the no-argument one sets placeholder
 * values, the three-argument one assumes the tag is calibrated, and the five-argument one turns
 * numeric major and minor into strings.
 */
package com.fendato.surround.business.network.location_services.api.data.request.trip.tagging;

import com.google.gson.annotations.SerializedName;

public class TripTaggingBody {
    
    // UUID of the tag to tag the phone
    @SerializedName("uuid")
    public String uuid;
    
    // Serial number of the Tag
    @SerializedName("serialNumber")
    public String serialNumber;
    
    @SerializedName("version")
    public String version;
    
    @SerializedName("activeTag")
    public boolean activeTag;
    
    @SerializedName("major")
    public String major;
    
    @SerializedName("minor")
    public String minor;
    
    @SerializedName("isCalibrated")
    public boolean isCalibrated;
    
    
    public boolean isCalibrated() {
    	return this.isCalibrated;
    }
    
    public void setCalibrated(boolean use) {
    	this.isCalibrated = use;
    }
    
    
    
    /**
     * isCalibrated is not set here, so it keeps the Java default false, unlike the three-argument
     * constructor.
     */
    public TripTaggingBody() {
        this.serialNumber = "00000000";
        this.version = "";
        this.activeTag = false;
        this.uuid = "";
        this.major = "0";
        this.minor = "0";
    }
    
    
    public TripTaggingBody(String uuid, String serialNumber, boolean tag) {
        this.uuid = uuid;
        this.serialNumber = serialNumber;
        this.activeTag = tag;
        this.major = "0";
        this.minor = "0";
        this.isCalibrated = true; // by default, if it is yet not set, we asume it is calibrated...
    }
    
    
    /**
     * version stays null and isCalibrated stays false here; String.valueOf on a null Integer
     * yields the text "null", so major 3 and minor null give "3" and "null".
     */
    public TripTaggingBody(String uuid, String serialNumber, boolean tag, Integer major, Integer minor) {
        this.uuid = uuid;
        this.serialNumber = serialNumber;
        this.activeTag = tag;
        this.major = String.valueOf(major);
        this.minor = String.valueOf(minor);
    }
}
