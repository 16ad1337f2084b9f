/*
 * Builds a cache path string from the package name of AppContext's context, so setContext must
 * have run beforehand.
 */
package app.core;

public final class StorageHelper {
    public static final StorageHelper INSTANCE = new StorageHelper();

    //获取外部存储的缓存路径
    public final String getCachePath() {
        String path = "/Android/data/" + AppContext.getContext().getPackageName() + "/cache/";
        return path;
    }

}
