/*
 * Callback contract that hands a RecyclerFragment instance to an implementer.
 */
package app.listener.fragment;

import com.tortania.pay.ui.fragment.RecyclerFragment;

public interface RecyclerFragmentVisitor {

	void visitRecyclerFragment(RecyclerFragment fragment);
}
