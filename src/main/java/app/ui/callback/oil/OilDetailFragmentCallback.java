package app.ui.callback.oil;

import com.tortania.pay.ui.fragment.oil.OilDetailFragment;

/**
 * Injector entry point that Hilt_OilDetailFragment casts its component to; the fragment component implements it.
 */
public interface OilDetailFragmentCallback {

	OilDetailFragment injectOilDetailFragment(OilDetailFragment fragment);
}
