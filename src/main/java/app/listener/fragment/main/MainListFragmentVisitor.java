/*
 * Callback contract that hands a MainListFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.MainListFragment;

public interface MainListFragmentVisitor {

	void visitMainListFragment(MainListFragment fragment);
}
