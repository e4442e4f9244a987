/*
 * Result of submitting trip points: a voucher id and the server's status, code and message, with
 * Parcelable support whose CREATOR goes through the Parcel constructor.
 */
package com.fendato.surround.business.network.location_services.api.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TripPointsApiResponse extends ApiResponse implements Parcelable {
    public TripPointsApiResponse() {

    }

    public TripPointsApiResponse(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<TripPointsApiResponse> CREATOR = new Creator<TripPointsApiResponse>() {

        @Override
        public TripPointsApiResponse[] newArray(int size) {
            return new TripPointsApiResponse[size];
        }

        @Override
        public TripPointsApiResponse createFromParcel(Parcel source) {
            return new TripPointsApiResponse(source);
        }
    };

    /**
     * voucherId is an int here, while the other trip responses carry it as a String.
     */
    public int voucherId;

    public String status;
    public String code;
    public String message;
}
