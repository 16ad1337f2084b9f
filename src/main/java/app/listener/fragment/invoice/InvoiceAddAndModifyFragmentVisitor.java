/*
 * Callback contract that hands an InvoiceAddAndModifyFragment instance to an implementer.
 */
package app.listener.fragment.invoice;

import com.tortania.pay.ui.fragment.invoice.InvoiceAddAndModifyFragment;

public interface InvoiceAddAndModifyFragmentVisitor {

	void visitInvoiceAddAndModifyFragment(InvoiceAddAndModifyFragment fragment);
}
