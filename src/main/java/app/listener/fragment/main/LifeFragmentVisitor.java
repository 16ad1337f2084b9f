/*
 * Callback contract that hands a LifeFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.LifeFragment;

public interface LifeFragmentVisitor {

	void visitLifeFragment(LifeFragment fragment);
}
