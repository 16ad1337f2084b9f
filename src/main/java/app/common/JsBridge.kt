package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import app.util.ContextUtils

/**
 * The "android" object the app's web pages call: the signed-in user's token, opening the external
 * payment app (its return reaches the page through [launcher]'s result), and closing the page.
 */
class JsBridge(
    private val context: Context,
    private val webView: WebView?,
    private val launcher: ActivityResultLauncher<Intent>?
) {
    private var onAppNotInstalled: () -> Unit = {}

    fun setOnAppNotInstalled(block: () -> Unit) {
        onAppNotInstalled = block
    }

    @JavascriptInterface
    fun getToken(): String = UserManager.getInstance().token ?: ""

    /** Opens the payment app at [uri]; when no app handles it, onAppNotInstalled runs. */
    @JavascriptInterface
    fun openPayApp(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (intent.resolveActivity(context.packageManager) == null) {
            onAppNotInstalled()
            return
        }
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Hands the page the current user's token so it reloads the user's data. */
    @JavascriptInterface
    fun updateUser() {
        val token = getToken()
        webView?.post { webView.evaluateJavascript("javascript:updateUser('$token')", null) }
    }

    @JavascriptInterface
    fun close() {
        // A fragment's context wraps its activity (Hilt's component context): close the activity behind it.
        ContextUtils.getActivity(context)?.let { it.runOnUiThread { it.finish() } }
    }
}
