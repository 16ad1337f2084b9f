package app.listener.fragment.profile;

import com.tortania.pay.ui.fragment.profile.ProfileAccountOldFragment;

/**
 * Single-method visitor; implementers receive the ProfileAccountOldFragment instance to handle.
 */
public interface ProfileAccountOldFragmentVisitor {

	void visitProfileAccountOldFragment(ProfileAccountOldFragment fragment);
}
