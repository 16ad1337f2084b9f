package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayBSBillFragment;

/**
 * Injector entry point that Hilt_PrePayBSBillFragment casts its component to; the fragment component implements it.
 */
public interface PrePayBSBillFragmentCallback {

	void inject(PrePayBSBillFragment fragment);
}
