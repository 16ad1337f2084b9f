package com.tortania.pay.ui.fragment.wallet;

import static com.tortania.pay.ScreenTestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.tortania.pay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.view.View;

import com.tortania.pay.ui.activity.WalletMainActivity;

import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** The wallet's jobs through NavActivity's routes and WalletMainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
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

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Name, id number, face check, SMS code: the wallet is signed and its agreement number stored. */
    public static void signWallet(BackendServer server, String phone) {
        Activity a = nav("nav_wallet", null);
        type(a, R.id.user_name, "张三");
        type(a, R.id.user_id, "11010519491231002X");
        a.findViewById(R.id.bank_confirm).performClick();
        settle(1000);
        a.findViewById(R.id.user_code_send).performClick();
        settle(600);
        type(a, R.id.user_code, server.lastCode(phone, "WALLET_SIGN"));
        a.findViewById(R.id.confirm).performClick();
        settle(800);
        assertTrue(a.isFinishing());
    }

    @Test
    public void signOpensTheWallet() {
        signIn(server, "13800000001");
        signWallet(server, "13800000001");
        assertTrue(app.common.AppSession.Companion.getUserPrefs().getNickname().contains("walletAgreeNo\":\"AG"));
        Activity main = nav("nav_wallet", null);
        assertTrue(texts(main.getWindow().getDecorView()), texts(main.getWindow().getDecorView()).contains("四类钱包"));
    }

    @Test
    public void walletMainShowsTheSignedWalletsBalanceAndSwitchesTabs() throws Exception {
        signIn(server, "13800000002");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WalletMainActivity.Companion.start(from);
        Activity before = Robolectric.buildActivity(WalletMainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(300);
        assertTrue(texts(root(before)).contains("添加数字钱包"));

        signWallet(server, "13800000002");
        server.wallet.deposit("13800000002", 10000);
        WalletMainActivity.Companion.start(from);
        WalletMainActivity main = Robolectric.buildActivity(WalletMainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(600);
        String shown = texts(root(main));
        assertTrue(shown, shown.contains("¥100.00") && shown.contains("交易记录"));
        main.findViewById(R.id.wallet_hard).performClick();
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.viewpager2)).getCurrentItem());
    }

    @Test
    public void bindACardSeeItListedAndUnbindIt() {
        signIn(server, "13800000003");
        signWallet(server, "13800000003");
        Activity bind = nav("nav_wallet_sian_auto", null);
        cell(bind, R.id.user_name, "张三");
        click(root(bind), "确定");
        assertEquals("银行卡不能为空!", toast());
        cell(bind, R.id.bank_number, "6222021234567890128");
        bind.findViewById(R.id.bank_type).performClick();
        settle(1000);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中国工商银行");
        click(root(bind), "确定");
        settle(800);
        ((EditText) bind.findViewById(R.id.editPay)).setText("12345");
        tap(bind.findViewById(R.id.smsCodeNext));
        assertEquals("验证码错误", toast());
        ((EditText) bind.findViewById(R.id.editPay)).setText(server.lastCode("13800000003", "BIND_CARD"));
        tap(bind.findViewById(R.id.smsCodeNext));
        assertEquals("签约成功", toast());
        assertTrue(bind.isFinishing());

        Activity cards = nav("nav_wallet_bank_auto_sign_main", null);
        String shown = texts(root(cards));
        assertTrue(shown, shown.contains("中国工商银行") && shown.contains("0128") && shown.contains("解除绑定 >"));
        click(root(cards), "解除绑定 >");
        settle(800);
        assertEquals("解绑成功!", toast());
        assertFalse(texts(root(cards)).contains("解除绑定 >"));
    }

    @Test
    public void upgradeToLevelThreeAfterTheFaceCheck() {
        signIn(server, "13800000004");
        signWallet(server, "13800000004");
        app.data.repository.WalletRepository repo = new app.data.repository.WalletRepository(app.net.api.ApiService.factory.createNoLog());
        String agreementNo = app.common.AppSession.Companion.getUserPrefs().getNickname().replaceAll(".*walletAgreeNo\":\"([^\"]+).*", "$1");
        com.tortania.pay.db.Wallet wallet = answer(c -> repo.wallet(java.util.Map.of("agreementNo", agreementNo, "queryCustInfo", "0"), c));
        Activity up = nav("nav_wallet_upgrade", wallet);
        up.findViewById(R.id.bank_upgrade_confirm).performClick();
        settle(600);
        type(up, R.id.user_name, "张三");
        type(up, R.id.user_id, "11010519491231002X");
        up.findViewById(R.id.bank_confirm).performClick();
        settle(1500);
        String shown = texts(((androidx.fragment.app.FragmentActivity) up).getSupportFragmentManager()
                .findFragmentByTag("WalletUpgradeSuccFragment").requireView());
        assertTrue(shown, shown.contains("成功升级成三类钱包") && shown.contains("¥20000.00") && shown.contains("¥5000.00"));
        assertTrue(texts(root(nav("nav_wallet", null))).contains("三类钱包"));
    }

    @Test
    public void upgradeToLevelTwoWithABoundCard() {
        signIn(server, "13800000005");
        signWallet(server, "13800000005");
        app.data.repository.WalletRepository repo = new app.data.repository.WalletRepository(app.net.api.ApiService.factory.createNoLog());
        answer(c -> repo.bindCardApply(java.util.Map.of("bankCrdNo", "6222021234567890128", "crdHdr", "张三",
                "crdHdrPhoneNo", "13800000005", "issBankInstNme", "中国工商银行"), c));
        answer(c -> repo.bindCard(java.util.Map.of("bankCrdNo", "6222021234567890128",
                "verificationCode", server.lastCode("13800000005", "BIND_CARD")), c));
        Activity up = upgradeToTwoUntilBindForm();
        type(up, R.id.bank_number, "6222021234567890128");
        type(up, R.id.bank_phone, "13800000005");
        tap(up.findViewById(R.id.bind_confirm));
        String shown = texts(((androidx.fragment.app.FragmentActivity) up).getSupportFragmentManager()
                .findFragmentByTag("WalletUpgradeSuccFragment").requireView());
        assertTrue(shown, shown.contains("成功升级成二类钱包") && shown.contains("¥500000.00") && shown.contains("¥100000.00"));
        assertTrue(texts(root(nav("nav_wallet", null))).contains("二类钱包"));
    }

    /** nav_wallet_upgrade → 二类钱包, then 身份认证 (name, id number) confirmed: the upgrade's 绑卡 form comes next. */
    public static Activity upgradeToTwoUntilBindForm() {
        Activity up = nav("nav_wallet_upgrade", ownWallet());
        click(root(up), "二类钱包");
        tap(up.findViewById(R.id.bank_upgrade_confirm));
        type(up, R.id.user_name, "张三");
        type(up, R.id.user_id, "11010519491231002X");
        up.findViewById(R.id.bank_confirm).performClick();
        settle(1500);
        return up;
    }

    /** The signed-in user's wallet as the app reads it, the argument of the wallet screens. */
    public static com.tortania.pay.db.Wallet ownWallet() {
        app.data.repository.WalletRepository repo = new app.data.repository.WalletRepository(app.net.api.ApiService.factory.createNoLog());
        String agreementNo = app.common.AppSession.Companion.getUserPrefs().getNickname().replaceAll(".*walletAgreeNo\":\"([^\"]+).*", "$1");
        return answer(c -> repo.wallet(java.util.Map.of("agreementNo", agreementNo, "queryCustInfo", "0"), c));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void transferFiveYuanMovesBothBalancesAndBothHistories() throws Exception {
        signIn(server, "13800000005");
        signWallet(server, "13800000005");
        String[] payee = com.tortania.pay.ui.fragment.main.PaymentCodeTest.session(null);
        signIn(server, "13800000006");
        signWallet(server, "13800000006");
        server.wallet.deposit("13800000006", 2000);
        setPayPassword("135790");
        Activity main = nav("nav_wallet", null);
        main.findViewById(R.id.wallet_bank_turn).performClick();
        settle(300);
        View form = root(main);
        click(form, "确认转账");
        assertEquals("请先查询收款钱包!", toast());
        ((EditText) form.findViewWithTag("turn_phone")).setText("13800000005");
        main.findViewById(R.id.pop_bt_text).performClick();
        settle(800);
        ((EditText) form.findViewWithTag("turn_amount")).setText("5");
        click(form, "确认转账");
        settle(300);
        // the payer's own payment password confirms it: a wrong one moves nothing
        pin("111111");
        assertTrue(toast(), toast().startsWith("交易密码错误"));
        assertEquals("20.00", ownWallet().getAvailableBalance());
        pin("135790");
        assertEquals("转账成功", toast());
        assertEquals("15.00", ownWallet().getAvailableBalance());
        Activity sent = nav("nav_wallet_history", ownWallet());
        assertTrue(texts(root(sent)), texts(root(sent)).contains("-5.00"));
        click(root(sent), "付款 - 张三");
        settle(300);
        assertTrue(texts(root(sent)), texts(root(sent)).contains("交易详情"));

        com.tortania.pay.ui.fragment.main.PaymentCodeTest.session(payee);
        assertEquals("5.00", ownWallet().getAvailableBalance());
        String received = texts(root(nav("nav_wallet_history", ownWallet())));
        assertTrue(received, received.contains("收钱 - 张三") && received.contains("+5.00"));
    }
}
