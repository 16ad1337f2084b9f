/*
 * Mipmap resource IDs for the log tab icon and the settings tab icon.
 */
package devtools.log;

import com.tortania.pay.R;

public final class DevIcons {
    public static final int logTab = R.mipmap.icon_log;
    public static final int configTab = R.mipmap.icon_setting;
}
