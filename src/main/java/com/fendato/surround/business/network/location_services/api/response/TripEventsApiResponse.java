/*
 * Holds a trip's events and can travel through an Android Parcel. The writer puts a length prefix
 * before the array and the Parcel constructor reads it back in the same order, so the two must
 * change together.
 */
package com.fendato.surround.business.network.location_services.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.api.data.response.trip.Event;

public class TripEventsApiResponse extends ApiResponse implements Parcelable {
    public Event[] events;

    public TripEventsApiResponse() {

    }

    /**
     * Reads the prefix written by writeToParcel. A value of -1 restores null, 0 gives an empty
     * array without reading further, and any other count, say 3, allocates Event[3] and fills it
     * through Event.CREATOR.
     */
    public TripEventsApiResponse(Parcel in) {
        int size = in.readInt();
        switch (size) {
            case -1:
                events = null;
                break;
            case 0:
                events = new Event[0];
                break;
            default:
                events = new Event[size];
                in.readTypedArray(events, Event.CREATOR);
                break;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Null is written as -1 so it stays distinct from an empty array, which writes only 0 and
        // no array data.
        if (events == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(events.length);
            if (events.length > 0) {
                out.writeTypedArray(events, 0);
            }
        }
    }

    public static final Parcelable.Creator<TripEventsApiResponse> CREATOR = new Creator<TripEventsApiResponse>() {

        @Override
        public TripEventsApiResponse[] newArray(int size) {
            return new TripEventsApiResponse[size];
        }

        @Override
        public TripEventsApiResponse createFromParcel(Parcel source) {
            return new TripEventsApiResponse(source);
        }
    };
}
