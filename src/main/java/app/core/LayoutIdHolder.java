package app.core;

import com.tortania.pay.R;

/**
 * Layout of the keyboard dialog (KeyboardDialog).
 */
public final class LayoutIdHolder {
    public static final int layout = R.layout.dialog_keyboard;
}
