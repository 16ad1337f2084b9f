package app.ui.callback.oil;

import com.tortania.pay.ui.fragment.oil.GasMainFragment;

/**
 * Injector entry point that Hilt_GasMainFragment casts its component to; the fragment component implements it.
 */
public interface GasMainFragmentCallback {

	GasMainFragment injectGasMainFragment(GasMainFragment fragment);
}
