package app.listener.fragment.zalbevo;

import com.tortania.pay.ui.fragment.zalbevo.ZalbeVoAddFragment;

/**
 * Single-method visitor; implementers receive the ZalbeVoAddFragment instance to handle.
 */
public interface ZalbeVoAddFragmentVisitor {

	void visitZalbeVoAddFragment(ZalbeVoAddFragment fragment);
}
