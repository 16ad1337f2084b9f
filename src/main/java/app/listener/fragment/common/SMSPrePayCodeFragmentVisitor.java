/*
 * Callback contract that hands an SMSPrePayCodeFragment instance to an implementer.
 */
package app.listener.fragment.common;

import com.tortania.pay.ui.fragment.common.SMSPrePayCodeFragment;

public interface SMSPrePayCodeFragmentVisitor {

	void visitSMSPrePayCodeFragment(SMSPrePayCodeFragment fragment);
}
