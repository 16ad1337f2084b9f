/*
 * Binds the password-free payment row, which has a switch mirroring a flag on the wallet and a
 * protocol row that forwards taps to a caller-supplied callback. The switch listener and the
 * protocol callback come from the constructor and are reused on every bind. The wallet may be
 * null.
 */
package app.wallet.view;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutNoSecretBinding;
import com.tortania.pay.db.Wallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoSecretPayView extends BindingViewHolder<LayoutNoSecretBinding> {
    public final Wallet wallet;
    public final CompoundButton.OnCheckedChangeListener switchListener;
    public final Function1<View, Unit> protocolClick;

    public NoSecretPayView(Wallet wallet, CompoundButton.OnCheckedChangeListener listener, Function1<? super View, Unit> protocolClick) {
        super(R.layout.layout_no_secret);
        Intrinsics.checkNotNullParameter(listener, "switchListener");
        Intrinsics.checkNotNullParameter(protocolClick, "protocolClick");
        this.wallet = wallet;
        this.switchListener = listener;
        this.protocolClick = (Function1<View, Unit>) protocolClick;
    }


    @Override
    public void bindBinding(LayoutNoSecretBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.nosecretLeftTv.setText("开通免密支付");
        // The listener is removed before setChecked and put back afterwards, so setting the state
        // from the wallet does not reach switchListener as if the user had toggled it.
        binding.nosecretRightSwitch.setOnCheckedChangeListener(null);
        Wallet wallet = this.wallet;
        // The switch is checked only when the flag equals "1"; a null wallet, a null flag or any
        // other value leaves it off.
        binding.nosecretRightSwitch.setChecked(Intrinsics.areEqual(wallet == null ? null : wallet.getMicroPaymentPasswordFlag(), "1"));
        binding.nosecretRightSwitch.setOnCheckedChangeListener(this.switchListener);
        binding.bankProtocolLayout.cellLeftTv.setText("免密支付协议");
        binding.bankProtocolLayout.cellLine.setVisibility(View.GONE);
        ConstraintLayout constraintLayout = binding.bankProtocolLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "bankProtocolLayout.root");
        // Taps go through the debounce helper and reach protocolClick with the same view.
        ViewExtKt.setDebounceClickListener(constraintLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                protocolClick.invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    public final Function1<View, Unit> getProtocolClick() {
        return this.protocolClick;
    }
}
