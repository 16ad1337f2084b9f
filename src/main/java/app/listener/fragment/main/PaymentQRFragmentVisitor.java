/*
 * Callback contract that hands a PaymentQRFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.PaymentQRFragment;

public interface PaymentQRFragmentVisitor {

	void visitPaymentQRFragment(PaymentQRFragment fragment);
}
