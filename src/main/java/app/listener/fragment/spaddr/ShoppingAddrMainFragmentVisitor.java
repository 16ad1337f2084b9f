package app.listener.fragment.spaddr;

import com.tortania.pay.ui.fragment.spaddr.ShoppingAddrMainFragment;

/**
 * Single-method visitor; implementers receive the ShoppingAddrMainFragment instance to handle.
 */
public interface ShoppingAddrMainFragmentVisitor {

	void visitShoppingAddrMainFragment(final ShoppingAddrMainFragment fragment);
}
