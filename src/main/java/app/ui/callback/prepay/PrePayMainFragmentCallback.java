package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayMainFragment;

/**
 * Injector entry point that Hilt_PrePayMainFragment casts its component to; the fragment component implements it.
 */
public interface PrePayMainFragmentCallback {

	void inject(PrePayMainFragment fragment);
}
