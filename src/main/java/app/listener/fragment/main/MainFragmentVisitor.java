/*
 * Callback contract that hands a MainFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.MainFragment;

public interface MainFragmentVisitor {

	void visitMainFragment(MainFragment fragment);
}
