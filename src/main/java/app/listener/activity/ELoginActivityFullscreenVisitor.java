package app.listener.activity;

import com.tortania.pay.ui.activity.ELoginActivityFullscreen;

/**
 * Single-method visitor handed the ELoginActivityFullscreen instance to act upon.
 */
public interface ELoginActivityFullscreenVisitor {

	void visitELoginActivityFullscreen(ELoginActivityFullscreen activity);
}
