/*
 * Exposes two mipmap resource ids as static constants.
 */
package app.core;

import com.tortania.pay.R;

public final class ResIdHolderThree {
    public static final int first;
    public static final int second;

    static {
        first = R.mipmap.holder_three_first;
        second = R.mipmap.holder_three_second;
    }
}
