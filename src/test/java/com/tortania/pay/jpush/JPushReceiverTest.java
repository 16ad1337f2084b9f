package com.tortania.pay.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Test
    public void qrPayPushIsRebroadcastAsThePayResult() {
        Application app = RuntimeEnvironment.getApplication();
        new JPushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE)
                .putExtra("title", "QRPAY").putExtra("message", "{\"orderNo\":\"A1\",\"status\":\"0000\"}"));

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent result = sent.get(sent.size() - 1);
        assertEquals("com.jiguang.push.qr_pay_result", result.getAction());
        assertEquals("{\"orderNo\":\"A1\",\"status\":\"0000\"}", result.getStringExtra("jpush_msg"));
    }
}
