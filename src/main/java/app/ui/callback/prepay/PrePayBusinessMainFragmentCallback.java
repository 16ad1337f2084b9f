package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayBusinessMainFragment;

/**
 * Injector entry point that Hilt_PrePayBusinessMainFragment casts its component to; the fragment component implements it.
 */
public interface PrePayBusinessMainFragmentCallback {

	void inject(PrePayBusinessMainFragment fragment);
}
