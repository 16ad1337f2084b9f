/*
 * Callback contract that hands an InvoiceMGFragment instance to an implementer.
 */
package app.listener.fragment.invoice;

import com.tortania.pay.ui.fragment.invoice.InvoiceMGFragment;

public interface InvoiceMGFragmentVisitor {

	void visitInvoiceMGFragment(InvoiceMGFragment fragment);
}
