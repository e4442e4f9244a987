/*
 * Runs the tag flow against Robolectric's simulated Bluetooth LE stack. The adapter is enabled, a
 * scan result carrying an iBeacon advertisement is queued, and the device's GATT connection is
 * intercepted so that it offers the calibration service and reports the connection later. After
 * the tag preferences are seeded and the user signs in, the test drives TagManager through
 * scanning, the tag list, the description screen, binding BluetoothLeService, calibration and
 * disconnect. At each step it checks the broadcast, the screen's labels and buttons, and the
 * recorded GATT state. The steps share one device, one GATT and one screen, so they only work in
 * this order.
 */
package com.fendato.surround.tags.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.fendato.surround.AppTest;
import com.fendato.surround.Screen;
import com.fendato.surround.Session;
import com.fendato.surround.core.UBIApplication;
import com.fendato.surround.core.bluetooth.manager.service.BluetoothLeService;
import com.fendato.surround.core.bluetooth.network.api.data.response.BLE;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.tags.view.TagDescriptionFragment;
import com.fendato.surround.utils.DataManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The smart tag, advertised and served by a Bluetooth LE device that Robolectric provides.
 * Nothing in the app opens the tag flow (tag vouchers are never recognised, and nothing calls
 * scanLeDevice or bindBluetoothService), so the test takes those steps on TagManager itself, with
 * the preferences a tag voucher leaves (voucher type "vantage" and the voucher's tag identity).
 */
public class TagManagerTest extends AppTest {

    /**
     * The same value feeds the advertisement, the preferences and the expected Code label, so all
     * three stay in step.
     */
    private static final String TAG_UUID = "B810736B-11FC-85C3-1762-80DF658F0B31";
    private static final String ADDRESS = "C0:FF:EE:00:00:01";

    /** The tag's iBeacon advertisement: flags, then Apple's manufacturer data 02 15, UUID, major, minor, power. */
    private static byte[] advertisement(int major, int minor) {
        byte[] uuid = new byte[16];
        String hex = TAG_UUID.replace("-", "");
        // The dashes are stripped and each pair of hex digits is parsed into one byte, so the 32
        // hex characters fill the 16 UUID bytes in order.
        for (int i = 0; i < 16; i++) uuid[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        // Layout of the 30 bytes: the 9-byte header, the UUID at offsets 9 to 24, major at 25 and
        // 26, minor at 27 and 28, and one last byte at 29.
        byte[] ad = new byte[30];
        byte[] head = {0x02, 0x01, 0x06, 0x1A, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15};
        System.arraycopy(head, 0, ad, 0, head.length);
        System.arraycopy(uuid, 0, ad, 9, 16);
        // Major and minor are written high byte first, so 0x0123 becomes 0x01, 0x23 and reads back
        // as 291, the major stored in the preferences and asserted later.
        ad[25] = (byte) (major >> 8);
        ad[26] = (byte) major;
        ad[27] = (byte) (minor >> 8);
        ad[28] = (byte) minor;
        ad[29] = (byte) 0xC5;
        return ad;
    }

    @Test
    public void findConnectCalibrateAndDisconnectTag() {
        Application app = RuntimeEnvironment.getApplication();
        // Declaring the LE feature and enabling the adapter means that code checking for LE
        // support and an enabled adapter sees both.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        // The queued result pairs the device with the advertisement at -60 dBm and the current
        // elapsed-realtime time; 0x0123 and 0x0045 are 291 and 69, the major and minor set below.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device,
                ScanRecord.parseFromBytes(advertisement(0x0123, 0x0045)), -60, SystemClock.elapsedRealtimeNanos()));
        // The tag accepts a connection (reported back later, as a device does) and offers its
        // accelerometer service with the calibration characteristic.
        BluetoothGattService mems = new BluetoothGattService(UUID.fromString(DataManager.UUID_MEMS_SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        mems.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(DataManager.UUID_ACC_CALIBRATION_CHARACTERISTIC),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // The interceptor runs when a connection to the device is opened. It makes the calibration
        // service discoverable on that GATT and posts the connection report to the main looper
        // instead of reporting it inline, so the callback arrives after the connect call has
        // returned.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(mems);
            new Handler(Looper.getMainLooper()).post(() -> shadowOf(gatt).notifyConnection(ADDRESS));
        });

        PreferenceManager prefs = new PreferenceManager(app);
        // These preferences are written before signIn; the major and minor strings are the decimal
        // forms of the advertised values, and they come back as Long on the announced tag.
        prefs.setVoucherType("vantage");
        prefs.setTagUuid(TAG_UUID);
        prefs.setTagMajor("291");
        prefs.setTagMinor("69");
        MainActivity main = (MainActivity) Session.signIn();
        TagManager tags = UBIApplication.getInstance().getTagManager();

        // Scan: the voucher's tag is found and announced.
        AtomicReference<String> announced = new AtomicReference<>();
        // The receiver only records the tag extra, a JSON form of the found tag that is parsed
        // into BLE below. RECEIVER_NOT_EXPORTED limits it to broadcasts from inside the app.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                announced.set(intent.getStringExtra("tag"));
            }
        }, new IntentFilter(TagManager.BLUETOOTH_LE_SCAN_RESULT), Context.RECEIVER_NOT_EXPORTED);
        tags.scanLeDevice(true);
        Screen.settle(100);
        assertNotNull("tag not found", announced.get());
        BLE tag = new Gson().fromJson(announced.get(), BLE.class);
        assertEquals(Long.valueOf(291), tag.getMajor());
        assertEquals(Long.valueOf(69), tag.getMinor());
        assertEquals(ADDRESS, tag.getMacAddres());

        // Its screen, then binding the GATT service, which connects to the kept tag.
        tags.updateTagList(Collections.singletonList(tag));
        Bundle args = new Bundle();
        args.putString(TagDescriptionFragment.CHOOSEN_DEVICE, announced.get());
        TagDescriptionFragment screen = new TagDescriptionFragment();
        screen.setArguments(args);
        main.changeFragment(screen);
        Screen.settle(200);
        // The screen's code, major, status and button fields are read directly once the fragment
        // has settled into the activity.
        assertEquals("Code: " + TAG_UUID, screen.code.getText().toString());
        assertEquals("Major: 291", screen.major.getText().toString());

        // Robolectric creates the service, and its binder is registered for the service's
        // component, so bindBluetoothService binds this very instance; assertSame checks exactly
        // that.
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class), service.onBind(null));
        tags.bindBluetoothService();
        Screen.settle(300);
        assertSame(service, tags.getBluetoothLeService());
        assertTrue(service.areThereAnyConnectedDevices());
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        // The first GATT on the device is the one the connection created, and the interceptor has
        // already prepared it.
        ShadowBluetoothGatt gatt = shadowOf(gatts.get(0));
        assertTrue(gatt.isConnected());
        // Services discovered shows that the posted connection report led on to discovery of the
        // service added by the interceptor.
        assertEquals("Status: Services discovered", screen.status.getText().toString());
        assertTrue(screen.calibrateButton.isEnabled() && screen.disconnectButton.isEnabled());

        // Calibrate: a zero offset is written; the tag's answer closes the progress dialog.
        screen.calibrateButton.performClick();
        Screen.settle(200);
        // getLatestWrittenBytes holds the last write on this GATT, so the calibration sent exactly
        // one zero byte.
        assertArrayEquals(new byte[]{0}, gatt.getLatestWrittenBytes());
        assertFalse(main.getProgressDialog().isShowing());

        // Disconnect: the link is dropped and closed.
        screen.disconnectButton.performClick();
        Screen.settle(200);
        // isClosed is checked as well as isConnected, so a disconnect that leaves the GATT open
        // would fail; the service must then report no connected devices.
        assertFalse(gatt.isConnected());
        assertTrue(gatt.isClosed());
        assertFalse(service.areThereAnyConnectedDevices());
        assertEquals("Status: Disconnected", screen.status.getText().toString());
        assertFalse(screen.calibrateButton.isEnabled() || screen.disconnectButton.isEnabled());
    }
}
