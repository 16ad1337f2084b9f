/*
 * Holds a shared one-argument Kotlin function that only null-checks its TextView argument and
 * returns Unit; CountDown keeps INSTANCE in onFinish until start supplies its own callback.
 */
package com.tortania.pay.common;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Default finish callback of CountDown; does nothing.
public final class NoOpCallback extends Lambda implements Function1 {
    public static final NoOpCallback INSTANCE;
    public NoOpCallback() {
        super(1);
    }

    public final void ignore(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    static {
        INSTANCE = new NoOpCallback();
    }

    @Override
    public Object invoke(Object o) {
        ignore((TextView)o);
        return Unit.INSTANCE;
    }
}
