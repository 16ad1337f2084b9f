package app.listener.activity;

import com.tortania.pay.ui.activity.ELoginFloatActivity;

/**
 * Single-method visitor handed the ELoginFloatActivity instance to act upon.
 */
public interface ELoginActivityFullscreenVisitor {

	void visitELoginActivityFullscreen(ELoginFloatActivity activity);
}
