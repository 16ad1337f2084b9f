package app.listener.fragment.recharge;

import com.tortania.pay.ui.fragment.recharge.CardAddFragment;

/**
 * Single-method visitor; implementers receive the CardAddFragment instance to handle.
 */
public interface CardAddFragmentVisitor {

	void visitCardAddFragment(final CardAddFragment fragment);
}
