/*
 * Represents one recorded point of a trip, with position, speed, time, road details and a list of
 * event labels, and carries it through an Android Parcel. writeToParcel marks a null events array
 * with -1 so the Parcel constructor can tell null apart from an empty array.
 */
package com.fendato.surround.business.network.location_services.api.data.response.trips;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class TripPointsResponse implements Parcelable {

    /**
     * Event labels declared as start and end pairs for four kinds of driving events; nothing in
     * this class compares events against them.
     */
    public static final String
            ACCELERATION_START = "ACCELERATION_START",
            BRAKING_START = "BRAKING_START",
            CORNERING_START = "CORNERING_START",
            SPEEDING_START = "SPEEDING_START",
            CORNERING_END = "CORNERING_END",
            ACCELERATION_END = "ACCELERATION_END",
            BRAKING_END = "BRAKING_END",
            SPEEDING_END = "SPEEDING_END";

    public String id, speedLimit, roadConditions;

    public double latitude, longitude, speed;

    public long timestamp;

    public String[] events;

    public TripPointsResponse() {
    }

    public TripPointsResponse(Parcel in) {
        id = ParcelableUtils.readStringHelper(in);
        speedLimit = ParcelableUtils.readStringHelper(in);
        roadConditions = ParcelableUtils.readStringHelper(in);
        latitude = in.readDouble();
        longitude = in.readDouble();
        speed = in.readDouble();
        timestamp = in.readLong();
        // A length of -1 means events was null when written, so it stays null here; 0 yields an
        // empty array. The length is needed first because readStringArray fills an array that
        // already has the matching size.
        int length = in.readInt();
        if (length > -1) {
            events = new String[length];
            in.readStringArray(events);
        }
    }

    public static final Creator<TripPointsResponse> CREATOR = new Creator<TripPointsResponse>() {
        @Override
        public TripPointsResponse createFromParcel(Parcel in) {
            return new TripPointsResponse(in);
        }

        @Override
        public TripPointsResponse[] newArray(int size) {
            return new TripPointsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeStringHelper(dest, id);
        ParcelableUtils.writeStringHelper(dest, speedLimit);
        ParcelableUtils.writeStringHelper(dest, roadConditions);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeDouble(speed);
        dest.writeLong(timestamp);
        // Example: events of {"BRAKING_START", "BRAKING_END"} writes 2, then the array; null
        // writes only -1 and no array.
        if (events == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(events.length);
            dest.writeStringArray(events);
        }
    }
}
