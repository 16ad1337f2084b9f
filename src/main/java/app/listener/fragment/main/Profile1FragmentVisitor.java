/*
 * Callback contract that hands a Profile1Fragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.Profile1Fragment;

public interface Profile1FragmentVisitor {

	void visitProfile1Fragment(Profile1Fragment fragment);
}
