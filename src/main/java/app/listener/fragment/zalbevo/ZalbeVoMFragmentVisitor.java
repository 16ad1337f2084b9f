package app.listener.fragment.zalbevo;

import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoMFragment;

/**
 * Single-method visitor; implementers receive the ZalbeVoMFragment instance to handle.
 */
public interface ZalbeVoMFragmentVisitor {

	void visitZalbeVoMFragment(ZalbeVoMFragment fragment);
}
