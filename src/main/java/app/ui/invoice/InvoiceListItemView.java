/*
 * Binds one order row of an invoice list. It fills the order number, amount, pay time and a
 * discount text from an OrderInfo, then picks the row's click behaviour by whether the order
 * already has an invoice number. Orders with an invoice get the shared hint-only listener and a
 * visible marker image. Orders without one get a listener that passes the order back through the
 * itemClick callback given to the constructor. Equality and hashing use the order and the callback
 * together.
 */
package app.ui.invoice;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.ItemInvoiceListBinding;
import com.tortania.pay.db.OrderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvoiceListItemView extends BindingViewHolder<ItemInvoiceListBinding> {
    public final OrderInfo orderInfo;
    public final Function1<OrderInfo, Unit> itemClick;

    public InvoiceListItemView(@NotNull OrderInfo orderInfo, @NotNull Function1<? super OrderInfo, Unit> itemCLick) {
        super(R.layout.item_invoice_list);
        Intrinsics.checkNotNullParameter(orderInfo, "orderInfo");
        Intrinsics.checkNotNullParameter(itemCLick, "itemCLick");
        this.orderInfo = orderInfo;
        this.itemClick = (Function1<OrderInfo, Unit>) itemCLick;
    }

    @Override
    public void bindBinding(@NotNull ItemInvoiceListBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.listItemIdRight.setText(this.orderInfo.getPayOrderNo());
        binding.listItemPayRight.setText(this.orderInfo.getStartTime());
        binding.listItemPayRight.setText(String.valueOf(this.orderInfo.getAmount()));
        binding.listItemTimeRight.setText(this.orderInfo.getPayTime());
        // The discount is the total minus the paid amount: a total of 100.0 and an amount of 80
        // give "20.0元". A null total shows "暂无" instead.
        Number totalAmount = this.orderInfo.getTotalAmount();
        if (totalAmount != null) {
            binding.listItemDiscountRight.setText(totalAmount.doubleValue() - this.orderInfo.getAmount() + "元");
        }
        if (totalAmount == null) {
            binding.listItemDiscountRight.setText("暂无");
        }

        // Both branches set the root listener and the image visibility, so a reused row never
        // keeps the other branch's state.
        if(this.orderInfo.getInvoiceNo() != null){
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            ViewExtKt.setDebounceClickListener(root, InvoicedTipClick.INSTANCE);
            binding.listItemOpenImg.setVisibility(View.VISIBLE);
        }else{
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "root");
            ViewExtKt.setDebounceClickListener(root,  new ItemClickHandler());
            binding.listItemOpenImg.setVisibility(View.GONE);
        }
    }

    @NotNull
    public final Function1<OrderInfo, Unit> getItemClick() {
        return this.itemClick;
    }

    /**
     * Two items are equal only when both the order and the callback are equal. Any list diffing
     * that relies on equals depends on this.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvoiceListItemView)) {
            return false;
        } else {
            InvoiceListItemView item = (InvoiceListItemView) other;
            if (!Intrinsics.areEqual(this.orderInfo, item.orderInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.itemClick, item.itemClick);
            }
        }
    }

    public int hashCode() {
        int result = this.orderInfo.hashCode();
        // Combines the two hashes with the usual 31 multiplier, using the same two fields as
        // equals.
        return result * 31 + this.itemClick.hashCode();
    }

    @NotNull
    public String toString() {
        return "InvoiceListItemView(orderInfo=" + this.orderInfo + ", itemCLick=" + this.itemClick + ')';
    }

    // Passes this item's order to the item click callback
    final class ItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        public ItemClickHandler() {
            super(1);
        }

        /**
         * Passes the item's stored order rather than the tapped view, so the callback learns which
         * order was tapped.
         */
        public final void onClick(@NotNull View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            InvoiceListItemView.this.getItemClick().invoke(orderInfo);
        }

        @Override
        public Unit invoke(View it) {
            onClick(it);
            return Unit.INSTANCE;
        }
    }
}
