/*
 * Exposes one drawable resource id as a static constant.
 */
package app.core;

import com.tortania.pay.R;

public final class ResIdHolderTwo {
    public static final int value;

    static {
        value = R.drawable.holder_two_drawable;
    }
}
