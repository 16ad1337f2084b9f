/*
 * Keeps one static Context shared by the app; both getters return null until setContext runs.
 */
package app.core;

import android.content.Context;

public final class AppContext {
    public static Context context;

    public static final Context getContext() {
        return context;
    }

    public static final Context get() {
        return context;
    }

    public static final void setContext(Context value) {
        context = value;
    }
}
