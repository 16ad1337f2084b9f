package app.util

import android.app.Activity
import android.view.View
import android.view.WindowManager

/** Window settings of floating and full-screen pages. */
object WindowUtils {

    /**
     * Colours the status bar and lays the page out behind it; flags are further system-UI
     * visibility flags (0 for none).
     */
    @JvmStatic
    fun setStatusBar(color: Int, flags: Int, activity: Activity) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or flags
        }
    }

    /** Hides (true) or shows (false) the status bar. */
    @JvmStatic
    fun setFullScreen(fullScreen: Boolean, activity: Activity) {
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /** Sizes the page's window and moves it by x, y from its gravity; dimBehind darkens what lies under it. */
    @JvmStatic
    fun setWindowSize(activity: Activity, width: Int, height: Int, x: Int, y: Int, dimBehind: Boolean) {
        val window = activity.window
        val params = window.attributes
        params.width = width
        params.height = height
        params.x = x
        params.y = y
        window.attributes = params
        if (dimBehind) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
