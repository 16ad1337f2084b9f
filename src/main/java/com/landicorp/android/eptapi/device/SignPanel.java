/*
 * Wraps a remote electronic signature panel service: each public call packs the device name and
 * arguments into a Parcel, sends it through the shared MasterController under a numeric request
 * code, and reads a reply whose first int is an error code. Instances are cached per package and
 * device name, so each pair shares one SignPanel and its listener id. Signing is asynchronous:
 * startSign registers an OnSignListener in ServiceVariable, installs it on the controller, then
 * sends the request, and the listener reports the outcome through onSigned, onCancel, onTimeout or
 * onFail. The listener releases its registration before dispatching, so a new startSign can follow
 * once a result arrives, and endSign refuses to run while a sign listener is still registered.
 */
package com.landicorp.android.eptapi.device;

import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.RemoteListener;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.service.RequestCode;
import com.landicorp.android.eptapi.service.ServiceVariable;
import com.landicorp.android.eptapi.utils.BytesBuffer;
import com.landicorp.android.eptapi.utils.DeviceKeys;
import com.landicorp.android.eptapi.utils.IntegerBuffer;
import com.landicorp.android.eptapi.utils.PausableHandler;
import com.landicorp.android.eptapi.utils.Precondition;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 电子签名板功能类<br>
 * 功能描述： 电子签名板功能的服务，实现电子签名板的功能
 */
public class SignPanel {
	/**
	 * SignPanel 错误码 - 取消操作
	 */
	public static final int EM_CANCEL = 50;
	/**
	 * SignPanel 错误码 - 错误
	 */
	public static final int EM_ERROR = 1;
	/**
	 * SignPanel 错误码 - 超时
	 */
	public static final int EM_TIMEOUT = 138;
	/**
	 * SignPanel 错误码 - 参数错误
	 */
	public static final int EM_ERRPARAM = 139;
	/**
	 * SignPanel 错误码 - 错误处理
	 */
	public static final int EM_ERRHANDLE = 140;
	/**
	 * SignPanel 错误码 - 设备已禁用
	 */
	public static final int EM_DEVICE_DISABLE = 141;
	/**
	 * SignPanel 错误码 - 分配错误
	 */
	public static final int EM_ALLOCERR = 142;
	/**
	 * SignPanel 错误码 - 请求取消
	 */
	public static final int EM_ABOLISH = 27;
	/**
	 * SignPanel 错误码 - 通信错误
	 */
	public static final int EM_SIGN_COMMERR = 51;
	/**
	 * SignPanel 错误码 - 连接断开
	 */
	public static final int EM_DISCONNECT = 64962;
	/**
	 * SignPanel 错误码 - 设备占用，请稍后
	 */
	public static final int EM_DEVICE_USED = 137;
	/**
	 * SignPanel 错误码 - 连接断开，可重新连接
	 */
	public static final int EM_RECONNECT = 64961;
	/**
	 * SignPanel 错误码 - 成功
	 */
	public static final int EM_SUCCESS = 0;
	/**
	 * SignPanel 位图数据
	 */
	public static final int DATA_TYPE_BMP = 0;
	/**
	 * SignPanel Pbm数据
	 */
	public static final int DATA_TYPE_PBM = 1;
	/**
	 * 电子签名板 指令枚举 <br>
	 * 枚举表
	 * <li>CHECKSIGNED, //非零签名
	 * <li>LANGUAGE, //语言
	 * <li>DATAFORMAT, //ksync数据格式
	 * <li>DEJBIGDATAFMT,//解析数据格式
	 * <li>CALLBRATE,//校准
	 * <li>STORAGE,//电子签名板存储状态
	 * <li>SETPENTHICK,//设置画笔粗细度
	 */
	public static enum SignCmd {
		CHECKSIGNED, //非零签名
		LANGUAGE, //语言
		DATAFORMAT, //ksync数据格式
		DEJBIGDATAFMT,//解析数据格式
		CALLBRATE,//校准
		STORAGE,//电子签名板存储状态
		SETPENTHICK,//设置画笔粗细度
	}
	
	/**
	 * 电子签名板启动状态 指令枚举
	 * <li>START,
	 * <li>HANDSHAKE,
	 * <li>NUMS
	 */
	public enum ESP_RES_CMD {
		START,
		HANDSHAKE,
		NUMS
	}

	/**
	 * Shared by every panel and by OnSignListener to log bad replies and refused calls.
	 */
	public static final Logger logger = Logger
			.getLogger(SignPanel.class);
	/**
	 * Keyed by DeviceKeys.createKey(packageName, deviceName), so two packages asking for the same
	 * device name get separate panels.
	 */
	private static Map<String, SignPanel> sInstances = new ConcurrentHashMap<>();

	private String packageName;
	/**
	 * Id returned by ServiceVariable.saveListener in startSign; 0 until the first sign starts, and
	 * kept after release so later lookups simply find nothing.
	 */
	private int mOnSignListenerID = 0;
	private String deviceName;

	private SignPanel(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * Every remote request from this panel, sync or async, goes through this controller using
	 * packageName as the caller.
	 */
	private MasterController mMCtl = MasterController.getInstance();

	/**
	 * 获取免密支付电子签名板服务实例（属于包名为系统默认包名）
	 * 
	 * @param deviceName
	 *            : 设备名
	 * @return SignPanel
	 */
	public static SignPanel getInstance(String deviceName) {
		// Same as the two-argument form with the controller's default app name, so the cache entry
		// is shared with callers that pass that name explicitly.
		return getInstance(MasterController.getInstance().getDefaultAppName(),
				deviceName);
	}

	/**
	 * 获取免密支付电子签名板服务实例（属于指定包名）
	 * 
	 * @param packageName
	 *            : 包名
	 * @param deviceName
	 *            : 设备名
	 * @return SignPanel
	 */
	public static SignPanel getInstance(String packageName, String deviceName) {
		Precondition.checkNotEmpty(packageName);
		Precondition.checkNotEmpty(deviceName);

		// The lock makes the containsKey check and the put one step, so two threads asking for a
		// new key cannot create two panels.
		synchronized (sInstances) {
			String key = DeviceKeys.createKey(packageName, deviceName);
			if (sInstances.containsKey(key)) {
				return sInstances.get(key);
			} else {
				SignPanel instance = new SignPanel(deviceName);
				instance.packageName = packageName;
				sInstances.put(key, instance);
				return instance;
			}
		}
	}

	/**
	 * Drops every cached panel whose key matches the package and releases any sign listener each
	 * one still holds, so a pending sign event no longer reaches a discarded panel.
	 */
	private static void removeInstance(String packageName) {
		synchronized (sInstances) {
			for (String key : sInstances.keySet()) {
				if (DeviceKeys.matchPackageName(key, packageName)) {
					SignPanel device = sInstances.remove(key);
					if (device != null) {
						Integer id = ServiceVariable.removeListener(
								device.packageName, device.mOnSignListenerID);
						if (id != null)
							MasterController.getInstance().uninstallListener(
									packageName, id);
					}
				}
			}
		}
	}

	/**
	 * Releases this panel's sign listener: the controller uninstall happens only when
	 * ServiceVariable still held an id, so a second call after release has no further effect.
	 */
	private void stopSignLocal() {
		Integer id = ServiceVariable.removeListener(this.packageName,
				this.mOnSignListenerID);
		if (id != null) {
			this.mMCtl.uninstallListener(this.packageName, id);
		}
	}

	/**
	 * 关闭电子签名板硬件设备
	 * 
	 * @return true 成功 <br>
	 *         false 失败
	 */
	public boolean closeDevice() {
		// The local listener is released before the close request so a pending sign callback is
		// not left registered for a closed device.
		this.stopSignLocal();

		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(StringUtil.getGBK(deviceName));
			}
		}.invoke(4098);
	}

	/**
	 * 结束签名<br>
	 * 签名监听未结束时不执行
	 */
	public void endSign() {
		// Guards the sign flow: a result from onListened (which releases the listener) must arrive
		// before ending, otherwise the call is logged and skipped.
		if (ServiceVariable.getListener(packageName, mOnSignListenerID) != null) {
			logger.error("### sign panel should be confirmed or canelled before end sign! ###");
			return;
		}

		Parcel data = Parcel.obtain();
		data.writeByteArray(StringUtil.getGBK(this.deviceName));
		try {
			// Uses the reply-less request form, so no error code is read and failures only show as
			// a printed stack trace.
			mMCtl.request(packageName, 4100, data);
		} catch (RequestException e) {
			e.printStackTrace();
		} finally {
			data.recycle();
		}
	}


	/**
	 * 获取签名数据，跟STARTSIGN接口是配套的<br>
	 * 
	 * @param data
	 *            : 数据缓冲器<br>
	 * 
	 * @param seqNum
	 *            : 序列号缓冲器
	 * @return : true 成功<br>
	 *         false 失败<br>
	 */
	public boolean getSignData(final BytesBuffer data, final IntegerBuffer seqNum) {
		Precondition.checkNotNull(data);
		Precondition.checkNotNull(seqNum);
		// Reply after the error int is read in order: first the sequence number, then the
		// signature bytes.
		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel parcel) {
				parcel.writeByteArray(StringUtil.getGBK(deviceName));
			}

			@Override
			public void onResponse(Parcel reply) {
				if (seqNum != null) {
					seqNum.setData(reply.readInt());
				}
				if (data != null) {
					data.setData(reply.createByteArray());
				}
			}
		}.invoke(4103);
	}

	/**
	 * 获取签名板参数<br>
	 * 
	 * @param cmd
	 *            :指令 SignCmd.CHECKSIGNED 非零签名<br>
	 *            SignCmd.LANGUAGE 语言<br>
	 *            SignCmd.DATAFORMAT Ksync数据格式<br>
	 *            SignCmd.DEJBIGDATAFMT jbig解析格式<br>
	 *            SignCmd.CALLBRATE 校准<br>
	 *            SignCmd.STORAGE 电子签名板存储状态<br>
	 *            SignCmd.SETPENTHICK 设置画笔粗细度<br>
	 * @param param
	 *            :参数存储<br>
	 * @return : true 成功<br>
	 *         false 失败<br>
	 */
	public boolean getSignParam(final SignCmd cmd, final IntegerBuffer param) {
		Precondition.checkNotNull(cmd);
		Precondition.checkNotNull(param);
		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(StringUtil.getGBK(deviceName));
				// Remote commands are numbered from 1, so the enum ordinal is shifted: CHECKSIGNED
				// sends 1, SETPENTHICK sends 7.
				data.writeInt(cmd.ordinal() + 1);
			}

			@Override
			public void onResponse(Parcel reply) {
				if (param != null)
					param.setData(reply.readInt());
			}
		}.invoke(4102);
	}

	/**
	 * 压缩JBIG/BMP<br>
	 * 
	 * @param pixels
	 *            : 数据流<br>
	 * @param jbig
	 *            : 压缩后的数据<br>
	 * @param dataType
	 *            : 数据类型<br>
	 *            {@value #DATA_TYPE_BMP 为BMP类型}<br>
	 *            {@value #DATA_TYPE_PBM 为PBM类型}
	 * @return : true 成功<br>
	 *         false 失败<br>
	 */
	public final boolean jbigCompression(final byte[] pixels,
			final BytesBuffer jbig, final IntegerBuffer dataType) {
		Precondition.checkNotNull(pixels);
		Precondition.checkNotNull(jbig);
		Precondition.checkNotNull(dataType);
		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(pixels);
			}

			@Override
			public void onResponse(Parcel parcel) {
				// The reply carries a type int before the compressed bytes; it must be read first
				// even when dataType is not updated, to keep the parcel position right.
				int command = parcel.readInt();
				if (dataType != null) {
					switch (command) {
					case 0:
						dataType.setData(DATA_TYPE_BMP);
						break;
					case 1:
						dataType.setData(DATA_TYPE_PBM);
						break;
					// Any type other than 0 or 1 leaves the caller's dataType buffer untouched
					// while the bytes are still copied.
					default:
						break;
					}
				}
				if (jbig != null) {
					jbig.setData(parcel.createByteArray());
				}
			}
		}.invoke(4104);
	}

	/**
	 * 解压缩JBIG/BMP<br>
	 * 
	 * @param jbig
	 *            : 压缩的数据<br>
	 * @param dataType
	 *            : 数据类型<br>
	 *            {@value #DATA_TYPE_BMP 为BMP类型}<br>
	 *            {@value #DATA_TYPE_PBM 为PBM类型}
	 * @param pixels
	 *            : 数据流<br>
	 * @return : true 成功<br>
	 *         false 失败<br>
	 */
	public final boolean jbigDecompression(final byte[] jbig,
			final int dataType, final BytesBuffer pixels) {
		Precondition.checkNotNull(jbig);
		Precondition.checkNotNull(pixels);

		// Checked before any Parcel is obtained, so an invalid type such as 2 throws without
		// reaching the service.
		if (dataType != 0 && dataType != 1) {
			throw new IllegalArgumentException("dataType illegal");
		}
		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(jbig);
				data.writeInt(dataType);
			}

			@Override
			public void onResponse(Parcel reply) {
				if (pixels != null)
					pixels.setData(reply.createByteArray());
			}
		}.invoke(4105);
	}

	/**
	 * 打开电子签名板硬件设备
	 * 
	 * @return true 成功<br>
	 *         false 失败<br>
	 */
	public boolean openDevice() {
		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel parcel) {
				parcel.writeByteArray(StringUtil.getGBK(deviceName));
			}
		}.invoke(4097);
	}

	/**
	 * 设置电子签名板参数<br>
	 * 
	 * @param cmd
	 *            : 指令<br>
	 * @param param
	 *            : 参数（0~10）<br>
	 * @return : true 成功<br>
	 *         false 失败<br>
	 */
	public boolean setSignParam(final SignCmd cmd, final int param) {
		// Out-of-range values return false without a request: param 11 or -1 fails here, 0 and 10
		// are sent.
		if (Precondition.checkNotInRange(param, 0L, 10L)) {
			return false;
		}
		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(StringUtil.getGBK(deviceName));
				data.writeInt(cmd.ordinal() + 1);
				data.writeInt(param);
			}

		}.invoke(4101);
	}

	/**
	 * 请求电子签名板签名，签名结果通过监听器异步返回<br>
	 * <<取消、超时、出错、成功>><br>
	 * 
	 * @param specialCode
	 *            : 用于标示交易
	 * @param timeout
	 *            : 超时时间，小于0时按0处理
	 * @param l
	 *            : 响应监听器
	 * @throws RequestException
	 */
	public void startSign(final String specialCode, final int timeout,
			final OnSignListener l) throws RequestException {

		Precondition.checkNotNull(l);
		Precondition.checkNotNull(specialCode);

		// Only one sign session per panel: if the previous listener is still registered the call
		// is logged and ignored, without an exception.
		if (ServiceVariable.getListener(packageName, mOnSignListenerID) != null) {
			logger.error("### startSign has not finished! ###");
			return;
		}
		// Locking the listener keeps the started check and the binding atomic; a listener already
		// started on another panel is rejected, while restarting on the same panel is allowed.
		synchronized (l) {
			if (l.isStarted() && l.getSignPanel() != this) {
				throw new IllegalArgumentException(
						"one listener cannot be used to listen two devices!");
			}
			l.setSignPanel(this);
			l.setStarted(true);
			l.setPackageName(this.packageName);
		}
		// Saving before the request lets onListened and the failure path in invoke find and remove
		// this registration through mOnSignListenerID.
		this.mOnSignListenerID = ServiceVariable.saveListener(this.packageName,
				l);
		RemoteInvoker invoker = new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(StringUtil.getGBK(deviceName));
				data.writeByteArray(StringUtil.getGBK(specialCode));
				// Negative timeouts are clamped so the service never sees them: -5 is sent as 0.
				data.writeInt(timeout < 0 ? 0 : timeout);
			}
		};
		// Returns right after sending; the result arrives later through the listener's callbacks.
		invoker.invoke(4099, l);
	}

	/**
	 * 签名停止
	 * 
	 * @return : true 成功<br>
	 *         false 失败<br>
	 */
	@Deprecated
	public boolean stopSign() {
		// As in closeDevice, the local listener is released first so no sign result is dispatched
		// after stopping.
		this.stopSignLocal();

		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel data) {
				data.writeByteArray(StringUtil.getGBK(deviceName));
			}
		}.invoke(4108);
	}

	/**
	 * 电子签名板位图缓冲存储转为打印机logo缓冲存储<br>
	 * 
	 * @param data
	 *            : 电子签名板格式位图<br>
	 * @param out
	 *            : 打印机logo数据<br>
	 * @return : true 成功<br>
	 *         false 失败<br>
	 */
	public boolean transBitmapToPrinter(final byte[] data, final BytesBuffer out) {
		Precondition.checkNotNull(data);
		Precondition.checkNotNull(out);

		return new RemoteInvoker() {
			@Override
			public void onRequest(Parcel parcel) {
				parcel.writeByteArray(data);
			}

			@Override
			public void onResponse(Parcel reply) {
				if (out != null)
					out.setData(reply.createByteArray());
			}
		}.invoke(4106);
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
		 * Listener is installed before the request so an early event is not lost. Failures are
		 * printed, never returned; a sign listener is released and told through onFail.
		 */
		public final void invoke(final int reqCode, RemoteListener l) {
			// Only the request parcel is needed here; the reply comes back as an event to the
			// listener.
			Parcel data = Parcel.obtain();
			try {
				onRequest(data);
				mMCtl.installListener(packageName, l);
				mMCtl.request(packageName, reqCode, data, l);
			} catch (RequestException e) {
				e.printStackTrace();
				// Other listener types get no release or callback here, only the printed stack
				// trace.
				if (l instanceof OnSignListener) {
					((OnSignListener) l).stopSignLocal();
					((OnSignListener) l).onFail(EM_ERROR);
				}
			} finally {
				data.recycle();
			}
		}

		/**
		 * Returns true only when the reply starts with error 0; an empty reply, a non-zero error
		 * or a RequestException all yield false.
		 */
		public final boolean invoke(final int reqCode) {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				onRequest(data);
				mMCtl.request(packageName, reqCode, data, reply);
				// An empty reply has no error int to read, so it is treated as failure instead of
				// reading past the end.
				if (reply.dataAvail() == 0) {
					logger.error("# RemoteInvoker | invoke["
							+ RequestCode.getDescription(reqCode)
							+ "]| reply data error!");
					return false;
				} else {
					// A non-zero code is only logged; the caller sees false and cannot get the
					// numeric code from this method.
					int error = reply.readInt();
					if (error != 0) {
						logger.warn("invoke["
								+ RequestCode.getDescription(reqCode)
								+ "] | error: " + error);
					} else {
						// onResponse runs only when data follows the error int, so a success reply
						// with no payload leaves the caller's buffers unchanged and still returns
						// true.
						if (reply.dataAvail() > 0) {
							onResponse(reply);
						}
						return error == 0;
					}
				}
			} catch (RequestException e) {
				e.printStackTrace();
			} finally {
				data.recycle();
				reply.recycle();
			}
			return false;
		}
	}

	/**
	 * Receives the single sign event for one panel; setSignPanel, setStarted and the package name
	 * are set by startSign before it is installed.
	 */
	public static abstract class OnSignListener extends RemoteListener {

		public static final int ID = 2305;
		/**
		 * Same value as SignPanel.EM_RECONNECT.
		 */
		public static final int RECONNECT = 64961;

		/**
		 * Panel this listener is bound to; onListened compares reply device names against this
		 * panel's deviceName.
		 */
		private SignPanel device;

		/**
		 * True from startSign until an event, a failed request or onDetached; startSign uses it to
		 * stop one listener serving two panels.
		 */
		private boolean isStarted;

		public OnSignListener() {
			super();
		}

		public OnSignListener(PausableHandler handler) {
			super(handler);
		}

		/**
		 * The panel is read under the listener lock but released outside it, so the panel's
		 * registry calls do not run while this lock is held.
		 */
		private void stopSignLocal() {
			SignPanel sp;
			synchronized (this) {
				sp = this.device;
				setStarted(false);
			}

			sp.stopSignLocal();
		}

		/**
		 * 当用户按下取消键调用
		 */
		public abstract void onCancel();

		/**
		 * 当发生错误时调用
		 */
		public abstract void onFail(int errorCode);

		@Override
		public final int getEventId() {
			return OnSignListener.ID;
		}

		public SignPanel getSignPanel() {
			return device;
		}

		public boolean isStarted() {
			return isStarted;
		}

		/**
		 * Only clears the started flag; the panel's registration in ServiceVariable is not touched
		 * here.
		 */
		@Override
		public void onDetached() {
			synchronized (this) {
				setStarted(false);
			}
		}

		@Override
		public final void onListened(Parcel resp) {
			// Released before parsing so that every outcome below, including failures, leaves the
			// panel free for a new startSign.
			stopSignLocal();

			if (resp.dataAvail() == 0) {
				logger.error("# OnSignListener | onListened | reply data error!");
				this.onFail(1);
			} else {
				int error = resp.readInt();
				// The device name is read before checking the error, so a reply naming another
				// device reports onFail(1) even when its error is non-zero.
				String name = resp.readString();
				// A null or different name fails the equals check and is reported as onFail(1).
				if (this.device.deviceName.equals(name)) {
					if (error != 0) {
						this.onFail(error);
						return;
					}
					// Reply layout on success: error int, device name, command int, event int;
					// command 1 is the only one accepted.
					int cmd = resp.readInt();
					int event = resp.readInt();
					// Event 0 maps to onSigned, EM_CANCEL (50) to onCancel and EM_TIMEOUT (138) to
					// onTimeout.
					if (cmd != 1) {
						logger.error("# OnSignListener | onListened | cmd error: "
								+ cmd);
						this.onFail(1);
					} else if (event == 0) {
						// 签名完成
						this.onSigned();
					} else if (event == EM_CANCEL) {
						// 按了取消按钮
						this.onCancel();
					} else if (event == EM_TIMEOUT) {
						// 签名超时
						this.onTimeout();
					}
				} else {
					logger.error("# OnSignListener | onListened | device name error: "
							+ name);
					this.onFail(1);
				}
			}
		}

		/**
		 * 当签名成功时调用
		 */
		public abstract void onSigned();

		/**
		 * 当超时时调用
		 */
		public abstract void onTimeout();

		public void setSignPanel(SignPanel sp) {
			this.device = sp;
		}

		public void setStarted(boolean isStarted) {
			this.isStarted = isStarted;
		}

	}
}
