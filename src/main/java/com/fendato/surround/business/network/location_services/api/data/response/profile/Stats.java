/*
 * Carries a profile's totals (duration, distance, number of trips and global score) and parcels
 * them as primitives in a fixed order. The toString output lists the same four values for logging.
 */
package com.fendato.surround.business.network.location_services.api.data.response.profile;

import android.os.Parcel;
import android.os.Parcelable;

public class Stats implements Parcelable {
    public long totalDuration;
    public long totalDistance;
    public int numberOfTrips;
    public float globalScore;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(200);
        builder.append("Stats(");
        builder.append(totalDuration);
        builder.append(" | ").append(totalDistance);
        builder.append(" | ").append(numberOfTrips);
        builder.append(" | ").append(globalScore);
        builder.append(')');

        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order long, long, int, float must match the reads in Stats(Parcel). Reading in any
        // other order would pull values from the wrong bytes, because a Parcel has no field names.
        dest.writeLong(totalDuration);
        dest.writeLong(totalDistance);
        dest.writeInt(numberOfTrips);
        dest.writeFloat(globalScore);
    }

    public Stats() {
    }

    public Stats(Parcel in) {
        totalDuration = in.readLong();
        totalDistance = in.readLong();
        numberOfTrips = in.readInt();
        globalScore = in.readFloat();
    }

    public static final Parcelable.Creator<Stats> CREATOR = new Parcelable.Creator<Stats>() {
        @Override
        public Stats createFromParcel(Parcel source) {
            return new Stats(source);
        }

        @Override
        public Stats[] newArray(int size) {
            return new Stats[size];
        }
    };
}
