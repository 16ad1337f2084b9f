/*
 * Three-argument callback that takes a view, an amount and a verification code and starts a
 * RechargeVerifyTask on a new background thread.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import android.view.View;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Lambda;

public final class RechargeCodeHandler extends Lambda implements Function3 {

    public final ZalbeVoRechargeFragment fragment;

    public RechargeCodeHandler(ZalbeVoRechargeFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    public final void handle(View v, String money, String verifyCode) {
        // RechargeVerifyTask takes the code before the amount, the reverse of this method's
        // parameter order.
        ThreadsKt.thread(true, false, null, null, -1, new RechargeVerifyTask(fragment, verifyCode, money));
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        this.handle((View) p0, (String) p1, (String) p2);
        return Unit.INSTANCE;
    }
}
