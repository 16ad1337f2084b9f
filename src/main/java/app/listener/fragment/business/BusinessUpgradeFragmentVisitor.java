/*
 * Callback contract that hands a BusinessUpgradeFragment instance to an implementer.
 */
package app.listener.fragment.business;

import com.tortania.pay.ui.fragment.bs.BusinessUpgradeFragment;

public interface BusinessUpgradeFragmentVisitor {

	void visitBusinessUpgradeFragment(BusinessUpgradeFragment fragment);
}
