/*
 * Shared click handler for orders that already have an invoice. It ignores the clicked view and
 * only shows a long toast saying the order is already invoiced.
 */
package app.ui.invoice;

import android.view.View;

import app.input.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Click on an order that already has an invoice: only shows a hint
public final class InvoicedTipClick extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * One stateless instance, reused for every invoiced row.
     */
    public static final InvoicedTipClick INSTANCE = new InvoicedTipClick();

    public InvoicedTipClick() {
        super(1);
    }

    public final void onClick(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ToastUtil.instance.showLong("此订单已开发票");
    }

    @Override
    public Unit invoke(View it) {
        onClick(it);
        return Unit.INSTANCE;
    }
}
