/*
 * Shared BLE constants: the service UUID, two notify-descriptor constants holding one UUID, and
 * write (app to card) and notify (card to app) characteristics. It also holds power on/off
 * commands as hex strings, which are not final and can be reassigned.
 */
package com.cylalix.ble;

import java.util.UUID;

public class Common {
	public final static UUID UUID_SERVICE = UUID
			.fromString("0000FEE9-0000-1000-8000-00805F9B34FB");

	public final static UUID UUID_DESC_NOTITY = UUID
			.fromString("00008910-0000-1000-8000-00805F9B34FB");
	public final static UUID CLIENT_CHARACTERISTIC_CONFIG = UUID
			.fromString("00008910-0000-1000-8000-00805F9B34FB");
	
	// 输出：APP -> 蓝牙卡
	/** 写给服务器特征 */
	public final static UUID UUID_CHAR_WRITE = UUID
			.fromString("D44BC439-ABFD-45A2-B575-925416129600");
	// 输入：蓝牙卡 -> APP
	/** 改变服务器特征 */
	public final static UUID UUID_CHAR_READ_NOTIFY = UUID
			.fromString("D44BC439-ABFD-45A2-B575-925416129601");
	
	public static String CMD_POWER_ON= "FF605A0100";
	public static String CMD_POWER_OFF= "FF605A0200";
	
	
}
