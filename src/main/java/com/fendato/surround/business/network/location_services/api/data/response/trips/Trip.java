/*
 * Models one trip as returned by the trips API and moves it through Android Parcels, for example
 * between screens. Most values are plain strings, with four nested Parcelable objects: penalty
 * breakdown, owner, start address and finish address. The Parcel constructor and writeToParcel
 * share one fixed field order, which acts as the wire format. toString renders every field for
 * logging or debugging.
 */
package com.fendato.surround.business.network.location_services.api.data.response.trips;

import android.os.Parcel;
import android.os.Parcelable;

import com.fendato.surround.business.network.location_services.api.data.response.feed.FinishAddress;
import com.fendato.surround.business.network.location_services.api.data.response.feed.StartAddress;
import com.fendato.surround.business.network.location_services.api.data.response.team.Owner;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

public class Trip implements Parcelable {

    public Trip() {

    }

    /**
     * Scores, durations, distances and the yes/no style trip flags are all held as text; no
     * conversion happens in this class, so callers parse them as needed.
     */
    public String id, state, title, modeOfTransportation, startReason, rejectionReason, finishReason,
            type, backgroundTrip, passengerTrip, privateTrip, duration, distance, score;

    /**
     * Written through writeParcelable, which records the class name so the object can be rebuilt
     * on read; a null breakdown is read back as null.
     */
    public PenaltyBreakdown penaltyBreakdown;

    public String drivingBehaviourScore;

    public String usageScore;

    /**
     * Three separate time zone forms are kept side by side as received; none is derived from
     * another here.
     */
    public String tzAbbreviation, tzIanaName, tzOffset;

    public Owner owner;

    public String startTimestamp, finishTimestamp;

    public StartAddress startAddress;

    public FinishAddress finishAddress;

    public String timeOfDay;

    public String eventsCount;

    public String platform;

    public String osVersion;

    public String deviceName;

    public String appName;

    public String appVersion;

    public String tag;
    public String creationTimestamp;

    /**
     * Rebuilds a Trip from a Parcel made by writeToParcel. The 30 string reads and 4 nested-object
     * reads must line up one-to-one with the writes there; one missing or extra read shifts every
     * later field.
     */
    public Trip(Parcel in) {
        id = ParcelableUtils.readStringHelper(in);
        state = ParcelableUtils.readStringHelper(in);
        title = ParcelableUtils.readStringHelper(in);
        modeOfTransportation = ParcelableUtils.readStringHelper(in);
        startReason = ParcelableUtils.readStringHelper(in);
        rejectionReason = ParcelableUtils.readStringHelper(in);
        finishReason = ParcelableUtils.readStringHelper(in);
        type = ParcelableUtils.readStringHelper(in);
        backgroundTrip = ParcelableUtils.readStringHelper(in);
        passengerTrip = ParcelableUtils.readStringHelper(in);
        privateTrip = ParcelableUtils.readStringHelper(in);
        duration = ParcelableUtils.readStringHelper(in);
        distance = ParcelableUtils.readStringHelper(in);
        score = ParcelableUtils.readStringHelper(in);
        // Passing the nested class's own loader lets readParcelable find that class's CREATOR;
        // this value sits between score and drivingBehaviourScore in the stream, the same slot
        // writeToParcel uses.
        penaltyBreakdown = in.readParcelable(PenaltyBreakdown.class.getClassLoader());
        drivingBehaviourScore = ParcelableUtils.readStringHelper(in);
        usageScore = ParcelableUtils.readStringHelper(in);
        tzAbbreviation = ParcelableUtils.readStringHelper(in);
        tzIanaName = ParcelableUtils.readStringHelper(in);
        tzOffset = ParcelableUtils.readStringHelper(in);
        // Same pattern as penaltyBreakdown, placed between tzOffset and startTimestamp.
        owner = in.readParcelable(Owner.class.getClassLoader());
        startTimestamp = ParcelableUtils.readStringHelper(in);
        finishTimestamp = ParcelableUtils.readStringHelper(in);
        // The two address objects are read back to back, start first, matching the write order.
        startAddress = in.readParcelable(StartAddress.class.getClassLoader());
        finishAddress = in.readParcelable(FinishAddress.class.getClassLoader());
        timeOfDay = ParcelableUtils.readStringHelper(in);
        eventsCount = ParcelableUtils.readStringHelper(in);
        platform = ParcelableUtils.readStringHelper(in);
        osVersion = ParcelableUtils.readStringHelper(in);
        deviceName = ParcelableUtils.readStringHelper(in);
        appName = ParcelableUtils.readStringHelper(in);
        appVersion = ParcelableUtils.readStringHelper(in);
        tag = ParcelableUtils.readStringHelper(in);
        creationTimestamp = ParcelableUtils.readStringHelper(in);
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild Trip objects,
     * including a Trip nested in another Parcelable or placed in an Intent extra; newArray
     * supports typed Trip arrays.
     */
    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel in) {
            return new Trip(in);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    /**
     * Zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the format: a new field must be added at the same position here and in the
     * Parcel constructor, otherwise every later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeStringHelper(dest, id);
        ParcelableUtils.writeStringHelper(dest, state);
        ParcelableUtils.writeStringHelper(dest, title);
        ParcelableUtils.writeStringHelper(dest, modeOfTransportation);
        ParcelableUtils.writeStringHelper(dest, startReason);
        ParcelableUtils.writeStringHelper(dest, rejectionReason);
        ParcelableUtils.writeStringHelper(dest, finishReason);
        ParcelableUtils.writeStringHelper(dest, type);
        ParcelableUtils.writeStringHelper(dest, backgroundTrip);
        ParcelableUtils.writeStringHelper(dest, passengerTrip);
        ParcelableUtils.writeStringHelper(dest, privateTrip);
        ParcelableUtils.writeStringHelper(dest, duration);
        ParcelableUtils.writeStringHelper(dest, distance);
        ParcelableUtils.writeStringHelper(dest, score);
        // The incoming flags are passed on so nested objects are written under the same context as
        // the Trip itself.
        dest.writeParcelable(penaltyBreakdown, flags);
        ParcelableUtils.writeStringHelper(dest, drivingBehaviourScore);
        ParcelableUtils.writeStringHelper(dest, usageScore);
        ParcelableUtils.writeStringHelper(dest, tzAbbreviation);
        ParcelableUtils.writeStringHelper(dest, tzIanaName);
        ParcelableUtils.writeStringHelper(dest, tzOffset);
        dest.writeParcelable(owner, flags);
        ParcelableUtils.writeStringHelper(dest, startTimestamp);
        ParcelableUtils.writeStringHelper(dest, finishTimestamp);
        dest.writeParcelable(startAddress, flags);
        dest.writeParcelable(finishAddress, flags);
        ParcelableUtils.writeStringHelper(dest, timeOfDay);
        ParcelableUtils.writeStringHelper(dest, eventsCount);
        ParcelableUtils.writeStringHelper(dest, platform);
        ParcelableUtils.writeStringHelper(dest, osVersion);
        ParcelableUtils.writeStringHelper(dest, deviceName);
        ParcelableUtils.writeStringHelper(dest, appName);
        ParcelableUtils.writeStringHelper(dest, appVersion);
        ParcelableUtils.writeStringHelper(dest, tag);
        ParcelableUtils.writeStringHelper(dest, creationTimestamp);
    }

    /**
     * String fields are wrapped in single quotes, so a null one shows as 'null', while nested
     * objects print through their own toString and a null one shows as bare null. PenaltyBreakdown
     * has no toString of its own, so that part prints the default Object form.
     */
    @Override
    public String toString() {
        return "Trip{" +
                "id='" + id + '\'' +
                ", state='" + state + '\'' +
                ", title='" + title + '\'' +
                ", modeOfTransportation='" + modeOfTransportation + '\'' +
                ", startReason='" + startReason + '\'' +
                ", rejectionReason='" + rejectionReason + '\'' +
                ", finishReason='" + finishReason + '\'' +
                ", type='" + type + '\'' +
                ", backgroundTrip='" + backgroundTrip + '\'' +
                ", passengerTrip='" + passengerTrip + '\'' +
                ", privateTrip='" + privateTrip + '\'' +
                ", duration='" + duration + '\'' +
                ", distance='" + distance + '\'' +
                ", score='" + score + '\'' +
                ", penaltyBreakdown=" + penaltyBreakdown +
                ", drivingBehaviourScore='" + drivingBehaviourScore + '\'' +
                ", usageScore='" + usageScore + '\'' +
                ", tzAbbreviation='" + tzAbbreviation + '\'' +
                ", tzIanaName='" + tzIanaName + '\'' +
                ", tzOffset='" + tzOffset + '\'' +
                ", owner=" + owner +
                ", startTimestamp='" + startTimestamp + '\'' +
                ", finishTimestamp='" + finishTimestamp + '\'' +
                ", startAddress=" + startAddress +
                ", finishAddress=" + finishAddress +
                ", timeOfDay='" + timeOfDay + '\'' +
                ", eventsCount='" + eventsCount + '\'' +
                ", platform='" + platform + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", tag='" + tag + '\'' +
                ", creationTimestamp='" + creationTimestamp + '\'' +
                '}';
    }
}
