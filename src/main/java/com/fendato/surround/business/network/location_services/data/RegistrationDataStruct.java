/*
 * Holds the four optional profile strings of a registration and carries them across Android
 * Parcels. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them, through the ParcelableUtils string helpers, and CREATOR rebuilds instances from that
 * stream.
 */
package com.fendato.surround.business.network.location_services.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class RegistrationDataStruct implements Parcelable {

    public String firstName = null;

    public String lastName = null;

    public String email = null;

    public String profileImageUrl = null;

    public RegistrationDataStruct() {
    }

    //Parcelable helpers
    public RegistrationDataStruct(Parcel in) {
        // Read order must match writeToParcel exactly (firstName, lastName, email,
        // profileImageUrl); swapping any two shifts every later field.
        firstName = ParcelableUtils.readStringHelper(in);
        lastName = ParcelableUtils.readStringHelper(in);
        email = ParcelableUtils.readStringHelper(in);
        profileImageUrl = ParcelableUtils.readStringHelper(in);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeStringHelper(dest, firstName);
        ParcelableUtils.writeStringHelper(dest, lastName);
        ParcelableUtils.writeStringHelper(dest, email);
        ParcelableUtils.writeStringHelper(dest, profileImageUrl);
    }

    public static final Creator<RegistrationDataStruct> CREATOR = new Creator<RegistrationDataStruct>() {
        @Override
        public RegistrationDataStruct createFromParcel(Parcel in) {
            return new RegistrationDataStruct(in);
        }

        @Override
        public RegistrationDataStruct[] newArray(int size) {
            return new RegistrationDataStruct[size];
        }
    };
}
