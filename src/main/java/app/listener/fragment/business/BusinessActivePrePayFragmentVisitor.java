/*
 * Callback contract that hands a BusinessActivePrePayFragment instance to an implementer.
 */
package app.listener.fragment.business;

import com.tortania.pay.ui.fragment.bs.BusinessActivePrePayFragment;

public interface BusinessActivePrePayFragmentVisitor {

	void visitBusinessActivePrePayFragment(BusinessActivePrePayFragment fragment);
}
