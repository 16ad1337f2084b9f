/*
 * Callback contract that hands a ProfileFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.ProfileFragment;

public interface ProfileFragmentVisitor {

	void visitProfileFragment(ProfileFragment fragment);
}
