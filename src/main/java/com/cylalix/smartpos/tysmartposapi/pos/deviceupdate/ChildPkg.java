/*
 * Holds five raw byte arrays for a child package behind plain getters and setters, with no copying
 * or checks. Each setter logs the array as hex at error level under tag "2222" and then stores the
 * reference it was given.
 */
package com.cylalix.smartpos.tysmartposapi.pos.deviceupdate;

import android.util.Log;

import com.cylalix.smartpos.utils.GPMethods;

public class ChildPkg {
	private byte[] appLen = null;
	/**
	 * This field is public, unlike the others, so writing it directly skips setChildVer and its
	 * log line.
	 */
	public  byte[] childVer;
	private byte[] signFlag = null;
	private byte[] signData = null;

	private byte[] codeCrc16 = null;

	public byte[] getAppLen() {
		return appLen;
	}

	public byte[] getChildVer() {
		return childVer;
	}

	public byte[] getCodeCrc16() {
		return codeCrc16;
	}

	public byte[] getSignData() {
		return signData;
	}

	public byte[] getSignFlag() {
		return signFlag;
	}

	public void setAppLen(byte[] appLen) {
		Log.e("2222", "appLen = " + GPMethods.bytesToHexString(appLen));
		this.appLen = appLen;
	}

	public void setChildVer(byte[] childVer) {
		Log.e("2222", "childVer = " + GPMethods.bytesToHexString(childVer));
		this.childVer = childVer;
	}

	public void setCodeCrc16(byte[] codeCrc16) {
		// Unlike the other setters, this log line carries no field label, so the CRC value shows
		// up as bare hex.
		Log.e("2222", "" + GPMethods.bytesToHexString(codeCrc16));
		this.codeCrc16 = codeCrc16;
	}

	public void setSignData(byte[] signData) {
		Log.e("2222", "signData = " + GPMethods.bytesToHexString(signData));
		this.signData = signData;
	}

	public void setSignFlag(byte[] signFlag) {
		Log.e("2222", "signFlag = " + GPMethods.bytesToHexString(signFlag));
		this.signFlag = signFlag;
	}
}
