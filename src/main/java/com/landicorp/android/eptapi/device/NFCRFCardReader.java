package com.landicorp.android.eptapi.device;

import android.os.Parcel;
import android.text.TextUtils;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.service.RequestCode;
import com.landicorp.android.eptapi.service.ServiceVariable;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.DeviceKeys;
import com.landicorp.android.eptapi.utils.PausableHandler;
import com.landicorp.android.eptapi.utils.Precondition;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 免密支付M1 非接卡
 * 功能描述： 该类对M1免接卡进行功能性的统一封装
 */
public class NFCRFCardReader {

	/**
	 * 错误码 - 失败
	 */
	public static final int ERROR_FAIL = 1;
	/**
	 * 错误码 - 步骤错误
	 */
	public static final int ERROR_NOTAGERR = 2;
	/**
	 * 错误码 - 卡片激活验证失败
	 */
	public static final int ERROR_COLLERR = 20;
	/**
	 * 错误码 - 请求取消
	 */
	public static final int ERROR_ABOLISH = 24;
	/**
	 * 错误码 - 参数错误
	 */
	public static final int ERROR_PARAM = 139;
	/**
	 * 错误码 - 设备已禁用
	 */
	public static final int ERROR_DEVICE_DISABLE = 141;
	/**
	 * 错误码 - 成功
	 */
	public static final int ERROR_NONE = 0;
	/**
	 * 错误码 - 操作失败
	 */
	public static final int ERROR_TRANSERR = 162;
	/**
	 * 错误码 - 读卡失败
	 */
	public static final int ERROR_MULTIERR = 164;
	/**
	 * 错误码 - 未寻到卡
	 */
	public static final int ERROR_NOCARD = 165;
	/**
	 * 错误码 - 超过最大寻卡时间
	 */
	public static final int ERROR_CARD_TIMEOUT = 167;
	/**
	 * 错误码 - 寻到多卡
	 */
	public static final int ERROR_CARDEXIST = 166;
	/**
	 * 错误码 - 参数类型错误
	 */
	public static final int ERROR_ERRTYPE = 25;
	/**
	 * 错误码 - 卡片未激活
	 */
	public static final int ERROR_CARDNOACT = 179;

	private static final int OPEN_MODE = 8;

	public static final Logger logger = Logger
			.getLogger(NFCRFCardReader.class);
	private static Map<String, NFCRFCardReader> sInstances = new ConcurrentHashMap<>();

	private String packageName;
	private String deviceName = "USERCARD";
	private int mOnPollListenerID = 0;

	private NFCRFCardReader() {
		this("USERCARD");
	}

	private NFCRFCardReader(String deviceName) {
		this.deviceName = deviceName;
	}

	private MasterController mMCtl = MasterController.getInstance();

	/**
	 * 获取免密支付M1 非接卡 实例（属于包名为系统默认包名）
	 * 
	 * @param deviceName
	 *            : 设备名
	 * @return NFCRFCardReader
	 */
	public static NFCRFCardReader getInstance(String deviceName) {
		return getInstance(MasterController.getInstance().getDefaultAppName(),
				deviceName);
	}

	/**
	 * 获取免密支付M1 免接卡实例（属于指定包名）
	 * 
	 * @param packageName
	 *            : 包名
	 * @param deviceName
	 *            : 设备名
	 * @return NFCRFCardReader
	 */
	public static NFCRFCardReader getInstance(String packageName,
			String deviceName) {
		Precondition.checkNotEmpty(packageName);
		Precondition.checkNotEmpty(deviceName);

		// The lock makes the lookup and insert one step, so two threads asking for the same key
		// never create two instances.
		synchronized (sInstances) {
			String key = DeviceKeys.createKey(packageName, deviceName);
			if (sInstances.containsKey(key)) {
				return sInstances.get(key);
			} else {
				NFCRFCardReader instance = new NFCRFCardReader(deviceName);
				instance.packageName = packageName;
				sInstances.put(key, instance);
				return instance;
			}
		}
	}

	private static void removeInstance(String packageName) {
		synchronized (sInstances) {
			for (String key : sInstances.keySet()) {
				if (DeviceKeys.matchPackageName(key, packageName)) {
					NFCRFCardReader device = sInstances.remove(key);
					if (device != null) {
						Integer id = ServiceVariable.removeListener(
								device.packageName, device.mOnPollListenerID);
						if (id != null)
							MasterController.getInstance().uninstallListener(
									device.packageName, id);
					}
				}
			}
		}
	}
	
	/**
	 * A null id means no poll listener is registered, so nothing is uninstalled.
	 */
	private void stopPollLocal() {
		Integer id = ServiceVariable.removeListener(this.packageName, this.mOnPollListenerID);
		if (id != null) {
			mMCtl.uninstallListener(this.packageName, id);
		}
	}

	/**
	 * 关闭设备（不停止寻卡）
	 */
	public void closeDevice() {
		new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(StringUtil.getGBK(deviceName));
			}
		}.invoke(3842);
	}

	/**
	 * NFC-A碰撞范围卡片的UID
	 * 
	 * @param buf
	 *            : 缓冲器; <br>
	 *            BytesBuffer buf = new BytesBuffer();
	 * @return : 错误代码
	 */
	public int getCardUid(final BytesBuffer buf) {
		Precondition.checkNotNull(buf);
		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(StringUtil
						.getGBK(deviceName));
			}

			@Override
			public void onResponse(Parcel reply) {
				if (buf != null) {
					buf.setData(reply.createByteArray());
				}
			}
		}.invoke(3847);
	}

	/**
	 * 打开设备
	 * 
	 * @return : true 打开成功<br>
	 *         false 打开失败
	 */
	public boolean openDevice() {
		int result = new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				// 设备名称
				data.writeByteArray(StringUtil.getGBK(deviceName));
				// 模式
				data.writeInt(OPEN_MODE);
			}

		}.invoke(3841);
		// Only code 0 counts as opened; an empty reply maps to 1 and so to false.
		return result == 0;
	}

	/**
	 * 设置LED灯状态
	 * 
	 * @param id
	 *            : LED 灯编号
	 * @param on
	 *            : true 打开<br>
	 *            false 关闭
	 * @return : true 成功<br>
	 *         false 失败
	 */
	public boolean setLed(final LEDID id, final boolean on) {
		Precondition.checkNotNull(id);
		int result = new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				// 设备名称
				data.writeByteArray(StringUtil.getGBK(deviceName));
				// ledID
				data.writeInt(id.ordinal());
				// The LED index is the enum ordinal (YELLOW 0 up to RED 3), so reordering LEDID
				// changes the value sent.
				data.writeInt(on ? 1 : 0);
			}
		}.invoke(3848);
		return result == 0;
	}

	/**
	 * 开始寻卡动作，结果通过监听器异步返回
	 * 
	 * @param l
	 *            : 刷卡结果响应监听器
	 * @throws RequestException
	 */
	public void startPollCard(final OnPollCardListener l)
			throws RequestException {
		Precondition.checkNotNull(l);
		// Only one poll may be in flight per reader. A listener still registered under
		// mOnPollListenerID means the earlier poll has neither delivered nor been stopped. The
		// call then returns silently, without an error.
		if (ServiceVariable.getListener(packageName, mOnPollListenerID) != null) {
			logger.error("### startPollCard has not finished! ###");
			return;
		}
		// Locking the listener makes the check and the binding one step. A started listener bound
		// to another reader is rejected; reusing it on this same reader is allowed.
		synchronized (l) {
			if (l.isStarted() && l.getReader() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}
			l.setReader(this);
			l.setStarted(true);
			l.setPackageName(packageName);
		}
		// The id is stored before the request is sent, so the event callback and stopPollCard can
		// find and remove it.
		this.mOnPollListenerID = ServiceVariable.saveListener(packageName, l);
		new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(StringUtil.getGBK(deviceName));
			}
		}.invoke(3844, l);
	}

	/**
	 * 停止寻卡动作
	 */
	public void stopPollCard() {
		// The local listener is removed first, so polling is stopped on this side even if the
		// remote request fails. The invoke result is ignored.
		stopPollLocal();
		new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(StringUtil.getGBK(deviceName));
			}
		}.invoke(3845);
	}

	/**
	 * 透传指令和数据
	 * 
	 * @param indata
	 *            : 输入命令 ;<br>
	 *            new byte[] { 0x00, (byte) 0xB2, 0x01, xx, (byte) 0xB4
	 *            example: xx~~x 之间的数字在实际实用是变化数字<br>
	 *            xx = (byte) ((recordNo << 3) | 4);<br>
	 *            0x00, (byte) 0xB2, 0x01, xx, (byte) 0xB4 };
	 * @param outdata
	 *            : 输出命令<br>
	 * @return : 错误代码 <br>
	 *         {@value ERROR_NONE 成功}<br>
	 *         {@value ERROR_FAIL 失败}<br>
	 *         {@value ERROR_NOTAGERR 步骤错误}<br>
	 *         {@value ERROR_COLLERR 卡片激活验证失败}<br>
	 *         {@value ERROR_ABOLISH 请求取消}<br>
	 *         {@value ERROR_PARAM 参数错误}<br>
	 *         {@value ERROR_DEVICE_DISABLE 设备已禁用}<br>
	 *         {@value ERROR_ERRTYPE 参数类型错误}<br>
	 *         {@value ERROR_TRANSERR 操作失败}<br>
	 *         {@value ERROR_MULTIERR 读卡失败}<br>
	 *         {@value ERROR_NOCARD 未寻到卡}<br>
	 *         {@value ERROR_CARDEXIST 寻到多卡}<br>
	 *         {@value ERROR_CARD_TIMEOUT 超过最大寻卡时间}<br>
	 *         {@value ERROR_CARDNOACT 卡片未激活}<br>
	 * @throws RequestException
	 */
	public int transparent(final byte[] indata, final BytesBuffer outdata)
			throws RequestException {
		Precondition.checkNotNull(indata);
		Precondition.checkNotNull(outdata);
		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				// 设备名
				data.writeByteArray(StringUtil.getGBK(deviceName));
				// 输入数据
				data.writeByteArray(indata);
			}

			@Override
			public void onResponse(Parcel reply) {
				// 返回的数据
				if (outdata != null)
					outdata.setData(reply.createByteArray());
			}
		}.invoke(3846);
	}

	/**
	 * 远程接口调用类
	 */
	public abstract class RemoteInvoker {

		private RemoteInvoker() {
		}

		public void onRequest(Parcel data) {

		}

		public void onResponse(Parcel reply) {

		}

		/**
		 * Reply layout is an int error code, then payload bytes only when that code is 0. An empty
		 * reply or a RequestException yields 1, the same value as ERROR_FAIL. onResponse runs only
		 * on success with data left to read.
		 */
		public final int invoke(final int reqCode) {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				final int error;
				onRequest(data);
				mMCtl.request(packageName, reqCode, data, reply);

				if (reply.dataAvail() == 0) {
					logger.error("# RemoteInvoker | invoke["
							+ RequestCode.getDescription(reqCode)
							+ "]| reply data error!");
					return 1;
				} else {
					error = reply.readInt();
					if (error != 0) {
						logger.warn("invoke["
								+ RequestCode.getDescription(reqCode)
								+ "] | error: " + error);
					} else if (reply.dataAvail() > 0) {
						onResponse(reply);
					}
				}

				return error;
			} catch (RequestException e) {
				e.printStackTrace();
				return 1;
			} finally {
				// Both parcels are recycled on every path, including the early returns.
				data.recycle();
				reply.recycle();
			}
		}

		/**
		 * Asynchronous variant: the listener is installed before the request so that an early
		 * event finds it. A RequestException is printed, the poll listener is released, and the
		 * exception never reaches the caller.
		 */
		public final void invoke(final int reqCode, RemoteListener l) {
			Parcel data = Parcel.obtain();
			try {
				onRequest(data);
				mMCtl.installListener(packageName, l);
				mMCtl.request(packageName, reqCode, data, l);
			} catch (RequestException e) {
				e.printStackTrace();
				stopPollLocal();
			} finally {
				data.recycle();
			}
		}
	}

	public static abstract class OnPollCardListener extends RemoteListener {

		public static final int ID = 2049;

		private NFCRFCardReader reader;

		private boolean isStarted;

		public OnPollCardListener() {
			super();
		}

		public OnPollCardListener(PausableHandler handler) {
			super(handler);
		}

		/**
		 * The reader is read under the lock and released outside it, so stopPollLocal never runs
		 * while holding the listener's monitor.
		 */
		private void stopSearchLocal() {
			NFCRFCardReader reader;
			synchronized (this) {
				reader = this.reader;
				setStarted(false);
			}

			reader.stopPollLocal();
		}

		/**
		 * 当刷到M1卡后调用
		 */
		public abstract void onCardPass();

		/**
		 * 当刷卡失败时调用
		 */
		public abstract void onFail(int errorCode);

		@Override
		public final int getEventId() {
			return OnPollCardListener.ID;
		}

		public NFCRFCardReader getReader() {
			return reader;
		}

		public boolean isStarted() {
			return isStarted;
		}

		@Override
		public void onDetached() {
			synchronized (this) {
				setStarted(false);
			}
		}

		@Override
		public final void onListened(Parcel resp) {
			// The listener is unregistered before any callback runs, so onCardPass or onFail may
			// call startPollCard again without hitting the "not finished" guard.
			stopSearchLocal();

			if (resp.dataAvail() == 0) {
				logger.error("# OnPollCardListener | onListened | reply data error!");
				onFail(1);
			} else {
				int error = resp.readInt();
				if (error != 0) {
					onFail(error);
				} else {
					// 设备名
					String deviceName = resp.readString();
					// An empty device name in the event is accepted as a match. Otherwise it must
					// equal this reader's name, or the result is reported as onFail(1).
					if (TextUtils.isEmpty(deviceName)
							|| this.reader.deviceName.equals(deviceName)) {
						this.onCardPass();
						return;
					}

					logger.error("# OnPollCardListener | onListened | device name error: "
							+ deviceName);
					onFail(1);
				}
			}
		}

		public void setReader(NFCRFCardReader sp) {
			this.reader = sp;
		}

		public void setStarted(boolean isStarted) {
			this.isStarted = isStarted;
		}
	}

	public enum LEDID {
		YELLOW, BLUE, GREEN, RED
	}
}
