package com.tortania.pay.ui.fragment.profile;

import static com.tortania.pay.ScreenTestKit.answer;
import static com.tortania.pay.ScreenTestKit.click;
import static com.tortania.pay.ScreenTestKit.settle;
import static com.tortania.pay.ScreenTestKit.toast;
import static com.tortania.pay.ScreenTestKit.tap;
import static com.tortania.pay.ScreenTestKit.texts;
import static com.tortania.pay.ScreenTestKit.top;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;


import app.common.AppSession;
import app.common.DialogHelper;
import app.data.repository.UserRepository;
import app.data.repository.WalletRepository;
import app.net.api.ApiService;
import app.settings.prefs.AppSettings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortania.pay.R;
import com.tortania.pay.ScreenTestKit;
import com.tortania.pay.db.UserBean;
import com.tortania.pay.ui.NavActivity;
import com.tortania.pay.ui.activity.LoginActivity;
import com.tortania.pay.ui.activity.MainActivity;
import com.tortania.pay.ui.activity.WebActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Profile tab, settings, nickname, closing the account and feedback, each from its own page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private static final String PHONE = "13900139000";
    private BackendServer server;
    private Activity host;
    private final AppSettings prefs = AppSession.Companion.getUserPrefs();

    @Before
    public void start() throws Exception {
        server = ScreenTestKit.startBackend();
        ScreenTestKit.signIn(server, PHONE);
        DialogHelper.INSTANCE.dismissAll();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private NavActivity nav(String route) {
        NavActivity.launch(host, route);
        return open(shadowOf(host).getNextStartedActivity());
    }

    private static NavActivity open(Intent intent) {
        NavActivity nav = Robolectric.buildActivity(NavActivity.class, intent).setup().get();
        settle(800);
        return nav;
    }

    /** Types into the open input dialog (unless null) and taps its confirm button. */
    private static void confirmDialog(String input) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (input != null) ((EditText) d.findViewById(R.id.dialog_view_et)).setText(input);
        tap(d.findViewById(R.id.dialog_view_positive));
    }


    @Test
    public void profileTabShowsTheUserAndOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(500);
        ((BottomNavigationView) main.findViewById(R.id.main_bnv)).setSelectedItemId(R.id.item_profile);
        settle(1500);
        assertEquals("用户9000", ((TextView) main.findViewById(R.id.profile_name)).getText().toString());
        assertEquals("0.00", ((TextView) main.findViewById(R.id.profile_amount_one)).getText().toString());
        // the served menu items share their row, each on screen and opening its page
        android.view.ViewGroup navs = main.findViewById(R.id.profile_navs);
        assertEquals(3, navs.getChildCount());
        for (int i = 0; i < 3; i++) {
            View item = navs.getChildAt(i);
            assertTrue(item.getLeft() + ".." + item.getRight(), item.getWidth() > 0 && item.getRight() <= navs.getWidth());
        }
        tap(navs.getChildAt(2).findViewById(R.id.menu_icon));
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("h5/service"));
        tap(main.findViewById(R.id.profile_set));
        assertEquals("nav_profile_set", shadowOf(main).getNextStartedActivity().getStringExtra("nav"));
    }

    @Test
    public void settingsOpenAboutKeepPushAndLogOut() {
        NavActivity set = nav("nav_profile_set");
        click(top(set), "关于我们");
        assertEquals("nav_profile_about", shadowOf(set).getNextStartedActivity().getStringExtra("nav"));
        CompoundButton push = set.findViewById(R.id.cellPushLeftSw);
        push.setChecked(!push.isChecked());
        assertEquals(push.isChecked(), prefs.isEnabled());

        tap(set.findViewById(R.id.accLogout));
        assertEquals("确定要退出吗?", texts(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_view_content)).trim());
        confirmDialog(null);
        assertTrue(set.isFinishing());
        assertEquals("", prefs.getToken());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void nicknameEditReachesTheServerAndEmptyIsRefused() {
        NavActivity account = nav("nav_profile_account");
        tap(account.findViewById(R.id.account_nick));
        confirmDialog("  ");
        assertEquals("内容不能为空!", toast());
        confirmDialog("小林");
        assertEquals("修改成功", toast());
        assertTrue(prefs.getUserJson().contains("小林"));
        UserRepository repo = new UserRepository(ApiService.factory.createNoLog());
        UserBean me = answer(c -> repo.userDetail(c));
        assertEquals("小林", me.getUsername());
    }

    /** Account page → 注销帐号 → conditions → confirm → SMS code (a wrong one first unless null) → the status page. */
    private NavActivity closeAccount(String wrongCode) {
        NavActivity account = nav("nav_profile_account");
        tap(account.findViewById(R.id.account_destroy));
        tap(top(account).findViewById(R.id.confirm));
        confirmDialog(null);
        settle(800);
        View sms = top(account);
        if (wrongCode != null) {
            ((EditText) sms.findViewById(R.id.editPay)).setText(wrongCode);
            tap(sms.findViewById(R.id.smsCodeNext));
            assertEquals("验证码错误", toast());
            assertFalse(account.isFinishing());
            assertTrue(prefs.getToken().length() > 0);
        }
        ((EditText) sms.findViewById(R.id.editPay)).setText(server.lastCode(PHONE, "LOGOUT"));
        tap(sms.findViewById(R.id.smsCodeNext));
        assertTrue(account.isFinishing());
        Intent status = shadowOf(account).getNextStartedActivity();
        assertEquals("nav_profile_des", status.getStringExtra("nav"));
        return open(status);
    }

    @Test
    public void closingTheAccountClearsTheSession() {
        NavActivity status = closeAccount("12345");
        assertTrue(texts(top(status)).contains("注销成功"));
        assertEquals("", prefs.getToken());
        // a status row given no texts (the model's default) binds them empty
        app.ui.profile.DestroyStatusView row = new app.ui.profile.DestroyStatusView(status);
        new app.ui.profile.DestroyStatusModel().bind(row);
        assertEquals("", ((TextView) row.findViewById(R.id.des_title)).getText().toString());
    }

    @Test
    public void aRefusedClosingShowsEachReason() throws Exception {
        WalletRepository wallet = new WalletRepository(ApiService.factory.createNoLog());
        answer(c -> wallet.requestSignApp(Map.of("custNme", "林一", "idNo", "11010519491231002X", "phoneNo", PHONE), c));
        answer(c -> wallet.requestSignConfirm(Map.of("verificationCode", server.lastCode(PHONE, "WALLET_SIGN")), c));
        server.wallet.deposit(PHONE, 100);

        NavActivity status = closeAccount(null);
        String shown = texts(top(status));
        assertTrue(shown, shown.contains("注销失败") && shown.contains("数字钱包余额不为零\n"));
        assertTrue(prefs.getToken().length() > 0);
    }

    @Test
    public void aboutDialsCopiesAndOpensThePolicy() {
        NavActivity about = nav("nav_profile_about");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(top(about), "服务热线");
        assertEquals("tel:010-00000000", shadowOf(about).getNextStartedActivity().getDataString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(top(about), "E-mail");
        ClipboardManager clip = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@company.example", clip.getPrimaryClip().getItemAt(0).getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(top(about), "隐私政策");
        assertEquals(WebActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackReachesTheServerWithMobileAndMessage() {
        NavActivity feedback = nav("nav_feed_back");
        ((EditText) feedback.findViewById(R.id.feed_back_ed)).setText("扫码后页面空白");
        tap(feedback.findViewById(R.id.feed_back_confirm));
        assertEquals("反馈成功!", toast());
        String[] got = server.accounts.feedbacks.get(0);
        assertArrayEquals(new String[]{PHONE, "扫码后页面空白"}, new String[]{got[0], got[1]});
    }
}
