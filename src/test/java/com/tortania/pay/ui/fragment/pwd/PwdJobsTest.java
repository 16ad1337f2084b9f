package com.tortania.pay.ui.fragment.pwd;

import static com.tortania.pay.ScreenTestKit.settle;
import static com.tortania.pay.ScreenTestKit.toast;
import static com.tortania.pay.ScreenTestKit.tap;
import static com.tortania.pay.ScreenTestKit.texts;
import static com.tortania.pay.ScreenTestKit.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.tortania.pay.R;
import com.tortania.pay.ScreenTestKit;
import com.tortania.pay.ui.NavActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** The payment password from its manager page (nav_pwd_manager): set it, then modify it; the stand-in keeps it. */
@RunWith(RobolectricTestRunner.class)
public class PwdJobsTest {
    private BackendServer server;
    private NavActivity nav;

    @Before
    public void start() throws Exception {
        server = ScreenTestKit.startBackend();
        ScreenTestKit.signIn(server, "13700137000");
    }

    /** Opens the manager page the way the account page does, and taps its first row. */
    private String openManager(int row) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavActivity.launch(host, "nav_pwd_manager");
        nav = Robolectric.buildActivity(NavActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle(800);
        String shown = texts(top(nav));
        tap(top(nav).findViewById(row));
        return shown;
    }

    @After
    public void stop() {
        server.stop();
    }

    private void type(int row, String text) {
        ((EditText) top(nav).findViewById(row).findViewById(R.id.cell_et)).setText(text);
    }


    @Test
    public void setThenModifyThePaymentPassword() {
        assertTrue(openManager(R.id.pwd_set_layout).contains("设置支付密码"));
        type(R.id.pwd_new_layout, "135790");
        type(R.id.pwd_again_layout, "135790");
        tap(top(nav).findViewById(R.id.pwd_confirm));
        assertTrue(texts(top(nav)).contains("设置密码成功"));
        tap(top(nav).findViewById(R.id.resultConfirm));
        List<Fragment> left = nav.getSupportFragmentManager().getFragments();
        assertEquals(PwdManagerFragment.class, left.get(left.size() - 1).getClass());

        assertTrue(openManager(R.id.pwd_set_layout).contains("修改支付密码"));
        type(R.id.pwd_old_layout, "000000");
        type(R.id.pwd_new_layout, "246810");
        type(R.id.pwd_again_layout, "246810");
        tap(top(nav).findViewById(R.id.pwd_confirm));
        assertEquals("交易密码错误,还可尝试4次", toast());
        type(R.id.pwd_old_layout, "135790");
        tap(top(nav).findViewById(R.id.pwd_confirm));
        assertTrue(texts(top(nav)).contains("修改密码成功"));
    }

    @Test
    public void aForgottenPasswordIsResetAfterTheSmsCode() {
        openManager(R.id.pwd_set_layout);
        type(R.id.pwd_new_layout, "135790");
        type(R.id.pwd_again_layout, "135790");
        tap(top(nav).findViewById(R.id.pwd_confirm));

        openManager(R.id.pwd_forgot_layout);
        ((EditText) top(nav).findViewById(R.id.editPay)).setText(server.lastCode("13700137000", "RESET"));
        tap(top(nav).findViewById(R.id.smsCodeNext));
        type(R.id.pwd_new_layout, "975310");
        type(R.id.pwd_again_layout, "975310");
        tap(top(nav).findViewById(R.id.pwd_confirm));
        assertTrue(texts(top(nav)).contains("重置密码成功"));
    }
}
