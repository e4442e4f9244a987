/*
 * Holds seven penalty values for a trip as text and carries them through an Android Parcel,
 * usually nested inside a Trip. The Parcel constructor and writeToParcel must visit the fields in
 * the same order, because a Parcel stores values by position, not by name.
 */
package com.fendato.surround.business.network.location_services.api.data.response.trips;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class PenaltyBreakdown implements Parcelable {

    /**
     * All seven values are kept as strings and nothing here parses or checks them, so numeric
     * format is up to whoever fills them.
     */
    public String accelerationPenalty, brakingPenalty, corneringPenalty, speedingPenalty,
            movePenalty, sleepPenalty, durationPenalty;

    public PenaltyBreakdown() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; swapping two reads without the matching
     * swap there silently puts one penalty into another's field.
     */
    public PenaltyBreakdown(Parcel in) {
        accelerationPenalty = ParcelableUtils.readStringHelper(in);
        brakingPenalty = ParcelableUtils.readStringHelper(in);
        corneringPenalty = ParcelableUtils.readStringHelper(in);
        speedingPenalty = ParcelableUtils.readStringHelper(in);
        movePenalty = ParcelableUtils.readStringHelper(in);
        sleepPenalty = ParcelableUtils.readStringHelper(in);
        durationPenalty = ParcelableUtils.readStringHelper(in);
    }

    public static final Creator<PenaltyBreakdown> CREATOR = new Creator<PenaltyBreakdown>() {
        @Override
        public PenaltyBreakdown createFromParcel(Parcel in) {
            return new PenaltyBreakdown(in);
        }

        @Override
        public PenaltyBreakdown[] newArray(int size) {
            return new PenaltyBreakdown[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeStringHelper(dest, accelerationPenalty);
        ParcelableUtils.writeStringHelper(dest, brakingPenalty);
        ParcelableUtils.writeStringHelper(dest, corneringPenalty);
        ParcelableUtils.writeStringHelper(dest, speedingPenalty);
        ParcelableUtils.writeStringHelper(dest, movePenalty);
        ParcelableUtils.writeStringHelper(dest, sleepPenalty);
        ParcelableUtils.writeStringHelper(dest, durationPenalty);
    }
}
