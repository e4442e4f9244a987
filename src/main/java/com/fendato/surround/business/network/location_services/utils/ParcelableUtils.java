/*
 * Writes and reads values to and from an Android Parcel using a one-byte presence marker. Each
 * write helper emits 1 followed by the value when the value is non-null, or only 0 when it is
 * null. The matching read helper consumes that byte and reads the value only when it is 1. A
 * Parcel is read by position, so every field must be read back with the matching helper in exactly
 * the order it was written. The boolean pair writes the flag byte alone, with no separate marker.
 */
package com.fendato.surround.business.network.location_services.utils;

import android.bluetooth.BluetoothDevice;
import android.location.Location;
import android.os.Parcel;

import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;

import java.util.List;

public class ParcelableUtils {

    /**
     * Private constructor; the class only holds static helpers.
     */
    private ParcelableUtils() {
    }

    public static void writeStringHelper(Parcel dest, String v) {
        dest.writeByte((byte) (v != null ? 1 : 0));
        if (v != null) {
            dest.writeString(v);
        }
    }

    public static String readStringHelper(Parcel src) {
        boolean isNotNulll = src.readByte() == 1;
        if (isNotNulll) {
            return src.readString();
        } else {
            return null;
        }
    }

    public static void writeLongHelper(Parcel dest, Long v) {
        dest.writeByte((byte) (v != null ? 1 : 0));
        if (v != null) {
            dest.writeLong(v);
        }
    }

    /**
     * Returns a boxed Long so that null survives the round trip. For example,
     * writeLongHelper(dest, 5L) writes byte 1 and then 5, which reads back as 5, while null writes
     * only byte 0.
     */
    public static Long readLongHelper(Parcel src) {
        boolean isNotNulll = src.readByte() == 1;
        if (isNotNulll) {
            return src.readLong();
        } else {
            return null;
        }
    }

    public static void writeBLEHelper(Parcel dest, int flags, BLE v) {
        dest.writeByte((byte) (v != null ? 1 : 0));
        if (v != null) {
            v.writeToParcel(dest, flags);
        }
    }

    /**
     * Must be paired with writeBLEHelper, which writes the BLE through its own writeToParcel;
     * BLE.CREATOR then rebuilds it from the same bytes.
     */
    public static BLE readBLEHelper(Parcel src) {
        boolean isNotNulll = src.readByte() == 1;
        if (isNotNulll) {
            return BLE.CREATOR.createFromParcel(src);
        } else {
            return null;
        }
    }

    public static void writeBLEListHelper(Parcel dest, List<BLE> v) {
        dest.writeByte((byte) (v != null ? 1 : 0));
        if (v != null) {
            dest.writeList(v);
        }
    }

    /**
     * Fills the caller's list instead of returning one, and leaves that list exactly as passed in
     * when the marker is 0.
     */
    public static void readBLEListHelper(Parcel src, List<BLE> iElems) {
        boolean isNotNulll = src.readByte() == 1;
        if (isNotNulll) {
            src.readList(iElems, BLE.class.getClassLoader());
        }
    }

    public static void writeBluetoothDeviceHelper(Parcel dest, int flags, BluetoothDevice v) {
        dest.writeByte((byte) (v != null ? 1 : 0));
        if (v != null) {
            v.writeToParcel(dest, flags);
        }
    }

    public static BluetoothDevice readBluetoothDeviceHelper(Parcel src) {
        boolean isNotNulll = src.readByte() == 1;
        if (isNotNulll) {
            return BluetoothDevice.CREATOR.createFromParcel(src);
        } else {
            return null;
        }
    }

    public static void writeLocationHelper(Parcel dest, int flags, Location v) {
        dest.writeByte((byte) (v != null ? 1 : 0));
        if (v != null) {
            v.writeToParcel(dest, flags);
        }
    }

    public static Location readLocationHelper(Parcel src) {
        boolean isNotNulll = src.readByte() == 1;
        if (isNotNulll) {
            return Location.CREATOR.createFromParcel(src);
        } else {
            return null;
        }
    }

    public static void writeBooleanHelper(Parcel dest, boolean v) {
        if (v) {
            dest.writeByte((byte) 1);
        } else {
            dest.writeByte((byte) 0);
        }
    }

    public static boolean readBooleanHelper(Parcel src) {
        // Any byte other than 1 reads as false.
        return (src.readByte() == 1);
    }
}
