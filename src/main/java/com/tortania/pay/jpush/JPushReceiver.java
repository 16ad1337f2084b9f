/*
 * Handles JPush callbacks: custom messages are rebroadcast within the app, and the registration id
 * is saved in user preferences.
 */
package com.tortania.pay.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import app.common.AppSession;
import app.common2.util.log.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context ctx, CustomMessage msg) {
        super.onMessage(ctx, msg);

        final Intent intent = new Intent();

        // A null message compares unequal to "QRPAY", so msg.message is read only when the title
        // matched.
        if (Intrinsics.areEqual(msg == null ? null : msg.title, "QRPAY")) {
            intent.setAction("com.jiguang.push.qr_pay_result");
            intent.putExtra("jpush_msg", msg.message);
        }

        if (ctx != null) {
            // Setting the package limits delivery of the broadcast to this app.
            intent.setPackage(ctx.getPackageName());
            ctx.sendBroadcast(intent);
        }

        Logger2.log("jpush-Receiver - msg:" + msg);
    }

    @Override
    public void onRegister(Context ctx, String rid) {
        super.onRegister(ctx, rid);
        Logger2.log("jpush-Receiver-onRegister:" + rid);
        // A null registration id is stored as an empty string.
        AppSession.INSTANCE.getUserPrefs().setRegistrationId(rid == null ? "" : rid);
    }

}
