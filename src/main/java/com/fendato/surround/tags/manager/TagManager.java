/*
 * A single shared instance that finds and tracks a Bluetooth LE tag. scanLeDevice filters
 * advertisements by a fixed UUID, and the scan callback broadcasts a hit only when the found tag
 * also equals the tag stored in PreferenceManager, while a posted timeout ends scans that find
 * nothing. bindBluetoothService starts and binds BluetoothLeService, which then reconnects to the
 * first saved tag. onActionReceiver turns the service's broadcasts and adapter state changes into
 * rebinds, timestamps, RSSI polling and accelerometer samples, and these samples fill a bounded
 * list that retrieveCachedTagAccelValue searches by time. Methods that call bluetoothLeService
 * need the binding to have completed first.
 */
package com.fendato.surround.tags.manager;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;

import com.google.gson.Gson;
import com.fendato.surround.business.network.location_services.api.data.request.trip.start.StartTripBody;
import com.fendato.surround.business.network.location_services.api.data.request.trip.tagging.TagAccelData;
import com.fendato.surround.business.network.location_services.utils.LocationService;
import com.fendato.surround.core.bluetooth.ble.GattUpdateInterface;
import com.fendato.surround.core.bluetooth.manager.service.BluetoothLeService;
import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;
import com.fendato.surround.core.bluetooth.util.BLEListHelper;
import com.fendato.surround.core.bluetooth.util.BluetoothLeScanUtils;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.utils.ApplicationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TagManager implements GattUpdateInterface {

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner bluetoothLeScanner;

    private BluetoothLeService bluetoothLeService;
    private BLE deviceToPair;
    private List<BLE> nonPairedAvailableTags;

    private Context mContext;
    private PreferenceManager mPreferenceManager;
    private static TagManager sInstance;
    /**
     * Shared by the scan callback and the scan timeout: it is reset to false when a scan starts
     * and set true on a match, and the timeout acts only while it is still false.
     */
    private boolean cancelledOrFound;
    /**
     * Made with the no-argument constructor, so it posts to the Looper of the thread that first
     * calls getInstance; that thread must have a Looper, or construction throws.
     */
    private Handler handler;

    /**
     * Accelerometer samples in arrival order, with the oldest at index 0. setTagAccelValue writes
     * to it, retrieveCachedTagAccelValue reads it, and clearCachedTagAccelValues empties it.
     */
    private List<TagAccelData> cachedTagAccelList;
    /**
     * The 25-entry cap is enforced when samples are added while LocationService runs, and by a
     * single trim during retrieval.
     */
    private static final int MAX_ACCEL_CACHE = 25;


    /**
     * Device scan callback.
     */
    private ScanCallback mLeScanCallback = new ScanCallback() {
        // Builds a BLE from the advertisement's UUID, major and minor, and skips any record where
        // one of the three can't be read. savedTag is null when any stored field is null, and an
        // empty BLE with zero major and minor when any is blank. A hit therefore needs the fixed
        // UUID and a found tag that equals savedTag under BLE.equals.
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (result.getScanRecord() != null) {
                byte[] payload = result.getScanRecord().getBytes();
                String tagUUID = BluetoothLeScanUtils.getUUID(payload);
                Long major = BluetoothLeScanUtils.getMajor(payload);
                Long minor = BluetoothLeScanUtils.getMinor(payload);
                if (tagUUID != null && minor != null && major != null) {
                    BLE foundTag = new BLE(tagUUID, major, minor, result.getDevice());
                    String bleUUID = mPreferenceManager.getTagUuid();
                    String bleMajor = mPreferenceManager.getTagMajor();
                    String bleMinor = mPreferenceManager.getTagMinor();
                    BLE savedTag = null;
                    if (bleUUID != null && bleMajor != null && bleMinor != null) {
                        savedTag = !bleUUID.equals("") && !bleMajor.equals("") && !bleMinor.equals("") ? new BLE(bleUUID, Long.valueOf(bleMajor), Long.valueOf(bleMinor)) : new BLE("", 0L, 0L);
                    }
                    if (tagUUID.equals("B810736B-11FC-85C3-1762-80DF658F0B31") && foundTag.equals(savedTag)) {
                        // The broadcast carries the found tag as Gson JSON under the tag extra.
                        Intent intent = new Intent(BLUETOOTH_LE_SCAN_RESULT);
                        Gson gson = new Gson();
                        intent.putExtra("tag", gson.toJson(foundTag));
                        mContext.sendBroadcast(intent);

                        // The scan keeps running after a match; this flag only makes the pending
                        // timeout skip its stop broadcast and its stopScan call.
                        cancelledOrFound = true;
                        // A tag that is still in the unpaired list and has a password is removed
                        // from that list, added to the service's list, and saved through
                        // setBleTagsList as a one-element list.
                        if (nonPairedAvailableTags != null && BLEListHelper.isTagInList(foundTag, nonPairedAvailableTags) && foundTag.getPassword() != null) {
                            nonPairedAvailableTags = BLEListHelper.removeTagFromListWithReturn(foundTag, nonPairedAvailableTags);
                            bluetoothLeService.addTagToList(foundTag);
                            List<BLE> newTag = new ArrayList<>();
                            newTag.add(foundTag);
                            mPreferenceManager.setBleTagsList(newTag);
                        }
                    }
                }
            }
        }
    };

    /**
     * Broadcast action sent for a matched tag.
     */
    public static final String BLUETOOTH_LE_SCAN_RESULT = "BLUETOOTH_LE_SCAN_RESULT";
    /**
     * Broadcast action sent when a scan times out without a match.
     */
    private static final String BLUETOOTH_LE_SCAN_STOP = "BLUETOOTH_LE_SCAN_STOP";

    /**
     * Scan Period Value
     */
    private static final long SCAN_PERIOD = 59000;

    /**
     * On-Vehicle specific values
     */
    public static final String TAG_BATTERY_LEVEL = "TAG_BATTERY_LEVEL";


    public static final String TAG_FIRMWARE_VERSION = "TAG_FIRMWARE_VERSION";


    /**
     * Manage tag connection to device.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The first connection takes the service from the binder, and later connections keep
            // the reference already held. Both branches then connect to the MAC address of the
            // first saved tag, and do nothing if no tag is saved.
            if (bluetoothLeService == null) {
                bluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
                List<BLE> savedTags = mPreferenceManager.getBleList();
                if (!savedTags.isEmpty()) {
                    final BLE tagToReconnect = savedTags.get(0);
                    bluetoothLeService.connect(tagToReconnect.getMacAddres());
                }

            } else {
                List<BLE> savedTags = mPreferenceManager.getBleList();
                if (!savedTags.isEmpty()) {
                    final BLE tagToReconnect = savedTags.get(0);
                    bluetoothLeService.connect(tagToReconnect.getMacAddres());
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A lost binding is handled by unbinding if the service is running, then starting and
            // binding it again.
            resetBLEService();
        }
    };

    /**
     * Synchronized lazy singleton: the context from the first call is kept for the life of the
     * instance, and later arguments are ignored.
     */
    public static synchronized TagManager getInstance(Context context) {

        if (sInstance == null) {
            sInstance = new TagManager(context);
        }
        return sInstance;
    }

    private TagManager(Context context) {
        this.mContext = context;
        mPreferenceManager = new PreferenceManager(mContext);
        handler = new Handler();
        cachedTagAccelList = new ArrayList<>();
    }

    public BluetoothLeService getBluetoothLeService() {
        return this.bluetoothLeService;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return this.bluetoothAdapter;
    }

    public List<BLE> getTagList() {
        return mPreferenceManager.getBleList();
    }

    public void updateTagList(List<BLE> newList) {
        mPreferenceManager.setBleTagsList(newList);
    }

    public void setDeviceToPair(BLE newTag) {
        deviceToPair = newTag;
    }

    public BLE getDeviceToPair() {
        return deviceToPair != null ? deviceToPair : null;
    }

    /**
     * Finishes the given activity when the device lacks BLE or has no adapter. Otherwise it caches
     * the adapter and scanner; the scanner can still be null while Bluetooth is off, and
     * scanLeDevice checks for that again.
     */
    public void checkForBluetooth(Activity activity) {
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            activity.finish();
            return;
        }

        final BluetoothManager bluetoothManager =
                (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (bluetoothAdapter == null) {
            activity.finish();
            return;
        }

        bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
    }

    /**
     * Performs the same lookup as the public overload but returns quietly instead of finishing an
     * activity; scanLeDevice uses it.
     */
    private void checkForBluetooth() {
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return;
        }

        final BluetoothManager bluetoothManager =
                (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        // Checks if Bluetooth is supported on the device.
        if (bluetoothAdapter == null) {
            return;
        }

        bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
    }

    /**
     * Scan for BLE devices on our On-Vehicle tag.
     */
    public void scanLeDevice(final boolean enable) {
        // With no cached scanner, it retries the lookup once and returns without scanning if
        // Bluetooth is still unavailable.
        if (bluetoothLeScanner == null) {
            checkForBluetooth();
        }
        if (bluetoothLeScanner == null) return;
        if (enable) {
            // The flag is reset right after this post, and the timeout reads it only 59 s later on
            // the handler. Each enabling call posts its own timeout, and this method removes none
            // of them.
            handler.postDelayed(() -> {
                if (!cancelledOrFound) {
                    Intent intent = new Intent(BLUETOOTH_LE_SCAN_STOP);
                    mContext.sendBroadcast(intent);
                    bluetoothLeScanner.stopScan(mLeScanCallback);
                }
            }, SCAN_PERIOD);

            cancelledOrFound = false;

            // Data and mask are both 23 bytes, the equal lengths ScanFilter requires. Bytes 2 to
            // 17 of the data hold the UUID, and the mask is zero outside that range, so those
            // other positions are ignored.
            final byte[] scanManufacturerData = new byte[23];
            byte[] scanManufacturerDataMask = new byte[]{
                    (byte) 0x00, (byte) 0x00, (byte) 0x01, (byte) 0x01, (byte) 0x01, (byte) 0x01,
                    (byte) 0x01, (byte) 0x01, (byte) 0x01, (byte) 0x01, (byte) 0x01, (byte) 0x01,
                    (byte) 0x01, (byte) 0x01, (byte) 0x01, (byte) 0x01, (byte) 0x01, (byte) 0x01,
                    (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00 , (byte) 0x00
            };

            // Removing the four dashes from the 36-character UUID leaves 32 hex digits, which
            // become the 16 bytes copied to offset 2.
            byte[] uuid = BluetoothLeScanUtils.hexStringToByteArray("B810736B-11FC-85C3-1762-80DF658F0B31".replace("-", ""));
            System.arraycopy(uuid, 0, scanManufacturerData, 2, 16);
            // 76 (0x004C) is the manufacturer id of the tag's iBeacon advertisement
            ScanFilter scanFilter = new ScanFilter.Builder()
                    .setManufacturerData(76, scanManufacturerData, scanManufacturerDataMask)
                    .build();
            List<ScanFilter> filters = new ArrayList<>();
            filters.add(scanFilter);

            ScanSettings scanSettings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                    .build();

            // The same callback object is passed to stopScan, which is how both the timeout and
            // the disable branch stop this scan.
            bluetoothLeScanner.startScan(filters, scanSettings, mLeScanCallback);

        } else {
            bluetoothLeScanner.stopScan(mLeScanCallback);
        }
    }


    /**
     * The order matters: a running service is stopped and unbound before a fresh start and bind.
     */
    private void resetBLEService() {
        unbindBluetoothService();
        bindBluetoothService();
    }


    /**
     * Does nothing until the service has connected.
     */
    public void disconnect(String tag) {
        if (bluetoothLeService != null) {
            bluetoothLeService.disconnect(tag);
        }
    }

    /**
     * Starting the service before binding keeps it alive after an unbind until stopService is
     * called. The binder arrives later through mServiceConnection.
     */
    public void bindBluetoothService() {
        Intent gattServiceIntent = new Intent(mContext, BluetoothLeService.class);
        mContext.startService(gattServiceIntent);
        mContext.bindService(gattServiceIntent, mServiceConnection, Context.BIND_ABOVE_CLIENT);
    }

    private void unbindBluetoothService() {
        // Acts only while the service runs. unbindService throws IllegalArgumentException if this
        // connection isn't bound, and that exception is swallowed.
        if (ApplicationUtils.isMyServiceRunning(mContext, BluetoothLeService.class)) {
            try {
                Intent gattServiceIntent = new Intent(mContext, BluetoothLeService.class);
                mContext.stopService(gattServiceIntent);
                mContext.unbindService(mServiceConnection);
            } catch (IllegalArgumentException e) {
                // Go ahead and do nothing, the service is already disconnected.
            }
        }
    }

    /**
     * Receive on-vehicle tag action based on the tag broadcasts.
     */
    @Override
    public void onActionReceiver(Intent intent) {
        // Dispatches on the intent action. address and data are read first and may be null for
        // actions that don't carry them. Branches that call bluetoothLeService need a connected
        // service.
        String address = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DEVICE");
        String data = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");

        if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(intent.getAction())) {
            // The disconnect and connect branches write the current time to the same preference
            // using different patterns, so the stored text can be in either form.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm", Locale.getDefault());
            String date = dateFormat.format(Calendar.getInstance().getTime());
            mPreferenceManager.setTagLastConnected(date);
        } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(intent.getAction())) {
            // Once services are discovered, it writes the fixed value 1234 to that characteristic
            // on the reporting device.
            bluetoothLeService.writeOnCharacteristicByUuid("43ba4204-4cf5-46d8-a887-a846d9de712d", address, "1234");
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            // Only the off and on states act: off stops and unbinds the service, on restarts and
            // rebinds it, and every other state is ignored.
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    unbindBluetoothService();
                    break;

                case BluetoothAdapter.STATE_ON:
                    resetBLEService();
                    break;
            }
        } else if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(intent.getAction())) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss a z", Locale.getDefault());
            String date = dateFormat.format(Calendar.getInstance().getTime());
            mPreferenceManager.setTagLastConnected(date);
        } else if ("com.example.bluetooth.le.ACTION_PIN_VALUE_CORRECT".equals(intent.getAction())) {
            // A correct PIN starts the RSSI reads handled by the next branch.
            bluetoothLeService.readRssi(address);
        } else if ("com.example.bluetooth.le.ACTION_READ_RSSI".equals(intent.getAction())) {

            // data holds the RSSI as decimal text. At -100 or below, another read is scheduled
            // 5000 ms later, so a weak signal such as -105 keeps polling every 5 s, while -80 ends
            // the cycle.
            int valueRssi = Integer.parseInt(data);
            if (valueRssi <= -100) {
                handler.postDelayed(() -> bluetoothLeService.readRssi(address), 5000);
            }
        } else if ("com.example.bluetooth.le.ACTION_ACCELERATION_CHARACTERISTIC_CHANGED".equals(intent.getAction())) {
            setTagAccelValue(data);

        }
    }

    /**
     * Empties the shared cache, so retrieval returns an empty TagAccelData until new samples
     * arrive.
     */
    public void clearCachedTagAccelValues() {
      

        cachedTagAccelList.clear();
    }

    private void setTagAccelValue(String value) {
 

        // While LocationService runs, each sample is appended and the oldest are dropped until 25
        // remain. Otherwise a sample is kept only if its negated X or Y exceeds 50; a raw X of -60
        // is stored as 60 and passes.
        TagAccelData tagAccel = parseAccelChangeValues(value);

        if (ApplicationUtils.isMyServiceRunning(mContext, LocationService.class)) {
            cachedTagAccelList.add(parseAccelChangeValues(value));
            while (cachedTagAccelList.size() > MAX_ACCEL_CACHE) {
                cachedTagAccelList.remove(0);
            }
        } else {
            if (tagAccel.mX > 50 || tagAccel.mY > 50) {
                //start the location service and cache the data
                startLocationService();
                StartTripBody startTripBody = new StartTripBody(mContext);
                startTripBody.passengerTrip = false;
                startTripBody.type = "ENTERTAINMENT";
                startTripBody.modeOfTransportation = "CAR";
                cachedTagAccelList.add(parseAccelChangeValues(value));
            }
        }


    }

    /**
     * Walks the cache from oldest to newest and returns a copy of the first sample that either
     * falls in the same second as gravityDate, compared by Date.toString text, or is later than
     * it. With samples at 1.0, 2.0 and 3.0 s into a minute, a query at 2.4 s returns the 2.0 s
     * sample, while a query at 4.2 s matches none. When nothing matches, it drops the oldest entry
     * if more than 25 remain and returns the newest sample.
     */
    public TagAccelData retrieveCachedTagAccelValue(Date gravityDate) {
        TagAccelData tagAccel = new TagAccelData();
        // With an empty cache, or after a printed exception, the result is the freshly made
        // TagAccelData with nothing copied into it.
        if (cachedTagAccelList.size() > 0) {
            try {

                int i = 0;
                String gravityAsString = gravityDate.toString();
                for (i = 0; i < cachedTagAccelList.size(); i++) {
                    if (gravityAsString.equals(cachedTagAccelList.get(i).timeStamp.toString()) || gravityDate.before(cachedTagAccelList.get(i).timeStamp)) {
                        tagAccel.timeStamp = cachedTagAccelList.get(i).timeStamp;
                        tagAccel.mX = cachedTagAccelList.get(i).mX;
                        tagAccel.mY = cachedTagAccelList.get(i).mY;
                        tagAccel.mZ = cachedTagAccelList.get(i).mZ;
                        return tagAccel;
                    }
                }


                if (cachedTagAccelList.size() > MAX_ACCEL_CACHE) {
                    cachedTagAccelList.remove(0);
                }
                if (cachedTagAccelList.size() > 0) {
                    tagAccel.timeStamp = cachedTagAccelList.get(cachedTagAccelList.size() - 1).timeStamp;
                    tagAccel.mX = cachedTagAccelList.get(cachedTagAccelList.size() - 1).mX;
                    tagAccel.mY = cachedTagAccelList.get(cachedTagAccelList.size() - 1).mY;
                    tagAccel.mZ = cachedTagAccelList.get(cachedTagAccelList.size() - 1).mZ;
                    return tagAccel;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tagAccel;
    }

    /**
     * Expects at least six space-separated hex bytes, little-endian per axis: tokens 1 and 0 form
     * X, 3 and 2 form Y, and 5 and 4 form Z. The short cast supplies the sign, so F0 FF reads as
     * FFF0, then 65520, then -16. X and Y are then negated, giving 16, while Z keeps its sign. The
     * timestamp is the moment of parsing.
     */
    private TagAccelData parseAccelChangeValues(String value) {
        TagAccelData tagAccel = new TagAccelData();
        tagAccel.timeStamp = new Date();
        String[] xyzParts = value.split(" ");

        tagAccel.mX = (short) (Integer.parseInt(xyzParts[1] + xyzParts[0], 16));
        tagAccel.mX *= -1;
        tagAccel.mY = (short) (Integer.parseInt(xyzParts[3] + xyzParts[2], 16));
        tagAccel.mY *= -1;
        tagAccel.mZ = (short) (Integer.parseInt(xyzParts[5] + xyzParts[4], 16));
     

        return tagAccel;
    }

    public void bindBLEService() {
    }

    private void startLocationService() {

    }

    public void enableTagAccelCaching() {

    }
}
