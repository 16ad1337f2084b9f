package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePaySearchFragment;

/**
 * Injector entry point that Hilt_PrePaySearchFragment casts its component to; the fragment component implements it.
 */
public interface PrePaySearchFragmentCallback_GeneratedInjector {

	PrePaySearchFragment injectPrePaySearchFragment(PrePaySearchFragment fragment);
}
