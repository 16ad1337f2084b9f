package app.scan.code

import android.graphics.Bitmap
import app.barcode.BarcodeGenerator

object QrCodeUtils {
    /**
     * A size x size QR code of content (BarcodeGenerator's defaults: level L, UTF-8, margin 1);
     * content must not be null.
     */
    @JvmStatic
    fun encode(content: String?, size: Int): Bitmap =
        BarcodeGenerator.`createQrCode$default`(BarcodeGenerator.INSTANCE, content!!, size, size, null, null, null, 0, 0, 0xF8, null)
}
