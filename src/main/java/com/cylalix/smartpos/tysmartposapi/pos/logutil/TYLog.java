/*
 * Gates android.util.Log calls behind one static threshold: v, d, i, w and e rank 1 to 5, and each
 * logs only when LEVEL is at or below its rank.
 */
package com.cylalix.smartpos.tysmartposapi.pos.logutil;

import android.util.Log;

public class TYLog {
	private static int LEVEL = 1;

	public static void v(String tag, String msg) {
		if (LEVEL <= 1)
			Log.v(tag, msg);
	}

	public static void d(String tag, String msg) {
		if (LEVEL <= 2)
			Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		if (LEVEL <= 3)
			Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		if (LEVEL <= 4)
			Log.w(tag, msg);
	}

	public static void e(String tag, String msg) {
		if (LEVEL <= 5)
			Log.e(tag, msg);
	}

	/**
	 * Setting 6 or higher silences every method, while 1 or less lets all through.
	 */
	public static void setLogLevel(int level) {
		TYLog.LEVEL = level;
	}
}
