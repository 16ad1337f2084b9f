package app.pay.core.ui.di.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletUpgradeSuccFragment;

/**
 * Injector entry point that Hilt_WalletUpgradeSuccFragment casts its component to; the fragment component implements it.
 */
public interface WalletUpgradeSuccFragment_GeneratedInjector {

	void inject(WalletUpgradeSuccFragment fragment);
}
