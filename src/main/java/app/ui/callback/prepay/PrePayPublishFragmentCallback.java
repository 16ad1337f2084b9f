package app.ui.callback.prepay;

import com.tortania.pay.ui.fragment.prepay.PrePayPublishFragment;

/**
 * Injector entry point that Hilt_PrePayPublishFragment casts its component to; the fragment component implements it.
 */
public interface PrePayPublishFragmentCallback {

	void inject(PrePayPublishFragment fragment);
}
