package widget.loading

import android.app.Activity
import app.common.DialogHelper

/** The loading overlay that DialogHelper.showLoadingDialog puts over a screen. */
object LoadingDialog {

    /** Closes the loading overlay shown over this activity; other dialogs stay open. */
    @JvmStatic
    fun dismiss(activity: Activity) {
        DialogHelper.dismissLoadingDialog()
    }
}
