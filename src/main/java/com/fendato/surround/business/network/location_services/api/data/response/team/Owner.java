package com.fendato.surround.business.network.location_services.api.data.response.team;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Owner of a Trip. It is carried along when a Trip is parcelled; the app reads none of its
 * fields, so the parcel holds no data for it beyond the class name written by writeParcelable.
 */
public class Owner implements Parcelable {

    public Owner() {
        // when changing this: check parcelable completeness
    }

    public Owner(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // when changing this: check parcelable completeness
    }

    public static final Creator<Owner> CREATOR = new Creator<Owner>() {
        @Override
        public Owner createFromParcel(Parcel in) {
            return new Owner(in);
        }

        @Override
        public Owner[] newArray(int size) {
            return new Owner[size];
        }
    };
}
