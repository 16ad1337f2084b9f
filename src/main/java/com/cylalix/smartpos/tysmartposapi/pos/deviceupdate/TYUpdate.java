/*
 * Runs a firmware upgrade of a main app and then a child app on a background thread, talking to
 * the device through IPosService.transceive and handing each download step to an AppCtl. init
 * first saves the main file and checks its PN. Only if that check passes does it compare versions,
 * upgrade the main app when needed, then select the child app and upgrade it when the selection or
 * its version calls for it. Progress and failures go out through the HardwareUpgradeListener, and
 * stage timestamps are reported as durations. The static isSecurityChipStart flag is only read
 * here, and it ends the wait after the main upgrade.
 */
package com.cylalix.smartpos.tysmartposapi.pos.deviceupdate;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.cylalix.smartpos.service.IPosService;
import com.cylalix.smartpos.service.SmartPosService;
import com.cylalix.smartpos.utils.GPMethods;

public class TYUpdate {
	public  HardwareUpgradeListener updateListener;

	public TYUpdate(HardwareUpgradeListener updateListener, Context context) {
		// A null listener is replaced by one whose callbacks do nothing, so the rest of the class
		// calls updateListener without null checks.
		this.updateListener = updateListener != null ? updateListener
				: new HardwareUpgradeListener() {

					@Override
					public void showVersion(boolean isSuccess, String msg,
							String msg2) {
					}

					@Override
					public void isUpdate(byte type, boolean isSuccess) {
					}

					@Override
					public void error(String errInfo) {

					}

					@Override
					public void upgradeDeviceStart(byte type) {

					}

					@Override
					public void showProgress(byte type, int progress) {

					}

					@Override
					public void upgradeDeviceSuccess() {
					}

					@Override
					public void upgradeFail(int code) {
					}

					@Override
					public void updateMainTime(long time1, long time2, long time3) {

					}

					@Override
					public void updateChildTime(long time) {

					}
				};
		this.ctx = context;
		posService = SmartPosService.get();
		// AppCtl gets the same listener, so its steps report through the same callbacks as this
		// class.
		mainAppCtl = new AppCtl(this.updateListener,this.ctx);

	}

	public  Context ctx;

	/**
	 * Java runs these field initializers before the constructor body, so the values assigned in
	 * the constructor are the ones kept.
	 */
	public  AppCtl mainAppCtl = null;
	public  IPosService posService = null;
	private String tag = TYUpdate.class.getSimpleName();
	/**
	 * The flag is static, so every instance shares it; updateMainApp only reads it, for up to 10
	 * seconds after the backup-area download.
	 */
	public static boolean isSecurityChipStart = false;
	/**
	 * These are SystemClock.elapsedRealtime stamps; zero means the stage was not reached in this
	 * run, which is why each report checks for non-zero.
	 */
	public  Long sTime = 0l;
	public  Long MTime = 0l;
	public  Long M2Time = 0l;
	public  Long MEndTime = 0l;
	public  Long childTime = 0l;
	public  Long childEndTime = 0l;
	/**
	 * Set when the main app needs an upgrade; it is used only to decide whether to log that the
	 * child needs no update.
	 */
	public boolean mainAppFlag = false;

	/**
	 * Returns AppCtl.compareVersion on the child version when the status word is 9000, otherwise
	 * false; a RemoteException propagates to the caller.
	 */
	private Boolean childAppNeedUpdate() throws RemoteException {
		byte[] send = {};
		byte[] bytes = posService.transceive(send);
		if (bytes != null && bytes.length > 4) {
			String recBytes = GPMethods.bytesToHexString(bytes, bytes.length);
			// The hex ends in a 4-character status word, and the version is what is left after
			// also dropping the first 4 characters. For example, a 5-byte reply gives 10 hex
			// characters: sw is the last 4, respData the first 6, and deviceVer the last 2 of
			// those.
			String sw = recBytes.substring(recBytes.length() - 4);
			String respData = recBytes.substring(0, recBytes.length() - 4);
			String deviceVer = respData.substring(4);

			if ("9000".equals(sw)) {
				return mainAppCtl.compareVersion(deviceVer, false);
			}
		}
		return false;
	}

	/**
	 * The main file is saved into AppCtl before comparePN runs, so the comparison uses this file;
	 * a null file returns false, and init then does nothing more.
	 */
	private boolean comparePn(byte[] mainFile) {
		if (mainFile != null) {
			mainAppCtl.saveFile(mainFile);
			return mainAppCtl.comparePN(posService);
		}
		return false;
	}

	/**
	 * Drops the trailing two bytes by hex-encoding only length-2 bytes, then drops the first two
	 * via substring(4); returns null on a short reply or a RemoteException.
	 */
	private String getChildDeviceVer() {
		try {
			byte[] apdu = {};
			byte[] bytes = posService.transceive(apdu);
			if (bytes != null && bytes.length > 4) {
				String recBytes = GPMethods.bytesToHexString(bytes,
						bytes.length - 2);
				String str = recBytes.substring(4);
				return str;
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Keeps bytes 2 through length-3, so a 6-byte reply yields 2 bytes of hex. A short non-empty
	 * reply, a null or empty reply, and a RemoteException each report a different error before
	 * returning null.
	 */
	private String getDeviceVer() {
		try {
			byte[] apdu = {};
			byte[] bytes = posService.transceive(apdu);
			if (bytes != null && bytes.length > 4) {
				byte[] dst = new byte[bytes.length - 4];
				System.arraycopy(bytes, 2, dst, 0, bytes.length - 4);
				String str = GPMethods.bytesToHexString(dst, dst.length);
				return str;
			} else if (bytes != null && bytes.length > 0) {
				this.updateListener.error(DeviceUpdateConstrants.GET_DEVICE_VERSION_FAIL
								+ " : "
								+ GPMethods.bytesToHexString(bytes,
										bytes.length));
			} else {
				this.updateListener.error(DeviceUpdateConstrants.COMMUNICATION_FAIL);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			this.updateListener.error(DeviceUpdateConstrants.EXCEPTION + " : "
					+ e.getMessage());
		}
		return null;
	}

	/**
	 * Slices the reply the same way as getDeviceVer but reports nothing, leaving updateMainApp to
	 * report GET_MAIN_APP_VERSION_FAIL when this returns null.
	 */
	private String getDeviceVer6() {
		try {
			byte[] apdu = {};
			byte[] bytes = posService.transceive(apdu);
			if (bytes != null && bytes.length > 4) {
				byte[] dst = new byte[bytes.length - 4];
				System.arraycopy(bytes, 2, dst, 0, bytes.length - 4);
				String str = GPMethods.bytesToHexString(dst, dst.length);
				return str;
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Called at the start of each init, so stamps and mainAppFlag from an earlier run cannot pass
	 * this run's non-zero checks.
	 */
	private void initTime() {
		sTime = 0l;
		MTime = 0l;
		M2Time = 0l;
		MEndTime = 0l;
		childTime = 0l;
		childEndTime = 0l;
		mainAppFlag = false;
	}

	/**
	 * Null means the device version could not be read; otherwise the result is AppCtl's verdict on
	 * the main app.
	 */
	private Boolean isNeedUpdateMainApp() {
		String deviceVer = getDeviceVer();
		if (deviceVer != null) {
			return mainAppCtl.compareVersion(deviceVer, true);
		}
		return null;
	}

	/**
	 * 选择子应用
	 */
	private Boolean selectChildApp(byte[] childPkg) throws RemoteException {
		// There are three outcomes: true for a 9000 reply, false for the other recognized reply,
		// and null for anything else, including a package of 10 bytes or fewer or a reply under 2
		// bytes. The package is saved into AppCtl before sending, so the later child download
		// steps use it.
		if (childPkg != null && childPkg.length > 10) {
			mainAppCtl.saveChildAppFile(childPkg);
			byte[] apdu = {};
			System.arraycopy(childPkg, 5, apdu, 5, 5);
			byte[] bytes = posService.transceive(apdu);
			if (bytes != null && bytes.length > 1) {
				String recBytes = GPMethods.bytesToHexString(bytes,
						bytes.length);
				if ("9000".equalsIgnoreCase(recBytes)) {
					return true;
				} else if ("".equalsIgnoreCase(recBytes)
						|| "".equalsIgnoreCase(recBytes)) {
					return false;
				} else {
					Log.d(tag, recBytes);
				}
			}
		}
		return null;
	}

	/**
	 * Runs AppCtl's type-1 steps in order, and each must return true for the next to run; a false
	 * at any step ends the method with no listener call.
	 */
	private void updateChildApp(boolean isNeedUpdate, byte[] childPkg)
			throws Exception {
		Log.e("11111", "");
		if (mainAppCtl.Experimental((byte) 1,
				posService)) {
			Log.d("第一步主应用验证：", "");
			if (mainAppCtl.clearAPP((byte) 1,
					posService)) {
				Log.d("", "");
				if (mainAppCtl.deviceDownload(
						(byte) 1, posService)) {
					Log.d("第三步下载固件密文：", "");
					if (mainAppCtl.downloadChildBackupArea(posService)) {
						Log.d("", "");
						long startTime = SystemClock.elapsedRealtime();
						long endTime = 0;
						Boolean isSuccess = null;
						// keep selecting the child app until it answers as expected or 8 seconds pass
						do {
							endTime = SystemClock.elapsedRealtime();
							// The loop repeats while the result is null or false, or while it is
							// true, an update was required and the version check fails. For
							// example, true with isNeedUpdate false stops at once.
							isSuccess = this.selectChildApp(childPkg);
						} while ((isSuccess == null || ((!isSuccess || isNeedUpdate) && (!isSuccess
								|| !isNeedUpdate || !mainAppCtl.updateAppSucc(
								getChildDeviceVer(), false))))
								&& (endTime - startTime) <= 1000 * 8);
						// Null or false here means 8 seconds passed without a usable reply; true
						// still rechecks the version when an update was required.
						if (isSuccess == null) {
							updateListener
									.error(DeviceUpdateConstrants.GET_CHILD_ID_COMMUNICATION_FAIL);
						} else if (isSuccess) {
							if (!isNeedUpdate
									|| mainAppCtl.updateAppSucc(
											getChildDeviceVer(), false)) {
								updateListener
										.isUpdate(
												(byte) 1,
												true);
							} else {
								updateListener
										.error(DeviceUpdateConstrants.UPDATE_DEVICE_FAIL);
							}
						} else {
							updateListener
									.error(DeviceUpdateConstrants.GET_CHILD_ID_FAIL);
						}
					}
				}
			}
		}
	}

	/**
	 * Uses the same chained steps as updateChildApp, but with type 0 and downloadBackupArea, and
	 * records MTime and M2Time around the backup download.
	 */
	private void updateMainApp(byte[] mainPkg) throws RemoteException {
		Log.e("11111", "");
		if (mainAppCtl.Experimental((byte) 0,
				posService)) {
			Log.d("第一步主应用验证：", "");
			if (mainAppCtl.clearAPP((byte) 0,
					posService)) {
				Log.d("", "");
				if (mainAppCtl.deviceDownload(
						(byte) 0, posService)) {
					Log.d("第三步下载固件密文：", "");
					MTime = SystemClock.elapsedRealtime();
					if (mainAppCtl.downloadBackupArea(
							(byte) 0,
							posService)) {
						Log.d("", "");
						M2Time = SystemClock.elapsedRealtime();
						long endTime = 0;
						long startTime = SystemClock.elapsedRealtime();
						String deviceVer = null;
						// wait up to 10 seconds for the security chip to restart
						do {
							endTime = SystemClock.elapsedRealtime();
							// Once the flag is set, the version is read a single time and the loop
							// ends whether or not that read succeeded.
							if (isSecurityChipStart) {
								Log.d(tag,
										"------onSecurityChipStarted success and getDeviceVer-----");
								deviceVer = getDeviceVer6();
								if (deviceVer != null) {
									mainAppCtl.updateAppSucc(deviceVer, true);
								}
								break;
							}
						} while ((endTime - startTime) <= 1000 * 10);
						if (deviceVer == null) {
							updateListener
									.error(DeviceUpdateConstrants.GET_MAIN_APP_VERSION_FAIL);
						} else if (mainAppCtl.updateAppSucc(deviceVer, true)) {
							try {
								MEndTime = SystemClock.elapsedRealtime();
								// Durations are reported only when all four stamps are set. For
								// example, sTime 1000, MTime 4000, M2Time 9000 and MEndTime 12000
								// report 3000, 5000 and 3000.
								if (sTime != 0l && MTime != 0l && M2Time != 0l
										&& MEndTime != 0l) {
									updateListener.updateMainTime(MTime
											- sTime, M2Time - MTime, MEndTime
											- M2Time);
								}
							} catch (Exception e) {
								e.printStackTrace();
								updateListener
										.error("wheatherUpdateChild is error");
							}
						} else {
							updateListener
									.error(DeviceUpdateConstrants.UPDATE_MAIN_APP_FAIL);
						}
					}
				}
			}
		}

	}

	/**
	 * A false selection triggers an update with no version check, while a true one updates only if
	 * childAppNeedUpdate says so. Both update paths return early, so isUpdate(1, true) fires only
	 * when no update ran, including after the null-result error.
	 */
	private void wheatherUpdateChild(byte[] childPkg) throws RemoteException,
			Exception {
		childTime = SystemClock.elapsedRealtime();
		Boolean result = selectChildApp(childPkg);
		if (result != null) {
			if (!result) {// 需要更新
				updateListener
						.upgradeDeviceStart((byte) 1);
				updateChildApp(false, childPkg);
				// childEndTime is set only on the update paths, so init reports a child duration
				// only when an update ran.
				childEndTime = SystemClock.elapsedRealtime();
				return;
			} else if (childAppNeedUpdate()) {
				updateListener
						.upgradeDeviceStart((byte) 1);
				updateChildApp(true, childPkg);
				childEndTime = SystemClock.elapsedRealtime();
				return;
			} else {
				if (!mainAppFlag) {
					Log.e("11111", "无需更新子应用");
				}
			}
		} else {
			Log.e(tag, "选择子应用时无返回或返回不是6A86、9000");
			updateListener
					.error(DeviceUpdateConstrants.CHILD_APP_NO_NEED_UPDATE);
		}
		updateListener
				.isUpdate((byte) 1, true);
	}

	/**
	 * Returns at once and does all work on a new thread, so listener callbacks arrive off the
	 * caller's thread.
	 */
	public void init(final byte[] mainFile, final byte[] childFile) {
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					initTime();
					sTime = SystemClock.elapsedRealtime();
					if (comparePn(mainFile)) {
						Boolean need = isNeedUpdateMainApp();
						// A null result reports an error, but the child check below still runs;
						// false simply skips the main upgrade.
						if (need == null) {
							Log.e(tag, "版本号不匹配或者获取设备版本失败");
							updateListener
									.error(DeviceUpdateConstrants.VERSION_NOT_MATCH);
						} else if (need) {
							mainAppFlag = need;
							updateListener
									.upgradeDeviceStart((byte) 0);
							updateMainApp(mainFile);
						}
						wheatherUpdateChild(childFile);
						if (childTime != 0l && childEndTime != 0l) {
							updateListener.updateChildTime(childEndTime
									- childTime);
						}
					}
				} catch (Exception e) {
					// Any exception, including a RemoteException from the child steps, ends the
					// run with a single EXCEPTION error.
					e.printStackTrace();
					updateListener.error(DeviceUpdateConstrants.EXCEPTION + " : "
							+ e.getMessage());
				}
			}
		}.start();
	}
}
