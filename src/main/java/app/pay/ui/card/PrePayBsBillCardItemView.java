/*
 * Renders one prepaid-bill row into LayoutCardBsbillItemBinding. bindBinding writes the CardBill's
 * serial number, creation time, type label and amount, then decides whether the refund and
 * refund-list buttons are shown. Only billType 1 with orderState 1 shows them, and inner
 * RefundClick and RefundListClick pass each click to the matching constructor callback. All other
 * cases hide the buttons and attach PrePayBsNoClickHide, PrePayBsNoClickHideList or
 * PrePayBsNoClickElse. equals, hashCode and toString cover the card and both callbacks.
 */
package app.pay.ui.card;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCardBsbillItemBinding;
import com.tortania.pay.db.CardBill;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 预付通充值/消费账单卡片（binding）。
 * refundClick：退货操作（仅消费类型显示）。
 * refundListClick：退货记录查询（仅消费类型显示）。
 */
public final class PrePayBsBillCardItemView extends BindingViewHolder<LayoutCardBsbillItemBinding> {
    /**
     * A non-null bill. Its fields supply every text set in bindBinding, plus the billType and
     * orderState used to decide the buttons.
     */
    public final CardBill card;
    public final Function1<View, Unit> refundClick;
    public final Function1<View, Unit> refundListClick;

    /**
     * Each argument is null-checked after the super call and before any field is assigned. The
     * wildcard callback types are narrowed to Function1<View, Unit> by an unchecked cast, which
     * stays valid for calls made with a View.
     */
    public PrePayBsBillCardItemView(
            CardBill card,
            Function1<? super View, Unit> refundClick,
            Function1<? super View, Unit> refundListClick) {
        super(R.layout.layout_card_bsbill_item);
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(refundClick, "refundClick");
        Intrinsics.checkNotNullParameter(refundListClick, "refundListClick");
        this.card = card;
        this.refundClick = (Function1<View, Unit>) refundClick;
        this.refundListClick = (Function1<View, Unit>) refundListClick;
    }

    /**
     * Writes the same text fields on every bind, so they never carry values from an earlier card.
     * The status caption is always the fixed type label.
     */
    @Override
    public void bindBinding(LayoutCardBsbillItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.listItemTitle.setText("预付通账单记录");
        binding.listItemIdRight.setText(card.getOrderSerialNo());
        binding.listItemTimeRight.setText(card.getCreateTime());
        binding.listItemStatusLeft.setText("类型");
        binding.listItemStatusRight.setText(typeLabel(card.getBillType()));
        binding.listItemPayRight.setText(String.valueOf(card.getAmount()));
        // Mask 1 on the click-listener calls: the debounce interval keeps its default value.
        if (card.getBillType() == 1) {
            // orderState is boxed and nullable. Testing for null before the != 1 comparison keeps
            // that unboxing from throwing.
            Integer orderState = card.getOrderState();
            if (orderState != null) {
                if (orderState != 1) {
                    binding.listItemPayRefund.setVisibility(View.GONE);
                    binding.listItemPayRefundList.setVisibility(View.GONE);
                    TextView listItemPayRefund = binding.listItemPayRefund;
                    Intrinsics.checkNotNullExpressionValue(listItemPayRefund, "listItemPayRefund");
                    ViewExtKt.setDebounceClickListener(listItemPayRefund,
                            PrePayBsNoClickHide.INSTANCE);
                    TextView listItemPayRefundList = binding.listItemPayRefundList;
                    Intrinsics.checkNotNullExpressionValue(listItemPayRefundList, "listItemPayRefundList");
                    ViewExtKt.setDebounceClickListener(listItemPayRefundList,
                            PrePayBsNoClickHideList.INSTANCE);
                } else {
                    // The only path that makes the buttons visible and wires them to the real
                    // callbacks.
                    binding.listItemPayRefund.setVisibility(View.VISIBLE);
                    binding.listItemPayRefundList.setVisibility(View.VISIBLE);
                    TextView listItemPayRefund = binding.listItemPayRefund;
                    Intrinsics.checkNotNullExpressionValue(listItemPayRefund, "listItemPayRefund");
                    ViewExtKt.setDebounceClickListener(listItemPayRefund, new RefundClick());
                    TextView listItemPayRefundList = binding.listItemPayRefundList;
                    Intrinsics.checkNotNullExpressionValue(listItemPayRefundList, "listItemPayRefundList");
                    ViewExtKt.setDebounceClickListener(listItemPayRefundList, new RefundListClick());
                }
                // Without this return, the null-state block would run next and hide the buttons
                // again.
                return;
            }
            {
                // Runs only when a type-1 bill has no orderState.
                binding.listItemPayRefund.setVisibility(View.GONE);
                binding.listItemPayRefundList.setVisibility(View.GONE);
                TextView listItemPayRefund = binding.listItemPayRefund;
                Intrinsics.checkNotNullExpressionValue(listItemPayRefund, "listItemPayRefund");
                ViewExtKt.setDebounceClickListener(listItemPayRefund,
                        PrePayBsNoClickHide.INSTANCE);
                TextView listItemPayRefundList = binding.listItemPayRefundList;
                Intrinsics.checkNotNullExpressionValue(listItemPayRefundList, "listItemPayRefundList");
                ViewExtKt.setDebounceClickListener(listItemPayRefundList,
                        PrePayBsNoClickHideList.INSTANCE);
            }
        } else {
            // Covers every billType other than 1, including 0 and unknown values.
            // listItemPayRefundList's listener is not changed here.
            binding.listItemPayRefund.setVisibility(View.GONE);
            binding.listItemPayRefundList.setVisibility(View.GONE);
            TextView listItemPayRefund = binding.listItemPayRefund;
            Intrinsics.checkNotNullExpressionValue(listItemPayRefund, "listItemPayRefund");
            ViewExtKt.setDebounceClickListener(listItemPayRefund, PrePayBsNoClickElse.INSTANCE);
        }
    }

    /**
     * For example, typeLabel(0) and typeLabel(1) return the two labels, while typeLabel(5) returns
     * "".
     */
    public final String typeLabel(int type) {
        switch (type) {
            case 0:
                return "充值";
            case 1:
                return "消费";
            default:
                return "";
        }
    }

    /**
     * Used by RefundClick at click time; returns the final value set by the constructor.
     */
    public final Function1<View, Unit> getRefundClick() {
        return refundClick;
    }

    public final Function1<View, Unit> getRefundListClick() {
        return refundListClick;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to this item. invoke casts to
     * View and returns Unit.INSTANCE to meet the Function1 contract.
     */
    private final class RefundClick extends Lambda implements Function1 {
        RefundClick() {
            super(1);
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getRefundClick().invoke(it);
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Like RefundClick, but forwards to refundListClick.
     */
    private final class RefundListClick extends Lambda implements Function1 {
        RefundListClick() {
            super(1);
        }

        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            getRefundListClick().invoke(it);
        }

        @Override
        public Object invoke(Object p1) {
            onClick((View) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Items are equal only when the card and both callback objects are equal. Separate lambda
     * instances make items with equal cards compare unequal, unless those lambdas override equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrePayBsBillCardItemView)) return false;

        PrePayBsBillCardItemView that = (PrePayBsBillCardItemView) other;
        if (!Intrinsics.areEqual(card, that.card)) return false;
        if (!Intrinsics.areEqual(refundClick, that.refundClick)) return false;
        return Intrinsics.areEqual(refundListClick, that.refundListClick);
    }

    @Override
    public int hashCode() {
        // For example, with hashes card=2, refundClick=0 and refundListClick=5 this gives
        // 31*(31*2+0)+5 = 1927. Larger values wrap in int arithmetic.
        int result = card.hashCode();
        result = 31 * result + refundClick.hashCode();
        result = 31 * result + refundListClick.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrePayBSBillCardItemView(card=" + card + ", refundClick=" + refundClick + ", refundListClick=" + refundListClick + ")";
    }
}
