/*
 * Callback contract that hands a SearchActivity instance to an implementer.
 */
package app.listener.activity;

import com.tortania.pay.ui.activity.SearchActivity;

public interface SearchActivityVisitor {

	void visitSearchActivity(SearchActivity activity);
}
