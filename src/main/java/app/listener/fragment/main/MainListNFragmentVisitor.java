/*
 * Callback contract that hands a MainListNFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.MainListNFragment;

public interface MainListNFragmentVisitor {

	void visitMainListNFragment(MainListNFragment fragment);
}
