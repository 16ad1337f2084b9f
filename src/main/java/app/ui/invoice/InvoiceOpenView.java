/*
 * Shows a form for requesting an invoice. The title, tax number and type radio buttons are filled
 * from an optional stored InvoIceInfo and disabled, leaving the e-mail field as the only input the
 * user edits. Tapping confirm trims the e-mail and rejects an empty or badly formed address with a
 * toast. Otherwise it passes the address to the confirm callback. The nullable invoice and the
 * callback together define equality, hashing and toString.
 */
package app.ui.invoice;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import android.util.Patterns;
import app.common2.ViewExtKt;
import app.input.ToastUtil;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutInvoiceOpenBinding;
import com.tortania.pay.db.InvoIceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvoiceOpenView extends BindingViewHolder<LayoutInvoiceOpenBinding> {

    /**
     * May be null. Then the disabled fields and radio buttons are left unfilled.
     */
    public final InvoIceInfo invoice;

    public final Function1<String, Unit> confirm;

    public InvoiceOpenView(@Nullable InvoIceInfo data, @NotNull Function1<? super String, Unit> confirm) {
        super(R.layout.layout_invoice_open);
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        this.invoice = data;
        this.confirm = (Function1) confirm;
    }


    @Override
    public void bindBinding(@NotNull LayoutInvoiceOpenBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.invoiceTitleLayout.cellTip.setText("抬头名称*");
        binding.invoiceCodeLayout.cellTip.setText("税号*");
        binding.invoiceEmailLayout.cellTip.setText("邮箱*");
        binding.invoiceEmailLayout.cellEt.setHint("请输入邮箱");
        binding.invoiceTitleLayout.cellEt.setEnabled(false);
        binding.invoiceCodeLayout.cellEt.setEnabled(false);
        binding.radio1.setEnabled(false);
        binding.radio2.setEnabled(false);
        if (this.invoice != null) {
            // An isLogo equal to the string "1" shows and fills the tax-code row. Any other value,
            // including null, hides that row and fills only the title.
            if (Intrinsics.areEqual(this.invoice.getIsLogo(), "1")) {
                binding.invoiceCodeLayout.getRoot().setVisibility(View.VISIBLE);
                binding.invoiceTitleLayout.cellEt.setText(this.invoice.getInvoiceTitle());
                binding.invoiceCodeLayout.cellEt.setText(this.invoice.getTaxCode());
                binding.radio1.setChecked(true);
            } else {
                binding.invoiceTitleLayout.cellEt.setText(this.invoice.getInvoiceTitle());
                binding.invoiceCodeLayout.getRoot().setVisibility(View.GONE);
                binding.radio1.setChecked(true);
                binding.radio2.setChecked(true);
            }
        }
        TextView invoiceConfirm = binding.invoiceConfirm;
        Intrinsics.checkNotNullExpressionValue(invoiceConfirm, "invoiceConfirm");
        // The handler keeps this binding so it reads the e-mail text at click time, not at bind
        // time.
        ViewExtKt.setDebounceClickListener(invoiceConfirm, new ConfirmClickHandler(binding));
    }

    @NotNull
    public final Function1<String, Unit> getConfirm() {
        return this.confirm;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvoiceOpenView)) {
            return false;
        } else {
            InvoiceOpenView view = (InvoiceOpenView) other;
            if (!Intrinsics.areEqual(this.invoice, view.invoice)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.confirm, view.confirm);
            }
        }
    }

    public int hashCode() {
        // A null invoice hashes to 0. This matches equals, where two null invoices compare equal.
        int result = this.invoice == null ? 0 : this.invoice.hashCode();
        return result * 31 + this.confirm.hashCode();
    }

    @NotNull
    public String toString() {
        return "InvoiceOpenView(data=" + this.invoice + ", confirm=" + this.confirm + ')';
    }

    // Validates the entered e-mail and hands it to the confirm callback
    final class ConfirmClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        private final LayoutInvoiceOpenBinding binding;

        public ConfirmClickHandler(LayoutInvoiceOpenBinding binding) {
            super(1);
            this.binding = binding;
        }

        public final void onClick(@NotNull View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            String email = StringsKt.trim(binding.invoiceEmailLayout.cellEt.getText()).toString();
            if (TextUtils.isEmpty(email)) {
                ToastUtil.instance.showLong("邮箱不能为空!");
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ToastUtil.instance.showLong("邮箱格式不正确!");
            } else {
                InvoiceOpenView.this.getConfirm().invoke(email);
            }
        }

        @Override
        public Unit invoke(View it) {
            onClick(it);
            return Unit.INSTANCE;
        }
    }
}
