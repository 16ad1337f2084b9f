package app.listener.fragment.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletMFragment;

/**
 * Single-method visitor; implementers receive the WalletMFragment instance to handle.
 */
public interface WalletMFragmentVisitor {

	void visitWalletMFragment(final WalletMFragment fragment);
}
