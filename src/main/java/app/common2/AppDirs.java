/*
 * Looks up app-private cache, files and external media directories once, while the class
 * initializes, from the context AppContext.getContext() returns, and keeps them in static fields,
 * so that context must be ready before AppDirs is first used.
 */
package app.common2;

import android.os.Environment;

import app.core.AppContext;
import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AppDirs {
    public static final AppDirs INSTANCE = new AppDirs();

    public static final File cacheDir = AppContext.getContext().getCacheDir();

    public static final File filesDir = AppContext.getContext().getFilesDir();

    /**
     * getExternalFilesDir returns null when external storage is unavailable, and because these
     * fields are read only once, such a null stays in place.
     */
    public static final File externalCacheDir = AppContext.getContext().getExternalCacheDir();

    public static final File dcimDir = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_DCIM);

    public static final File musicDir = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC);

    public static final File alarmsDir = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_ALARMS);

    public static final File notificationsDir = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_NOTIFICATIONS);

    public static final File picturesDir = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

    public static final File moviesDir = AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);

    /**
     * Unlike the static fields, this asks the context again on each call, for any named
     * subdirectory.
     */
    public final File getExternalDir(String dirName) {
        Intrinsics.checkNotNullParameter(dirName, "dirName");
        return AppContext.getContext().getExternalFilesDir(dirName);
    }

    public final File getFilesDir2() {
        return AppDirs.filesDir;
    }
}
