package com.tortania.pay.ui.fragment.login;

import static com.tortania.pay.ScreenTestKit.answer;
import static com.tortania.pay.ScreenTestKit.settle;
import static com.tortania.pay.ScreenTestKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.common.AppConfig;
import app.common.AppSession;
import app.data.repository.UserRepository;
import app.net.api.ApiService;
import com.g.gysdk.GYManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortania.pay.R;
import com.tortania.pay.ScreenTestKit;
import com.tortania.pay.db.UserBean;
import com.tortania.pay.ui.activity.LoginActivity;
import com.tortania.pay.ui.activity.MainActivity;
import com.tortania.pay.ui.activity.WebActivity;
import com.wynsbin.vciv.VerificationCodeInputView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** Logging in from LoginActivity: phone + SMS code, the carrier's one-click login, the partner OAuth page. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String PHONE = "13800138001";
    private BackendServer server;
    private ActivityController<LoginActivity> controller;

    @Before
    public void start() throws Exception {
        server = ScreenTestKit.startBackend();
    }

    @After
    public void stop() {
        // a LoginActivity left open would make a later logout() stop early
        controller.destroy();
        GYManager.setSimNumber(null);
        server.stop();
    }

    private LoginActivity open() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        settle(300);
        return controller.get();
    }

    private static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        v.performClick();
        settle(1000);
    }

    /** The stored token is the signed-in user's: the next request is answered for PHONE. */
    private static void assertSignedIn(String phone) {
        assertTrue(AppSession.Companion.getUserPrefs().getToken().length() > 0);
        UserRepository repo = new UserRepository(ApiService.factory.createNoLog());
        UserBean me = answer(c -> repo.userDetail(c));
        assertEquals(phone, me.getMobile());
    }

    @Test
    public void smsCodeLoginFromTheHomeOpensTheProfileTab() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        settle(500);
        tap(main.findViewById(R.id.main_login));
        controller = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        settle(300);
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.user_phone)).setText(PHONE);
        ((CheckBox) activity.findViewById(R.id.protocol_ck)).setChecked(true);
        tap(activity.findViewById(R.id.user_confirm));

        tap(activity.findViewById(R.id.codeSend));
        String code = server.lastCode(PHONE, "LOGIN");
        ((VerificationCodeInputView) activity.findViewById(R.id.codeView)).getEditText().setText(code);
        settle(1000);

        assertTrue(activity.isFinishing());
        assertSignedIn(PHONE);

        // the home holds the new user: 我的 opens on it, no second login
        BottomNavigationView tabs = main.findViewById(R.id.main_bnv);
        tabs.setSelectedItemId(R.id.item_profile);
        settle(1500);
        assertEquals(R.id.item_profile, tabs.getSelectedItemId());
        assertEquals("用户8001", ((TextView) main.findViewById(R.id.profile_name)).getText().toString());
        home.destroy(); // left open, it would hear later tests' user events on the shared userFlow
    }

    @Test
    public void aRefusedSmsSendShowsTheServersMessage() {
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.user_phone)).setText(PHONE);
        ((CheckBox) activity.findViewById(R.id.protocol_ck)).setChecked(true);
        tap(activity.findViewById(R.id.user_confirm));
        UserRepository repo = new UserRepository(ApiService.factory.createNoLog());
        answer(c -> repo.requestSmsCode(PHONE, "LOGIN", c));
        tap(activity.findViewById(R.id.codeSend));
        assertTrue(texts(ShadowToast.getLatestToast().getView()).startsWith("验证码发送过于频繁"));
    }

    @Test
    public void oneClickLoginNeedsTheAgreementThenLogsIn() {
        GYManager.setSimNumber("13600136000");
        GYManager.getInstance().init(RuntimeEnvironment.getApplication(), null);
        GYManager.getInstance().ePreLogin(3000, null);
        LoginActivity activity = open();
        assertEquals("136****6000", ((android.widget.TextView) activity.findViewById(R.id.number_textview)).getText().toString());

        tap(activity.findViewById(R.id.login_quick));
        assertEquals("请先仔细阅读协议并勾选，然后再点击登录", texts(ShadowToast.getLatestToast().getView()).trim());
        assertFalse(activity.isFinishing());
        ((CheckBox) activity.findViewById(R.id.privacy_checkbox)).setChecked(true);
        tap(activity.findViewById(R.id.login_quick));

        assertTrue(activity.isFinishing());
        assertSignedIn("13600136000");

        // the one-click screen shown again later hears nothing of that login: no spent token is sent
        controller.destroy();
        ShadowToast.reset();
        GYManager.getInstance().ePreLogin(3000, null);
        assertFalse(open().isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void partnerLoginOpensTheOauthPage() {
        LoginActivity activity = open();
        tap(activity.findViewById(R.id.user_gasLogin));
        android.content.Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains(AppConfig.Companion.getOauthUrl()));
    }
}
