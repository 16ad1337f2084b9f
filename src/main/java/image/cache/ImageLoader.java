/*
 * Loads bitmaps by URL for callers, serving cache hits at once and downloading misses on a shared
 * thread pool. The executor, the synchronized soft-reference map and the one DiskBitmapCache built
 * on it are static, so every ImageLoader shares them, and a directory set by any instance applies
 * to all.
 */
package image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;

import app.core.StorageHelper;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    public static ExecutorService executor;
    public static Map<String, SoftReference<Bitmap>> memoryCache = Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());
    public static DiskBitmapCache diskCache = new DiskBitmapCache(memoryCache);
    /**
     * new Handler() binds to the constructing thread's Looper, so an ImageLoader must be created
     * on a looper thread, and download callbacks run there.
     */
    public Handler handler = new Handler();

    public interface Callback {
        void onLoaded(Bitmap bitmap, String url);
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static DiskBitmapCache getDiskCache() {
        return diskCache;
    }

    public static Handler getHandler(ImageLoader loader) {
        return loader.handler;
    }

    /**
     * Builds a three-thread pool if none exists yet or the current one has been shut down, so a
     * new loader still works after a shutdown.
     */
    public static void ensureExecutor() {
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            executor = Executors.newFixedThreadPool(3);
        }
    }

    public ImageLoader(Context context) {
        ensureExecutor();
        setCacheDir(context.getCacheDir().getAbsolutePath() + File.separator);
    }

    public void loadImage(String url, final Callback callback) {
        // Switches the shared disk cache to external storage and turns disk caching on; the
        // constructor only sets an internal directory and leaves it off.
        diskCache.setCacheDir(Environment.getExternalStorageDirectory() + StorageHelper.INSTANCE.getCachePath());
        diskCache.setDiskCacheEnabled(true);
        fetchImage(url, true, callback);
    }

    public void fetchImage(final String url, final boolean cache, final Callback callback) {
        final Bitmap bmp = diskCache.get(url);
        if (bmp != null) {
            // A cache hit calls back synchronously on the calling thread, unlike a miss.
            if (callback != null) {
                callback.onLoaded(bmp, url);
            }
            return;
        }
        executor.submit(new Runnable() {

            @Override
            public void run() {
                //所有ImageLoader共用一个锁，同时只允许一个网络连接
                synchronized (getExecutor()) {
                    final Bitmap bitmap = getDiskCache().download(url, cache);
                    getHandler(ImageLoader.this).post(new Runnable() {

                        @Override
                        public void run() {
                            if (callback != null) {
                                // bitmap is null when the download fails, so callbacks must accept
                                // null.
                                callback.onLoaded(bitmap, url);
                            }
                        }
                    });
                }
            }

        });
    }

    public void setCacheDir(String dir) {
        diskCache.setCacheDir(dir);
    }

}
