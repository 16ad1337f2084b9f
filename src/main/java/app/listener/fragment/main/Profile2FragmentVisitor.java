/*
 * Callback contract that hands a Profile2Fragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.Profile2Fragment;

public interface Profile2FragmentVisitor {

	void visitProfile2Fragment(Profile2Fragment fragment);
}
