/*
 * Callback contract that hands a WebFragment instance to an implementer.
 */
package app.listener.fragment;

import com.tortania.pay.ui.fragment.WebFragment;

public interface WebFragmentVisitor {

	void visitWebFragment(WebFragment fragment);
}
