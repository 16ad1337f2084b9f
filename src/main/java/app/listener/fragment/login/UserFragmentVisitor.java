/*
 * Callback contract that hands a UserFragment instance to an implementer.
 */
package app.listener.fragment.login;

import com.tortania.pay.ui.fragment.login.UserFragment;

public interface UserFragmentVisitor {

	void visitUserFragment(UserFragment fragment);
}
