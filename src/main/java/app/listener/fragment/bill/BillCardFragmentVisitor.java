/*
 * Callback contract that hands a BillCardFragment instance to an implementer.
 */
package app.listener.fragment.bill;

import com.tortania.pay.ui.fragment.bill.BillCardFragment;

public interface BillCardFragmentVisitor {

	void visitBillCardFragment(BillCardFragment fragment);
}
