/*
 * Default device profile and factory. getDeviceWithName maps an advertised name to a device class.
 * Subclasses override the UUIDs, framing (assembleBlocks), power command, reply handling (receive)
 * and reply reassembly (makeOnePiece), which the base leaves as empty hooks. send is shared and
 * splits whatever assembleBlocks produces.
 */
package com.cylalix.ble.devices;

import com.cylalix.ble.BleTransSession;
import com.cylalix.oma.utils.LogUtil;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

public class BaseDevice {

	private final UUID UUID_SERVICE = UUID
			.fromString("0000FEE9-0000-1000-8000-00805F9B34FB");
	private final UUID UUID_CHAR_WRITE = UUID
			.fromString("D44BC439-ABFD-45A2-B575-925416129600");
	private final UUID UUID_CHAR_READ_NOTIFY = UUID
			.fromString("D44BC439-ABFD-45A2-B575-925416129601");
	public static final String mDeviceName = "";
	public String getDeviceName() {
		return "";
	}

	public UUID getUUID_CHAR_READ_NOTIFY() {
		return UUID_CHAR_READ_NOTIFY;
	}

	public UUID getUUID_CHAR_WRITE() {
		return UUID_CHAR_WRITE;
	}

	public UUID getUUID_SERVICE() {
		return UUID_SERVICE;
	}

	/**
	 * Names are checked in a fixed order: exact TYDevice name, the literal name, a TYDwalletV2
	 * prefix, then the exact ETC name. Anything else, even an empty string, falls back to a
	 * TYDevice, and only null yields null. E.g. "TYDwalletV2-01" passes the prefix test.
	 */
	public static BaseDevice getDeviceWithName(String name) {
		if (null == name)
			return null;
		if (name.equals(TYDevice.mDeviceName)) {
			LogUtil.e("========搜索到蓝牙卡========");
			return new TYDevice();
		}
		if (name.equals("XuanPay YOUNG")) {
			LogUtil.e("========搜索到选配手环========");
			return new XuanPayA1601();
		}
		if (name.startsWith(TYDwalletV2.mDeviceName)) {
			LogUtil.e("========搜索到蓝牙收付一体终端V2========");
			return new TYDwalletV2();
		}
		if (name.equals(TYEtcBtDevice.mDeviceName)) {
			LogUtil.e("========搜索到蓝牙ETC设备========");
			return new TYEtcBtDevice();
		}
		return new TYDevice();
	}
	public byte[] assembleBlocks(byte[] dataIn){
		return null;
	};
	
	public byte[] makeOnePiece(BleTransSession session) {
		return null;
	};
	
	public void receive(int mtu, BleTransSession session, byte[] value) {
	}
	
	public Queue<byte[]> power(int maxBlockSize, int need) {
		Queue<byte[]> result= new LinkedList<byte[]>();
		return result;
	}

	/**
	 * A framed 47-byte buffer at maxBlockSize 20 becomes blocks of 20, 20 and 7, the last copied
	 * from index 40. Data shorter than one block goes out whole. This method relies on an
	 * overriding assembleBlocks for the framed bytes.
	 */
	public  Queue<byte[]> send(int maxBlockSize, byte[] dataIn) {
		Queue<byte[]> bleResp = new LinkedList<byte[]>();
		// 首先得到数据
		byte[] data = assembleBlocks(dataIn);
		int blockSize = maxBlockSize;
		if ((data.length / maxBlockSize) == 0) {
			// 说明数据本身就拼装不了
			blockSize = data.length;
		}

		// 分包总数
		int totalBlock = (data.length / blockSize)
				+ ((data.length % blockSize) > 0 ? 1 : 0);

		int index = 0;
		for (int i = 0; i < totalBlock; i++) {

			// 用来处理最后一个不能被整除的情况
			if (totalBlock > 1
					&& ((data.length % maxBlockSize) != 0)
					&& (i == (totalBlock - 1))) {
				// 得到最后一组的数据
				int length = data.length % maxBlockSize;
				byte[] temp = new byte[length];
				System.arraycopy(data, index, temp, 0, length);
				bleResp.add(temp);
				continue;
			}
			byte[] temp = new byte[blockSize];
			System.arraycopy(data, index, temp, 0, blockSize);
			index += blockSize;
			bleResp.add(temp);
		}
		return bleResp;
	}
}
