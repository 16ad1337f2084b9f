/*
 * Callback contract that hands a ContainerFragment instance to an implementer.
 */
package app.listener.fragment;

import com.tortania.pay.ui.fragment.ContainerFragment;

public interface ContainerFragmentVisitor {

	void visitContainerFragment(ContainerFragment fragment);
}
