/*
 * Wraps the list of BLE entries found under the JSON key bles.
 */
package com.fendato.surround.business.network.location_services.api.response;

import com.google.gson.annotations.SerializedName;
import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;

import java.util.ArrayList;
import java.util.List;

public class ProfileBLEsResponse extends ApiResponse{

    @SerializedName("bles")
    List<BLE> bles;

    public ProfileBLEsResponse(List<BLE> profileBLEs) {
        this.bles = profileBLEs;
    }

    /**
     * Stores an empty list in place of a missing one, so callers never get null and repeated calls
     * return the same list.
     */
    public List<BLE> getBles() {
        if (bles == null) {
            bles = new ArrayList<BLE>();
        }
        return bles;
    }
}
