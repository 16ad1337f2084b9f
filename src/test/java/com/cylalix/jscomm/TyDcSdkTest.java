package com.cylalix.jscomm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.WebView;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.cylalix.channel.ChannelManager;
import com.cylalix.dc.jni.EcnyCard;
import com.cylalix.jscomm.qrcode.QrScanActivity;
import com.fenleren.webviewjsbridge.WebViewJsBridge;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TyDcSdkTest {

    @Test
    public void pageSendsAnApduThroughTheRegisteredBridgeAndGetsTheCardsAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        TyDcSdk.getInstance(activity, webView).init();
        ChannelManager.getInstance().putChannel("card", EcnyCard.current()::transceive);

        WebViewJsBridge.getInstance(webView).invoke("JsLogicInterface", "SendCmd",
                "[\"{\\\"Channel\\\":\\\"card\\\",\\\"ApduCmd\\\":\\\"00A4040008" + EcnyCard.AID + "\\\"}\"]", "cb1");
        shadowOf(Looper.getMainLooper()).idle();

        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.__WebViewJsBridge_callback(\"cb1\","));
        assertTrue(js, js.contains("APDURespData") && js.contains("9000"));
        ChannelManager.getInstance().removeChannel("card");
    }

    @Test
    public void qrcodeInfoAnswersTheCodeTheCameraSees() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AtomicReference<String> answer = new AtomicReference<>();
        QrScanActivity.startScan(activity, answer::set);
        ActivityController<QrScanActivity> scan = Robolectric.buildActivity(QrScanActivity.class).setup();

        BitMatrix matrix = new QRCodeWriter().encode("PAY-4711", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ZBarView camera = scan.get().findViewById(com.tortania.pay.R.id.zxingview);
        assertTrue(camera.onPreviewFrame(frame));
        assertEquals("PAY-4711", new JSONObject(new JSONObject(answer.get()).getString("Data")).getString("result"));
    }
}
