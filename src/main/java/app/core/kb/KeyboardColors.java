package app.core.kb;

import com.tortania.pay.R;

/**
 * Keyboard resource: the colour of the empty cell (DKeyboardView).
 */
public final class KeyboardColors {
    public static final int emptyKeyColor = R.color.key_empty;
}
