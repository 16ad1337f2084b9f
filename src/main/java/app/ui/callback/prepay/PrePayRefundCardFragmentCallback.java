package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayRefundCardFragment;

/**
 * Injector entry point that Hilt_PrePayRefundCardFragment casts its component to; the fragment component implements it.
 */
public interface PrePayRefundCardFragmentCallback {

	void inject(PrePayRefundCardFragment fragment);
}
