/*
 * Callback contract that hands a FeedBackFragment instance to an implementer.
 */
package app.listener.fragment.main;

import com.tortania.pay.ui.fragment.main.FeedBackFragment;

public interface FeedBackFragmentVisitor {

	void visitFeedBackFragment(FeedBackFragment fragment);
}
