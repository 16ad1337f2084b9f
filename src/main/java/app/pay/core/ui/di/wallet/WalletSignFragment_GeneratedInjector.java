package app.pay.core.ui.di.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletSignFragment;

/**
 * Injector entry point that Hilt_WalletSignFragment casts its component to; the fragment component implements it.
 */
public interface WalletSignFragment_GeneratedInjector {

	void inject(WalletSignFragment fragment);
}
