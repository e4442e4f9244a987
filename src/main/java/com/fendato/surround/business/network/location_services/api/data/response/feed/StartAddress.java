/*
 * Same layout and parcel format as FinishAddress, used for a feed entry's start address: three
 * strings written by writeToParcel and read back by the Parcel constructor through CREATOR, in
 * label, city, country order.
 */
package com.fendato.surround.business.network.location_services.api.data.response.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class StartAddress implements Parcelable {

	public String label;
	public String city;
	public String country;

	public StartAddress() {
		// when changing this: check parcelable completeness
	}

    /**
     * The read order must match writeToParcel exactly, since the Parcel holds only the values;
     * reordering one side swaps, for example, city and country.
     */
    public StartAddress(Parcel in) {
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

    public static final Creator<StartAddress> CREATOR = new Creator<StartAddress>() {
        @Override
        public StartAddress createFromParcel(Parcel in) {
            return new StartAddress(in);
        }

        @Override
        public StartAddress[] newArray(int size) {
            return new StartAddress[size];
        }
    };

}
