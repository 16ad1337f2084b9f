/*
 * Full-screen QR-scanning Activity that works through static state shared with its launcher.
 * startScan stores the JavaScript response handler and a ZBar delegate, then starts the Activity.
 * onResume either requests camera permission or starts the preview and recognition with that
 * delegate. The JavaScript side gets a scan result or a camera error from the delegate, which sets
 * hasScanned, or a cancel reply from exitScan if the user leaves first. isExiting blocks delegate
 * results while the delayed finish is pending.
 */
package com.cylalix.jscomm.qrcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.fenleren.webviewjsbridge.ResponseHandler;
import com.fenleren.webviewjsbridge.entity.ResponseForJs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cylalix.utils.Res;

public class QrScanActivity extends Activity {

  private cn.bingoogolapple.qrcode.zbar.ZBarView mZXingView;
  /**
   * Static so startScan, which runs before any instance exists, can pass the handler and delegate
   * to the Activity.
   */
  private static ResponseHandler<String> responseHandler;
  private static boolean isExiting;
  private static QRCodeView.Delegate delegate;
  private int perReqCnt = 0;
  /**
   * Assigned in onCreate so the delegate, which is created before the Activity, can vibrate and
   * finish it.
   */
  private static QrScanActivity qrScanActivity;
  private static boolean hasScanned;

  @SuppressLint("CheckResult")
  public void intLayout() {
    // Res resolves view ids by resource name at runtime.
    mZXingView =findViewById(Res.id(this,"zxingview"));
    findViewById(Res.id(this,"back")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        exitScan();
      }
    });
 }

 @Override
 public void onBackPressed() {
    exitScan();
 }

  /**
   * The isExiting guard ensures that pressing back and then the on-screen back button sends only
   * one cancel reply.
   */
  private void exitScan(){
    if (isExiting){
      return;
    }
    isExiting = true;
    // A cancel reply is sent only if no result or error was delivered, so JavaScript never gets
    // two replies for one scan.
    if (!hasScanned){
      ResponseForJs response = new ResponseForJs();
      response.Code = -1;
      response.Message = "已退出二维码扫描";
      responseHandler.complete(new Gson().toJson(response));
    }
    hasScanned = false;
    // Finishes after 500 ms; isExiting stays true until onDestroy, so any QR result decoded in
    // that gap is dropped.
    mZXingView.postDelayed(new Runnable() {
      @Override
      public void run() {
        finish();
      }
    },500);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The static flags outlive earlier scans, so they are reset on each launch.
    hasScanned = false;
    isExiting = false;
    setContentView(Res.layout(this, "activity_qr_scan"));
    intLayout();
    qrScanActivity = this;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mZXingView.onDestroy();
    // Clearing isExiting here lets the delegate of the next scan deliver results.
    isExiting = false;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // Counts permission results. Once it reaches 2, onResume stops asking. Example: first denial
    // gives count 1 and the short message; second denial gives count 2, the permanent-denial
    // message, and no further requests.
    perReqCnt++;
    // Code 3 matches the request made in onResume.
    if (requestCode == 3) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
        mZXingView.startSpot();
        mZXingView.setDelegate(delegate);
      } else {
        String msg = "相机使用权限已拒绝";
        if (perReqCnt >= 2){
          msg = "您已永久拒绝使用相机权限，如需打开，请前往权限管理进行授权";
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A non-zero value means the permission is not granted (PERMISSION_GRANTED is 0).
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0) {
      if (perReqCnt >= 2){
        return;
      }
      ActivityCompat
          .requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 3);
    } else {
      // 打开后置摄像头开始预览，但是并未开始识别
      mZXingView.startCamera();
      // 显示扫描框，并开始识别
      mZXingView.startSpotAndShowRect();
      mZXingView.startSpot();
      // 扫描二维码
      mZXingView.setDelegate(delegate);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    // The camera is released whenever the Activity stops; onResume starts it again.
    mZXingView.stopCamera();
  }

  /**
   * 客户端需要调用的方法
   */
  public static void startScan(final Activity activity, ResponseHandler<String> handler) {
    final ResponseForJs response = new ResponseForJs();
    QrScanActivity.responseHandler = handler;
    // Both callbacks write into the same response object captured here, so each scan needs a new
    // startScan call.
    delegate = new QRCodeView.Delegate() {
      @Override
      public void onScanQRCodeSuccess(String result) {
        if (isExiting){
          return;
        }
        // Depends on onCreate having set qrScanActivity, which holds because recognition starts
        // only after the Activity resumes.
        Vibrator vibrator = (Vibrator) qrScanActivity.getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        JsonObject data = new JsonObject();
        data.addProperty("result", result);
        // Data is a JSON text of the form {"result": decoded text}.
        response.Data = data.toString();
        responseHandler.complete(new Gson().toJson(response));
        hasScanned = true;
        qrScanActivity.finish();
      }

      @Override
      public void onCameraAmbientBrightnessChanged(boolean isDark) {

      }

      @Override
      public void onScanQRCodeOpenCameraError() {
        if (isExiting){
          return;
        }
        response.Code = -1;
        response.Message = "扫描图形码失败";
        responseHandler.complete(new Gson().toJson(response));
        hasScanned = true;
        qrScanActivity.finish();
      }
    };
    Intent intent = new Intent(activity, QrScanActivity.class);
    activity.startActivity(intent);
  }
}
