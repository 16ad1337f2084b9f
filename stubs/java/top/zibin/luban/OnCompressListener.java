// Stand-in for the Luban image-compression library (top.zibin.luban), not served on Maven Central:
// the members the app calls, compressing with the platform Bitmap codec.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
