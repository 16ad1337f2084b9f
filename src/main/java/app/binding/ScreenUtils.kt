package app.binding

import android.content.Context

/** Screen size helpers. */
object ScreenUtils {

    /** [width, height] of the screen in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val dm = context.resources.displayMetrics
        return intArrayOf(dm.widthPixels, dm.heightPixels)
    }
}
