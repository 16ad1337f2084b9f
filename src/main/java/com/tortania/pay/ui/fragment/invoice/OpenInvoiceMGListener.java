/*
 * Kotlin-style one-argument click handler that, on each click, adds a new invoice MG fragment to
 * the invoice manager fragment's container.
 */
package com.tortania.pay.ui.fragment.invoice;

import android.view.View;

import com.tortania.pay.R;
import com.alvonia.shared.component.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenInvoiceMGListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final InvoiceManagerFragment fragment;

    public OpenInvoiceMGListener(InvoiceManagerFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    /**
     * The clicked view is unused; each call creates a fresh InvoiceMGFragment.
     */
    public final void openInvoiceMG(View v) {
        // the three trailing flags take their default values
        fragment.addFragment(R.id.fl_container, new InvoiceMGFragment());
    }

    @Override
    public Unit invoke(View view) {
        // Unit.INSTANCE is the value Kotlin expects from a Unit-returning function.
        openInvoiceMG(view);
        return Unit.INSTANCE;
    }
}
