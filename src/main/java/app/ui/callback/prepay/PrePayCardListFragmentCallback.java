package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayCardListFragment;

/**
 * Injector entry point that Hilt_PrePayCardListFragment casts its component to; the fragment component implements it.
 */
public interface PrePayCardListFragmentCallback {

	void inject(PrePayCardListFragment fragment);
}
