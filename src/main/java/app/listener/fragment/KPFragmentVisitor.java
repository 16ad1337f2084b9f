/*
 * Callback contract that hands a KPFragment instance to an implementer.
 */
package app.listener.fragment;

import com.tortania.pay.ui.fragment.KPFragment;

public interface KPFragmentVisitor {

	void visitKPFragment(KPFragment fragment);
}
