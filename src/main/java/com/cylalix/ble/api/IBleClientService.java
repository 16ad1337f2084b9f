/*
 * Contract for a BLE client that also transceives data: initialise with a Context, check state,
 * register a listener, set a scan timeout, then connect, query and close the current device.
 */
package com.cylalix.ble.api;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.cylalix.channel.api.Transceivable;

public interface IBleClientService extends Transceivable {
	
	public void init(Context activity);

	public int checkBleState();

	public void setBleClientListener(BleClientListener listener);

	public BluetoothDevice getCurDevice();

	public void setScanTimeout(int timeout);

	public boolean isBleConnected();

	public void connectBleDevice();

	public void closeBleConn();
}
