/*
 * Shows the details of one selected BLE tag and keeps them current from GATT broadcasts while the
 * screen is resumed. onCreateView takes the device from getDeviceExtra, fills the fixed fields and
 * labels every field as a coloured "prefix: value" text. Broadcasts are registered in onResume,
 * removed in onPause and routed through onActionReceiver. There they set the status text and
 * enable or disable the calibrate and disconnect buttons. A device-status change triggers a
 * characteristic read, and that read's result arrives later as a second broadcast that fills the
 * measurement fields. mUserDisconnected links a disconnect tap in onClick to the disconnect
 * broadcast that follows it.
 */
package com.fendato.surround.tags.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendato.surround.R;
import com.fendato.surround.core.bluetooth.ble.EventHelper;
import com.fendato.surround.core.bluetooth.ble.GattUpdateInterface;
import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;
import com.fendato.surround.core.bluetooth.util.BLEListHelper;
import com.fendato.surround.presentation.main.UBIFragment;

public class TagDescriptionFragment extends UBIFragment implements View.OnClickListener, GattUpdateInterface {
    /**
     * The tag this screen describes, set once in onCreateView from getDeviceExtra; its Bluetooth
     * address is used to filter broadcasts and to target writes, reads and disconnects.
     */
    private BLE chosenBluetoothDevice;
    public TextView status;
    public  TextView major;
    public  TextView minor;
    public TextView code;
    public TextView lastEvent;
    public TextView entrySpeed;
    public TextView exitSpeed;
    public TextView duration;
    public TextView meanAcc;
    public TextView peakAccInt;
    public TextView startEpochTimeInt;
    public static final String CHOOSEN_DEVICE = "it.octotelematics.octo.CHOSEN_DEVICE";
    /**
     * Set only when the user taps disconnect while devices are connected; the next disconnected
     * broadcast reads it, closes all connections and clears it again.
     */
    private boolean mUserDisconnected = false;
    public TextView calibrateButton;
    public TextView disconnectButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_tags_destription, container, false);
        // Hides the parent activity's progress dialog as soon as this screen is built.
        getParentActivity().getProgressDialog().dismiss();
        chosenBluetoothDevice = getDeviceExtra();
        // Without a device there is nothing to show, so the fragment pops itself off the back
        // stack; the rest of the method still runs, and initializeData then falls back to empty or
        // -1 values.
        if (chosenBluetoothDevice == null) {
            getFragmentManager().popBackStackImmediate();
        }
        initializeViews(view);
        initializeData();
        // Replaces the empty status written by initializeData with the connected text.
        setupSpannableTextView(status, getString(R.string.status), getString(R.string.gattConnected));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Broadcasts are handled only between onResume and onPause; registration here and removal
        // in onPause must stay paired.
        registerBroadcastReceiver(this, makeGattUpdateIntentFilter());
    }
    @Override
    public void onPause() {
        unregisterBroadcastReceiver();
        super.onPause();
    }

    /**
     * Builds "prefix: value" and colours only the prefix characters soft_blue. For example, prefix
     * "Major" and value "12" give "Major: 12", and the span covers indices 0 to 5, so ": 12" keeps
     * the default colour. A null value leaves the view's text unchanged, while an empty string
     * shows just "Major: ".
     */
    public void setupSpannableTextView(TextView tv, String prefix, String value) {
        if (value == null) return;
        String textValue = prefix + ": " + value;
        Spannable spannable = new SpannableString(textValue);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.soft_blue)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannable);
    }

    /**
     * Long overload with the same layout and colouring, so the -1 placeholder from initializeData
     * shows as "Major: -1"; null again leaves the view untouched.
     */
    public void setupSpannableTextView(TextView tv, String prefix, Long value) {
        if (value == null) return;
        String textValue = prefix + ": " + String.valueOf(value);
        Spannable spannable = new SpannableString(textValue);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.soft_blue)), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannable);
    }

    /**
     * Does nothing when the service is absent. Otherwise it shows the progress dialog, which a
     * later recalibrate or disconnect broadcast dismisses, and writes a single zero byte as the
     * offset for the chosen tag's address.
     */
    public void recalibrateBLE() {
        if (mTagManager.getBluetoothLeService() != null) {
            getParentActivity().getProgressDialog().show();
            byte[] value = {Byte.parseByte("0")};
            mTagManager.getBluetoothLeService().writeCharacteristicOffset(value, chosenBluetoothDevice.getBluetoothDevice().getAddress());
        }
    }

    /**
     * Buttons are told apart by identity against the fields set in initializeViews.
     */
    @Override
    public void onClick(View v) {
        if(v == calibrateButton){
            recalibrateBLE();
        }else if(v==disconnectButton){
            // A disconnect is requested only if some device is connected, and the flag makes the
            // resulting broadcast close every connection.
            if (mTagManager.getBluetoothLeService().areThereAnyConnectedDevices()) {
                mTagManager.disconnect(chosenBluetoothDevice.getBluetoothDevice().getAddress());
                mUserDisconnected = true;
            }
            // Removes the tag from the parent's list and hands the shorter list to the manager
            // even when nothing was connected, then asks the parent to download the list again.
            mTagManager.updateTagList(BLEListHelper.removeTagFromListWithReturn(chosenBluetoothDevice, getParentActivity().getTagList()));
            getParentActivity().downloadTagList();
            // The status and buttons change at once here, without waiting for the disconnect
            // broadcast.
            setupSpannableTextView(status, getString(R.string.status), getString(R.string.gattDisconnected));
            calibrateButton.setEnabled(false);
            disconnectButton.setEnabled(false);
        }
    }

    private void initializeViews(View parentView) {
        status = (TextView) parentView.findViewById(R.id.status);
        code = (TextView) parentView.findViewById(R.id.code);
        major = (TextView) parentView.findViewById(R.id.major);
        minor = (TextView) parentView.findViewById(R.id.minor);
        lastEvent = (TextView) parentView.findViewById(R.id.lastEvent);
        entrySpeed = (TextView) parentView.findViewById(R.id.entrySpeed);
        exitSpeed = (TextView) parentView.findViewById(R.id.exitSpeed);
        duration = (TextView) parentView.findViewById(R.id.duration);
        meanAcc = (TextView) parentView.findViewById(R.id.meanAcc);
        peakAccInt = (TextView) parentView.findViewById(R.id.peakAccInt);
        startEpochTimeInt = (TextView) parentView.findViewById(R.id.startEpochTimeInt);
        calibrateButton =  (TextView) parentView.findViewById(R.id.calibrateButton);
        disconnectButton = (TextView) parentView.findViewById(R.id.disconnectButton);
        // Both buttons share this fragment as listener, and onClick separates them.
        calibrateButton.setOnClickListener(this);
        disconnectButton.setOnClickListener(this);
    }

    /**
     * Fills the fixed fields from the device. The measurement fields start as "label: " and are
     * filled only by a later buffer-read broadcast. With no device, the code is empty and major
     * and minor show -1.
     */
    private void initializeData() {
        setupSpannableTextView(status, getString(R.string.status), "");
        setupSpannableTextView(code, getString(R.string.code), chosenBluetoothDevice != null ? chosenBluetoothDevice.getId() : "");
        setupSpannableTextView(major, getString(R.string.major), Long.valueOf(chosenBluetoothDevice != null ? chosenBluetoothDevice.getMajor().longValue() : -1L));
        setupSpannableTextView(minor, getString(R.string.minor), Long.valueOf(chosenBluetoothDevice != null ? chosenBluetoothDevice.getMinor().longValue() : -1L));
        setupSpannableTextView(lastEvent, getString(R.string.lastEvent), "");
        setupSpannableTextView(entrySpeed, getString(R.string.entrySpeed), "");
        setupSpannableTextView(exitSpeed, getString(R.string.exitSpeed), "");
        setupSpannableTextView(duration, getString(R.string.duration), "");
        setupSpannableTextView(meanAcc, getString(R.string.meanAcc), "");
        setupSpannableTextView(peakAccInt, getString(R.string.peakAccInt), "");
        setupSpannableTextView(startEpochTimeInt, getString(R.string.startEpochTimeInt), "");
    }

    @Override
    public void onActionReceiver(Intent intent) {
        // Extras are read before the action is known, so they may be null for actions that carry
        // none; only the device-status and buffer-read branches use them.
        String extraDevice = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DEVICE");
        String extraData = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
        // Service discovery enables calibration only; the disconnect button is left as it was.
        if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(intent.getAction())) {
            calibrateButton.setEnabled(true);
            setupSpannableTextView(status, getString(R.string.status), getString(R.string.gattServiceDiscovered));
        }else if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(intent.getAction())) {
            setupSpannableTextView(status, getString(R.string.status), getString(R.string.gattConnected));
            disconnectButton.setEnabled(true);
            calibrateButton.setEnabled(true);
        }else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(intent.getAction())) {
            getProgressDialog().dismiss();
            if(mUserDisconnected) {
                mTagManager.getBluetoothLeService().closeAll();
                mUserDisconnected = false;
            }
            disconnectButton.setEnabled(false);
            calibrateButton.setEnabled(false);
            setupSpannableTextView(status, getString(R.string.status), getString(R.string.gattDisconnected));
        }else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED_FALSE".equals(intent.getAction())) {
            setupSpannableTextView(status, getString(R.string.status), getString(R.string.gattDisconnected));
            getProgressDialog().dismiss();
            getInfoDialog().show();
            disconnectButton.setEnabled(false);
            calibrateButton.setEnabled(false);
        } else if ("com.example.bluetooth.le.ACTION_ACCELERATION_CHARACTERISTIC_CHANGED".equals(intent.getAction())) {
            // acceleration updates are not shown here
        }else if ("com.example.bluetooth.le.ACTION_DEVICE_STATUS_CHARACTERISTIC_CHANGED".equals(intent.getAction())) {
            //EVENTS
            if(extraDevice.equals(chosenBluetoothDevice.getBluetoothDevice().getAddress())){
                // Reached only for broadcasts from the chosen tag's address. When an event is
                // recognised, the characteristic with this UUID is read, and its value returns as
                // a buffer-read broadcast that fills the measurement fields below.
                setupSpannableTextView(lastEvent, getString(R.string.lastEvent), EventHelper.getStatusEvent(extraData));
                if(EventHelper.getStatusEvent(extraData) != null){
                    mTagManager.getBluetoothLeService().readCharacteristicByUuid("43ba4403-4cf5-46d8-a887-a846d9de712d", extraDevice);
                }
            }
        }else if("com.example.bluetooth.le.BUFFER_ITA_READ".equals(intent.getAction())){
            //VALUES
            if(extraDevice.equals(chosenBluetoothDevice.getBluetoothDevice().getAddress())){
                // Every measurement is parsed from the same payload string by its own EventHelper
                // method and shown as text.
                setupSpannableTextView(entrySpeed, getString(R.string.entrySpeed), String.valueOf(EventHelper.parseEntrySpeedITA(extraData)));
                setupSpannableTextView(exitSpeed, getString(R.string.exitSpeed), String.valueOf(EventHelper.parseExitSpeedITA(extraData)));
                setupSpannableTextView(duration, getString(R.string.duration), String.valueOf(EventHelper.parseDurationITA(extraData)));
                setupSpannableTextView(meanAcc, getString(R.string.meanAcc), String.valueOf(EventHelper.parseMeanAccIntITA(extraData)));
                setupSpannableTextView(peakAccInt, getString(R.string.peakAccInt), String.valueOf(EventHelper.parsePeakAccIntITA(extraData)));
                setupSpannableTextView(startEpochTimeInt, getString(R.string.startEpochTimeInt), String.valueOf(EventHelper.parseTimeIntITA(extraData)));
            }
        }else if("com.example.bluetooth.le.ACTION_BLE_RECALIBRATE".equals(intent.getAction())){
            // Closes the progress dialog opened by recalibrateBLE.
            getProgressDialog().dismiss();
        }
    }

    /**
     * onActionReceiver gets only the actions added here, so a new branch there needs its action
     * string added to this filter.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED_FALSE");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DEVICE_STATUS_CHARACTERISTIC_CHANGED");
        intentFilter.addAction("com.example.bluetooth.le.BUFFER_ITA_READ");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_BLE_RECALIBRATE");
        return intentFilter;
    }

}
