package app.ui.callback.oil;

import com.tortania.pay.ui.fragment.oil.OilSearchFragment;

/**
 * Injector entry point that Hilt_OilSearchFragment casts its component to; the fragment component implements it.
 */
public interface OilSearchFragmentCallback {

	void injectOilSearchFragment(OilSearchFragment fragment);
}
