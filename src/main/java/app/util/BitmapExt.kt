package app.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** The bitmap as PNG bytes (e.g. a share thumbnail); recycle frees the bitmap afterwards. */
fun Bitmap.toPngBytes(recycle: Boolean): ByteArray {
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    if (recycle) recycle()
    return out.toByteArray()
}
