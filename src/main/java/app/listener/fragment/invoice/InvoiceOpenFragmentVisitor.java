/*
 * Callback contract that hands an InvoiceOpenFragment instance to an implementer.
 */
package app.listener.fragment.invoice;

import com.tortania.pay.ui.fragment.invoice.InvoiceOpenFragment;

public interface InvoiceOpenFragmentVisitor {

	void visitInvoiceOpenFragment(InvoiceOpenFragment fragment);
}
