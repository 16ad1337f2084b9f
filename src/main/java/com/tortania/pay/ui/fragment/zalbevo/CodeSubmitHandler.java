/*
 * Three-argument callback that takes a view, a phone and a code and starts a VerifyOpenTask for
 * them on a new non-daemon thread, so the card verification runs off the caller's thread.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import android.view.View;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.internal.Lambda;

public final class CodeSubmitHandler extends Lambda implements Function3 {

    public final ZalbeVoActiveFragment fragment;

    public CodeSubmitHandler(ZalbeVoActiveFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    public final void handle(View v, String phone, String code) {
        ThreadsKt.thread(true, false, null, null, -1, new VerifyOpenTask(fragment, phone, code));
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The raw Function3 arguments are cast here; arguments of any other type cause a
        // ClassCastException.
        this.handle((View) p0, (String) p1, (String) p2);
        return Unit.INSTANCE;
    }
}
