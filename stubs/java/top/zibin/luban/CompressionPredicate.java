// Stand-in for the Luban image-compression library (top.zibin.luban), not served on Maven Central:
// the members the app calls, compressing with the platform Bitmap codec.
package top.zibin.luban;

/** Says whether the image at a path is to be compressed (false: it is passed on as it is). */
public interface CompressionPredicate {
    boolean apply(String path);
}
