package app.ui.callback.oil;

import com.tortania.pay.ui.fragment.oil.OilOrderFragment;

/**
 * Injector entry point that Hilt_OilOrderFragment casts its component to; the fragment component implements it.
 */
public interface OilOrderFragmentCallback {

	OilOrderFragment injectOilOrderFragment(OilOrderFragment fragment);
}
