/*
 * Holds OBU request and response type bytes. Only the APDU pair is mutable, and it is shared
 * static state.
 */
package com.cylalix.ble.devices;

public class OBUType {
	
	public final static byte OBUREQTYPECONN = (byte) 0xA2;
	public final static byte OBURESPTYPECONN = (byte) 0xB2;
	
	public final static byte OBUREQTYPEREST = (byte) 0xAA;
	public final static byte OBURESPTYPEREST = (byte) 0xBA;
	
	public static byte OBUREQTYPEAPDU =  (byte) 0xAC;
	public static byte OBURESPTYPEAPDU = (byte) 0xBC;
	
	/**
	 * Type 0 restores the initial APDU pair and type 10 selects the other. Other values change
	 * nothing.
	 */
	public static void setOBUType(int type) {
		if (type == 0) {
			OBUType.OBUREQTYPEAPDU = (byte) 0xAC;
			OBUType.OBURESPTYPEAPDU = (byte) 0xBC;
		} else if (type == 10) {
			OBUType.OBUREQTYPEAPDU = (byte) 0xA3;
			OBUType.OBURESPTYPEAPDU = (byte) 0xB3;
		}
	}
	
	

	
}
