/*
 * Hosts one web page whose URL newInstance places in the fragment's arguments. Each time the view
 * is created, onViewCreated reads the URL (empty when absent) and initWebView puts a fresh
 * full-size WebView in flWebLayout. configureWebView then wires it through WebViewHelper and a
 * JsBridge, and the URL is loaded. onDestroyView detaches and destroys that WebView and clears the
 * field, so no WebView outlives its view.
 */
package com.tortania.pay.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.tortania.pay.R
import app.common.JsBridge
import app.common.WebViewHelper
import app.common2.util.log.Logger2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment() {
    var webView: WebView? = null
    private var url: String = ""
    private lateinit var pgBar: ProgressBar
    private lateinit var flWebLayout: FrameLayout


    companion object {
        /**
         * The key "app_data" must match the one read in onViewCreated.
         */
        fun newInstance(url: String): Fragment {
            return WebFragment().apply {
                arguments = bundleOf("app_data" to url)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_h5_f, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url = arguments?.getString("app_data") ?: ""
        pgBar = view.findViewById(R.id.progressBar)
        flWebLayout = view.findViewById(R.id.flWebLayout)
        initWebView()
        configureWebView()
        Logger2.log("url:$url")
        webView?.loadUrl(url)
    }

    fun initWebView() {
        // This clears any earlier child so only the new WebView sits in the container.
        flWebLayout.removeAllViews()
        //适配
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        webView = WebView(flWebLayout.context).apply {
            layoutParams = params
        }
        flWebLayout.addView(webView)
    }

    fun configureWebView() {
        // This returns early when initWebView has not created a WebView, so initWebView must run
        // first.
        val webView = webView ?: return
        WebViewHelper.setup(webView, requireContext())

        // Pages loaded in this WebView can reach the bridge as the JavaScript global named
        // android.
        webView.addJavascriptInterface(
            JsBridge(requireContext(), webView, null),
            "android"
        )
        webView.webChromeClient = WebViewHelper.createWebChromeClient(requireActivity(), pgBar)
        webView.webViewClient = WebViewHelper.createWebViewClient(requireContext(), webView, DefaultUriFilter)
    }

    override fun onDestroyView() {
        webView?.let {
            flWebLayout.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

}
