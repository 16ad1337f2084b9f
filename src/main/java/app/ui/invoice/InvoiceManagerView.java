/*
 * Binds a screen section with two tappable areas, an invoice-title area and an invoice-list area.
 * Each tap goes to its own callback, given at construction. bindBinding attaches a debounce
 * listener to each layout. Each listener is an inner handler that reads the outer callback through
 * its getter and passes it the tapped view. No data is displayed and no equality is defined here.
 */
package app.ui.invoice;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutInvoiceManagerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class InvoiceManagerView extends BindingViewHolder<LayoutInvoiceManagerBinding> {
    public final Function1<View, Unit> listClick;
    public final Function1<View, Unit> titleClick;

    /**
     * The title callback comes first and the list callback second. Swapping the arguments swaps
     * which area triggers which action.
     */
    public InvoiceManagerView(@NotNull Function1<? super View, Unit> titleClick, @NotNull Function1<? super View, Unit> listClick) {
        super(R.layout.layout_invoice_manager);
        Intrinsics.checkNotNullParameter(titleClick, "titleClick");
        Intrinsics.checkNotNullParameter(listClick, "listClick");
        this.titleClick = (Function1) titleClick;
        this.listClick = (Function1) listClick;
    }

    @Override
    public void bindBinding(@NotNull LayoutInvoiceManagerBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
        ConstraintLayout invoiceTitleLayout = binding.invoiceTitleLayout;
        Intrinsics.checkNotNullExpressionValue(invoiceTitleLayout, "invoiceTitleLayout");
        ViewExtKt.setDebounceClickListener(invoiceTitleLayout, new TitleClickHandler());
        ConstraintLayout invoiceListLayout = binding.invoiceListLayout;
        Intrinsics.checkNotNullExpressionValue(invoiceListLayout, "invoiceListLayout");
        ViewExtKt.setDebounceClickListener(invoiceListLayout, new ListClickHandler());
    }

    @NotNull
    public final Function1<View, Unit> getListClick() {
        return this.listClick;
    }

    @NotNull
    public final Function1<View, Unit> getTitleClick() {
        return this.titleClick;
    }

    /**
     * Forwards the tapped view unchanged to titleClick, read through the getter at click time.
     */
    final class TitleClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        public TitleClickHandler() {
            super(1);
        }

        public final void onClick(@NotNull View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            InvoiceManagerView.this.getTitleClick().invoke(it);
        }

        @Override
        public Unit invoke(View it) {
            onClick(it);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards the tapped view unchanged to listClick, read through the getter at click time.
     */
    final class ListClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        public ListClickHandler() {
            super(1);
        }

        public final void onClick(@NotNull View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            InvoiceManagerView.this.getListClick().invoke(it);
        }

        @Override
        public Unit invoke(View it) {
            onClick(it);
            return Unit.INSTANCE;
        }
    }
}
