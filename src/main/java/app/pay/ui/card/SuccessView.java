/*
 * Shows a finished payment with its title, its amount and a confirm button wired to the confirm
 * callback. The extra value decides the rest. A null extra, or any type other than WalletNotify,
 * hides the wallet section. A WalletNotify fills in the payee, the red packet row and the payment
 * method row, and replaces the amount with what was actually paid.
 */
package app.pay.ui.card;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutSuccessBinding;
import com.tortania.pay.db.WalletNotify;

import java.io.Serializable;

import app.money.MoneyUtils;
import app.common2.ViewExtKt;
import app.binding.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessView extends BindingViewHolder<LayoutSuccessBinding> {
    /**
     * May be null; only a WalletNotify changes what is shown.
     */
    public final Serializable extra;
    public final Function1<View, Unit> confirm;
    public final String money;
    public final String title;

    public SuccessView(String title, String money, Serializable extra, Function1<? super View, Unit> confirm) {
        super(R.layout.layout_success);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        this.title = title;
        this.money = money;
        this.extra = extra;
        this.confirm = (Function1<View, Unit>) confirm;
    }

    @Override
    public void bindBinding(LayoutSuccessBinding layoutSuccessBinding) {
        Intrinsics.checkNotNullParameter(layoutSuccessBinding, "<this>");
        layoutSuccessBinding.resultStatus.setText(this.title);
        // Sets the full amount first; in the WalletNotify branch this text is overwritten with the
        // net amount.
        layoutSuccessBinding.resultMoney.setText(getMoney());
        TextView textView = layoutSuccessBinding.resultConfirm;
        Intrinsics.checkNotNullExpressionValue(textView, "resultConfirm");
        ViewExtKt.setDebounceClickListener(textView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SuccessView.this.getConfirm().invoke(it);
                return Unit.INSTANCE;
            }
        });
        if (this.extra == null) {
            layoutSuccessBinding.walletResultLayout.setVisibility(View.GONE);
        } else if (this.extra instanceof WalletNotify) {
            layoutSuccessBinding.walletResultLayout.setVisibility(View.VISIBLE);
            // The payee line is the prefix 付款给 ("pay to") followed by the merchant name.
            layoutSuccessBinding.resultTo.setText(Intrinsics.stringPlus("付款给", ((WalletNotify) this.extra).getMrchntName()));
            layoutSuccessBinding.cellSdsb.cellLeftTv.setText("红包抵扣");
            layoutSuccessBinding.cellSdsb.cellRightTv.setTextColor(Color.parseColor("#ED5353"));
            layoutSuccessBinding.cellSdsb.cellRightTv.setText(Intrinsics.stringPlus("¥", ((WalletNotify) this.extra).getTxnSbsdAmt()));
            int subsidyCents;
            // A missing subsidy counts as zero cents, which hides the deduction row below.
            if (((WalletNotify) this.extra).getTxnSbsdAmt() == null) {
                subsidyCents = 0;
            } else {
                subsidyCents = MoneyUtils.toCentsInt(((WalletNotify) this.extra).getTxnSbsdAmt());
            }
            // The row is shown only for a positive subsidy; zero or a negative value hides it.
            if (subsidyCents <= 0) {
                layoutSuccessBinding.cellSdsb.getRoot().setVisibility(View.GONE);
            } else {
                layoutSuccessBinding.cellSdsb.getRoot().setVisibility(View.VISIBLE);
            }
            layoutSuccessBinding.payType.cellLeftTv.setText("付款方式");
            // A fixed payment method label, independent of the notify data.
            layoutSuccessBinding.payType.cellRightTv.setText("交通银行钱包");
            TextView textView2 = layoutSuccessBinding.resultMoney;
            // Amounts are subtracted in whole cents: if money converts to 1000 and the subsidy to
            // 250, the text shows the yuan form of 750.
            int centsInt = MoneyUtils.toCentsInt(getMoney());
            // Stays zero when there is no subsidy, so the displayed amount then equals money.
            int deductionCents = 0;
            if (((WalletNotify) this.extra).getTxnSbsdAmt() != null) {
                deductionCents = MoneyUtils.toCentsInt(((WalletNotify) this.extra).getTxnSbsdAmt());
            }
            // Amount actually paid: total minus the red packet deduction
            textView2.setText(MoneyUtils.toYuanString$default(Integer.valueOf(centsInt - deductionCents), 0, null, 3, null));
        } else {
            layoutSuccessBinding.walletResultLayout.setVisibility(View.GONE);
        }
        if (this.extra == null) {
            layoutSuccessBinding.walletResultLayout.setVisibility(View.GONE);
        }
    }

    public final Function1<View, Unit> getConfirm() {
        return this.confirm;
    }

    public final String getMoney() {
        return this.money;
    }
}
