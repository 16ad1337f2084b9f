package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayCardDetailFragment;

/**
 * Injector entry point that Hilt_PrePayCardDetailFragment casts its component to; the fragment component implements it.
 */
public interface PrePayCardDetailFragmentCallback {

	void inject(PrePayCardDetailFragment fragment);
}
