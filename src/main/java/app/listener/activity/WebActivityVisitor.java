/*
 * Callback contract that hands a WebActivity instance to an implementer.
 */
package app.listener.activity;

import com.tortania.pay.ui.activity.WebActivity;

public interface WebActivityVisitor {

	void visitWebActivity(WebActivity activity);
}
