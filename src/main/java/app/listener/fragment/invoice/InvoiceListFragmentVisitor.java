/*
 * Callback contract that hands an InvoiceListFragment instance to an implementer.
 */
package app.listener.fragment.invoice;

import com.tortania.pay.ui.fragment.invoice.InvoiceListFragment;

public interface InvoiceListFragmentVisitor {

	void visitInvoiceListFragment(InvoiceListFragment fragment);
}
