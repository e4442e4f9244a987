/*
 * Holds the label, city and country of a feed entry's finish address and moves them through an
 * Android Parcel, where Feed nests it. writeToParcel writes the three strings in order, and the
 * Parcel constructor, reached via CREATOR, reads them back in the same order.
 */
package com.fendato.surround.business.network.location_services.api.data.response.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class FinishAddress implements Parcelable {

	public String label;
	public String city;
    public String country;

    public FinishAddress(){
		// when changing this: check parcelable completeness
    }

    /**
     * Reads label, city, country in that order; a change here must be mirrored in writeToParcel or
     * the values land in the wrong fields.
     */
    public FinishAddress(Parcel in) {
        this.label = ParcelableUtils.readStringHelper(in);
        this.city = ParcelableUtils.readStringHelper(in);
        this.country = ParcelableUtils.readStringHelper(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // when changing this: check parcelable completeness
        ParcelableUtils.writeStringHelper(dest, this.label);
        ParcelableUtils.writeStringHelper(dest, this.city);
        ParcelableUtils.writeStringHelper(dest, this.country);
    }

	public static final Creator<FinishAddress> CREATOR = new Creator<FinishAddress>() {
        @Override
        public FinishAddress createFromParcel(Parcel in) {
            return new FinishAddress(in);
        }

        @Override
        public FinishAddress[] newArray(int size) {
            return new FinishAddress[size];
        }
    };
}
