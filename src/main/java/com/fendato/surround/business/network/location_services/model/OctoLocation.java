/*
 * Pairs an Android Location with an optional timestamp that is set after construction, using
 * explicit serialized field names and Parcel support. getTime reports 0 while the timestamp is
 * unset. Equality compares both fields. The Parcel constructor reads back the timestamp and then
 * the location, in the order writeToParcel writes them.
 */
package com.fendato.surround.business.network.location_services.model;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;

import java.util.Objects;

public class OctoLocation implements Parcelable {

    @SerializedName("timestamp")
    private Long timestamp;

    @SerializedName("location")
    private Location location;

    public OctoLocation(Location location) {
        this.location = location;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTime() {
        // A missing timestamp reads as 0, so callers never get null from this getter.
        if (timestamp == null) {
            return 0L;
        }

        return timestamp;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OctoLocation that = (OctoLocation) o;
        return Objects.equals(timestamp, that.timestamp) && Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Objects.hashCode(timestamp);
        if (location != null) {
            // The cast covers the whole sum, so each step truncates: with result 600 and latitude
            // 52.7, 31*600+52.7 = 18652.7 is stored as 18652.
            result = (int) (31 * result + location.getLatitude());
            result = (int) (31 * result + location.getLongitude());
        }
        return result;
    }

    @Override
    public String toString() {
        // Shows only the coordinates; the timestamp is left out.
        return "[" + location.getLatitude() + ", " + location.getLongitude() + "]";
    }

    //Parcelable Helpers
    private OctoLocation(Parcel in) {
        this.timestamp = ParcelableUtils.readLongHelper(in);
        this.location = ParcelableUtils.readLocationHelper(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeLongHelper(dest, this.timestamp);
        ParcelableUtils.writeLocationHelper(dest, flags, this.location);
    }

    public static final Creator<OctoLocation> CREATOR = new Creator<OctoLocation>() {
        @Override
        public OctoLocation createFromParcel(Parcel in) {
            return new OctoLocation(in);
        }

        @Override
        public OctoLocation[] newArray(int size) {
            return new OctoLocation[size];
        }
    };
}
