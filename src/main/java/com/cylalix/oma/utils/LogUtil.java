package com.cylalix.oma.utils;

import android.util.Log;

/**
 * The SDK's logger: logcat plus the LogFileTool file.
 */
public class LogUtil {

    private static final String TAG = "TySdk";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        LogFileTool.write("D", tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        LogFileTool.write("E", tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        LogFileTool.write("I", tag, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }
}
