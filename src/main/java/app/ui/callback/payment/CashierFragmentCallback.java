package app.ui.callback.payment;

import com.tortania.pay.ui.fragment.payment.CashiherFragment;

/**
 * Injector entry point that Hilt_CashiherFragment casts its component to; the fragment component implements it.
 */
public interface CashierFragmentCallback {

	void inject(CashiherFragment fragment);
}
