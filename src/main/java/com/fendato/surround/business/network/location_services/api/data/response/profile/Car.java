/*
 * Holds a vehicle's manufacturer, model name and model id, and parcels the three strings in one
 * fixed order that the writer and the Parcel constructor share. getFullName builds a display name
 * from whichever of manufacturer and model are present, and hasFullName reports whether both are.
 */
package com.fendato.surround.business.network.location_services.api.data.response.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class Car implements Parcelable {
    public String manufacturerName;
    public String modelName;
    public String modelId;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(100);
        builder.append("Car(");
        builder.append(manufacturerName);
        builder.append(" | ").append(modelName);
        builder.append(" | ").append(modelId);
        builder.append(')');

        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeStringHelper(dest, manufacturerName);
        ParcelableUtils.writeStringHelper(dest, modelName);
        ParcelableUtils.writeStringHelper(dest, modelId);
    }

    public Car() {
    }

    public Car(Parcel in) {
        manufacturerName = ParcelableUtils.readStringHelper(in);
        modelName = ParcelableUtils.readStringHelper(in);
        modelId = ParcelableUtils.readStringHelper(in);
    }

    public static final Parcelable.Creator<Car> CREATOR = new Parcelable.Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel source) {
            return new Car(source);
        }

        @Override
        public Car[] newArray(int size) {
            return new Car[size];
        }
    };

    /**
     * Covers all four null cases. With both parts present, "M" and "N" give "M N". With only one
     * present, that part is returned alone. With neither present, the result is null, so callers
     * must check for null.
     */
    public String getFullName() {
        if (manufacturerName != null && modelName != null) {
            // The capacity is exactly both lengths plus one for the separating space.
            StringBuilder builder = new StringBuilder(manufacturerName.length() +
                    modelName.length() + 1);

            builder.append(manufacturerName).append(' ').append(modelName);

            return builder.toString();
        } else if (manufacturerName != null && modelName == null) {
            return manufacturerName;
        } else if (manufacturerName == null && modelName != null) {
            return modelName;
        }

        return null;
    }

    /**
     * Returns true only when getFullName would return the combined form, so it is false whenever
     * getFullName returns a single part or null.
     */
    public boolean hasFullName() {
        return manufacturerName != null && modelName != null;
    }
}
