package app.pay.core.ui.di.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletRedPktFragment;

/**
 * Injector entry point that Hilt_WalletRedPktFragment casts its component to; the fragment component implements it.
 */
public interface WalletRedPktFragment_GeneratedInjector {

	void inject(WalletRedPktFragment fragment);
}
