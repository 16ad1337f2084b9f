/*
 * Callback contract that hands a MainNFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.MainNFragment;

public interface MainNFragmentVisitor {

	void visitMainNFragment(MainNFragment fragment);
}
