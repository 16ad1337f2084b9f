/*
 * Callback contract that hands an SMSCodeFragment instance to an implementer.
 */
package app.listener.fragment.common;

import com.tortania.pay.ui.fragment.common.SMSCodeFragment;

public interface SMSCodeFragmentVisitor {

	void visitSMSCodeFragment(SMSCodeFragment fragment);
}
