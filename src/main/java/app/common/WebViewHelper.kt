package app.common

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/** The settings and clients of the app's H5 pages (WebActivity, WebFragment). */
object WebViewHelper {

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setup(webView: WebView, context: Context) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    /**
     * Page links: the app's own recharge link (app/recharge in its path, as SchemaActivity reads
     * it) goes to uriFilter only (the page neither loads it nor sends it on); other http(s) links
     * load in the page, any other scheme opens the app that handles it.
     */
    @JvmStatic
    fun createWebViewClient(context: Context, webView: WebView?, uriFilter: (Uri) -> Boolean): WebViewClient =
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                if (uri.path?.contains("app/recharge") == true) {
                    uriFilter(uri)
                    return true
                }
                if (uri.scheme == "http" || uri.scheme == "https") return false
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    // No app for that scheme: the page stays as it is.
                }
                return true
            }
        }

    /** Shows the loading progress in progressBar and hides it when the page is done. */
    @JvmStatic
    fun createWebChromeClient(context: Context, progressBar: ProgressBar?): WebChromeClient =
        object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.apply {
                    progress = newProgress
                    visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }
        }

    @JvmStatic
    fun createChromeClient(context: Context, progressBar: ProgressBar?): WebChromeClient =
        createWebChromeClient(context, progressBar)
}

/** Hands the signed-in user's token to the H5 pages as a cookie of their host. */
object CookieHelper {

    @JvmStatic
    fun syncCookies(url: String) {
        val token = AppSession.userPrefs.getToken()
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setCookie(url, "token=$token")
            flush()
        }
    }

    @JvmStatic
    fun syncCookie(url: String) = syncCookies(url)
}
