package app.pay.core.ui.di.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletTurnFragment;

/**
 * Injector entry point that Hilt_WalletTurnFragment casts its component to; the fragment component implements it.
 */
public interface WalletTurnFragment_GeneratedInjector {

	void inject(WalletTurnFragment fragment);
}
