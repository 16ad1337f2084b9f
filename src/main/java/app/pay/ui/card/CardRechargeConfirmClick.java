/*
 * Handles the recharge confirm click. It needs a checked amount button and a ticked agreement box,
 * and toasts for whichever is missing first. Otherwise it sends the button's trimmed label to
 * CardRechargeView's confirm callback.
 */
package app.pay.ui.card;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tortania.pay.databinding.LayoutRechargeCardBinding;

import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CardRechargeConfirmClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutRechargeCardBinding binding;
    public final CardRechargeView cardRechargeView;

    public CardRechargeConfirmClick(LayoutRechargeCardBinding layoutRechargeCardBinding, CardRechargeView cardRechargeView) {
        super(1);
        this.binding = layoutRechargeCardBinding;
        this.cardRechargeView = cardRechargeView;
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RadioGroup radioGroup = this.binding.rg;
        // With nothing checked, getCheckedRadioButtonId gives -1, findViewById finds no view for
        // it and bt is null.
        RadioButton bt = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        if (bt == null) {
            ToastUtil.instance.showLong("请选择一个充值金额");
        } else if (!this.binding.rechargeProtocol.protocolCk.isChecked()) {
            ToastUtil.instance.showLong("请同意协议");
        } else {
            CharSequence text = bt.getText();
            Intrinsics.checkNotNullExpressionValue(text, "bt.text");
            // The amount is whatever the visible label reads, trimmed; no parsing or number check
            // happens here.
            String value = StringsKt.trim(text).toString();
            this.cardRechargeView.getConfirm().invoke(value);
        }
    }
}
