/*
 * Encodes a Bitmap as PNG bytes in memory and can recycle the bitmap afterwards.
 */
package app.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils2 {

    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

        // Recycling comes after compress, so the bytes are already written. When recycle is true,
        // the caller must not use the bitmap again.
        if (recycle) {
            bitmap.recycle();
        }
        byte[] bArr = bos.toByteArray();
        try {
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bArr;
    }

}
