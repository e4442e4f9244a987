/*
 * Describes a finished trip as returned by the API: ids, finish and rejection reasons, time range,
 * distance, top speed, transport mode, event flags, state, tag and device details, all stored as
 * Strings.
 */
package com.fendato.surround.business.network.location_services.api.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TripFinishedApiResponse extends ApiResponse implements Parcelable {
    public TripFinishedApiResponse() {

    }

    public TripFinishedApiResponse(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    /**
     * CREATOR is the Parcelable entry point; it builds each instance through the Parcel
     * constructor and sizes arrays for Parcelable array reads.
     */
    public static final Parcelable.Creator<TripFinishedApiResponse> CREATOR = new Creator<TripFinishedApiResponse>() {

        @Override
        public TripFinishedApiResponse[] newArray(int size) {
            return new TripFinishedApiResponse[size];
        }

        @Override
        public TripFinishedApiResponse createFromParcel(Parcel source) {
            return new TripFinishedApiResponse(source);
        }
    };

    public String voucherId;
    public String tripId;

    public String finishReason;
    public String dateFrom;
    public String dateTo;
    public String meters;
    public String maxSpeed;
    public String modeOfTransportation;
    /**
     * These event-presence flags are Strings, not booleans, so callers must compare or parse their
     * text.
     */
    public String isCurfewEventPresent;
    public String isGeoFencingEventPresent;
    public String rejectionReason;
    public String state;

    public String tag;

    public String platform;
    public String osVersion;
    public String deviceName;
    public String appVersion;
}
