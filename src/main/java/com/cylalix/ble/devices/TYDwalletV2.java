/*
 * TYDevice variant whose power step sends a clock-sync command instead of the fixed frame.
 * Framing, reply handling and UUIDs are inherited from TYDevice.
 */
package com.cylalix.ble.devices;

import com.cylalix.oma.utils.ByteUtil;
import com.cylalix.oma.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Queue;

public class TYDwalletV2 extends TYDevice {

	public static String mDeviceName = "TYDwalletV2";

	/**
	 * The 14-digit local time stamp drops its first two year digits. The remaining 12 digits are
	 * appended to a fixed hex prefix before conversion to bytes.
	 */
	private byte[] getTimeSyncCmd() {
		String time = paramTimeStamp(System.currentTimeMillis()).substring(2);
		LogUtil.d(mDeviceName, "同步设备时间:" + time + " on thread:"
				+ Thread.currentThread().getName());
		return ByteUtil.hexString2Bytes("0033000006" + time);
	}

	public String paramTimeStamp(long timestamp) {
		return new SimpleDateFormat("yyyyMMddHHmmss")
				.format(new Date(timestamp));
	}

	/**
	 * need is ignored. The time is read on each call, framed by assembleBlocks and split by the
	 * usual block rule.
	 */
	public Queue<byte[]> power(int maxBlockSize, int need) {
		Queue<byte[]> bleResp = new LinkedList<byte[]>();
		byte[] data = assembleBlocks(getTimeSyncCmd());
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
			if (totalBlock > 1 && ((data.length % maxBlockSize) != 0)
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

	@Override
	public String getDeviceName() {
		return mDeviceName;
	}

}
