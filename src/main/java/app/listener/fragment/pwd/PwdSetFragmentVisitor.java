package app.listener.fragment.pwd;

import com.tortania.pay.ui.fragment.pwd.PwdSetFragment;

/**
 * Single-method visitor; implementers receive the PwdSetFragment instance to handle.
 */
public interface PwdSetFragmentVisitor {

	void visitPwdSetFragment(PwdSetFragment fragment);
}
