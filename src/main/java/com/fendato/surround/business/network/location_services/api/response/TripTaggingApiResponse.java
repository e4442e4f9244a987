/*
 * Carries the tag given to a trip and can pass through an Android Parcel, where it stores only
 * that one string.
 */
package com.fendato.surround.business.network.location_services.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class TripTaggingApiResponse extends ApiResponse implements Parcelable {
    public TripTaggingApiResponse() {

    }

    public TripTaggingApiResponse(Parcel in) {
        // Reads the tag with the same ParcelableUtils helper that writeToParcel uses to write it,
        // so the two sides stay in step; any new field must be added to both in the same order.
        tag = ParcelableUtils.readStringHelper(in);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelableUtils.writeStringHelper(out, this.tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TripTaggingApiResponse> CREATOR = new Creator<TripTaggingApiResponse>() {

        @Override
        public TripTaggingApiResponse[] newArray(int size) {
            return new TripTaggingApiResponse[size];
        }

        @Override
        public TripTaggingApiResponse createFromParcel(Parcel source) {
            return new TripTaggingApiResponse(source);
        }
    };

    public String tag;
}
