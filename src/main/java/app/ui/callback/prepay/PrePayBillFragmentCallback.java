package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayBillFragment;

/**
 * Injector entry point that Hilt_PrePayBillFragment casts its component to; the fragment component implements it.
 */
public interface PrePayBillFragmentCallback {

	void inject(PrePayBillFragment fragment);
}
