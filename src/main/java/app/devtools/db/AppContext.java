/*
 * Keeps one Context in a public static field, shared process-wide and read or replaced through its
 * two accessors.
 */
package app.devtools.db;

import android.content.Context;

public final class AppContext {

    public static Context appContext;

    public static final Context getAppContext() {
        return appContext;
    }

    public static final void setAppContext(Context context) {
        appContext = context;
    }
}
