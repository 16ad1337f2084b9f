/*
 * Exposes one color resource id as a static constant.
 */
package app.core;

import com.tortania.pay.R;

public final class ResIdHolderOne {
    public static final int value;

    static {
        value = R.color.holder_one_color;
    }
}
