package app.util

import android.content.Context

/** Conversions between dp, sp and pixels for the screen's density. */
object DensityUtil {

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun px2sp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
