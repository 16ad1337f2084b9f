package app.listener.fragment.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletBankBindCardFragment;

/**
 * Single-method visitor; implementers receive the WalletBankBindCardFragment instance to handle.
 */
public interface WalletBankBindCardFragmentVisitor {

	void visitWalletBankBindCardFragment(final WalletBankBindCardFragment fragment);
}
