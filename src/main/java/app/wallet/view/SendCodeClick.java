/*
 * Handles a tap on the send-code control. It starts a countdown of 90 on that control, with
 * CountDownFinished to restore it at the end, and then calls the owning WalletSignView's sendCode
 * callback.
 */
package app.wallet.view;

import android.view.View;
import android.widget.TextView;

import com.tortania.pay.common.CountDown;
import com.tortania.pay.databinding.LayoutWalletSignBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeClick extends Lambda implements Function1{
    public final LayoutWalletSignBinding binding;
    public final WalletSignView view;


    public SendCodeClick(LayoutWalletSignBinding binding, WalletSignView view) {
        super(1);
        this.binding = binding;
        this.view = view;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TextView textView = this.binding.userCodeSend;
        Intrinsics.checkNotNullExpressionValue(textView, "userCodeSend");
        // The countdown starts before the callback runs. The callback receives the code input
        // field userCode, not the send control.
        new CountDown(textView, 90).start(new CountDownFinished(binding));
         view.getSendCode().invoke(this.binding.userCode);
    }

    @Override
    public Object invoke(Object p1) {
        onClick((View) p1);
        return Unit.INSTANCE;
    }
}
