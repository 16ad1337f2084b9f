package app.core;

import com.tortania.pay.R;

/**
 * Views inside the keyboard dialog layout (KeyboardDialog).
 */
public final class ViewIdHolder {
    public static final int inputView = R.id.kb_input;
    public static final int keyboardView = R.id.kb_keyboard;
    public static final int tipView = R.id.kb_tip;
    public static final int cancelView = R.id.kb_cancel;
    public static final int confirmView = R.id.kb_confirm;
}
