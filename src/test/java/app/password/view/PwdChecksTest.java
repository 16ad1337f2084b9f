package app.password.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortania.pay.databinding.LayoutPwdModifyBinding;
import com.tortania.pay.databinding.LayoutPwdSetBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicReference;

import app.core.AppContext;
import app.core.keyboard.LoadingDialog;
import kotlin.Unit;

/** The payment password screens' input checks (set and modify), through their views' confirm button. */
@RunWith(RobolectricTestRunner.class)
public class PwdChecksTest {
    private Activity activity;
    private final AtomicReference<String> confirmed = new AtomicReference<>();

    @Before
    public void setUp() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String lastToast() {
        return findText(ShadowToast.getLatestToast().getView());
    }

    private static String findText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = findText(((ViewGroup) v).getChildAt(i));
                if (t != null && !t.isEmpty()) return t;
            }
        }
        return null;
    }

    /** The confirm button ignores taps closer together than its debounce interval. */
    private static void tap(View confirm) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        confirm.performClick();
    }

    private LayoutPwdSetBinding setScreen(String pwd, String again) {
        LayoutPwdSetBinding b = LayoutPwdSetBinding.inflate(LayoutInflater.from(activity));
        new PwdSetView(new LoadingDialog(activity, LoadingDialog.style), (p, a) -> {
            confirmed.set(p);
            return Unit.INSTANCE;
        }).bindViewBinding(b);
        b.pwdNewLayout.cellEt.setText(pwd);
        b.pwdAgainLayout.cellEt.setText(again);
        tap(b.pwdConfirm);
        return b;
    }

    @Test
    public void setRefusesEmptyDifferentAndShortPasswords() {
        setScreen("", "123456");
        assertEquals("新密码不能为空!", lastToast());
        setScreen("123456", "");
        assertEquals("确认密码不能为空!", lastToast());
        setScreen("123456", "654321");
        assertEquals("两次密码不一致!", lastToast());
        setScreen("12345", "12345");
        assertEquals("密码必须为6位", lastToast());
        assertNull(confirmed.get());
    }

    @Test
    public void setHandsOnSixEqualDigits() {
        setScreen("135790", "135790");
        assertEquals("135790", confirmed.get());
    }

    @Test
    public void modifyChecksOldThenLengthThenMatch() {
        LayoutPwdModifyBinding b = LayoutPwdModifyBinding.inflate(LayoutInflater.from(activity));
        new PwdModifyView(new LoadingDialog(activity, LoadingDialog.style), (old, p) -> {
            confirmed.set(old + ">" + p);
            return Unit.INSTANCE;
        }).bindViewBinding(b);
        b.pwdNewLayout.cellEt.setText("123456");
        b.pwdAgainLayout.cellEt.setText("123456");
        tap(b.pwdConfirm);
        assertEquals("旧密码不能为空!", lastToast());
        b.pwdOldLayout.cellEt.setText("111111");
        b.pwdNewLayout.cellEt.setText("1234");
        tap(b.pwdConfirm);
        assertEquals("新密码必须为6位!", lastToast());
        b.pwdNewLayout.cellEt.setText("123457");
        tap(b.pwdConfirm);
        assertEquals("两次密码不一致!", lastToast());
        assertNull(confirmed.get());
        b.pwdNewLayout.cellEt.setText("123456");
        tap(b.pwdConfirm);
        assertEquals("111111>123456", confirmed.get());
    }
}
