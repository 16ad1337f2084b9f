/*
 * Click handler, written as a Kotlin one-argument function, that copies a fixed address to the
 * clipboard through the clicked view's context and then shows a short toast.
 */
package app.ui.profile;

import android.content.Context;
import android.view.View;

import app.common.CommonKt;
import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CopyEmailAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * The class keeps no state, so one shared instance serves every caller.
     */
    public static final CopyEmailAction INSTANCE = new CopyEmailAction();

    public CopyEmailAction() {
        super(1);
    }

    public final void onClick(View view) {
        Context context = view.getContext();
        CommonKt.copyToClipboard("support@company.example", context);
        ToastUtil.INSTANCE.showShort("复制成功");
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}
