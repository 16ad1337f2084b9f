/*
 * Callback contract that hands a BillActivity instance to an implementer.
 */
package app.listener.activity;

import com.tortania.pay.ui.activity.BillActivity;

public interface BillActivityVisitor {

	void visitBillActivity(BillActivity activity);
}
