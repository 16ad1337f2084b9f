package com.tortania.pay.ui.fragment.payment;

import static com.tortania.pay.ScreenTestKit.*;
import static com.tortania.pay.ui.fragment.wallet.WalletJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import app.common.DialogHelper;

import com.tortania.pay.R;
import com.tortania.pay.service.MSPService;
import com.tortania.pay.ui.activity.PayBusinessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendServer;

/** An outside app pays its order through MSPService: request in (65537), the cashier pays, the result comes back (0x10001). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class ExternalAppPayTest {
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
    public void outsideAppsOrderIsPaidAndItsResultReturned() throws Exception {
        signIn(server, "13800000023");
        signWallet(server, "13800000023");
        server.wallet.deposit("13800000023", 5000);
        setPayPassword("135790");
        String kp = server.wallet.trade(1200, "外卖订单", "EX1");

        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, MSPService.class);
        IBinder binder = Robolectric.buildService(MSPService.class, bind).create().get().onBind(bind);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), binder);
        // the outside app binds the service, sends its order and opens the cashier by class name
        List<Message> replies = new ArrayList<>();
        Message order = Message.obtain(null, 65537);
        order.getData().putString("data", "{\"kp_order_no\":\"" + kp + "\"}");
        order.replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(Message.obtain(msg));
            }
        });
        new Messenger(binder).send(order);
        Activity pay = Robolectric.buildActivity(PayBusinessActivity.class,
                new Intent().setComponent(new ComponentName(app, PayBusinessActivity.class))).setup().get();
        settle(800);
        assertTrue(texts(root(pay)), texts(root(pay)).contains("12.00"));

        // confirmed with the wallet the cashier ticks, untouched
        pay.findViewById(R.id.payment_confirm).performClick();
        settle(600);
        pin("135790");
        assertTrue(texts(root(pay)), texts(root(pay)).contains("支付成功"));
        click(root(pay), "完成");
        settle(300);
        assertTrue(pay.isFinishing());
        assertEquals(1, replies.size());
        assertEquals(0x10001, replies.get(0).what);
        assertTrue(replies.get(0).getData().getString("result"), replies.get(0).getData().getString("result").contains("\"code\":200"));
    }
}
