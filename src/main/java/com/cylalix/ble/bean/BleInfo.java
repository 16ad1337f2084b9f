package com.cylalix.ble.bean;

/**
 * Plain holder for a device's MAC, name and connection state.
 */
public class BleInfo {

	public String mac;// MAC地址
	public String name;// 蓝牙名
	public boolean isConnected;// 是否连接
}
