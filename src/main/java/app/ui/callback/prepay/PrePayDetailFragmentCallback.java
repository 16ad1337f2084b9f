package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayDetailFragment;

/**
 * Injector entry point that Hilt_PrePayDetailFragment casts its component to; the fragment component implements it.
 */
public interface PrePayDetailFragmentCallback {

	void inject(PrePayDetailFragment fragment);
}
