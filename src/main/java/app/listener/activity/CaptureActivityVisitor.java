/*
 * Callback contract that hands a CaptureActivity instance to an implementer.
 */
package app.listener.activity;

import com.tortania.pay.ui.activity.CaptureActivity;

public interface CaptureActivityVisitor {

	void visitCaptureActivity(CaptureActivity activity);
}
