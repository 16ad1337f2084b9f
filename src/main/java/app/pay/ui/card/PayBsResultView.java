/*
 * Shows a payment result with a title and an amount. When isSuccess is true it also shows a
 * success image and a confirm button that calls the confirm callback with the clicked view. When
 * isSuccess is false a loading image is shown and the confirm button is hidden, so the callback
 * cannot be reached from this holder. Equality and hashing use all four constructor values.
 */
package app.pay.ui.card;

import android.view.View;
import android.widget.TextView;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutBsSuccessBinding;

import app.common2.ViewExtKt;
import app.binding.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PayBsResultView extends BindingViewHolder<LayoutBsSuccessBinding> {
    /**
     * Final, so one holder shows one state; showing the other state takes a new instance.
     */
    public final boolean isSuccess;
    public final String money;
    public final Function1<View, Unit> confirm;
    public final String title;

    public PayBsResultView(String title, String money, boolean isSuccess, Function1<? super View, Unit> confirm) {
        super(R.layout.layout_bs_success);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(money, "money");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        this.title = title;
        this.money = money;
        this.isSuccess = isSuccess;
        this.confirm = (Function1<View, Unit>) confirm;
    }

    @Override
    public void bindBinding(LayoutBsSuccessBinding layoutBsSuccessBinding) {
        Intrinsics.checkNotNullParameter(layoutBsSuccessBinding, "<this>");
        // Each branch sets all three views, so the result does not depend on their earlier
        // visibility.
        if (this.isSuccess) {
            layoutBsSuccessBinding.imgLoading.setVisibility(View.GONE);
            layoutBsSuccessBinding.imgSuccess.setVisibility(View.VISIBLE);
            layoutBsSuccessBinding.resultConfirm.setVisibility(View.VISIBLE);
        } else {
            layoutBsSuccessBinding.imgLoading.setVisibility(View.VISIBLE);
            layoutBsSuccessBinding.imgSuccess.setVisibility(View.GONE);
            layoutBsSuccessBinding.resultConfirm.setVisibility(View.GONE);
        }
        layoutBsSuccessBinding.resultStatus.setText(this.title);
        layoutBsSuccessBinding.resultMoney.setText(this.money);
        TextView textView = layoutBsSuccessBinding.resultConfirm;
        Intrinsics.checkNotNullExpressionValue(textView, "resultConfirm");
        // The listener is set in both states; while the button is GONE it receives no clicks.
        ViewExtKt.setDebounceClickListener(textView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PayBsResultView.this.getConfirm().invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    public final Function1<View, Unit> getConfirm() {
        return this.confirm;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayBsResultView)) {
            return false;
        }
        PayBsResultView payBsResultView = (PayBsResultView) other;
        return Intrinsics.areEqual(this.title, payBsResultView.title) && Intrinsics.areEqual(this.money, payBsResultView.money) && this.isSuccess == payBsResultView.isSuccess && Intrinsics.areEqual(this.confirm, payBsResultView.confirm);
    }

    public int hashCode() {
        // m = (title hash * 31 + money hash) * 31; the boolean then adds 1 or 0, so true gives (m
        // + 1) * 31 + confirm hash.
        int m = ((this.title.hashCode() * 31) + this.money.hashCode()) * 31;
        int i = this.isSuccess ? 1 : 0;
        return ((m + i) * 31) + this.confirm.hashCode();
    }

    public String toString() {
        return "PayBSResultView(title=" + this.title + ", money=" + this.money + ", isSuccess=" + this.isSuccess + ", confirm=" + this.confirm + ")";
    }
}
