/*
 * Handles a tap on the confirm control of the wallet-sign layout. It reads the typed code and
 * trims it, then either shows a long toast when nothing is left or hands the trimmed code to the
 * owning WalletSignView's done callback.
 */
package app.wallet.view;

import android.text.TextUtils;
import android.view.View;

import app.input.ToastUtil;

import com.tortania.pay.databinding.LayoutWalletSignBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ConfirmClick extends Lambda implements Function1 {
    public final LayoutWalletSignBinding binding;
    public final WalletSignView view;

    public ConfirmClick(LayoutWalletSignBinding binding, WalletSignView view) {
        super(1);
        this.binding = binding;
        this.view = view;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CharSequence text = this.binding.userCode.getText();
        Intrinsics.checkNotNullExpressionValue(text, "userCode.text");
        // Trimming first means a code made only of spaces counts as empty, and " 123456 " is
        // passed on as "123456".
        String obj = StringsKt.trim(text).toString();
        if (TextUtils.isEmpty(obj)) {
            ToastUtil.INSTANCE.showLong("验证码为空!");
        } else {
            view.getDone().invoke(obj);
        }
    }

    @Override
    public Object invoke(Object p1) {
        onClick((View) p1);
        return Unit.INSTANCE;
    }
}
