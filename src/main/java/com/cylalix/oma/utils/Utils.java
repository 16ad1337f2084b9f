package com.cylalix.oma.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application the SDK was started with (set by LogFileTool.init).
 */
public class Utils {

    private static Application app;

    static void init(Context context) {
        app = (Application) context.getApplicationContext();
    }

    public static Application getApp() {
        return app;
    }
}
