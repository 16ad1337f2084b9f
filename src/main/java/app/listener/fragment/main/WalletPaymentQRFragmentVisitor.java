/*
 * Callback contract that hands a WalletPaymentQRFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.WalletPaymentQRFragment;

public interface WalletPaymentQRFragmentVisitor {

	void visitWalletPaymentQRFragment(WalletPaymentQRFragment fragment);
}
