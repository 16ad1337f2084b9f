/*
 * Binds one saved invoice header in a selection list. It shows the header's title, a type label
 * and, for company headers, the tax number. Taps on the whole row go to the itemClick callback
 * with the tapped view. The type comes from isLogo: "1" means company, and anything else means
 * personal.
 */
package app.ui.invoice;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.ItemInvoiceSelectBinding;
import com.tortania.pay.db.InvoIceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class InvoiceSelectItemView extends BindingViewHolder<ItemInvoiceSelectBinding> {

    public final InvoIceInfo invoice;

    @NotNull
    public final Function1<View, Unit> itemClick;

    public InvoiceSelectItemView(@NotNull InvoIceInfo invoIceInfo, @NotNull Function1<? super View, Unit> itemClick) {
        super(R.layout.item_invoice_select);
        Intrinsics.checkNotNullParameter(invoIceInfo, "invoIceInfo");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.invoice = invoIceInfo;
        this.itemClick = (Function1) itemClick;
    }

    @Override
    public void bindBinding(@NotNull ItemInvoiceSelectBinding invoIce) {
        Intrinsics.checkNotNullParameter(invoIce, "<this>");
        ConstraintLayout root = invoIce.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        ViewExtKt.setDebounceClickListener(root, new ItemClickHandler());
        invoIce.invoiceSelectItemTitle.setText(invoice.getInvoiceTitle());
        if (Intrinsics.areEqual(this.invoice.getIsLogo(), "1")) {
            invoIce.invoiceSelectItemType.setText("企业");
            invoIce.invoiceSelectItemCode.setText(Intrinsics.stringPlus("税号 ", this.invoice.getTaxCode()));
        } else {
            invoIce.invoiceSelectItemType.setText("个人");
            invoIce.invoiceSelectItemCode.setText("");
        }
    }

    @NotNull
    public final Function1<View, Unit> getItemClick() {
        return this.itemClick;
    }

    final class ItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        public ItemClickHandler() {
            super(1);
        }

        public final void onClick(@NotNull View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Forwards the tapped view, not the invoice, so the callback receives no InvoIceInfo
            // from this handler.
            InvoiceSelectItemView.this.getItemClick().invoke(it);
        }

        @Override
        public Unit invoke(View it) {
            onClick(it);
            return Unit.INSTANCE;
        }
    }
}
