/*
 * Holds one accelerometer sample with three integer axes for a tag request body; Gson serializes
 * mX, mY and mZ under those names, while the transient timeStamp is skipped and only shows in
 * toString.
 */
package com.fendato.surround.business.network.location_services.api.data.request.trip.tagging;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TagAccelData {
    
    
    public transient Date timeStamp = null;
    @SerializedName("mX")
    public int mX;
    @SerializedName("mY")
    public int mY;
    @SerializedName("mZ")
    public int mZ;
    
    
    public TagAccelData() {
        timeStamp = null;
        mX = 0;
        mY = 0;
        mZ = 0;
    }
    
    @Override
    public String toString() {
        return "Tag Acc {timeStamp="+this.timeStamp+", mX="+this.mX+", mY="+this.mY+", mZ="+this.mZ+"}";
    }
}
