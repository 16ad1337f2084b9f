/*
 * Callback contract that hands a MainNNFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.MainNNFragment;

public interface MainNNFragmentVisitor {

	void visitMainNNFragment(MainNNFragment fragment);
}
