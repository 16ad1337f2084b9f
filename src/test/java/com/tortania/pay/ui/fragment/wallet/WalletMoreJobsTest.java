package com.tortania.pay.ui.fragment.wallet;

import static com.tortania.pay.ScreenTestKit.*;
import static com.tortania.pay.ui.fragment.wallet.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tortania.pay.R;
import com.tortania.pay.ui.activity.WalletMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.common.DialogHelper;
import stub.backend.BackendServer;

/** Red packets, pay limit and no-secret pay, from the wallet home the program opens. */
@RunWith(RobolectricTestRunner.class)
public class WalletMoreJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        DialogHelper.dismissAll();
        server.stop();
    }

    /** The signed wallet's home (nav_wallet) → 钱包管理. */
    private Activity manager() {
        Activity a = nav("nav_wallet", null);
        click(root(a), "钱包管理");
        settle(300);
        return a;
    }

    @Test
    public void redPacketsAreListedFromWalletManagement() throws Exception {
        signIn(server, "13800000011");
        signWallet(server, "13800000011");
        server.wallet.grantRedPacket("13800000011", "春节消费红包", 888);
        Activity a = manager();
        click(root(a), "红包查询");
        settle(800);
        String shown = texts(root(a));
        assertTrue(shown, shown.contains("春节消费红包") && shown.contains("8.88") && shown.contains("交通银行138****0011"));
    }

    @Test
    public void payLimitIsShownAndChanged() {
        signIn(server, "13800000012");
        signWallet(server, "13800000012");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WalletMainActivity.Companion.start(from);
        Activity main = Robolectric.buildActivity(WalletMainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(600);
        // WalletMFragment's 交易限额 row (kept hidden by the screen) runs queryPayLimit → input dialog → setPayLimit
        main.findViewById(R.id.quota).performClick();
        settle(600);
        Dialog d = ShadowDialog.getLatestDialog();
        EditText et = d.findViewById(R.id.dialog_view_et);
        assertEquals("2000.00", et.getText().toString());
        et.setText("");
        d.findViewById(R.id.dialog_view_positive).performClick();
        assertEquals("内容不能为空!", toast());
        settle(600);
        et.setText("9000");
        d.findViewById(R.id.dialog_view_positive).performClick();
        settle(600);
        assertTrue(toast(), toast().startsWith("单笔限额须在0至2000元之间"));
        et.setText("500");
        d.findViewById(R.id.dialog_view_positive).performClick();
        settle(600);
        assertEquals("修改成功", toast());
        assertFalse(d.isShowing());
        main.findViewById(R.id.quota).performClick();
        settle(600);
        assertEquals("500.00", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_view_et)).getText().toString());
    }

    @Test
    public void noSecretPayIsTurnedOffAndOnWithThePaymentPassword() throws Exception {
        signIn(server, "13800000013");
        signWallet(server, "13800000013");
        setPayPassword("135790");
        server.wallet.setMicroFree("13800000013", true);
        Activity a = manager();
        click(root(a), "免密支付");
        settle(300);
        CompoundButton sw = a.findViewById(R.id.nosecret_right_switch);
        assertTrue(sw.isChecked());
        sw.performClick();
        settle(600);
        assertEquals("关闭成功", toast());

        Activity again = manager();
        click(root(again), "免密支付");
        settle(300);
        sw = again.findViewById(R.id.nosecret_right_switch);
        assertFalse(sw.isChecked());
        sw.performClick();
        settle(300);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(app.core.ViewIdHolder.keyboardView));
        pin("111111");
        assertTrue(toast(), toast().startsWith("交易密码错误"));
        pin("135790");
        assertEquals("开启成功", toast());
        Activity after = manager();
        click(root(after), "免密支付");
        settle(300);
        assertTrue(((CompoundButton) after.findViewById(R.id.nosecret_right_switch)).isChecked());
    }

    @Test
    public void aPageOpensAboveItsOpenerAndBackShowsTheOpenerAgain() {
        signIn(server, "13800000014");
        signWallet(server, "13800000014");
        Activity a = manager();
        click(root(a), "交易记录");
        settle(800);
        assertEquals("WalletHistoryFragment", onTop(a));
        a.onBackPressed();
        settle(600);
        assertEquals("WalletBankManagerFragment", onTop(a));

        Activity up = upgradeToTwoUntilBindForm();
        assertEquals("WalletBankBindCardFragment", onTop(up));
        up.onBackPressed();
        settle(600);
        assertEquals("AuthenticationFragment", onTop(up));
    }

    /** The page drawn last: the newest page in the last of the host's containers as a ViewGroup draws them (by z, then in order). */
    private static String onTop(Activity a) {
        ViewGroup host = (ViewGroup) ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0).requireView().getParent().getParent();
        List<View> order = new ArrayList<>();
        for (int i = 0; i < host.getChildCount(); i++) order.add(host.getChildAt(i));
        order.sort(Comparator.comparingDouble(View::getZ));
        ViewGroup top = null;
        for (View c : order) if (c instanceof ViewGroup && ((ViewGroup) c).getChildCount() > 0) top = (ViewGroup) c;
        return FragmentManager.findFragment(top.getChildAt(top.getChildCount() - 1)).getClass().getSimpleName();
    }
}
