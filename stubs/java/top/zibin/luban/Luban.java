// Stand-in for the Luban image-compression library (top.zibin.luban), not served on Maven Central:
// the members the app calls, compressing with the platform Bitmap codec.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses one image: files at most ignoreBy KB, or refused by the filter, are passed on as they
 * are; others are scaled down by a power of two until the longer side is at most 1280 px and saved
 * as JPEG (quality 60) in the cache folder. onStart, then onSuccess or onError, come on the main
 * thread; the work runs on a background thread.
 */
public final class Luban {
    private Luban() {}

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String path;
        private int ignoreByKb = 100;
        private CompressionPredicate predicate;
        private OnCompressListener listener;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) { this.path = path; return this; }

        public Builder ignoreBy(int kb) { this.ignoreByKb = kb; return this; }

        public Builder filter(CompressionPredicate predicate) { this.predicate = predicate; return this; }

        public Builder setCompressListener(OnCompressListener listener) { this.listener = listener; return this; }

        public void launch() {
            final OnCompressListener l = listener;
            if (l != null) l.onStart();
            new Thread(() -> {
                try {
                    File out = compress();
                    handler.post(() -> { if (l != null) l.onSuccess(out); });
                } catch (Throwable e) {
                    handler.post(() -> { if (l != null) l.onError(e); });
                }
            }, "luban").start();
        }

        File compress() throws IOException {
            if (path == null) throw new IOException("no image path");
            File source = new File(path);
            if (!source.isFile()) throw new IOException("no such image: " + path);
            if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            if (longer <= 0) throw new IOException("not an image: " + path);
            int sample = 1;
            while (longer / sample > 1280) sample *= 2;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("cannot decode: " + path);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
            try (OutputStream os = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os)) throw new IOException("cannot encode " + target);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
