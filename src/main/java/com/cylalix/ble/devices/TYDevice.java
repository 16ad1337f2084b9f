/*
 * Device profile that frames outgoing data with a two-byte big-endian length header and collects
 * notification replies into the shared BleTransSession. receive reads the length header from the
 * first notification and counts bytes from later ones. It counts down the session latch when the
 * reply is complete, and makeOnePiece then joins the stored blocks and strips the header. The
 * session must be reset before each command so that received starts empty and the latch is fresh.
 */
package com.cylalix.ble.devices;

import android.util.Log;

import com.cylalix.ble.BleTransSession;
import com.cylalix.oma.utils.ByteUtil;
import com.cylalix.oma.utils.Hex;
import com.cylalix.oma.utils.LogUtil;

import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

public class TYDevice extends BaseDevice {

	private static final String TAG = "TYDevice";
	private final UUID UUID_SERVICE = UUID
			.fromString("0000FEE9-0000-1000-8000-00805F9B34FB");
	private final UUID UUID_CHAR_WRITE = UUID
			.fromString("D44BC439-ABFD-45A2-B575-925416129600");
	private final UUID UUID_CHAR_READ_NOTIFY = UUID
			.fromString("D44BC439-ABFD-45A2-B575-925416129601");
	
	

	/**
	 * need is ignored. A fixed 7-byte frame is split by the send rule: one block at maxBlockSize
	 * 20, or blocks of 3, 3 and 1 at 3.
	 */
	@Override
	public Queue<byte[]> power(int maxBlockSize, int need) {
		Log.d(TAG, "power");
		Queue<byte[]> bleResp = new LinkedList<byte[]>();
		byte[] data = new byte[] { 0x00, 0x05, (byte) 0xFF, 0x22, 0x00, 0x00,
				0x00 };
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

	public byte[] assembleBlocks(byte[] dataIn) {
		if (dataIn == null) {
			return new byte[] { 0x00, 0x00 };
		}
		int length = dataIn.length;
		byte[] ret = new byte[length + 2];
		byte[] high_low = new byte[2];
		high_low[1] = (byte) (length & 0x00FF);
		high_low[0] = (byte) ((length >> 8) & 0x00FF);
		ret[0] = high_low[0];
		ret[1] = high_low[1];
		System.arraycopy(dataIn, 0, ret, 2, length);
		return ret;
	}

	/**
	 * Copies blocks in arrival order into a buffer of receiveTotalLen bytes, skipping nulls and
	 * clipping overflow. Any shortfall stays zero.
	 */
	public byte[] makeOnePiece(BleTransSession session) {
		int mTotalSize = session.receiveTotalLen ;
		byte[] mBuffer = new byte[mTotalSize];
		int index = 0;
		for (int i = 0; i < session.received.size(); i++) {
			byte[] block = session.received.get(i);
			if (block == null) {
				continue;
			}
			int copyLen = Math.min(block.length, mTotalSize - index);
			if (copyLen <= 0) {
				break;
			}
			System.arraycopy(block, 0, mBuffer, index, copyLen);
			index += copyLen;
		}
		LogUtil.d(TAG,"最终接收数据:"+ByteUtil.bytes2HexString(mBuffer));
		// Longer replies lose their two length bytes, so 47 collected bytes return 45. A 2-byte
		// status stored by receive comes back whole.
		if (mTotalSize > 2) {
			// 去掉两字节长度头
			byte[] response = new byte[mTotalSize - 2];
			System.arraycopy(mBuffer, 2, response, 0, response.length);
			return response;
		} else {
			return mBuffer;
		}
	}

	@Override
	public UUID getUUID_CHAR_READ_NOTIFY() {
		return UUID_CHAR_READ_NOTIFY;
	}

	@Override
	public UUID getUUID_CHAR_WRITE() {
		return UUID_CHAR_WRITE;
	}

	@Override
	public UUID getUUID_SERVICE() {
		return UUID_SERVICE;
	}
	
	public static String mDeviceName = "GN32 SDK311" ;

	@Override
	public String getDeviceName() {
		return mDeviceName;
	}

	@Override
	public void receive(int mtu, BleTransSession session, byte[] value) {
		// 处理返回值
		if (value == null) {
			return;
		}
		Log.d(TAG, "block " + Hex.bytesToHexString(value));
		// An empty list marks the first notification of a reply, the one carrying the length
		// header.
		if (session.received.size() == 0) {
			if (value.length < 2) {
				return;
			}
			byte[] len = new byte[] { value[0], value[1] };
			// A bare 2-byte notification is a status. 0x80 0x02 and 0x80 0x08 are dropped without
			// releasing the waiter; any other pair becomes a complete 2-byte reply and releases
			// it.
			if (value.length==2) {
				
				if(len[0]==(byte)0x80&&len[1]==(byte)0x02){
				
				// 状态查询时，直接返回
				}else if(len[0]==(byte)0x80&&len[1]==(byte)0x08){
				}else{
					session.receiveTotalLen = 2;
					session.receiveBlockSize = 2;
					session.receiveBlockCount = 1;
					session.received.add(value);
					LogUtil.d(TAG, "====状态码异常，直接返回====");
					session.bleLatch.countDown();
				}
				return;
			}
			// The total is the header parsed as hex plus its 2 bytes, e.g. 0x00 0x2D gives 47. At
			// mtu 20 that means blockSize 20 and totalBlock 3.
			int length = Integer.parseInt(ByteUtil.bytes2HexString(len), 16) + 2;
			int blockSize = mtu;
			if ((length / mtu) == 0) {
				// 说明数据本身就拼装不了
				blockSize = length;
			}
			// 分包总数
			int totalBlock = (length / blockSize)
					+ ((length % blockSize) > 0 ? 1 : 0);
			LogUtil.d(TAG, "收到返回数据，业务数据包总长度：" + length);
			session.receiveTotalLen = length;
			// receiveBlockSize is seeded with blockSize and later grows by each notification's
			// length, serving as the running byte count.
			session.receiveBlockSize = blockSize;
			session.receiveBlockCount = totalBlock;
			LogUtil.d(TAG, "blockSize：" + blockSize);
			LogUtil.d(TAG, "totalBlock：" + totalBlock);
			session.received.add(value);
			if (session.receiveBlockCount == 1) {
				LogUtil.d(TAG,"====数据接收完成,未分包====");
			}else{
				return;
			}
			
		} else {
			session.received.add(value);
			session.receiveBlockSize += value.length;
			// Notifications of 20, 20 and 7 bytes reach 47 on the third one, which falls through
			// to release the latch. Until then each notification returns early.
			if (session.receiveBlockSize == session.receiveTotalLen
					) {
			}else{
				return;
			}

		}
		session.bleLatch.countDown();
	}
}
