package support.helper

import android.app.Activity
import app.common2.hideSoftInput
import app.util.WindowUtils

/** Window housekeeping around the start and the login screens. */
object ActivityHelper {

    /** The launch screen fills the whole screen, status bar included. */
    @JvmStatic
    fun init(activity: Activity) {
        WindowUtils.setFullScreen(true, activity)
    }

    /** Once logged in, the keyboard used to type the phone number and code is put away. */
    @JvmStatic
    fun onLoginSuccess(activity: Activity) {
        activity.window.decorView.hideSoftInput()
    }
}
