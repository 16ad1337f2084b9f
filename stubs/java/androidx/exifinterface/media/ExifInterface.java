// Stand-in for AndroidX's ExifInterface (androidx.exifinterface:exifinterface, not served on Maven
// Central), which Glide's ExifInterfaceImageHeaderParser reads each downloaded picture's orientation
// with: without the class every Glide load fails and only its placeholder shows. It reads the tag
// through the platform's android.media.ExifInterface.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    public static final String TAG_ORIENTATION = android.media.ExifInterface.TAG_ORIENTATION;
    public static final int ORIENTATION_UNDEFINED = 0;
    public static final int ORIENTATION_NORMAL = 1;

    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream in) throws IOException {
        exif = new android.media.ExifInterface(in);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
