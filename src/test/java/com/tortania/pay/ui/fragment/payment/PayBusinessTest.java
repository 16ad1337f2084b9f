package com.tortania.pay.ui.fragment.payment;

import static com.tortania.pay.ScreenTestKit.*;
import static com.tortania.pay.ui.fragment.wallet.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;


import com.tortania.pay.R;
import com.tortania.pay.ui.activity.PayBusinessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** The cashier for a merchant's order: PayBusinessActivity → PayBusinessFragment, payment password on the KeyboardDialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class PayBusinessTest {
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

    @Test
    public void wrongPasswordMovesNothingThenTheRightOnePays1200() throws Exception {
        signIn(server, "13800000013");
        signWallet(server, "13800000013");
        server.wallet.deposit("13800000013", 5000);
        setPayPassword("135790");
        String kp = server.wallet.trade(1200, "便利店订单", "MO1");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PayBusinessActivity.Launcher.start(from, "pay_type_pay_1", "{\"kp_order_no\":\"" + kp + "\"}", null);
        Activity pay = Robolectric.buildActivity(PayBusinessActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(800);
        assertTrue(texts(root(pay)), texts(root(pay)).contains("12.00"));
        // confirmed with the wallet the cashier ticks, untouched
        pay.findViewById(R.id.payment_confirm).performClick();
        settle(600);
        Dialog keypad = ShadowDialog.getLatestDialog();
        pin("111111");
        assertTrue(texts(keypad.getWindow().getDecorView()).contains("支付密码错误"));
        assertFalse(texts(root(pay)).contains("支付成功"));

        pay.findViewById(R.id.payment_confirm).performClick();
        settle(600);
        pin("135790");
        String shown = texts(root(pay));
        assertTrue(shown, shown.contains("支付成功") && shown.contains("12.00"));
        assertTrue(texts(root(nav("nav_wallet", null))).contains("38.00"));
    }

    @Test
    public void paymentMethodRowOpensAndShutsTheWalletList() throws Exception {
        signIn(server, "13800000014");
        signWallet(server, "13800000014");
        String kp = server.wallet.trade(800, "早餐订单", "MO2");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PayBusinessActivity.Launcher.start(from, "pay_type_pay_1", "{\"kp_order_no\":\"" + kp + "\"}", null);
        Activity pay = Robolectric.buildActivity(PayBusinessActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(800);
        android.view.View wallets = pay.findViewById(R.id.rv_bank_list);
        assertTrue(texts(root(pay)), wallets.isShown() && texts(wallets).contains("钱包快付"));
        click(root(pay), "付款方式");
        assertFalse(wallets.isShown());
        assertFalse(pay.findViewById(R.id.payment_bank_select).isSelected());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2)); // past the row's debounce
        click(root(pay), "付款方式");
        assertTrue(wallets.isShown() && texts(wallets).contains("钱包快付"));
        assertTrue(pay.findViewById(R.id.payment_bank_select).isSelected());
    }
}
