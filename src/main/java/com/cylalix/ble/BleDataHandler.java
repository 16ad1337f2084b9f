/*
 * Frames outgoing data with a two-byte big-endian length header and cuts the framed bytes into an
 * ordered queue of blocks no larger than the limit. send calls assembleBlocks first, then splits
 * its result.
 */
package com.cylalix.ble;

import com.cylalix.ble.api.IBleDataHandler;

import java.util.LinkedList;
import java.util.Queue;

public class BleDataHandler implements IBleDataHandler {

	public Queue<byte[]> bleResp = new LinkedList<byte[]>();

	@Override
	public Queue<byte[]> send(int maxBlockSize, byte[] dataIn) {
		// 首先得到数据
		byte[] data = assembleBlocks(dataIn);
		Queue<byte[]> bleResp = new LinkedList<byte[]>();
		int blockSize = maxBlockSize;
		// maxBlockSize must be positive, because zero throws ArithmeticException here. If the
		// framed data is shorter than one block, the block size shrinks to the data length, so
		// e.g. 7 bytes with a limit of 20 go out as a single 7-byte block.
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
			if (totalBlock > 1 && ((data.length % maxBlockSize) != 0) && (i == (totalBlock - 1))) {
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
	public byte[] receive(int receiveBlockSize, byte[] block) {
		if (block!=null&&block.length==0) {
			return null;
		}
		
		return null;
	}

	/**
	 * Writes the length high byte first, e.g. 300 bytes (0x012C) give 0x01, 0x2C and 302 bytes in
	 * all. Null gives just a zero header, and lengths above 65535 keep only their low 16 bits.
	 */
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

	public byte[] makeUpBlocks(int maxBlockCount, byte[] blockData) {

		int totalCount = blockData.length;

		return null;
	}

	public boolean analyzeData(int receiveBlockSize, byte[] blockData) {

		return false;
	}
}
