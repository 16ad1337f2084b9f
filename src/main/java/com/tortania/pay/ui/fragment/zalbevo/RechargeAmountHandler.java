/*
 * Two-argument callback for the recharge screen that takes a view and an amount and starts a
 * RechargeApplyTask for the fragment on a new background thread.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import android.view.View;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RechargeAmountHandler extends Lambda<Unit> implements Function2<View, String, Unit> {

    public final ZalbeVoRechargeFragment fragment;

    public RechargeAmountHandler(ZalbeVoRechargeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void handle(View v, String money) {
        // The task takes only the fragment and reads the phone from the fragment's user.
        ThreadsKt.thread(true, false, null, null, -1, new RechargeApplyTask(fragment));

    }

    @Override
    public Unit invoke(View p0, String p1) {
        this.handle(p0, p1);
        return Unit.INSTANCE;
    }
}
