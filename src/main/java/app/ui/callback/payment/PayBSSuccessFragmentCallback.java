package app.ui.callback.payment;

import com.tortania.pay.ui.fragment.payment.PayBSSuccessFragment;

/**
 * Injector entry point that Hilt_PayBSSuccessFragment casts its component to; the fragment component implements it.
 */
public interface PayBSSuccessFragmentCallback {

	void inject(PayBSSuccessFragment fragment);
}
