/*
 * Exposes the device brand and manufacturer from Build, read once when the class loads; only brand
 * has an instance getter.
 */
package app.util;

import android.os.Build;

public final class DeviceInfo2 {
    public static final DeviceInfo2 instance = new DeviceInfo2();

    public static final String brand = Build.BRAND;
    public static final String manufacturer = Build.MANUFACTURER;

    public final String getBrand() {
        return brand;
    }
}
