/*
 * Adds to Result a data list of Trend entries that starts empty, so a reply without a data key
 * still yields a list that can be iterated without a null check.
 */
package com.fendato.surround.business.network.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrendsResult  extends Result{

    @Expose
    @SerializedName("data")
    private List<Trend> data = new ArrayList<Trend>();

    public List<Trend> getData() {
        return data;
    }

    public void setData(List<Trend> data) {
        this.data = data;
    }

}
