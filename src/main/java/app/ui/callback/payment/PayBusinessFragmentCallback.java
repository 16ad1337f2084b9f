package app.ui.callback.payment;

import com.tortania.pay.ui.fragment.payment.PayBusinessFragment;

/**
 * Injector entry point that Hilt_PayBusinessFragment casts its component to; the fragment component implements it.
 */
public interface PayBusinessFragmentCallback {

	void inject(PayBusinessFragment fragment);
}
