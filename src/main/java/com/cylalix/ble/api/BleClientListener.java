/*
 * Callbacks a BLE client fires when its service connects, a device is found, a search fails, or it
 * disconnects with a code and message.
 */
package com.cylalix.ble.api;

import android.bluetooth.BluetoothDevice;

public interface BleClientListener {

	void onBleServiceConnected();
	
	void onDeviceFound(BluetoothDevice btd);

	void onSearchDeviceFailed();

	void onBleServiceDisconnected(int errorCode,String errorMsg);
	
}
