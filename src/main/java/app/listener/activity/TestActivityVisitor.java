/*
 * Callback contract that hands a TestActivity instance to an implementer.
 */
package app.listener.activity;

import com.tortania.pay.ui.activity.TestActivity;

public interface TestActivityVisitor {

	void visitTestActivity(TestActivity activity);
}
