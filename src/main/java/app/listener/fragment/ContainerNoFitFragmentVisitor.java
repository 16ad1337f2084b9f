/*
 * Callback contract that hands a ContainerNoFitFragment instance to an implementer.
 */
package app.listener.fragment;

import com.tortania.pay.ui.fragment.ContainerNoFitFragment;

public interface ContainerNoFitFragmentVisitor {

	void visitContainerNoFitFragment(ContainerNoFitFragment fragment);
}
