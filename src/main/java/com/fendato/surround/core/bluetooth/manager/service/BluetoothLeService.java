/*
 * Keeps one GATT client per tag in gattList, records which addresses have reported a connection,
 * and serializes every request through a FIFO queue guarded by the service's own lock. Callers
 * must connect first: an operation whose address has no client or is not connected is dropped when
 * its turn comes, and the connection callback itself queues service discovery, so characteristics
 * are found only by requests that run after it. Each callback that answers a queued request calls
 * startNextOperation, which is what moves the queue on. A successful PIN write queues the
 * follow-up subscriptions and reads, and unrequested link losses of served tags are reconnected on
 * the same client.
 */
package com.fendato.surround.core.bluetooth.manager.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;
import com.fendato.surround.core.bluetooth.util.BLEListHelper;
import com.fendato.surround.tags.manager.TagManager;
import com.fendato.surround.utils.DataManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * GATT client for the smart tags. Clients bind to it (LocalBinder) and ask it to connect to,
 * read from, write to and disconnect from tags by their Bluetooth address. Every outcome is sent
 * as an app broadcast with the "com.example.bluetooth.le.*" actions and the EXTRA_DEVICE (address)
 * and EXTRA_DATA extras that the GattUpdateReceiver users read. Characteristic values travel as
 * upper-case hex bytes separated by spaces ("02 2C 01 ..."), as EventHelper and TagManager parse
 * them.
 * <p>
 * Android runs one GATT operation at a time, so reads, writes and descriptor writes are queued and
 * each starts when the previous one has reported back.
 */
@SuppressLint("MissingPermission")
public class BluetoothLeService extends Service {

    private static final String TAG = BluetoothLeService.class.getSimpleName();

    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    /**
     * Sent instead of ACTION_GATT_SERVICES_DISCOVERED when discovery reports any status other than
     * GATT_SUCCESS.
     */
    public static final String ACTION_GATT_SERVICES_DISCOVERED_FALSE = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED_FALSE";
    public static final String ACTION_PIN_VALUE_CORRECT = "com.example.bluetooth.le.ACTION_PIN_VALUE_CORRECT";
    public static final String ACTION_READ_RSSI = "com.example.bluetooth.le.ACTION_READ_RSSI";
    public static final String ACTION_ACCELERATION_CHARACTERISTIC_CHANGED = "com.example.bluetooth.le.ACTION_ACCELERATION_CHARACTERISTIC_CHANGED";
    public static final String ACTION_DEVICE_STATUS_CHARACTERISTIC_CHANGED = "com.example.bluetooth.le.ACTION_DEVICE_STATUS_CHARACTERISTIC_CHANGED";
    public static final String ACTION_BUFFER_ITA_READ = "com.example.bluetooth.le.BUFFER_ITA_READ";
    public static final String ACTION_BLE_RECALIBRATE = "com.example.bluetooth.le.ACTION_BLE_RECALIBRATE";
    /**
     * Always the tag's Bluetooth address text; EXTRA_DATA carries the hex bytes, the firmware
     * text, the battery value in decimal or the RSSI in dBm, depending on the action.
     */
    public static final String EXTRA_DEVICE = "com.example.bluetooth.le.EXTRA_DEVICE";
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";

    /**
     * Parsed once when the class loads; a malformed UUID string in DataManager makes
     * UUID.fromString throw, so the class fails to initialize.
     */
    private static final UUID PIN = UUID.fromString(DataManager.UUID_SECURITY_PIN_CHARACTERISTIC);
    private static final UUID ACCELERATION = UUID.fromString(DataManager.UUID_ACC_DATA_CHARACTERISTIC);
    private static final UUID CALIBRATION = UUID.fromString(DataManager.UUID_ACC_CALIBRATION_CHARACTERISTIC);
    private static final UUID DEVICE_STATUS = UUID.fromString(DataManager.UUID_DEVICE_STATUS_CHARACTERISTIC);
    private static final UUID EVENT_BUFFER_ITA = UUID.fromString(DataManager.UUID_EVENT_BUFFER_DATA_ITA);
    /**
     * Two battery UUIDs are known; the post-PIN read tries this one first and falls back to
     * TAG_BATTERY_LEVEL.
     */
    private static final UUID BATTERY_LEVEL = UUID.fromString(DataManager.BATTERY_LEVEL_CHARACTERISTIC);
    private static final UUID TAG_BATTERY_LEVEL = UUID.fromString(DataManager.UUID_BATTERY_LEVEL);
    private static final UUID FIRMWARE_VERSION = UUID.fromString(DataManager.FIRMWARE_VERSION_CHARACTERISTIC);
    /**
     * The descriptor that enableNotification writes with ENABLE_NOTIFICATION_VALUE to switch a
     * tag's notifications on.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString(DataManager.CLIENT_CHARACTERISTIC_CONFIG);

    /**
     * A single binder instance is handed to every client that binds.
     */
    private final IBinder binder = new LocalBinder();

    /**
     * Stays null when the system has no Bluetooth manager or adapter, and connect then refuses
     * every address.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * One GATT client per tag address, kept after a disconnect so that the tag can be reconnected.
     */
    private final List<BluetoothGatt> gattList = new ArrayList<>();
    /**
     * Addresses that have reported STATE_CONNECTED and not yet STATE_DISCONNECTED;
     * startNextOperation only runs operations whose address is in here.
     */
    private final Set<String> connectedAddresses = new HashSet<>();
    /**
     * Addresses whose link is being closed on request; any other link loss of a listed tag is
     * followed by a reconnection.
     */
    private final Set<String> disconnectRequested = new HashSet<>();
    /**
     * The tags this service serves.
     */
    private final List<BLE> tagList = new ArrayList<>();

    /**
     * Pending operations in FIFO order; currentOperation is non-null while one waits for its
     * callback, and enqueue only starts the queue when it is null.
     */
    private final Deque<GattOperation> operations = new ArrayDeque<>();
    private GattOperation currentOperation;

    /**
     * In-process binder: getService returns the service object itself, so bound clients call its
     * methods directly on their own threads.
     */
    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    /**
     * Usually a lambda around one BluetoothGatt call; returning false means no callback will come,
     * so the queue moves straight on to the next operation.
     */
    private interface GattStep {
        /**
         * Starts the operation; false when it could not be started.
         */
        boolean start(BluetoothGatt gatt);
    }

    /**
     * Holds the address, not a BluetoothGatt, so the client is looked up when the operation starts
     * and a client recreated by reconnect is picked up.
     */
    private static final class GattOperation {
        final String address;
        final GattStep step;

        GattOperation(String address, GattStep step) {
            this.address = address;
            this.step = step;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // Without a BluetoothManager the adapter stays null and connect returns false.
        bluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Releases every client and empties the queue before the service itself is torn down.
        closeAll();
        super.onDestroy();
    }

    /**
     * Adds a tag to the ones this service serves, once.
     */
    public synchronized void addTagToList(BLE tag) {
        // A null tag, or one that BLEListHelper.isTagInList already finds, is ignored.
        if (tag != null && !BLEListHelper.isTagInList(tag, tagList)) {
            tagList.add(tag);
        }
    }

    public synchronized boolean areThereAnyConnectedDevices() {
        // True once any tag has reported STATE_CONNECTED and has not since reported
        // STATE_DISCONNECTED.
        return !connectedAddresses.isEmpty();
    }

    /**
     * Opens (or reopens) the GATT link to the tag at this address. The outcome arrives as
     * ACTION_GATT_CONNECTED, followed by service discovery.
     */
    public synchronized boolean connect(String address) {
        if (bluetoothAdapter == null || address == null) {
            Log.w(TAG, "connect: no Bluetooth adapter or no address");
            return false;
        }
        // Clears an earlier disconnect request, so a later unrequested link loss of a served tag
        // is again followed by a reconnection.
        disconnectRequested.remove(address);
        try {
            BluetoothGatt existing = BLEListHelper.getBluetoothGattIfInList(address, gattList);
            if (existing != null) {
                // An existing client is reused through BluetoothGatt.connect, and its result is
                // returned as is.
                return existing.connect();
            }
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
            // autoConnect is false, so this is a direct connection attempt; all clients share
            // gattCallback, which tells tags apart by gatt.getDevice().getAddress().
            BluetoothGatt gatt = device.connectGatt(this, false, gattCallback);
            if (gatt == null) {
                return false;
            }
            // Listed before the link is up, so a second connect for the same address reuses this
            // client instead of opening another.
            gattList.add(gatt);
            return true;
        } catch (IllegalArgumentException | SecurityException e) {
            Log.w(TAG, "connect " + address + " failed", e);
            return false;
        }
    }

    /**
     * Drops the current link to the tag and opens a new one.
     */
    public synchronized boolean reconnect(String address) {
        if (address == null) return false;
        BluetoothGatt existing = BLEListHelper.getBluetoothGattIfInList(address, gattList);
        if (existing != null) {
            // Queued work for the old client is dropped first; if it was the running operation,
            // the queue moves on without waiting for its callback.
            dropOperations(address);
            connectedAddresses.remove(address);
            // Once removed from gattList, the old client fails the gattList.contains check in
            // onConnectionStateChange, so its disconnect does not trigger an automatic
            // reconnection.
            gattList.remove(existing);
            closeQuietly(existing);
        }
        // With the old client gone, connect finds none in the list and opens a new one.
        return connect(address);
    }

    /**
     * Closes the link to the tag; ACTION_GATT_DISCONNECTED follows.
     */
    public synchronized void disconnect(String address) {
        BluetoothGatt gatt = address != null ? BLEListHelper.getBluetoothGattIfInList(address, gattList) : null;
        if (gatt == null) return;
        // Marked before disconnecting so that the STATE_DISCONNECTED callback finds the mark and
        // does not reconnect.
        disconnectRequested.add(address);
        try {
            gatt.disconnect();
        } catch (SecurityException e) {
            Log.w(TAG, "disconnect " + address + " failed", e);
        }
    }

    /**
     * Releases every GATT client at once, without further broadcasts.
     */
    public synchronized void closeAll() {
        for (BluetoothGatt gatt : gattList) {
            closeQuietly(gatt);
        }
        // Clearing currentOperation along with the queue lets the next enqueue start at once.
        gattList.clear();
        connectedAddresses.clear();
        disconnectRequested.clear();
        operations.clear();
        currentOperation = null;
    }

    /**
     * Reads the characteristic with this UUID; for the ITA event buffer the value arrives as
     * BUFFER_ITA_READ.
     */
    public void readCharacteristicByUuid(String uuid, String address) {
        // A malformed UUID throws IllegalArgumentException here on the caller's thread, before
        // anything is queued.
        final UUID characteristicUuid = UUID.fromString(uuid);
        // The characteristic is looked up only when the operation starts, so this works only after
        // services have been discovered.
        enqueue(address, gatt -> read(gatt, characteristicUuid));
    }

    /**
     * Asks for the link's signal strength; it arrives as ACTION_READ_RSSI with the dBm value.
     */
    public void readRssi(String address) {
        // readRemoteRssi returns a boolean, so the method reference fits GattStep directly.
        enqueue(address, BluetoothGatt::readRemoteRssi);
    }

    /**
     * Writes the text's bytes to the characteristic with this UUID. A successful write of the
     * security PIN is announced as ACTION_PIN_VALUE_CORRECT.
     */
    public void writeOnCharacteristicByUuid(String uuid, String address, String value) {
        final UUID characteristicUuid = UUID.fromString(uuid);
        // The text is encoded as UTF-8, so "1234" becomes the four bytes 31 32 33 34; a null value
        // writes an empty array.
        final byte[] bytes = value != null ? value.getBytes(StandardCharsets.UTF_8) : new byte[0];
        enqueue(address, gatt -> write(gatt, characteristicUuid, bytes));
    }

    /**
     * Writes the accelerometer calibration offset; ACTION_BLE_RECALIBRATE follows.
     */
    public void writeCharacteristicOffset(byte[] value, String address) {
        // Copying the array means a caller who changes it afterwards does not alter the queued
        // write.
        final byte[] bytes = value != null ? value.clone() : new byte[0];
        enqueue(address, gatt -> write(gatt, CALIBRATION, bytes));
    }

    /**
     * Returns false when no discovered service has the characteristic or when the write could not
     * be started; the result itself arrives in onCharacteristicWrite.
     */
    private boolean write(BluetoothGatt gatt, UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, uuid);
        if (characteristic == null) return false;
        characteristic.setValue(value);
        return gatt.writeCharacteristic(characteristic);
    }

    /**
     * Two steps: setCharacteristicNotification enables local delivery of notifications, and the
     * descriptor write tells the tag to send them. Only the descriptor write gets a callback,
     * onDescriptorWrite, which advances the queue.
     */
    private boolean enableNotification(BluetoothGatt gatt, UUID uuid) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, uuid);
        if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) return false;
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        return gatt.writeDescriptor(descriptor);
    }

    private static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt gatt, UUID uuid) {
        // The first service that has the UUID wins; before discovery the service list is empty, so
        // null is returned and the operation is skipped.
        for (BluetoothGattService service : gatt.getServices()) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
            if (characteristic != null) return characteristic;
        }
        return null;
    }

    private void enqueue(String address, GattStep step) {
        // An operation with a null address is dropped without any broadcast.
        if (address == null) return;
        synchronized (this) {
            operations.add(new GattOperation(address, step));
            if (currentOperation == null) {
                startNextOperation();
            }
        }
    }

    /**
     * Starts queued operations until one is under way; those that cannot start are skipped. An
     * operation counts as under way before it starts, so a stack that reports back at once (on the
     * calling thread) moves the queue on from its callback.
     */
    private synchronized void startNextOperation() {
        currentOperation = null;
        GattOperation next;
        while ((next = operations.poll()) != null) {
            BluetoothGatt gatt = BLEListHelper.getBluetoothGattIfInList(next.address, gattList);
            boolean started = false;
            // An operation for an address that has no client or is not connected is discarded
            // rather than retried. For example, a read queued before STATE_CONNECTED is lost when
            // its turn comes.
            if (gatt != null && connectedAddresses.contains(next.address)) {
                currentOperation = next;
                try {
                    started = next.step.start(gatt);
                } catch (SecurityException e) {
                    Log.w(TAG, "GATT operation on " + next.address + " refused", e);
                }
            }
            if (started) {
                return;
            }
            // Reset before the next iteration so that an empty queue leaves currentOperation null
            // for enqueue.
            currentOperation = null;
        }
    }

    /**
     * Removes every queued operation for the address. If the running operation belongs to it, the
     * queue is advanced at once instead of waiting for that operation's callback.
     */
    private synchronized void dropOperations(String address) {
        Iterator<GattOperation> iterator = operations.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().address.equals(address)) iterator.remove();
        }
        if (currentOperation != null && currentOperation.address.equals(address)) {
            startNextOperation();
        }
    }

    private void closeQuietly(BluetoothGatt gatt) {
        try {
            gatt.close();
        } catch (SecurityException e) {
            Log.w(TAG, "close failed", e);
        }
    }

    private void broadcast(String action, String address, String data) {
        Intent intent = new Intent(action);
        // Limits delivery to this app's own receivers.
        intent.setPackage(getPackageName());
        // A null address or null data leaves that extra out of the intent.
        if (address != null) intent.putExtra(EXTRA_DEVICE, address);
        if (data != null) intent.putExtra(EXTRA_DATA, data);
        sendBroadcast(intent);
    }

    /**
     * Each byte becomes two upper-case hex digits with single spaces between them, for example
     * {0x02, 0x2C, 0x01} gives "02 2C 01". Masking with 0xFF makes the byte -1 print as "FF", and
     * Locale.US keeps the digits ASCII. Null or empty input gives "".
     */
    private static String toHex(byte[] value) {
        if (value == null) return "";
        StringBuilder hex = new StringBuilder(value.length * 3);
        for (byte b : value) {
            if (hex.length() > 0) hex.append(' ');
            hex.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Shared by every client. Its methods touch the shared sets and queue only under the service's
     * lock, because they may run on a thread other than the callers'.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String address = gatt.getDevice().getAddress();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                synchronized (BluetoothLeService.this) {
                    // Added before discovery is queued so that the discovery operation passes the
                    // connected check in startNextOperation.
                    connectedAddresses.add(address);
                }
                broadcast(ACTION_GATT_CONNECTED, address, null);
                // Discovery goes through the queue like any other operation; its result arrives
                // in onServicesDiscovered.
                enqueue(address, BluetoothGatt::discoverServices);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Other states, such as connecting, are ignored.
                boolean keepConnected;
                synchronized (BluetoothLeService.this) {
                    connectedAddresses.remove(address);
                    dropOperations(address);
                    // Reconnect only when the disconnect was not requested (the remove also clears
                    // the mark), the tag is served, and this client has not been replaced or
                    // closed. A served tag that goes out of range is reconnected; one closed
                    // through disconnect is not.
                    keepConnected = !disconnectRequested.remove(address)
                            && BLEListHelper.getTagIfInList(address, tagList) != null
                            && gattList.contains(gatt);
                }
                broadcast(ACTION_GATT_DISCONNECTED, address, null);
                if (keepConnected) {
                    try {
                        // Reuses the same client, so its entry in gattList stays valid.
                        gatt.connect();
                    } catch (SecurityException e) {
                        Log.w(TAG, "reconnect " + address + " refused", e);
                    }
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String address = gatt.getDevice().getAddress();
            broadcast(status == BluetoothGatt.GATT_SUCCESS ? ACTION_GATT_SERVICES_DISCOVERED
                    : ACTION_GATT_SERVICES_DISCOVERED_FALSE, address, null);
            // Discovery was the running operation, so the queue moves on whatever its status was.
            startNextOperation();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            String address = gatt.getDevice().getAddress();
            UUID uuid = characteristic.getUuid();
            if (PIN.equals(uuid)) {
                // Only a successful PIN write unlocks the follow-up work: two notification
                // subscriptions, then the firmware read, then the battery read, each waiting its
                // turn in the queue.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    broadcast(ACTION_PIN_VALUE_CORRECT, address, null);
                    // The PIN opens the tag: subscribe to its acceleration and status reports
                    // and read its firmware and battery level.
                    enqueue(address, g -> enableNotification(g, ACCELERATION));
                    enqueue(address, g -> enableNotification(g, DEVICE_STATUS));
                    enqueue(address, g -> read(g, FIRMWARE_VERSION));
                    // With ||, TAG_BATTERY_LEVEL is read only when BATTERY_LEVEL is missing or its
                    // read cannot start.
                    enqueue(address, g -> read(g, BATTERY_LEVEL) || read(g, TAG_BATTERY_LEVEL));
                } else {
                    // A refused PIN gets no broadcast; it is only logged.
                    Log.w(TAG, "PIN refused by " + address + ", status " + status);
                }
            } else if (CALIBRATION.equals(uuid)) {
                // Announced whatever the write status was.
                broadcast(ACTION_BLE_RECALIBRATE, address, null);
            }
            // Every write callback advances the queue, including writes to characteristics not
            // handled above.
            startNextOperation();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Failed reads broadcast nothing, but they still advance the queue.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                String address = gatt.getDevice().getAddress();
                UUID uuid = characteristic.getUuid();
                byte[] value = characteristic.getValue();
                if (EVENT_BUFFER_ITA.equals(uuid)) {
                    broadcast(ACTION_BUFFER_ITA_READ, address, toHex(value));
                } else if (FIRMWARE_VERSION.equals(uuid)) {
                    // The bytes are decoded as UTF-8 and trimmed, stored on the matching served
                    // tag, then broadcast with TagManager's action.
                    String version = value != null ? new String(value, StandardCharsets.UTF_8).trim() : "";
                    synchronized (BluetoothLeService.this) {
                        BLE tag = BLEListHelper.getTagIfInList(address, tagList);
                        if (tag != null) tag.setFirmwareVersion(version);
                    }
                    broadcast(TagManager.TAG_FIRMWARE_VERSION, address, version);
                } else if ((BATTERY_LEVEL.equals(uuid) || TAG_BATTERY_LEVEL.equals(uuid))
                        && value != null && value.length > 0) {
                    // Only the first byte counts, unsigned: 0x5A gives "90" and 0xFF gives "255".
                    broadcast(TagManager.TAG_BATTERY_LEVEL, address, String.valueOf(value[0] & 0xFF));
                }
            }
            startNextOperation();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            String address = gatt.getDevice().getAddress();
            UUID uuid = characteristic.getUuid();
            // Notifications answer no queued request, so this method does not advance the queue.
            if (ACCELERATION.equals(uuid)) {
                broadcast(ACTION_ACCELERATION_CHARACTERISTIC_CHANGED, address, toHex(characteristic.getValue()));
            } else if (DEVICE_STATUS.equals(uuid)) {
                broadcast(ACTION_DEVICE_STATUS_CHARACTERISTIC_CHANGED, address, toHex(characteristic.getValue()));
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // Ends an enableNotification operation whatever the status was.
            startNextOperation();
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            // The RSSI is broadcast only on success, but the queue advances in both cases.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(ACTION_READ_RSSI, gatt.getDevice().getAddress(), String.valueOf(rssi));
            }
            startNextOperation();
        }
    };

    /**
     * Returns false when the characteristic is missing or the read could not start, so the queue
     * skips this operation; the value itself arrives in onCharacteristicRead.
     */
    private static boolean read(BluetoothGatt gatt, UUID uuid) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(gatt, uuid);
        return characteristic != null && gatt.readCharacteristic(characteristic);
    }
}
