package app.pay.core.ui.di.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletUpgradeFragment;

/**
 * Injector entry point that Hilt_WalletUpgradeFragment casts its component to; the fragment component implements it.
 */
public interface WalletUpgradeFragment_GeneratedInjector {

	void inject(WalletUpgradeFragment fragment);
}
