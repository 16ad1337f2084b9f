/*
 * Singleton bridge exposing BLE operations to WebView JavaScript. Each @JavascriptInterface method
 * casts BleClientServiceImpl.getInstance() to BleClientServiceImpl and forwards its arguments with
 * the ResponseHandler, so results reach the page through that handler, not a return value.
 * Overloads without inValue pass "{}" for scanDevice and an empty string for closeBLEConn and
 * getBLEInfo.
 */
package com.cylalix.ble;

import android.webkit.JavascriptInterface;

import com.fenleren.webviewjsbridge.ResponseHandler;

public class JsBLEInterface {

	private JsBLEInterface() {

	}

	private static volatile JsBLEInterface jsBleInterface;

	/**
	 * Double-checked locking on the volatile field creates the instance at most once, even when
	 * threads race on the first call.
	 */
	public static JsBLEInterface getInstance() {
		if (jsBleInterface == null)
			synchronized (JsBLEInterface.class) {
				if (null == jsBleInterface) {
					jsBleInterface = new JsBLEInterface();
				}
			}
		return jsBleInterface;
	}

	/**
	 * The cast throws ClassCastException if getInstance returns any other type.
	 */
	@JavascriptInterface
	public void checkBLE(ResponseHandler<String> backObj) {
		((BleClientServiceImpl) BleClientServiceImpl.getInstance())
				.checkBLE(backObj);
	}

	/**
	 * 扫描蓝牙
	 * 
	 * @param backObj
	 */
	@JavascriptInterface
	public void scanDevice(ResponseHandler<String> backObj) {
		((BleClientServiceImpl) BleClientServiceImpl.getInstance()).scanDevice(
				"{}", backObj);
	}

	/**
	 * 扫描蓝牙
	 * 
	 * @param inValue
	 * @param backObj
	 */
	@JavascriptInterface
	public void scanDevice(String inValue, ResponseHandler<String> backObj) {
		((BleClientServiceImpl) BleClientServiceImpl.getInstance()).scanDevice(
				inValue, backObj);
	}

	/**
	 * 关闭蓝牙连接
	 * 
	 * @param backObj
	 */
	@JavascriptInterface
	public void closeBLEConn(ResponseHandler<String> backObj) {
		((BleClientServiceImpl) BleClientServiceImpl.getInstance())
				.closeBLEConn("", backObj);
	}

	/**
	 * 关闭蓝牙连接
	 * 
	 * @param inValue
	 * @param backObj
	 */
	@JavascriptInterface
	public void closeBLEConn(String inValue, ResponseHandler<String> backObj) {
		((BleClientServiceImpl) BleClientServiceImpl.getInstance())
				.closeBLEConn(inValue, backObj);
	}

	/**
	 * 获取蓝牙连接状态
	 * 
	 * @param backObj
	 */
	@JavascriptInterface
	public void getBLEInfo(ResponseHandler<String> backObj) {
		((BleClientServiceImpl) BleClientServiceImpl.getInstance()).getBLEInfo(
				"", backObj);
	}

	/**
	 * 获取蓝牙连接状态
	 * 
	 * @param inValue
	 * @param backObj
	 */
	@JavascriptInterface
	public void getBLEInfo(String inValue, ResponseHandler<String> backObj) {
		((BleClientServiceImpl) BleClientServiceImpl.getInstance()).getBLEInfo(
				inValue, backObj);
	}
	

	/**
	 * power has no overload without inValue, so the script must always supply it.
	 */
	@JavascriptInterface
	public void power(String inValue, ResponseHandler<String> backObj) {
		((BleClientServiceImpl) BleClientServiceImpl.getInstance()).power(
				inValue, backObj);
	}

}
