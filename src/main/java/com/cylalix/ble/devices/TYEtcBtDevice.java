/*
 * Frames requests for an OBU over BLE and reassembles its replies. send and power build a command
 * body, which is either an APDU in nested TLVs or the single byte 0xAA. They cut it into chunks of
 * at most 50 bytes and put each chunk in a 0x33 frame with a rolling sequence number, an offset
 * byte and an XOR check. That frame goes inside an FE 01 envelope, and the result is split into
 * pieceSize pieces for writing. receive collects notifications in the session until the envelope's
 * declared length is reached; bleDataComplete then moves the 0x33 payload into respList and
 * releases session.bleLatch on the last frame, and makeOnePiece joins respList and strips the
 * response header and TLV layers.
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

public class TYEtcBtDevice extends BaseDevice {
	private static final String TAG = "";

	private final UUID UUID_SERVICE = UUID.fromString("");
	private final UUID UUID_CHAR_WRITE = UUID.fromString("");
	private final UUID UUID_CHAR_READ = UUID.fromString("");
	private final UUID UUID_CHAR_READ_NOTIFY = UUID.fromString("");

	/**
	 * Static, so the name returned by getDeviceName is shared by every instance and can be changed
	 * from outside.
	 */
	public static String mDeviceName = "";
	/**
	 * Sequence number written into byte 1 of each 0x33 frame; both getPiceData overloads take the
	 * current value and wrap it back to 0 after 14, so it runs 0 to 14 across all instances.
	 */
	public static int mSN;
	/**
	 * Payloads of decoded 0x33 frames in arrival order, kept until makeOnePiece joins them; send
	 * and power clear it so a new exchange starts empty.
	 */
	private LinkedList<byte[]> respList = new LinkedList<byte[]>();

	@Override
	public UUID getUUID_SERVICE() {
		return UUID_SERVICE;
	}

	@Override
	public UUID getUUID_CHAR_WRITE() {
		return UUID_CHAR_WRITE;
	}

	@Override
	public UUID getUUID_CHAR_READ_NOTIFY() {
		return UUID_CHAR_READ_NOTIFY;
	}

	@Override
	public String getDeviceName() {
		return mDeviceName;
	}

	/**
	 * Builds the command body: 0xA2 and 0xAA become a one-byte array holding the type, the APDU
	 * type is wrapped as below, and any other type returns the data array itself, not a copy.
	 */
	public static byte[] detailDataWithType(byte cmdType, byte[] data) {
		// 其他类型原样返回
		byte[] buffer = data;
		if (cmdType == (byte) 0xA2) {
			buffer = new byte[] { cmdType };
		} else if (cmdType == (byte) 0xAA) {
			buffer = new byte[] { cmdType };
		} else if (cmdType == OBUType.OBUREQTYPEAPDU) {
			// APDU 先包一层 0x01 TLV，再包一层 0x80 TLV
			byte[] temp = getTLVData((byte) 0x80,
					getTLVData((byte) 0x01, data));

			// 类型 + 0x00 + 两字节长度（低位在前）
			buffer = new byte[4 + temp.length];
			// Example: for a 3-byte APDU the inner TLV is 01 03 plus 3 bytes (5), the outer is 80
			// 05 plus those 5 (7), so buffer is type, 00, 07, 00 followed by the 7 bytes, 11 in
			// all.
			buffer[0] = cmdType;
			buffer[1] = 0x00;
			buffer[2] = (byte) (temp.length & 0xff);
			buffer[3] = (byte) ((temp.length >> 8) & 0xff);

			System.arraycopy(temp, 0, buffer, 4, temp.length);
		}
		return buffer;
	}

	/**
	 * Encodes tag, length, value: up to 128 bytes uses one length byte, 129 to 255 uses 0x81 then
	 * one byte, larger uses 0x82 then two big-endian bytes; for example 200 bytes gives tag, 81,
	 * C8 and 203 bytes in all.
	 */
	public static byte[] getTLVData(byte tag, byte[] data) {
		byte[] temp;
		int temLen = 0;
		if (data.length <= 128) {
			temp = new byte[(1 + 1 + data.length)];
			temp[temLen] = tag;
			temLen++;
			// length
			temp[temLen] = (byte) data.length;
			temLen++;
			// value
			System.arraycopy(data, 0, temp, temLen, data.length);
		} else if (data.length > 128 && data.length <= 255) {
			temp = new byte[(1 + 1 + 1 + data.length)];
			temp[temLen] = tag;
			temLen++;
			// lenghtTag
			temp[temLen] = -127;
			temLen++;
			// lenght
			temp[temLen] = (byte) data.length;
			temLen++;
			// value
			System.arraycopy(data, 0, temp, temLen, data.length);
		} else {
			temp = new byte[(1 + 1 + 2 + data.length)];
			temp[temLen] = tag;
			temLen++;
			// lenghtTag
			temp[temLen] = -126;
			temLen++;
			// lenght
			temp[temLen] = (byte) (data.length >> 8 & 0xFF);
			temLen++;
			temp[temLen] = (byte) (data.length & 0xFF);
			temLen++;
			// value
			System.arraycopy(data, 0, temp, temLen, data.length);
		}
		return temp;
	}

	@Override
	public Queue<byte[]> send(int pieceSize, byte[] data) {
		// The payload is always framed as an APDU before it is cut into 0x33-framed blocks.
		byte[] sendData = detailDataWithType(OBUType.OBUREQTYPEAPDU, data);
		LogUtil.d("", "" + ByteUtil.bytes2HexString(sendData));
		Queue<byte[]> sendPiceList = new LinkedList<byte[]>();
		LinkedList<byte[]> blocks = assembleBlockToArraylist(sendData);
		for (int i = 0; i < blocks.size(); i++) {
			byte[] block = blocks.get(i);
			LogUtil.d("", "" + ByteUtil.bytes2HexString(block));
			// 一个数据块需要分包次数
			int pieceSizel = pieceSize;
			// A block shorter than pieceSize goes out as one piece; pieceSize must be non-zero
			// because it is used as a divisor.
			if (block.length / pieceSize == 0) {
				pieceSizel = block.length;
			}
			// Example: a 45-byte block with pieceSize 20 gives 2 + 1 = 3 pieces, sent as 20, 20
			// and 5 bytes.
			int numberPices = block.length / pieceSizel
					+ (block.length % pieceSizel > 0 ? 1 : 0);
			// 开始分包
			int index = 0;
			for (int j = 0; j < numberPices; j++) {

				// 最后一个包
				if (numberPices > 1 && block.length % pieceSize != 0
						&& j == numberPices - 1) {
					// 最后一包小于pieceSize
					byte[] piecel = new byte[block.length % pieceSize];
					System.arraycopy(block, index, piecel, 0, piecel.length);
					index += pieceSizel;
					sendPiceList.add(piecel);
				} else {
					// 非最后一包
					byte[] piecel = new byte[pieceSizel];
					System.arraycopy(block, index, piecel, 0, pieceSizel);
					index += pieceSizel;
					sendPiceList.add(piecel);

				}

			}
			LogUtil.d("", "");
		}
		// Responses left from an earlier exchange are dropped so makeOnePiece joins only replies
		// to this request.
		respList.clear();
		LogUtil.d("", "");
		return sendPiceList;

	}

	@Override
	public Queue<byte[]> power(int pieceSize, int closeBefore) {
		Log.d("", "power");
		// The 0xAA body fits one 0x33 frame (33, sequence, 80, 01, AA, XOR), which assembleBlocks
		// turns into a 20-byte envelope before the same piece splitting as send.
		byte[] powerBlock = detailDataWithType((byte) 0xAA,
				new byte[] { (byte) 0xAA });
		LogUtil.d("", "" + ByteUtil.bytes2HexString(powerBlock));

		Queue<byte[]> pieceList = new LinkedList<byte[]>();
		LinkedList<byte[]> blocks = assembleBlockToArraylist(powerBlock);
		for (int i = 0; i < blocks.size(); i++) {
			byte[] block = blocks.get(i);
			LogUtil.d("", "" + ByteUtil.bytes2HexString(block));
			int pieceSizel = pieceSize;
			if (block.length / pieceSize == 0) {
				pieceSizel = block.length;
			}
			int numberPices = block.length / pieceSizel
					+ (block.length % pieceSizel > 0 ? 1 : 0);
			int index = 0;
			for (int j = 0; j < numberPices; j++) {
				if (numberPices > 1 && block.length % pieceSize != 0
						&& j == numberPices - 1) {
					byte[] piecel = new byte[block.length % pieceSize];
					System.arraycopy(block, index, piecel, 0, piecel.length);
					pieceList.add(piecel);
				} else {
					byte[] piecel = new byte[pieceSizel];
					System.arraycopy(block, index, piecel, 0, pieceSizel);
					index += pieceSizel;
					pieceList.add(piecel);
				}
			}
			LogUtil.d("", "");
		}
		respList.clear();
		LogUtil.d("", "");
		return pieceList;
	}

	@Override
	public void receive(int pieceSize, BleTransSession session, byte[] recevByte) {
		Log.d("", "block " + Hex.bytesToHexString(recevByte));
		// The first notification of a reply must open an FE 01 envelope whose bytes 2 and 3 give
		// the whole envelope length; later notifications are only counted by their byte length.
		if (session.received.size() == 0) {
			if (recevByte == null || recevByte.length < 4) {
				return;
			}
			byte[] head = new byte[] { recevByte[0], recevByte[1] };
			// 包头FE 01
			if (!(head[0] == (byte) 0xFE && head[1] == (byte) 0x01)) {
				return;
			}
			// The two length bytes are read as a big-endian number, e.g. 00 2D gives 45.
			int hexLenth = Integer.parseInt(
					ByteUtil.bytes2HexString(new byte[] { recevByte[2],
							recevByte[3] }), 16);
			if (hexLenth == 0) {
				return;
			}
			// 一个数据块需要分包多少次
			int pieceSizel = pieceSize;
			if (hexLenth / pieceSize == 0) {
				pieceSizel = hexLenth;
			}
			int totalBlock = hexLenth / pieceSizel
					+ (hexLenth % pieceSizel > 0 ? 1 : 0);
			LogUtil.d("", "收到返回数据，业务数据包总长度：" + hexLenth);
			session.receiveTotalLen = hexLenth;
			// receiveBlockSize starts at the assumed size of this first piece and grows by each
			// later piece's length; completion is when it equals receiveTotalLen, e.g. 20, 40, 45
			// for a 45-byte envelope with pieceSize 20.
			session.receiveBlockSize = pieceSizel;
			session.receiveBlockCount = totalBlock;
			LogUtil.d("", "blockSize：" + pieceSizel);
			LogUtil.d("", "totalBlock：" + totalBlock);
			session.received.add(recevByte);
			// A reply that fits in one notification goes straight to bleDataComplete.
			if (session.receiveBlockCount == 1) {
				LogUtil.d("", "");
			} else {
				return;
			}
		} else {

			session.received.add(recevByte);
			session.receiveBlockSize += recevByte.length;
			if (session.receiveBlockSize == session.receiveTotalLen) {

			} else {
				return;
			}
		}
		bleDataComplete(session);

	}

	/**
	 * 蓝牙数据块接收完毕后拼包，取出0x33帧中的数据，收到最后一帧时通知等待方
	 * 
	 * @param session
	 */
	public void bleDataComplete(BleTransSession session) {
		LogUtil.d("", "=====蓝牙拼包开始");
		byte[] data = new byte[session.receiveTotalLen];
		int plusIndex = 0;
		// Pieces are joined in arrival order; copyLen keeps each copy inside data when the pieces
		// add up to more than receiveTotalLen.
		for (int i = 0; i < session.received.size(); i++) {
			byte[] piece = session.received.get(i);
			int copyLen = Math.min(piece.length, data.length - plusIndex);
			if (copyLen > 0) {
				System.arraycopy(piece, 0, data, plusIndex, copyLen);
			}
			plusIndex += piece.length;
		}
		LogUtil.d("", "");
		LogUtil.d("", "" + ByteUtil.bytes2HexString(data));
		// getBytes33 takes the 0x33 frame out of the envelope using the length byte at offset 11,
		// and getRespDataBy33 takes the payload out of that frame using its length byte at offset
		// 3.
		byte[] data33 = getBytes33(data);
		// 一个包要去掉帧序和偏移包数

		byte[] respData = getRespDataBy33(data33);
		if (respData != null) {
			respList.add(respData);
			// Offset 0x80 marks a frame that stands alone and 0x00 the last of several (see
			// getPiceData), so the waiting side is released only after every frame of the reply is
			// in respList.
			if (data33[2] == (byte) 0x80
					|| data33[2] == 0x00) {
				// 收到表示完整报数据
				session.bleLatch.countDown();
			}
		}
		// Counters are reset even when decoding gave null, so the next notification is read as a
		// new envelope header.
		session.receiveTotalLen = 0;
		session.received.clear();
		session.receiveBlockSize = 0;

	}

	@Override
	public byte[] makeOnePiece(BleTransSession session) {
		// Concatenates all stored payloads in order, e.g. 50 and 12 bytes give 62; with an empty
		// respList finalReq stays null and getOutData returns null.
		byte[] finalReq = null;
		for (int i = 0; i < respList.size(); i++) {
			if (i == 0) {
				finalReq = respList.get(i);
			} else {
				byte[] piceReq = respList.get(i);
				byte[] temp = new byte[piceReq.length + finalReq.length];

				System.arraycopy(finalReq, 0, temp, 0, finalReq.length);

				System.arraycopy(piceReq, 0, temp, finalReq.length,
						piceReq.length);
				finalReq = temp;

			}
		}
		respList.clear();
		byte[] realData = getOutData(finalReq);
		LogUtil.d("", "result：" + ByteUtil.bytes2HexString(realData));
		return realData;

	}

	/**
	 * 获取响应数据中，响应指令真正的数据
	 * 
	 * @param data
	 * @return
	 */
	public byte[] getOutData(byte[] data) {
		if (data == null || data.length == 0) {
			return null;
		}
		// Byte 0 selects the layout: 0xBA and 0xB9 carry a one-byte length at offset 2 and data
		// from offset 3; the APDU response type carries a two-byte little-endian length at offsets
		// 3 and 4 and data from offset 5; 0xB2 and other types give null, as does any declared
		// length longer than the array.
		byte respType = data[0];
		if (respType != (byte) 0xB2) {
			if (respType == (byte) 0xBA || respType == (byte) 0xB9) {
				if (data.length < 3) {
					return null;
				}
				int len = data[2] & 0xFF;
				if (data.length < 3 + len) {
					return null;
				}
				byte[] datatemp = new byte[len];
				System.arraycopy(data, 3, datatemp, 0, len);
				return datatemp;
			}
			if (respType == OBUType.OBURESPTYPEAPDU) {
				if (data.length < 5) {
					return null;
				}
				// Bytes are swapped so the hex string reads big-endian: data[3] = 0x07 and data[4]
				// = 0x00 give 0007, i.e. 7.
				byte[] len = new byte[] { data[4], data[3] };
				int hexLenth = Integer.parseInt(ByteUtil.bytes2HexString(len), 16);
				if (data.length < 5 + hexLenth) {
					return null;
				}
				byte[] datatemp = new byte[hexLenth];
				System.arraycopy(data, 5, datatemp, 0, hexLenth);
				// Two TLV layers are removed, the reverse of the 0x80 and 0x01 wrapping
				// detailDataWithType puts around a request.
				return getDataFromTLV(getDataFromTLV(datatemp));
			}
		}
		return null;

	}

	/**
	 * Reads the 0x33 frame from an envelope laid out like assembleBlocks output, where byte 11 is
	 * the frame length and the frame starts at 12; when that byte is above 128 it copies flag - 1
	 * bytes from offset 13 instead, and too-short input gives null.
	 */
	public byte[] getBytes33(byte[] recevByte) {
		byte[] auughterByte = null;
		if (recevByte == null || recevByte.length < 12) {
			return null;
		}
		int flag = recevByte[11] & 0xFF;
		if (flag > 128) {
			if (recevByte.length < 13 + flag - 1) {
				return null;
			}
			auughterByte = new byte[flag - 1];
			System.arraycopy(recevByte, 13, auughterByte, 0, auughterByte.length);
		} else {
			if (recevByte.length < 12 + flag) {
				return null;
			}
			auughterByte = new byte[flag];
			System.arraycopy(recevByte, 12, auughterByte, 0, auughterByte.length);
		}
		return auughterByte;
	}

	/**
	 * Skips the frame header (marker, sequence, offset, length) and copies length bytes from
	 * offset 4, leaving out the trailing XOR byte; e.g. 33 02 80 03 a b c x gives a b c.
	 */
	public byte[] getRespDataBy33(byte[] data33) {
		if (data33 == null || data33.length < 4) {
			return null;
		}
		int len = data33[3] & 0xFF;
		if (data33.length < 4 + len) {
			return null;
		}
		byte[] reData = new byte[len];
		System.arraycopy(data33, 4, reData, 0, reData.length);
		return reData;
	}

	/**
	 * 按长度tag取出TLV中的数据，不支持的长度tag返回null
	 * 
	 * @param data
	 * @return
	 */
	public byte[] getDataFromTLV(byte[] data) {
		byte[] hexData = null;
		if (data == null || data.length < 2) {
			return null;
		}
		// A length byte up to 128 is the length itself; 129 means one length byte follows, 130
		// means two big-endian length bytes follow, and other values leave hexData null.
		int dataTag = (data[1] & 0xff);
		if (dataTag > 128) {
			if (dataTag == 129) {
				if (data.length < 3 || data.length < 3 + (data[2] & 0xFF)) {
					return null;
				}
				hexData = new byte[data[2] & 0xFF];
				System.arraycopy(data, 3, hexData, 0, hexData.length);
			} else if (dataTag == 130) {
				if (data.length < 4) {
					return null;
				}
				byte[] len = new byte[] { data[2], data[3] };
				int l = Integer.parseInt(ByteUtil.bytes2HexString(len), 16);
				if (data.length < 4 + l) {
					return null;
				}
				hexData = new byte[l];
				System.arraycopy(data, 4, hexData, 0, hexData.length);
			}
		} else {
			if (data.length < 2 + (data[1] & 0xFF)) {
				return null;
			}
			hexData = new byte[data[1] & 0xFF];
			System.arraycopy(data, 2, hexData, 0, hexData.length);
		}
		return hexData;
	}

	/**
	 * 拼包处理，每块最多50字节，将一行数据拆分成数据包
	 * 
	 * @param sendData
	 * @return
	 */
	public LinkedList<byte[]> assembleBlockToArraylist(byte[] sendData) {
		if (sendData == null) {
			return null;
		}
		// Example: 120 bytes become chunks of 50, 50 and 20, and data shorter than 50 bytes
		// becomes one chunk of its own length; input must be non-empty, since an empty array makes
		// blockSize 0 and the division below throws ArithmeticException.
		int blockSize = 50;
		if ((sendData.length / blockSize) == 0) {
			blockSize = sendData.length;
		}
		LinkedList<byte[]> blockList = new LinkedList<byte[]>();
		int numberBlocks = sendData.length / blockSize
				+ (sendData.length % blockSize > 0 ? 1 : 0);// 包数
		int index = 0;
		// Each chunk is framed with its position and the chunk count, then wrapped in the FE 01
		// envelope.
		for (int i = 0; i < numberBlocks; i++) {
			byte[] block = null;
			if (numberBlocks > 1 && sendData.length % blockSize != 0
					&& i == numberBlocks - 1) {
				block = new byte[sendData.length % blockSize];
				System.arraycopy(sendData, index, block, 0, block.length);
				index += blockSize;
				block = assembleBlocks(getPiceData(block, i, numberBlocks));
			} else {

				block = new byte[blockSize];
				System.arraycopy(sendData, index, block, 0, block.length);
				// 偏移
				index += blockSize;
				block = assembleBlocks(getPiceData(block, i, numberBlocks));

			}

			blockList.add(block);
		}
		return blockList;
	}

	@Override
	public byte[] assembleBlocks(byte[] sendData) {
		if (sendData == null) {
			return new byte[] {};
		}
		// The envelope adds 14 bytes: FE 01, total length big-endian, seven fixed bytes, a
		// payload-length byte, the payload, then 18 00; a 6-byte frame gives 20 bytes with bytes 2
		// and 3 set to 00 14.
		byte[] result = new byte[(sendData.length + 14)];
		
		result[0] = (byte) 0xFE;
		result[1] = (byte) 0x01;
		result[2] = (byte) (result.length >>8 & 0xff);
		result[3] = (byte) (result.length  & 0xff);
		result[4] = (byte) 0x75;
		result[5] = (byte) 0x31;
		result[6] = (byte) 0x00;
		result[7] = (byte) 0x00;
		result[8] = (byte) 0x0a;
		result[9] = (byte) 0x00;
		result[10] = (byte) 0x12;
		// The payload length fits one byte; frames from assembleBlockToArraylist are at most 50 +
		// 5 = 55 bytes.
		result[11] = (byte) sendData.length;
		System.arraycopy(sendData, 0, result, 12, sendData.length);
		result[result.length - 2] = (byte) 0x18;
		result[result.length - 1] = (byte) 0x00;
		return result;
	}

	/**
	 * 带有0x33帧头数据
	 * 
	 * @param piceData
	 * @return
	 */
	public byte[] getPiceData(byte[] piceData) {
		// Same frame layout as the three-argument overload, but the offset is always 0x80, the
		// value for a frame that stands alone; it still advances mSN.
		byte frames = (byte) mSN;
		mSN++;
		if (mSN >= 15) {
			mSN = 0;
		}
		// 偏移
		byte deviant = (byte) 0x80;
		byte length = (byte) piceData.length;
		byte[] result = new byte[piceData.length + 5];
		result[0] = (byte) 0x33;
		result[1] = frames;
		result[2] = deviant;
		result[3] = length;
		System.arraycopy(piceData, 0, result, 4, piceData.length);
		getXor8(result);
		return result;
	}

	/**
	 * 带有0x33帧头数据 单个TLV分包
	 * 
	 * @param piceData
	 * @param index
	 * @param numberBlocks
	 * @return
	 */
	public byte[] getPiceData(byte[] piceData, int index, int numberBlocks) {
		byte frames = (byte) mSN;
		mSN++;
		if (mSN >= 15) {
			mSN = 0;
		}
		// 偏移
		byte deviant;
		// Offset byte: 0x80 for a lone frame, 0x80 plus the number of frames still to follow for
		// the first of several, then just that number; 3 frames get 0x82, 0x01 and 0x00.
		if (index == 0 && numberBlocks == 1) {
			deviant = (byte) (0x80);
		} else if (index == 0 && numberBlocks > 1) {
			deviant = (byte) (0x80 + numberBlocks - 0 - 1);
		} else {
			deviant = (byte) (0 + numberBlocks - 0 - 1 - index);
		}
		byte length = (byte) piceData.length;
		// Frame is marker 0x33, sequence, offset, length, payload and one XOR byte, so it is 5
		// bytes longer than piceData.
		byte[] result = new byte[piceData.length + 5];
		result[0] = (byte) 0x33;
		result[1] = frames;
		result[2] = deviant;
		result[3] = length;
		System.arraycopy(piceData, 0, result, 4, piceData.length);
		getXor8(result);
		return result;
	}

	/**
	 * 计算xor值（不含首尾字节），写入最后一个字节
	 * 
	 * @param piceData
	 */
	public void getXor8(byte[] piceData) {
		byte result = 0;

		// Runs from index 1 to length - 2, so the 0x33 marker and the checksum slot, still zero
		// here, are left out.
		for (int i = 1; i < piceData.length - 1; i++) {
			result ^= (byte) piceData[i];
		}
		piceData[piceData.length - 1] = result;
	}

}
