/*
 * Two-argument callback that takes a view and a phone number and hands the phone to an
 * ApplyOpenTask; invoke adapts the Kotlin Function2 call to handle and returns Unit.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import android.view.View;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ApplyHandler extends Lambda<Unit> implements Function2<View, String, Unit> {

    public final ZalbeVoActiveFragment fragment;

    public ApplyHandler(ZalbeVoActiveFragment fragment) {
        // Arity 2 matches the Function2 interface.
        super(2);
        this.fragment = fragment;
    }

    public final void handle(View v, String phone) {
        // Runs the NFC exchange on a new background thread.
        ThreadsKt.thread(true, false, null, null, -1, new ApplyOpenTask(fragment, phone));
    }

    @Override
    public Unit invoke(View v, String phone) {
        this.handle(v, phone);
        return Unit.INSTANCE;
    }
}
