package app.core.kb;

import com.tortania.pay.R;

/**
 * Keyboard resource: the background of the side keys (DKeyboardView).
 */
public final class KeyboardDrawables {
    public static final int sideKeyBackground = R.drawable.key_side_bg;
}
