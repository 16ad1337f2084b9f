/*
 * Callback contract that the SDK forwards WebView page-finished and load-error events to, after
 * its own handling has run.
 */
package com.cylalix.jscomm;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public interface IWebViewClient {
  void onPageFinished(WebView webView, String s);

  void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError);
}
