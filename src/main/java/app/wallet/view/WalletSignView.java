/*
 * Binds the verification-code step of the wallet layout. It shows the user's mobile number masked
 * and read-only, limits the code field to six digits, and wires the send and confirm controls.
 * SendCodeClick and ConfirmClick each hold this view and the binding and call back through
 * getSendCode and getDone. A tap on send therefore starts a countdown and runs sendCode, and a tap
 * on confirm passes the trimmed code to done. The user may be null; neither callback may be.
 */
package app.wallet.view;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutWalletSignBinding;
import com.tortania.pay.db.UserBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WalletSignView extends BindingViewHolder<LayoutWalletSignBinding> {
    public final UserBean user;
    public final Function1<TextView, Unit> sendCode;
    public final Function1<String, Unit> done;

    /**
     * Read by ConfirmClick, which calls it with the trimmed, non-empty code.
     */
    public  final Function1<String, Unit> getDone() {
        return this.done;
    }

    /**
     * Read by SendCodeClick, which passes it the code input field.
     */
    public final Function1<TextView, Unit> getSendCode() {
        return this.sendCode;
    }

    public WalletSignView(UserBean user,Function1<? super TextView, Unit> sendCode, Function1<? super String, Unit> done) {
        super(R.layout.layout_wallet_sign);
        Intrinsics.checkNotNullParameter(sendCode, "sendCode");
        Intrinsics.checkNotNullParameter(done, "done");
        this.user = user;
        this.sendCode = (Function1<TextView, Unit>) sendCode;
        this.done = (Function1<String, Unit>) done;
    }


    @Override
    public void bindBinding(LayoutWalletSignBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.cellPhoneLayout.cellTip.setText("手机号");
        binding.cellPhoneLayout.cellEt.setEnabled(false);
        EditText editText = binding.cellPhoneLayout.cellEt;
        UserBean userBean = this.user;
        String mobile = userBean==null?null:userBean.getMobile();
        // Characters at indices 3 to 6 become asterisks, so "12345678901" shows as "123****8901".
        // A null user or mobile clears the field, and a number shorter than seven characters makes
        // replaceRange throw.
        editText.setText(mobile==null?null:StringsKt.replaceRange(mobile, 3, 7, "****").toString());
        binding.userCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the code at six characters, including pasted text.
        binding.userCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            TextView textView = binding.userCodeSend;
            Intrinsics.checkNotNullExpressionValue(textView, "userCodeSend");
            // New click handlers are created on every bind, and both go through the debounce
            // helper.
            ViewExtKt.setDebounceClickListener(textView, new SendCodeClick(binding, this));

        LayoutWalletSignBinding layoutWalletSignBinding = binding;
        TextView confirm = layoutWalletSignBinding.confirm;
        Intrinsics.checkNotNullExpressionValue(confirm, "confirm");
        ViewExtKt.setDebounceClickListener(confirm, new ConfirmClick(binding, this));
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletSignView)) {
            return false;
        }
        WalletSignView walletSignView = (WalletSignView) other;
        if (!Intrinsics.areEqual(this.user, walletSignView.user) || !Intrinsics.areEqual(this.sendCode, walletSignView.sendCode) || !Intrinsics.areEqual(this.done, walletSignView.done)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        UserBean userBean = this.user;
        // A null user hashes to 0, matching the null-tolerant comparison in equals.
        return ((((userBean == null ? 0 : userBean.hashCode()) * 31) + this.sendCode.hashCode()) * 31) + this.done.hashCode();
    }
    @Override
    public String toString() {
        return "WalletSignView(user=" + this.user + ", sendCode=" + this.sendCode + ", done=" + this.done + ')';
    }
}
