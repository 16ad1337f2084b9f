package app.listener.fragment.wallet;

import com.tortania.pay.ui.fragment.wallet.AuthenticationFragment;

/**
 * Single-method visitor; implementers receive the AuthenticationFragment instance to handle.
 */
public interface AuthenticationFragmentVisitor {

	void visitAuthenticationFragment(final AuthenticationFragment fragment);
}
