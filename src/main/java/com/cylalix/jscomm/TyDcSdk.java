/*
 * Connects a host Activity, and optionally a WebView, to the NFC, SIM, BLE and custom JavaScript
 * bridge objects. Both constructors fetch the shared NFC interface and SmartCard; then init() must
 * be called to set up file logging and, only when a WebView was supplied, to register the bridge
 * API objects under their JavaScript names and install a WebViewClient. That client injects the
 * bridge script when each page finishes and then relays page-finished and load-error events to the
 * registered IWebViewClient. The static instance is shared between both getInstance forms.
 */
package com.cylalix.jscomm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenleren.webviewjsbridge.WebViewJsBridge;
import com.cylalix.ble.BleClientServiceImpl;
import com.cylalix.ble.JsBLEInterface;
import com.cylalix.dc.JsTransceiveInterface;
import com.cylalix.jscomm.comm.JsCustomInterface;
import com.cylalix.nfc.JsNFCInterface;
import com.cylalix.oma.SmartCard;
import com.cylalix.oma.core.EnumReaderType;
import com.cylalix.oma.utils.LogFileTool;

public class TyDcSdk {

  /**
   * Volatile so the double-checked locking in the one-argument getInstance sees a fully built
   * instance.
   */
  private static volatile TyDcSdk tyDcSdk;
  private WebView webView;
  private WebViewJsBridge mJsBridge;
  private JsNFCInterface jsNFCInterface;
  private SmartCard smartCard;
  private Activity activity;
  private IWebViewClient iWebViewClient;

  private TyDcSdk(Activity mActivity) {
    activity = mActivity;
    jsNFCInterface = JsNFCInterface.getInstance().init(mActivity);
    smartCard = SmartCard.getInstance();
  }


  private TyDcSdk(Activity mActivity, WebView mWebView) {
    activity = mActivity;
    webView = mWebView;
    mJsBridge = WebViewJsBridge.getInstance(mWebView);
    jsNFCInterface = JsNFCInterface.getInstance().init(mActivity);
    smartCard = SmartCard.getInstance();
  }
  /**
   * Replaces the shared instance on every call without locking, so a later one-argument
   * getInstance returns the most recent WebView-backed instance.
   */
  public static TyDcSdk getInstance(Activity mActivity,WebView mWebView){
     tyDcSdk = new TyDcSdk(mActivity,mWebView);
     return tyDcSdk;
  }

  /**
   * Creates an instance only if none exists yet; if one was already built, the passed Activity is
   * ignored.
   */
  public static TyDcSdk getInstance(Activity mActivity) {
    if (tyDcSdk == null) {
      synchronized (TyDcSdk.class) {
        if (tyDcSdk == null) {
          tyDcSdk = new TyDcSdk(mActivity);
        }
      }
    }
    return tyDcSdk;
  }

  public JsNFCInterface getJsNFCInterface() {
    return jsNFCInterface;
  }

  public SmartCard getSmartCard() {
    return smartCard;
  }

  /**
   * Returns the static instance, which is the most recently created one. The Activity must be
   * non-null because logging is initialised from its application context.
   */
  public TyDcSdk init() {
    LogFileTool.init(activity.getApplicationContext());
    // Without a WebView, mJsBridge was never set, so the bridge registration and the WebViewClient
    // setup are skipped.
    if (webView != null) {
      BleClientServiceImpl.getInstance().init(activity.getApplicationContext());
      mJsBridge.enableDebugLogging(true);
      mJsBridge.addJsBridgeApiObject(JsTransceiveInterface.getInstance().init(activity),
          "JsLogicInterface");
      mJsBridge.addJsBridgeApiObject(jsNFCInterface,"JsNFCInterface");
      mJsBridge.addJsBridgeApiObject(smartCard,"JsSIMInterface");
      mJsBridge.addJsBridgeApiObject(JsCustomInterface.getInstance().init(activity),
          "JsCustomInterface");
      mJsBridge.addJsBridgeApiObject(JsBLEInterface.getInstance(), "JsBLEInterface");
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          // The bridge script is injected after every page load, so pages reached by navigation
          // also get the JavaScript objects.
          mJsBridge.injectWebViewJavascript();
          if (iWebViewClient != null) {
            iWebViewClient.onPageFinished(view, url);
          }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
            WebResourceError error) {
          super.onReceivedError(view, request, error);
          if (iWebViewClient != null) {
            iWebViewClient.onReceivedError(view,request,error);
          }
        }
      });
    }
    // The SIM reader type is selected on every init, whether or not a WebView is present.
    SmartCard.getInstance().setmReaderType(EnumReaderType.READER_TYPE_SIM);

    JsCustomInterface.getInstance().log("TyDcSdk has been initialized successfully.", null);
    return tyDcSdk;
  }

  /**
   * Needs an instance built with a WebView, because mJsBridge is only assigned in that
   * constructor.
   */
  public void handleKeyBack() {
    mJsBridge.goBack();
  }

  /**
   * Can be called before or after init, because the WebViewClient reads this field each time an
   * event arrives.
   */
  public void setOnPageFinishedCallback(IWebViewClient iWebViewClient){
    this.iWebViewClient = iWebViewClient;
  }
}
