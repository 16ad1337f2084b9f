/*
 * Callback contract that hands a KPActivity instance to an implementer.
 */
package app.listener;

import com.tortania.pay.ui.KPActivity;

public interface KPActivityVisitor {

	void visitKPActivity(KPActivity activity);
}
