package app.listener.fragment.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletBankManagerFragment;

/**
 * Single-method visitor; implementers receive the WalletBankManagerFragment instance to handle.
 */
public interface WalletBankManagerFragmentVisitor {

	void visitWalletBankManagerFragment(final WalletBankManagerFragment fragment);
}
