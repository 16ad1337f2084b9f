package app.ui.callback.wallet;

import com.tortania.pay.ui.fragment.wallet.WalletMFragment;

import app.settings.prefs.AppSettings;

/**
 * Members injector of WalletMFragment: hands it the settings instance.
 */
public final class WalletMFragmentInjector {

	public static void injectViewModel(WalletMFragment fragment, AppSettings appSettings) {
		fragment.prefs = appSettings;
	}
}
