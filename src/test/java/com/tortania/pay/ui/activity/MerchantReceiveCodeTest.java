package com.tortania.pay.ui.activity;

import static com.tortania.pay.ScreenTestKit.*;
import static com.tortania.pay.ui.fragment.main.PayPushTest.decode;
import static com.tortania.pay.ui.fragment.main.PaymentCodeTest.session;
import static com.tortania.pay.ui.fragment.wallet.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.common.DialogHelper;
import app.data.repository.PaymentRepository;
import app.net.api.ApiService;

import com.tortania.pay.R;
import com.tortania.pay.ui.NavActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Map;

import stub.backend.BackendServer;

/** The merchant page's 极速收款: a receive code for an amount, paid by a user, polled (pollQueryStore) to 收款成功. */
@RunWith(RobolectricTestRunner.class)
public class MerchantReceiveCodeTest {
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

    @Test
    public void receiveCodeFor660IsPaidAndShowsReceived() throws Exception {
        signIn(server, "13800000024");
        signWallet(server, "13800000024");
        server.wallet.deposit("13800000024", 5000);
        String[] payer = session(null);
        signIn(server, "13900000024");
        signWallet(server, "13900000024");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.Launcher.start(from, "http://127.0.0.1/#/pages/merchant/index?token=t", "", "", "");
        Activity web = Robolectric.buildActivity(WebActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        click(root(web), "极速收款");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog, "生成收款码");
        assertEquals("金额不能为空!", toast());
        ((EditText) dialog.findViewById(R.id.collection_money)).setText("6.60");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(dialog, "生成收款码");
        settle(1000);
        String code = decode(dialog.findViewById(R.id.collection_qr));
        assertNull(shadowOf(web).getNextStartedActivity());

        String[] merchant = session(payer);
        PaymentRepository repo = new PaymentRepository(ApiService.factory.createNoLog());
        answer(c -> repo.qrcodePay(Map.of("qrcode", code), c));
        session(merchant);
        settle(2500);
        Activity done = Robolectric.buildActivity(NavActivity.class, shadowOf(web).getNextStartedActivity()).setup().get();
        settle(600);
        String shown = texts(root(done));
        assertTrue(shown, shown.contains("收款成功") && shown.contains("6.60"));
    }
}
