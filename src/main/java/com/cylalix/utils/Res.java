package com.cylalix.utils;

import android.content.Context;

/**
 * Looks resources up by name in the host app's package (the SDK ships no R of its own).
 */
public class Res {

    public static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int layout(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
