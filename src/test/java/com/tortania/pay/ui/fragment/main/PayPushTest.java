package com.tortania.pay.ui.fragment.main;

import static com.tortania.pay.ScreenTestKit.*;
import static com.tortania.pay.ui.fragment.main.PaymentCodeTest.session;
import static com.tortania.pay.ui.fragment.wallet.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.common.DialogHelper;
import app.data.repository.PaymentRepository;
import app.net.api.ApiService;
import cn.jpush.android.api.JPushInterface;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.tortania.pay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stub.backend.BackendServer;

/** The payment result pushed to the app (JPushReceiver → qr_pay_result) shows on the payment-code screen before any poll. */
@RunWith(RobolectricTestRunner.class)
public class PayPushTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        DialogHelper.dismissAll();
        server.stop();
    }

    /** The text of the QR code an ImageView shows, as a scanner reads it. */
    public static String decode(ImageView view) throws Exception {
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = qr.getWidth(), h = qr.getHeight();
        int[] px = new int[w * h];
        qr.getPixels(px, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    @Test
    public void pushedPaymentResultShowsOnThePaymentCode() throws Exception {
        signIn(server, "13900000021");
        signWallet(server, "13900000021");
        String[] merchant = session(null);
        signIn(server, "13800000021");
        signWallet(server, "13800000021");
        server.wallet.deposit("13800000021", 2000);
        server.wallet.setMicroFree("13800000021", true);

        Activity payer = nav("nav_payment", "type_payment", null);
        String code = decode(payer.findViewById(R.id.consume_qrcode));
        String[] own = session(merchant);
        PaymentRepository repo = new PaymentRepository(ApiService.factory.createNoLog());
        answer(c -> repo.scanStore(Map.of("qrcode", code, "amount", "8.88"), c));
        session(own);
        assertFalse(texts(root(payer)).contains("付款成功"));

        // the push service hands the message to the app's receiver, which rebroadcasts it to the screen
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra("title", "QRPAY").putExtra("message", server.wallet.lastPush("13800000021")));
        settle(500);
        String shown = texts(root(payer));
        assertTrue(shown, shown.contains("付款成功") && shown.contains("8.88"));
    }
}
