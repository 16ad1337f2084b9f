/*
 * Holds two style resource ids; first is KeyboardDialog's default theme.
 */
package app.core;

import com.tortania.pay.R;

public final class ResIdHolderFour {
    public static final int first;
    public static final int second;

    static {
        first = R.style.KeyboardDialog;
        second = R.style.holder_four_second;
    }
}
