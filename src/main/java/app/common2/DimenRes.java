package app.common2;

import com.tortania.pay.R;

/**
 * The id of the window-animation style R.style.dialogWindowAnim.
 */
public final class DimenRes {
    public static final int resId = R.style.dialogWindowAnim;
}
