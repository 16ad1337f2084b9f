/*
 * Holds the shared state of one BLE command exchange: send and receive counters, queues of
 * outgoing and received blocks, and a one-count latch that a waiting caller blocks on. reset runs
 * before a command to clear this state and make a fresh latch. timerTic arms a timeout that sets
 * isTimeout and releases the latch. The device receive path releases the latch once a reply is
 * complete.
 */
package com.cylalix.ble;

import android.util.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

public class BleTransSession {
	// CMD_COMM：通用指令，返回数据走received方式缓存
	// CMD_SPEC：特殊指令，返回数据走特殊流程处理
	public final static int CMD_COMM = 1;
	public final static int CMD_SPEC = 2;
	public int type = CMD_COMM;

	public boolean isTimeout = false;
	public int timeout = 30 * 1000;// 毫秒

	public Timer timer;

	public int sendTotalLen = 0;
	public int sendBlockSize = 0;
	public int sendBlockCount = 0;

	public int receiveTotalLen = 0;
	public int receiveBlockSize = 0;
	public int receiveBlockCount = 0;
	
	public int mtu = 0;

	public int index = 0;

	private static volatile BleTransSession bleTransSession;

	public CountDownLatch bleLatch = null;

	private BleTransSession() {

	}
	
	/**
	 * This is the remainder of the reply length over mtu, e.g. 47 bytes at mtu 20 leave a 7-byte
	 * tail. mtu must be non-zero first, or the modulo throws ArithmeticException.
	 */
	public boolean hasReceiveTail() {
		return receiveTotalLen%mtu!=0;
	}

	public int receiveTailLen() {
		return receiveTotalLen%mtu;
	}
	
	public static BleTransSession getInstance() {
		if (bleTransSession == null)
			synchronized (BleTransSession.class) {
				if (null == bleTransSession) {
					bleTransSession = new BleTransSession();
				}
			}
		return bleTransSession;
	}

	/**
	 * 保存待处理的数据分包
	 */
	public Queue<byte[]> toSend = new LinkedList<byte[]>();

	/**
	 * 保存接收到的分包
	 */
	public List<byte[]> received = new LinkedList<byte[]>();


	public void reset() {

		// The timer is cancelled first because a pending timeout task reads the bleLatch field
		// when it runs. Left alive, it would set isTimeout and release the fresh latch created
		// below.
		timerCancel();
		if (bleLatch != null && bleLatch.getCount() == 1) {// 存在指令超时时，需要释放指令等待
			bleLatch.countDown();
		}

		type = CMD_COMM;
		isTimeout = false;

		sendTotalLen = 0;
		sendBlockSize = 0;
		sendBlockCount = 0;

		receiveTotalLen = 0;
		receiveBlockSize = 0;
		receiveBlockCount = 0;

		index = 0;

		toSend.clear();
		received.clear();
		
		bleLatch  = new CountDownLatch(1);

		Log.d("BleTransSession", "BleTransSession 重置");
	}

	/**
	 * 取消定时器
	 */
	public void timerCancel() {
		try {
			if (timer != null)
				timer.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 重置定时器
	 */
	public void timerTic() {
		// Each call creates a new Timer. A timer scheduled earlier is cancelled first.
		timerCancel();
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// The latch is read when the task fires, so the task releases whichever latch is
				// current after timeout milliseconds.
				isTimeout = true;
				bleLatch.countDown();
			}
		}, timeout);
	}

}
