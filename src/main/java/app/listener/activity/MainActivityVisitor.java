/*
 * Callback contract that hands a MainActivity instance to an implementer.
 */
package app.listener.activity;

import com.tortania.pay.ui.activity.MainActivity;

public interface MainActivityVisitor {

	void visitMainActivity(MainActivity activity);
}
