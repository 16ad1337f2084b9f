package app.tool.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard. */
object KeyboardUtils {

    private fun imm(activity: Activity) =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Opens the keyboard for view (focusing it first). */
    @JvmStatic
    fun showKeyboard(activity: Activity, view: View) {
        view.requestFocus()
        imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the keyboard shown for view's window. */
    @JvmStatic
    fun hideSoftInput(activity: Activity, view: View) {
        imm(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the keyboard of whatever has the focus in activity. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        imm(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
