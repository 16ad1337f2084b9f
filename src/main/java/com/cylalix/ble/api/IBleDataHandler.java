/*
 * Splits outgoing data into block queues and handles incoming blocks.
 */
package com.cylalix.ble.api;

import java.util.Queue;

public interface IBleDataHandler {

	public Queue<byte[]> send(int receiveBlockSize, byte[] data);
	
	public byte[] receive(int receiveBlockSize, byte[] block);
}
