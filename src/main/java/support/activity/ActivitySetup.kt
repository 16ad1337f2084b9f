package support.activity

import android.app.Activity
import app.ui.StatusBarUtil

/** Page setup shared by screens that draw up to the top edge, under a transparent status bar. */
object ActivitySetup {

    @JvmStatic
    fun install(activity: Activity) {
        StatusBarUtil.setTranslucent(activity)
    }

    @JvmStatic
    fun setup(activity: Activity) {
        install(activity)
    }
}
