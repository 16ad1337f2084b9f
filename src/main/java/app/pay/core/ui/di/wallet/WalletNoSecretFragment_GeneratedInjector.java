package app.pay.core.ui.di.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletNoSecretFragment;

/**
 * Injector entry point that Hilt_WalletNoSecretFragment casts its component to; the fragment component implements it.
 */
public interface WalletNoSecretFragment_GeneratedInjector {

	void inject(WalletNoSecretFragment fragment);
}
