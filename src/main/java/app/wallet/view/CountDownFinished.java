/*
 * Runs when the send-code countdown ends and puts the send control back into a usable state: its
 * label becomes the resend text and it is enabled again. SendCodeClick passes an instance to
 * CountDown.start.
 */
package app.wallet.view;

import android.widget.TextView;

import com.tortania.pay.databinding.LayoutWalletSignBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountDownFinished extends Lambda implements Function1 {
    public final LayoutWalletSignBinding binding;

    public CountDownFinished(LayoutWalletSignBinding binding) {
        super(1);
        this.binding = binding;
    }

    /**
     * The passed view is only null-checked; the change is made on the binding's userCodeSend.
     */
    public final void onCountDownFinished(TextView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.userCodeSend.setText("重新发送");
        this.binding.userCodeSend.setEnabled(true);
    }

    @Override
    public Object invoke(Object p1) {
        onCountDownFinished((TextView) p1);
        return Unit.INSTANCE;
    }
}
