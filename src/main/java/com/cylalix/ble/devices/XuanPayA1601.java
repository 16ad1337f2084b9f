/*
 * Builds and parses 8A FF frames for a BLE device whose payload is XORed with a key carried in the
 * frame. assembleBlocksWithCode writes the header, a two-byte code, flag bytes 0A 38 and a key
 * byte, XORs the request with the key, and ends the frame with 0x06. power chooses an on or off
 * body and splits the frame into pieceSize pieces. receive stores notifications in the session and
 * counts down session.bleLatch once the expected number of pieces has arrived; makeOnePiece then
 * joins them, recovers the key and returns the decoded payload.
 */
package com.cylalix.ble.devices;

import com.cylalix.ble.BleTransSession;
import com.cylalix.oma.utils.ByteUtil;
import com.cylalix.oma.utils.LogUtil;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

public class XuanPayA1601 extends BaseDevice{
	
	private static final String TAG = "";
	private final UUID UUID_SERVICE = UUID
			.fromString("");
	private final UUID UUID_CHAR_WRITE = UUID
			.fromString("");
	private final UUID UUID_CHAR_READ_NOTIFY = UUID
			.fromString("");
	
	public static final String mDeviceName = "";
	
	
	@Override
	public byte[] assembleBlocks(byte[] req){
		return assembleBlocksWithCode(new byte[]{}, req);
	}
	
	public byte[] assembleBlocksWithCode(byte[] code, byte[] req) {

		if (req == null || code == null) {
			return new byte[] { 0x00, 0x00 };
		}
		// code must hold at least two bytes because bytes 4 and 5 come from code[0] and code[1];
		// the frame is req.length + 11 bytes, and the byte before the trailing 0x06 stays zero.
		byte[] result = new byte[(req.length + 11)];
		result[0] = (byte) 0x8A;
		result[1] = (byte) 0xFF;
		result[2] = (byte) (result.length >>8 & 0xff);
		result[3] = (byte) (result.length  & 0xff);
		result[4] = code[0];
		result[5] = code[1];
		// flag
		result[6] = (byte) (0x0A);
		result[7] = (byte) (0x38);
		// 数据异或密钥
		byte temp = (byte) ((result[6] & (~0x00) ^ result[7]) & 0xD5);
		result[8] =(byte)( temp^(result[4] & code[1]));
		// req is changed in place, so the caller's array ends up holding the XORed bytes.
		for (int i = 0; i < req.length; i++) {
			req[i] = (byte) (req[i] ^ temp);
		}
		System.arraycopy(req, 0, result, 9, req.length);
		result[result.length - 1] = (byte) 0x06;
		return result;
	}

	@Override
	public String getDeviceName() {
		return mDeviceName;
	}

	@Override
	public UUID getUUID_SERVICE() {
		
		return  UUID_SERVICE;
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
	public Queue<byte[]> power(int pieceSize, int closeBefore) {
		byte[] powerBlock=null;
		// 1 selects the power-on body and any other value selects the power-off body.
		if (closeBefore == 1) {
			// 上电
			powerBlock = powerOnBlock();
		} else {
			// 下电
			powerBlock = powerOffBlock();
		}
		Queue<byte[]> sendPiceList = new LinkedList<byte[]>();
		int index = 0;
		// 一个数据块需要分包次数
		int pieceSizel = pieceSize;
		// pieceSize must be non-zero; a frame shorter than pieceSize goes out as one piece, and
		// e.g. a 45-byte frame with pieceSize 20 goes out as 20, 20 and 5 bytes.
		if (powerBlock.length/pieceSize == 0) {
			pieceSizel = powerBlock.length;
		}
		int numberPices = powerBlock.length / pieceSizel
				+ (powerBlock.length % pieceSizel > 0 ? 1 : 0);
		// 开始分包
		for (int j = 0; j < numberPices; j++) {

			// 最后一个包
			if (numberPices > 1 && powerBlock.length % pieceSize != 0
					&& j == numberPices - 1) {
				// 最后一包小于pieceSize
				byte[] piecel = new byte[powerBlock.length % pieceSize];
				System.arraycopy(powerBlock, index, piecel, 0, piecel.length);
				sendPiceList.add(piecel);
			} else {
				// 非最后一包
				byte[] piecel = new byte[pieceSizel];
				System.arraycopy(powerBlock, index, piecel, 0, pieceSizel);
				index += pieceSizel;
				sendPiceList.add(piecel);

			}

		}
		return sendPiceList;
	}

	@Override
	public void receive(int pieceSize, BleTransSession session, byte[] recevByte) {
		if(Arrays.equals(new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}, recevByte)){
			// 忽略20个0x00的数据
			return;
		}
		// 第一次读取
		if (session.received.size() == 0) {

			if (recevByte == null || recevByte.length < 2) {
				return;
			}
			byte[] head = new byte[] { recevByte[0], recevByte[1] };
			// 包头8B或8A
			if (!(head[0] == (byte) 0x8B || head[0] == (byte) 0x8A)
					|| head[1] == 255) {
				return;
			}
			// A two-byte notification is stored as a complete reply of length 2 and releases the
			// latch at once.
			if(recevByte.length ==2){
				if (head[0] == (byte) 0x80 && head[1] == (byte) 0x02) {
					return;
				} else if (head[0] == (byte) 0x80 && head[1] == (byte) 0x08) {
					return;
				}else {
					session.receiveTotalLen = 2;
					session.receiveBlockSize = 2;
					session.receiveBlockCount = 1;
					session.received.add(recevByte);
					LogUtil.d(TAG, "");
					session.bleLatch.countDown();
					return;
				}
		}

			if (recevByte.length < 4) {
				return;
			}
			// Bytes 2 and 3 give the total frame length big-endian; with pieceSize 20 a 45-byte
			// frame is expected as 3 notifications.
			int hexLenth = Integer.parseInt(ByteUtil.bytes2HexString(new byte[] {
					recevByte[2], recevByte[3] }), 16);
			if (hexLenth == 0) {
				return;
			}
			// 一个数据块需要分包多少次
			int pieceSizel = pieceSize;
			if (hexLenth/pieceSize == 0) {
				pieceSizel = hexLenth;
			}
			int totalBlock = hexLenth / pieceSizel
					+ (hexLenth % pieceSizel > 0 ? 1 : 0);
			LogUtil.d(TAG, "" + hexLenth);
			session.receiveTotalLen = hexLenth;
			session.receiveBlockSize = pieceSizel;
			session.receiveBlockCount = totalBlock;
			LogUtil.d(TAG, "" + pieceSizel);
			LogUtil.d(TAG, "" + totalBlock);
			session.received.add(recevByte);
			if (session.receiveBlockCount == 1) {
				LogUtil.d(TAG, "");
			} else {
				return;
			}
		} else {
			// Later notifications are counted through session.index, and the one that brings it to
			// receiveBlockCount - 1 releases the latch; with 3 pieces and index starting at 0, the
			// second moves it to 1 and returns, and the third moves it to 2 and completes.
			session.index++;
			if (session.index == session.receiveBlockCount - 1) {
				LogUtil.d(TAG, "");
				session.received.add(recevByte);
			} else {
				LogUtil.d(TAG, "");
				session.received.add(recevByte);
				return;
			}
		}
		//数据读取完毕 ，开始拼包。
		session.bleLatch.countDown();
	}

	@Override
	public byte[] makeOnePiece(BleTransSession session) {
		
		int receiveBlockCount = session.receiveBlockCount;
		int receiveTotalLen = session.receiveTotalLen;
		byte[] datas = new byte[receiveTotalLen];
		int index = 0;
		for (int i = 0; i < session.received.size(); i++) {
			byte[] piece = session.received.get(i);
			// Each piece is clipped to the space left in datas; when the session reports a tail,
			// index is not advanced for the last expected piece.
			int copyLen = Math.min(piece.length, datas.length - index);
			// 有包尾时最后一包不移动偏移
			if (session.hasReceiveTail() && i == receiveBlockCount - 1 ) {
				if (copyLen > 0) {
					System.arraycopy(piece, 0, datas, index, copyLen);
				}
			} else {
				if (copyLen > 0) {
					System.arraycopy(piece, 0, datas, index, copyLen);
				}
				index += piece.length;
			}
		}

		LogUtil.d(TAG, "" + ByteUtil.bytes2HexString(datas));
	
		if (datas.length > 11) {
			//去掉包头和包尾
			int pureDataTempLength = datas.length - 11;
			// By precedence this is (datas[4] & datas[5]) ^ datas[8], which cancels the code term
			// that assembleBlocksWithCode mixed into byte 8 and leaves the XOR key.
			byte xor_38 = (byte) (datas[4] & datas[5] ^ datas[8]);
			byte[] pureDataTemp = new byte[pureDataTempLength];
			System.arraycopy(datas, 9, pureDataTemp, 0,
					pureDataTempLength);
			for (int i = 0; i < pureDataTempLength; i++) {
				pureDataTemp[i] = (byte) (pureDataTemp[i] ^ xor_38);
			}
			// 码值为5E D0且首字节为0x00时去掉首字节
			if(datas[4] == (byte)0x5e && datas[5] == (byte)0xD0 && pureDataTemp[0] == 0){
				byte[] tmp = new byte[pureDataTempLength-1];
				
				System.arraycopy(pureDataTemp, 1, tmp, 0,
						pureDataTempLength-1);
				return tmp;
			}else{
				return pureDataTemp;
			}
		}
		// Frames of 11 bytes or fewer are returned as assembled, without decoding.
		return datas;
	}
	/**
	 * 上电指令
	 * 
	 * @return
	 */
	public byte[] powerOnBlock() {
		return assembleBlocksWithCode(new byte[]{}, new byte[]{0x01});
	}

	/**
	 * 下电指令
	 * 
	 * @return
	 */
	public byte[] powerOffBlock() {
		return assembleBlocksWithCode(new byte[]{}, new byte[]{0x0});
	}
}
