/*
 * Renders one refund record using the bill-item layout. The constructor stores a non-null
 * RefundDetail. bindBinding writes its bank order number, bank order time and transaction amount,
 * along with a fixed status caption and value. equals, hashCode and toString depend on the detail
 * alone.
 */
package app.pay.ui.card;

import app.binding.BindingViewHolder;
import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCardBillItemBinding;
import com.tortania.pay.db.RefundDetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * 退货账单（详情为 RefundDetail）。
 */
public final class PrePayRefundBillItemView extends BindingViewHolder<LayoutCardBillItemBinding> {
    public final RefundDetail detail;

    public PrePayRefundBillItemView(RefundDetail detail) {
        super(R.layout.layout_card_bill_item);
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    /**
     * Never touches listItemPayRefund or listItemPayRefundList, so their state comes from outside
     * this method.
     */
    @Override
    public void bindBinding(LayoutCardBillItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.listItemTitle.setText("预付通账单记录");
        binding.listItemIdRight.setText(detail.getBankOrderNo());
        binding.listItemTimeRight.setText(detail.getBankOrderTime());
        binding.listItemStatusLeft.setText("状态");
        // Fixed success text, independent of any field of detail.
        binding.listItemStatusRight.setText("成功");
        binding.listItemPayRight.setText(String.valueOf(detail.getTxnAmt()));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrePayRefundBillItemView)) return false;

        PrePayRefundBillItemView that = (PrePayRefundBillItemView) other;
        return Intrinsics.areEqual(detail, that.detail);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which also compares only detail.
        return detail.hashCode();
    }

    @Override
    public String toString() {
        return "PrePayRefundBillItemView(detail=" + detail + ")";
    }
}
