package app.common

import android.graphics.Color

/** The app's accent colours for text drawn in code (links, title actions). */
object ThemeColors {
    /** The main colour (color_main). */
    val primary: Int = Color.parseColor("#1E88E5")

    /** The link blue of agreement texts. */
    val blue: Int = Color.parseColor("#1E88E5")

    /** The highlight orange of links and warnings. */
    fun getOrange(): Int = Color.parseColor("#FF7028")
}
