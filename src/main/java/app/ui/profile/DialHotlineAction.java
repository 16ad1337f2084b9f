/*
 * Click handler, written as a Kotlin one-argument function, that passes a fixed number and the
 * clicked view's context to CommonKt.dialPhone; it keeps no state, so the shared INSTANCE serves
 * every caller.
 */
package app.ui.profile;

import android.content.Context;
import android.view.View;

import app.common.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialHotlineAction extends Lambda<Unit> implements Function1<View, Unit> {
    public static final DialHotlineAction INSTANCE = new DialHotlineAction();

    public DialHotlineAction() {
        super(1);
    }

    public final void onClick(View view) {
        Context context = view.getContext();
        CommonKt.dialPhone(context, "010-00000000");
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
