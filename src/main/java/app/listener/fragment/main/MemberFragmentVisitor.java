/*
 * Callback contract that hands a MemberFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.MemberFragment;

public interface MemberFragmentVisitor {

	void visitMemberFragment(MemberFragment fragment);
}
