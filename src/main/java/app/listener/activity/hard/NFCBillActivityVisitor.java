/*
 * Callback contract that hands an NFCBillActivity instance to an implementer.
 */
package app.listener.activity.hard;

import com.tortania.pay.ui.activity.hard.NFCBillActivity;

public interface NFCBillActivityVisitor {

	void visitNFCBillActivity(NFCBillActivity activity);
}
