package com.tortania.pay;

/**
 * Build constants, as the Android build would generate them for this Maven build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tortania.pay";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1051;
    public static final String VERSION_NAME = "1.0.51";
}
