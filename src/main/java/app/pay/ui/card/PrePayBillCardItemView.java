/*
 * Renders one prepaid-bill row. bindBinding copies the CardBill's serial number, creation time,
 * type label and amount into the binding, then sets how the two refund buttons look and react to
 * clicks. When the buttons are enabled, inner RefundClick and RefundListClick pass clicks on to
 * the two callbacks given to the constructor. In the other cases shared no-op listener singletons
 * are attached instead. equals, hashCode and toString use all three fields.
 */
package app.pay.ui.card;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutCardBillItemBinding;
import com.tortania.pay.db.CardBill;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 预付通账单卡片：退货与退货记录按钮仅在消费类型且订单状态为 1 时显示。
 */
public final class PrePayBillCardItemView extends BindingViewHolder<LayoutCardBillItemBinding> {
    public final CardBill card;
    /**
     * Receives the clicked View. It is reached only through RefundClick, which bindBinding
     * attaches only when billType and orderState are both 1.
     */
    public final Function1<View, Unit> refundClick;
    public final Function1<View, Unit> refundListClick;

    /**
     * The callbacks arrive typed Function1<? super View, Unit> and are stored as Function1<View,
     * Unit> by an unchecked cast. This holds for invocation, since a function that takes any
     * supertype of View also accepts a View. A null argument makes checkNotNullParameter throw
     * NullPointerException.
     */
    public PrePayBillCardItemView(
            CardBill card,
            Function1<? super View, Unit> refundClick,
            Function1<? super View, Unit> refundListClick) {
        super(R.layout.layout_card_bill_item);
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(refundClick, "refundClick");
        Intrinsics.checkNotNullParameter(refundListClick, "refundListClick");
        this.card = card;
        this.refundClick = (Function1<View, Unit>) refundClick;
        this.refundListClick = (Function1<View, Unit>) refundListClick;
    }

    /**
     * These text fields are written on every bind, from this card alone. The amount goes through
     * String.valueOf, and no formatting is added here.
     */
    @Override
    public void bindBinding(LayoutCardBillItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.listItemTitle.setText("预付通账单记录");
        binding.listItemIdRight.setText(card.getOrderSerialNo());
        binding.listItemTimeRight.setText(card.getCreateTime());
        binding.listItemStatusLeft.setText("类型");
        binding.listItemStatusRight.setText(typeLabel(card.getBillType()));
        binding.listItemPayRight.setText(String.valueOf(card.getAmount()));
        // Mask 1 on the click-listener calls: the debounce interval keeps its default value.
        if (card.getBillType() == 1) {
            // The null check must come first, because the comparison below unboxes the Integer and
            // would throw NullPointerException on null.
            Integer orderState = card.getOrderState();
            if (orderState != null) {
                if (orderState != 1) {
                    binding.listItemPayRefund.setVisibility(View.GONE);
                    binding.listItemPayRefundList.setVisibility(View.GONE);
                    TextView listItemPayRefund = binding.listItemPayRefund;
                    Intrinsics.checkNotNullExpressionValue(listItemPayRefund, "listItemPayRefund");
                    ViewExtKt.setDebounceClickListener(listItemPayRefund,
                            PrePayBillNoClickHide.INSTANCE);
                    TextView listItemPayRefundList = binding.listItemPayRefundList;
                    Intrinsics.checkNotNullExpressionValue(listItemPayRefundList, "listItemPayRefundList");
                    ViewExtKt.setDebounceClickListener(listItemPayRefundList,
                            PrePayBillNoClickHideList.INSTANCE);
                } else {
                    // New inner listeners are created on each bind. Each holds this item, so a
                    // click reaches this item's callbacks.
                    binding.listItemPayRefund.setVisibility(View.VISIBLE);
                    binding.listItemPayRefundList.setVisibility(View.VISIBLE);
                    TextView listItemPayRefund = binding.listItemPayRefund;
                    Intrinsics.checkNotNullExpressionValue(listItemPayRefund, "listItemPayRefund");
                    ViewExtKt.setDebounceClickListener(listItemPayRefund, new RefundClick());
                    TextView listItemPayRefundList = binding.listItemPayRefundList;
                    Intrinsics.checkNotNullExpressionValue(listItemPayRefundList, "listItemPayRefundList");
                    ViewExtKt.setDebounceClickListener(listItemPayRefundList, new RefundListClick());
                }
                // Skips the null-state block below, which would hide the buttons that were just
                // shown.
                return;
            }
            {
                // Reached only for billType 1 with a null orderState, which is handled like a
                // state other than 1.
                binding.listItemPayRefund.setVisibility(View.GONE);
                binding.listItemPayRefundList.setVisibility(View.GONE);
                TextView listItemPayRefund = binding.listItemPayRefund;
                Intrinsics.checkNotNullExpressionValue(listItemPayRefund, "listItemPayRefund");
                ViewExtKt.setDebounceClickListener(listItemPayRefund,
                        PrePayBillNoClickHide.INSTANCE);
                TextView listItemPayRefundList = binding.listItemPayRefundList;
                Intrinsics.checkNotNullExpressionValue(listItemPayRefundList, "listItemPayRefundList");
                ViewExtKt.setDebounceClickListener(listItemPayRefundList,
                        PrePayBillNoClickHideList.INSTANCE);
            }
        } else {
            binding.listItemPayRefund.setVisibility(View.GONE);
            binding.listItemPayRefundList.setVisibility(View.GONE);
            TextView listItemPayRefund = binding.listItemPayRefund;
            Intrinsics.checkNotNullExpressionValue(listItemPayRefund, "listItemPayRefund");
            ViewExtKt.setDebounceClickListener(listItemPayRefund, PrePayBillNoClickElse.INSTANCE);
        }
    }

    /**
     * 0 and 1 get the two labels. Any other value, for example 2, yields an empty string and so
     * leaves the type cell blank.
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

    public final Function1<View, Unit> getRefundClick() {
        return refundClick;
    }

    public final Function1<View, Unit> getRefundListClick() {
        return refundListClick;
    }

    /**
     * super(1) gives Kotlin's Lambda an arity of one. invoke casts its argument to View, so
     * anything else throws ClassCastException, and it returns Unit.INSTANCE as Function1 requires.
     */
    private final class RefundClick extends Lambda implements Function1 {
        RefundClick() {
            super(1);
        }

        /**
         * Reads the final field through its getter, so this is always the callback passed to the
         * constructor.
         */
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
     * The callbacks are compared too. Unless they define their own equals, items built with
     * separate lambda instances are unequal even when their cards are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrePayBillCardItemView)) return false;

        PrePayBillCardItemView that = (PrePayBillCardItemView) other;
        if (!Intrinsics.areEqual(card, that.card)) return false;
        if (!Intrinsics.areEqual(refundClick, that.refundClick)) return false;
        return Intrinsics.areEqual(refundListClick, that.refundListClick);
    }

    @Override
    public int hashCode() {
        // Computes 31*(31*c+r)+l with int wraparound. For example, hashes 1, 2 and 3 give 31*33+3
        // = 1026.
        int result = card.hashCode();
        result = 31 * result + refundClick.hashCode();
        result = 31 * result + refundListClick.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrePayBillCardItemView(card=" + card + ", refundClick=" + refundClick + ", refundListClick=" + refundListClick + ")";
    }
}
