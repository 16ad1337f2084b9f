package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayRefundFragment;

/**
 * Injector entry point that Hilt_PrePayRefundFragment casts its component to; the fragment component implements it.
 */
public interface PrePayRefundFragmentCallback_GeneratedInjector {

	PrePayRefundFragment injectPrePayRefundFragment(PrePayRefundFragment fragment);
}
