package com.tortania.pay.ui.activity;

import static com.tortania.pay.ScreenTestKit.*;
import static com.tortania.pay.ui.fragment.main.PaymentCodeTest.session;
import static com.tortania.pay.ui.fragment.wallet.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Color;

import app.barcode.BarcodeGenerator;
import app.data.repository.PaymentRepository;
import app.net.api.ApiService;
import app.util.scan.CameraScanImpl;

import com.tortania.pay.R;
import com.tortania.pay.ui.NavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import stub.backend.BackendServer;

/** CaptureActivity "type_user": a merchant's collection code scanned through the camera stand-in, paid in the cashier. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ScanAndPayTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Activity next(Activity from, Class<? extends Activity> type) {
        Activity a = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(800);
        return a;
    }

    @Test
    public void payingAMerchantCodeFromTheCashierMoves1200AndEndsAtPaySuccess() throws Exception {
        signIn(server, "13900000002");
        signWallet(server, "13900000002");
        PaymentRepository repo = new PaymentRepository(ApiService.factory.createNoLog());
        String code = answer(c -> repo.bsCode(Map.of("amount", "12.00"), c));
        String[] merchant = session(null);
        signIn(server, "13800000012");
        signWallet(server, "13800000012");
        server.wallet.deposit("13800000012", 5000);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CaptureActivity.Companion.start(from, "type_user", "");
        Activity capture = next(from, CaptureActivity.class);
        CameraScanImpl.showFrame(BarcodeGenerator.INSTANCE.createQrCode(code, 300, 300, "L", "UTF-8", "1", Color.BLACK, Color.WHITE));
        settleUntil(capture::isFinishing, 10_000);
        settle(800);
        Activity cashier = next(capture, NavActivity.class);
        String shown = texts(root(cashier));
        assertTrue(shown, shown.contains("¥12.00") && shown.contains("钱包支付")); // the wallet channel's row is named
        cashier.findViewById(R.id.tv_pay).performClick();
        settle(1500);
        Activity done = next(cashier, NavActivity.class);
        shown = texts(root(done));
        assertTrue(shown, shown.contains("支付成功") && shown.contains("12.00"));

        WalletMainActivity.Companion.start(from);
        Activity wallet = next(from, WalletMainActivity.class);
        assertTrue(texts(root(wallet)).contains("¥38.00"));
        click(root(wallet), "交易记录");
        String history = texts(root(next(wallet, NavActivity.class)));
        assertTrue(history, history.contains("12.00") && history.contains("50.00"));
        session(merchant);
        Activity wallet2 = nav("nav_wallet", null);
        assertTrue(texts(root(wallet2)).contains("12.00"));
    }
}
