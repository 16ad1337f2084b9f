package app.ui

import android.app.Activity
import status.bar.UStatusBar2

/** Status bar appearance of full-screen pages (the window work is UStatusBar2's). */
object StatusBarUtil {

    /** Draws the page under a transparent status bar. */
    @JvmStatic
    fun setTranslucent(activity: Activity) = UStatusBar2.setTranslucentStatus(activity)

    /** Dark status-bar icons, for light pages. */
    @JvmStatic
    fun setLightMode(activity: Activity) = UStatusBar2.setAndroidNativeLightStatusBar(activity)
}
