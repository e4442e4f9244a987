/*
 * Holds a tag's identity (uuid, major, minor), its Android BluetoothDevice, a password and a
 * firmware version. Gson maps it to JSON, and it passes between Android components as a
 * Parcelable. Two tags are equal when uuid, major and minor match, whatever their device, password
 * or firmware.
 */
package com.fendato.surround.core.bluetooth.network.api.data.response;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.fendato.surround.business.network.location_services.utils.ParcelableUtils;
import com.fendato.surround.core.bluetooth.util.BluetoothDeviceJsonAdapter;

/*
    Data class representing a BLE Tag
 */
public class BLE implements Parcelable {
    @SerializedName("uuid")
    private String id;
    @SerializedName("major")
    private Long major;
    @SerializedName("minor")
    private Long minor;
    /**
     * Holds the BluetoothDevice itself (in JSON, its address); getMacAddres returns its address text.
     */
    @JsonAdapter(BluetoothDeviceJsonAdapter.class)
    private BluetoothDevice macAddress;
    private String pass;
    private String firmwareVersion;

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Device and password start null, and every constructor leaves firmwareVersion null until
     * setFirmwareVersion is called.
     */
    public BLE(String uuid, Long major, Long minor) {
        this.id = uuid;
        this.major = major;
        this.minor = minor;
        this.macAddress = null;
        this.pass = null;
    }

    public BLE(String uuid, Long major, Long minor, BluetoothDevice macAddress) {
        this.id = uuid;
        this.major = major;
        this.minor = minor;
        this.macAddress = macAddress;
        this.pass = null;
    }

    public BLE(String uuid, Long major, Long minor, BluetoothDevice macAddress, String pass) {
        this.id = uuid;
        this.major = major;
        this.minor = minor;
        this.macAddress = macAddress;
        this.pass = pass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BluetoothDevice getMacAddress() {
        return this.macAddress;
    }

    public void setMacAddress(BluetoothDevice macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * A BLE rebuilt here always has a null firmwareVersion, because that field never enters the
     * parcel.
     */
    public BLE(Parcel source){
        this.id = ParcelableUtils.readStringHelper(source);
        this.major = ParcelableUtils.readLongHelper(source);
        this.minor = ParcelableUtils.readLongHelper(source);
        this.macAddress = ParcelableUtils.readBluetoothDeviceHelper(source);
        this.pass = ParcelableUtils.readStringHelper(source);
    }

    @Override
    public String toString(){
        return "BLE (UUID = "+ id + " :: MAJOR = " + major + " :: MINOR = " + minor + ")";
    }

    /**
     * Display label built from major and minor, so major 3 and minor 7 give "TAG 3 7"; a null
     * value prints as "null".
     */
    public String getName(){
        return "TAG " + getMajor()+" "+getMinor();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, major, minor, device and pass in the same order BLE(Parcel) reads them.
     * firmwareVersion is not parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeStringHelper(dest,id);
        ParcelableUtils.writeLongHelper(dest,major);
        ParcelableUtils.writeLongHelper(dest,minor);
        ParcelableUtils.writeBluetoothDeviceHelper(dest,flags,macAddress);
        ParcelableUtils.writeStringHelper(dest,pass);
    }

    /**
     * Lets Android recreate single BLE objects and arrays of them from parcels, through
     * BLE(Parcel).
     */
    public static final Parcelable.Creator<BLE> CREATOR = new Parcelable.Creator<BLE>(){
        @Override
        public BLE createFromParcel(Parcel in) {
            return new BLE(in);
        }

        @Override
        public BLE[] newArray(int size) {
            return new BLE[size];
        }
    };


    public String getId(){return this.id;}
    public Long getMajor(){return this.major;}
    public Long getMinor(){return this.minor;}

    public BluetoothDevice getBluetoothDevice() {return this.macAddress;}

    /**
     * Null when no device is attached, so callers must handle a missing address.
     */
    public String getMacAddres() {
        if(macAddress !=null)
            return macAddress.getAddress();
        else return null;
    }

    public String getPassword() {
        return pass;
    }
    public void setPassword(String password){this.pass = password;}

    @Override
    public boolean equals(Object obj) {
        // The exact-class check means a subclass instance never equals a BLE.
        if (obj == null || getClass()!= obj.getClass()) return false;

        BLE ble = (BLE) obj;
        // Throws NullPointerException when this tag's id, major or minor is null, while nulls in
        // the other tag just give false.
        return this.id.equals(ble.id)
                && this.major.equals(ble.major)
                && this.minor.equals(ble.minor);

    }



}
