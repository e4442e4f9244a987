/*
 * A BroadcastReceiver that passes every Intent it receives, unchanged, to the GattUpdateInterface
 * given to its constructor.
 */
package com.fendato.surround.core.bluetooth.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GattUpdateReceiver extends BroadcastReceiver {

    GattUpdateInterface gattUpdateInterface;

    public GattUpdateReceiver(GattUpdateInterface gattUpdateInterface)
    {
        this.gattUpdateInterface=gattUpdateInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the Intent reaches the callback; the Context argument is dropped.
        gattUpdateInterface.onActionReceiver(intent);
    }

}
