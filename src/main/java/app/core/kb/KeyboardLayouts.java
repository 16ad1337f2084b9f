package app.core.kb;

import com.tortania.pay.R;

/**
 * Keyboard resource: the layout of the number pad (DKeyboardView).
 */
public final class KeyboardLayouts {
    public static final int keyboard = R.xml.keyboard;
}
