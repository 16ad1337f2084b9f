package app.ui.callback.oil;

import com.tortania.pay.ui.fragment.oil.OilMainFragment;

/**
 * Injector entry point that Hilt_OilMainFragment casts its component to; the fragment component implements it.
 */
public interface OilMainFragmentCallback {

	void injectOilMainFragment(OilMainFragment fragment);
}
