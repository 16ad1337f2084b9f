/*
 * Receives the result of an RF card search: onCardReady with a state and the card serial number on
 * success, or onFail with a code and a message.
 */
package com.cylalix.oma.psam;

public interface SearchCallback {
	/**
	 * 成功
	 */
	public static final int CODE_SUCCESS = 1;
	/**
	 * 失败
	 */
	public static final int CODE_FAILED = 0;
	/**
	 * 崩溃
	 */
	public static final int CODE_CRASHED = -1;
	/**
	 * 错误的卡片类型
	 */
	public static final int CODE_WRONG_CARD_TYPE = 2;
	/**
	 * 未知的卡片类型
	 */
	public static final int CODE_UNKNOWN_CARD_TYPE = 3;

	public void onCardReady(int state, byte[] id);

	public void onFail(int error, String message);

}
