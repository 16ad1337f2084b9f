/*
 * Validates the bind card form when confirm is tapped, then hands the trimmed card number and
 * phone to the owning BindCardView's confirm callback. The checks run in order: empty card number,
 * empty phone, then the phone format against LicenseValidator's regex. The first failing check
 * shows a long toast and stops, so the callback fires only after all three pass.
 */
package app.wallet.view;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.tortania.pay.databinding.LayoutBindCardBinding;

import app.input.ToastUtil;
import app.common2.LicenseValidator;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindCardConfirmClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LayoutBindCardBinding binding;
    /**
     * Owning holder; its confirm callback is read at tap time.
     */
    public final BindCardView this$0;

    public BindCardConfirmClick(LayoutBindCardBinding binding, BindCardView bindCardView) {
        super(1);
        this.binding = binding;
        this.this$0 = bindCardView;
    }

    public final void click(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Editable numberText = this.binding.bankNumber.getText();
        Intrinsics.checkNotNullExpressionValue(numberText, "bankNumber.text");
        // Trimming first means input made only of spaces counts as empty. For example, "   " trims
        // to "" and raises the empty card toast.
        CharSequence bankNumber = StringsKt.trim((CharSequence) numberText);
        Editable phoneText = this.binding.bankPhone.getText();
        Intrinsics.checkNotNullExpressionValue(phoneText, "bankPhone.text");
        CharSequence bankPhone = StringsKt.trim((CharSequence) phoneText);
        if (TextUtils.isEmpty(bankNumber)) {
            ToastUtil.instance.showLong("银行卡不能为空!");
        } else if (TextUtils.isEmpty(bankPhone)) {
            ToastUtil.instance.showLong("手机号不能为空!");
        } else if (!LicenseValidator.INSTANCE.getPhoneRegex().matches(bankPhone)) {
            ToastUtil.instance.showLong("手机号格式不正确!");
        } else {
            // Arguments are the tapped view, then the card number, then the phone, both as trimmed
            // strings.
            this.this$0.getOnConfirm().invoke(it, bankNumber.toString(), bankPhone.toString());
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        click(view);
        return Unit.INSTANCE;
    }
}
