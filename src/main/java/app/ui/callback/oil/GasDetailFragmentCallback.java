package app.ui.callback.oil;

import com.tortania.pay.ui.fragment.oil.GasDetailFragment;

/**
 * Injector entry point that Hilt_GasDetailFragment casts its component to; the fragment component implements it.
 */
public interface GasDetailFragmentCallback {

	GasDetailFragment injectGasDetailFragment(GasDetailFragment fragment);
}
