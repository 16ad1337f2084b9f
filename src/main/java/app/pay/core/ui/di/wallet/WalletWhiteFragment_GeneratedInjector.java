package app.pay.core.ui.di.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletWhiteFragment;

/**
 * Injector entry point that Hilt_WalletWhiteFragment casts its component to; the fragment component implements it.
 */
public interface WalletWhiteFragment_GeneratedInjector {

	void inject(WalletWhiteFragment fragment);
}
