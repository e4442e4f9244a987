/*
 * Callback for classes that handle Intents passed on by GattUpdateReceiver.
 */
package com.fendato.surround.core.bluetooth.ble;

import android.content.Intent;

public interface GattUpdateInterface
{
    void onActionReceiver(Intent intent);
}
