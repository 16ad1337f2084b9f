/*
 * Shows the invoice management screen as one Epoxy model whose two click listeners add the
 * invoice-MG or invoice-list fragment to the container, under a title bar whose close action goes
 * back.
 */
package com.tortania.pay.ui.fragment.invoice;

import android.os.Bundle;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.tortania.pay.ui.fragment.ContainerFragment;
import com.tortania.pay.widget.TitleView;

import app.ui.invoice.InvoiceManagerView;

public final class InvoiceManagerFragment extends ContainerFragment {
    /**
     * One controller per fragment, kept in a field so createController and onViewCreated use the
     * same instance.
     */
    public final EpoxyController controller = new EpoxyController() {
        @Override
        public void buildModels() {
            InvoiceManagerView invoiceManagerView =
                new InvoiceManagerView(
                    new OpenInvoiceMGListener(InvoiceManagerFragment.this), new OpenInvoiceListListener(InvoiceManagerFragment.this));
            // The fixed id lets Epoxy keep the same model across rebuilds.
            invoiceManagerView.id("invoice_manager_view").addTo(this);
        }
    };

    @Override
    public TitleView.TitleHelper getTitleHelper() {
        String title = "开具发票";
        // goBack receives this fragment itself.
        View.OnClickListener closeListener = view -> InvoiceManagerFragment.this.goBack(InvoiceManagerFragment.this);
        // 382 selects the default values of the arguments left unset here
        return new TitleView.TitleHelper(title, null, 0, 0, 0, 0, 0, closeListener, null, 382, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.requestModelBuild();
    }

    @Override
    public EpoxyController createController() {
        return controller;
    }
}
