/*
 * A stateless one-argument Kotlin function used as a span click callback: it checks that its View
 * argument is non-null and returns Unit, and the shared INSTANCE lets callers reuse one object.
 */
package com.tortania.pay.ui.fragment.wallet;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Click action for the highlighted span; it does nothing. */
public final class EmptyClickHandler extends Lambda implements Function1 {
    public static final EmptyClickHandler INSTANCE = new EmptyClickHandler();

    public EmptyClickHandler() {
        super(1);
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "$noName_0");
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
