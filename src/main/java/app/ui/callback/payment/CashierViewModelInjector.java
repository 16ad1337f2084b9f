package app.ui.callback.payment;

import com.tortania.pay.ui.fragment.payment.CashiherFragment;

import app.settings.prefs.AppSettings;

/**
 * Members injector of CashiherFragment: hands it the settings instance.
 */
public final class CashierViewModelInjector {

	public static void injectViewModel(CashiherFragment fragment, AppSettings appSettings) {
		fragment.prefs = appSettings;
	}
}
