/*
 * Holds three XML resource ids; third supplies the keyboard layout that KeyboardDialog loads.
 */
package app.core;

import com.tortania.pay.R;

public final class ResIdHolderFive {
    public static final int first;
    public static final int second;
    public static final int third;

    static {
        first = R.xml.file_paths;
        second = R.xml.network_security_config;
        third = R.xml.keyboard;
    }
}
