package app.common2.util.log

import android.util.Log

/**
 * The app's debug log. Imported under many names across the tree (Logger2, Logger, AppLogger,
 * LogUtils, logi, logger, logx, console, log): all point here.
 */
object Logger2 {
    private const val TAG = "KP"

    @JvmStatic
    fun log(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun logd(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: Any?) = logd(msg)

    @JvmStatic
    fun i(msg: Any?) = log(msg)

    @JvmStatic
    fun L(msg: Any?) = log(msg)
}

fun logi(msg: Any?) = Logger2.log(msg)

fun Any?.log() = Logger2.log(this)
