/*
 * Callback contract that hands a ContainerStateFragment instance to an implementer.
 */
package app.listener.fragment;

import com.tortania.pay.ui.fragment.ContainerStateFragment;

public interface ContainerStateFragmentVisitor {

	void visitContainerStateFragment(ContainerStateFragment fragment);
}
