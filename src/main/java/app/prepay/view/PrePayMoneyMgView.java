/*
 * Shows a shop's fund summary from a PrePayBsShopInfo as three label and value cells for the
 * total, unfrozen and frozen amounts. A watch link forwards its debounced click to the callback
 * given at construction. Values are printed with String.valueOf and no formatting. equals,
 * hashCode and toString cover the shop info and the callback.
 */
package app.prepay.view;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutMoneyMgBinding;
import com.tortania.pay.db.PrePayBsShopInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrePayMoneyMgView extends BindingViewHolder<LayoutMoneyMgBinding> {
    public final PrePayBsShopInfo shopInfo;
    public final Function1<View, Unit> watchClick;

    public PrePayMoneyMgView(PrePayBsShopInfo bsInfo, Function1<? super View, Unit> watchClick) {
        super(R.layout.layout_money_mg);
        this.shopInfo = bsInfo;
        // The cast narrows the ? super View callback to View. That holds because it is only
        // invoked with the tapped view.
        this.watchClick = (Function1<View, Unit>) watchClick;
    }

    public final Function1<View, Unit> getWatchClick() {
        return this.watchClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrePayMoneyMgView)) {
            return false;
        }
        PrePayMoneyMgView prePayMoneyMgView = (PrePayMoneyMgView) other;
        if (!Intrinsics.areEqual(this.shopInfo, prePayMoneyMgView.shopInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchClick, prePayMoneyMgView.watchClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes the shop-info hash times 31 plus the callback hash, matching the fields equals
        // compares. Both fields must be non-null here.
        return (this.shopInfo.hashCode() * 31) + this.watchClick.hashCode();
    }

    @Override
    public String toString() {
        return "PrePayMoneyMgView(bsInfo=" + this.shopInfo + ", watchClick=" + this.watchClick + ")";
    }

    @Override
    public void bindBinding(LayoutMoneyMgBinding binding) {
        // Each cell is the same included layout with a left label and a right value. The labels
        // are set in code here.
        binding.moneyTotal.cellLeftTv.setText("总金额");
        binding.moneyTotal.cellRightTv.setText(String.valueOf(this.shopInfo.getTotalAmount()));
        binding.moneyEarn.cellLeftTv.setText("解冻金额");
        // The unfrozen cell reads getTotalEarnAmount, a different getter from the getEarnAmount
        // that the business dashboard shows.
        binding.moneyEarn.cellRightTv.setText(String.valueOf(this.shopInfo.getTotalEarnAmount()));
        binding.moneyBlocked.cellLeftTv.setText("冻结金额");
        binding.moneyBlocked.cellRightTv.setText(String.valueOf(this.shopInfo.getTotalBlockedAmount()));
        TextView textView = binding.moneyWatch;
        // The listener reads the callback through the getter at click time and passes on the
        // tapped view.
        ViewExtKt.setDebounceClickListener(textView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                getWatchClick().invoke(view);
                return Unit.INSTANCE;
            }
        });
    }
}
