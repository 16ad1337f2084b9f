// Stand-in for the Matisse image picker (com.zhihu.matisse), not served on Maven Central: the members
// the app calls. The pick goes through the platform content picker (ACTION_GET_CONTENT).
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.InputStream;

public final class PhotoMetadataUtils {
    private PhotoMetadataUtils() {}

    /** Width and height of the image at the Uri (0,0 when it cannot be read). */
    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return new Point(0, 0);
        }
        return new Point(Math.max(0, options.outWidth), Math.max(0, options.outHeight));
    }

    public static float getSizeInMB(long sizeInBytes) {
        return Math.round(sizeInBytes / 1024f / 1024f * 10f) / 10f;
    }
}
