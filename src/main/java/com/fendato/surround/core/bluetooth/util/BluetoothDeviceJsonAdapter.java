package com.fendato.surround.core.bluetooth.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * JSON form of a tag's BluetoothDevice: its address text. The device object itself carries
 * platform state (its attribution source and binder token) that Gson can neither write nor read
 * back, so the device is looked up again by its address on the default Bluetooth adapter, or is
 * null on a phone without Bluetooth.
 */
public class BluetoothDeviceJsonAdapter extends TypeAdapter<BluetoothDevice> {

    @Override
    public void write(JsonWriter out, BluetoothDevice device) throws IOException {
        out.value(device.getAddress());
    }

    @Override
    public BluetoothDevice read(JsonReader in) throws IOException {
        String address = in.nextString();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null ? adapter.getRemoteDevice(address) : null;
    }
}
