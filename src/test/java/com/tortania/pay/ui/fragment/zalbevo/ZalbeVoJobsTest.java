package com.tortania.pay.ui.fragment.zalbevo;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylalix.dc.jni.EcnyCard;
import com.cylalix.ecny.api.EcnyCardIsoDepShadow;
import com.tortania.pay.R;
import com.tortania.pay.ui.activity.WalletMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.net.api.ApiService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.common.DialogHelper;
import stub.backend.BackendServer;

/** The NFC card wallet's jobs from WalletMainActivity's card tab, with the simulated card on the reader. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EcnyCardIsoDepShadow.class)
public class ZalbeVoJobsTest {
    private static final String PHONE = "13800000015";
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        app = RuntimeEnvironment.getApplication();
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        EcnyCard.setCurrent(new EcnyCard("1122334455667788"));
        signIn(server, PHONE);
        // the parent wallet the card is loaded from, with 100.00 in it
        ApiService api = ApiService.factory.createNoLog();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.signApply(
                Map.of("custNme", "张三", "idNo", "11010519491231002X", "phoneNo", PHONE), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.signConfirm(
                Map.of("verificationCode", server.lastCode(PHONE, "WALLET_SIGN")), c));
        server.wallet.deposit(PHONE, 100_00);
    }

    @After
    public void tearDown() {
        DialogHelper.dismissAll(); // its dialogs are kept statically: leave none to the next test
        server.stop();
    }

    /** The card is tapped on the reader: a new session on the card, the tag goes to the listening activity. */
    private static void tap(Activity a) throws Exception {
        EcnyCard.current().reset();
        Tag tag = (Tag) Tag.class.getMethod("createMockTag", byte[].class, int[].class, Bundle[].class, long.class)
                .invoke(null, new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()}, 0L);
        shadowOf(NfcAdapter.getDefaultAdapter(a)).dispatchTagDiscovered(tag);
        settle(1500);
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }


    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private Activity cardTab() {
        Activity wallet = Robolectric.buildActivity(WalletMainActivity.class).setup().get();
        wallet.findViewById(R.id.wallet_hard).performClick();
        settle(800);
        return wallet;
    }

    @Test
    public void openThenReadRechargeAndHistory() throws Exception {
        Activity wallet = cardTab();
        wallet.findViewById(R.id.bank_add).performClick();
        Activity open = next();
        open.findViewById(R.id.user_code_send).performClick();
        settle(800);
        type(open, R.id.user_code, server.lastCode(PHONE, "ZALBEVO_OPEN"));
        open.findViewById(R.id.user_login).performClick();
        settle(1000);
        String waiting = texts(open.getWindow().getDecorView());
        assertTrue(waiting, waiting.contains("请使用NFC功能贴卡"));
        tap(open);
        assertEquals("开卡成功", toast());
        // it lands on the new card's page, which reads the card's balance
        Activity landed = next();
        assertTrue(texts(landed.getWindow().getDecorView()).matches("(?s).*卡号 4857[0-9A-F]{12}.*"));
        click(landed.getWindow().getDecorView(), "查询余额");
        tap(landed);
        assertTrue(dialogText(), dialogText().contains("¥0.00"));
        DialogHelper.dismissAll();

        // the list shows the new card; tapping it opens its page, where the card is read
        wallet = cardTab();
        String id = ((TextView) wallet.findViewById(R.id.hard_card_desc)).getText().toString();
        assertTrue(id, id.matches("4857[0-9A-F]{12}"));
        click(wallet.getWindow().getDecorView(), id);
        Activity main = next();
        View root = main.getWindow().getDecorView();
        assertTrue(texts(root), texts(root).contains("卡号 " + id));
        click(root, "查询余额");
        tap(main);
        assertTrue(dialogText(), dialogText().contains("查询成功") && dialogText().contains("¥0.00"));

        // recharge 12.34 from the parent wallet: amount, SMS code, then the card
        click(root, "充值");
        settle(600);
        type(main, R.id.hard_phone, "12.34");
        main.findViewById(R.id.code_send).performClick();
        settle(800);
        type(main, R.id.hard_code, server.lastCode(PHONE, "ZALBEVO_RECHARGE"));
        main.findViewById(R.id.hard_rechar).performClick();
        settle(1000);
        tap(main);
        assertTrue(toast() + dialogText(), dialogText().contains("硬钱包充值成功"));
        assertEquals(1234, EcnyCard.current().getBalance());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle(300);

        click(root, "查询余额");
        tap(main);
        assertTrue(dialogText(), dialogText().contains("¥12.34"));
        click(root, "充值记录");
        Activity history = next();
        String rows = texts(history.getWindow().getDecorView());
        assertTrue(rows, rows.contains("¥12.34"));
    }

    @Test
    public void formChecksAndWrongCards() throws Exception {
        Activity open = nav("nav_profile_hard_wallet_open", null, null);
        type(open, R.id.user_code, "123456");
        type(open, R.id.user_phone, "1380000");
        open.findViewById(R.id.user_login).performClick();
        assertEquals("手机号格式不正确!", toast());
        type(open, R.id.user_phone, PHONE);
        type(open, R.id.user_code, "");
        settle(1000);
        open.findViewById(R.id.user_login).performClick();
        assertEquals("验证码不能为空!", toast());

        // a card of another wallet is refused on the wallet's page
        Activity main = nav("nav_profile_hard_wallet_main", null, null);
        View root = main.getWindow().getDecorView();
        click(root, "查询余额");
        tap(main);
        assertEquals("请使用当前绑定硬钱包操作", toast());

        click(root, "充值");
        settle(600);
        main.findViewById(R.id.hard_rechar).performClick();
        assertEquals("金额不能为空!", toast());
        type(main, R.id.hard_phone, "5");
        type(main, R.id.hard_code, "123");
        settle(1000);
        main.findViewById(R.id.hard_rechar).performClick();
        assertEquals("验证码至少4位", toast());

        // NFC switched off: the card is not read
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
        settle(1000);
        click(root, "查询余额");
        assertEquals("设备NFC开关未开启", toast());
    }
}
