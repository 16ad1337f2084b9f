/*
 * Style resource IDs for the dialog theme and the dialog window animation.
 */
package devtools.log;

import com.tortania.pay.R;

public final class DevStyles {
    public static final int dialogTheme = R.style.DialogTheme;
    public static final int dialogAnimation = R.style.dialogWindowAnim;
}
