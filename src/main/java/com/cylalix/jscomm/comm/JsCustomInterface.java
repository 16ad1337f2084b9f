/*
 * Singleton that gives JavaScript logging, a double-press app exit and QR-code scanning.
 * init(activity) must store the Activity before exit or scanning can do anything. Replies are
 * ResponseForJs objects serialised to JSON with Gson.
 */
package com.cylalix.jscomm.comm;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.fenleren.webviewjsbridge.ResponseHandler;
import com.fenleren.webviewjsbridge.entity.ResponseForJs;
import com.google.gson.Gson;
import com.cylalix.jscomm.qrcode.QrScanActivity;
import com.cylalix.oma.utils.LogUtil;

public class JsCustomInterface {

  private Activity activity;
  /**
   * Time in milliseconds of the last first press of exit; 0 means the first call always shows the
   * toast.
   */
  private long exitTime = 0;
  private static volatile JsCustomInterface customInterface;

  private JsCustomInterface() {

  }

  public static JsCustomInterface getInstance() {
    if (customInterface == null) {
      synchronized (JsCustomInterface.class) {
        if (customInterface == null) {
          customInterface = new JsCustomInterface();
        }
      }
    }
    return customInterface;
  }

  public JsCustomInterface init(Activity activity) {
    this.activity = activity;
    return this;
  }


  /**
   * Replies with a default ResponseForJs only when a handler is passed; TyDcSdk calls this with
   * null just to log.
   */
  @JavascriptInterface
  public void log(String msg, ResponseHandler<String> handler) {
    ResponseForJs response = new ResponseForJs();
    LogUtil.d(msg);
    if (handler != null) {
      handler.complete(new Gson().toJson(response));
    }
  }

  /**
   * Does nothing without an Activity; the handler is not completed on either path.
   */
  @JavascriptInterface
  public void exit(ResponseHandler<String> handler) {
    if (activity != null) {
      exit();
    }
  }

  @JavascriptInterface
  public void getQrcodeInfo(ResponseHandler<String> handler){
    ResponseForJs response = new ResponseForJs();
    // The handler must be non-null here, because it is completed directly to report the
    // uninitialised state.
    if (activity == null){
      response.Code = -1;
      response.Message = "JsCustomInterface has not been initialized!";
      handler.complete(new Gson().toJson(response));
      return;
    }
    QrScanActivity.startScan(activity,handler);
  }

  /**
   * Two calls within 400 ms exit the app. Example: a call at t=1000 shows the toast and records
   * 1000; a call at t=1300 (300 ≤ 400) finishes the Activity and exits the process; a call at
   * t=1500 instead shows the toast again.
   */
  public void exit() {
    if ((System.currentTimeMillis() - exitTime) > 400) {
      Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
      exitTime = System.currentTimeMillis();
    } else {
      ActivityCompat.finishAfterTransition(activity);
      System.exit(0);
    }
  }
}
