package app.kit.media.qrcode

import android.graphics.Bitmap
import app.scan.code.QrCodeUtils

object QRCodeEncoder {
    /** A size x size QR code of content. */
    @JvmStatic
    fun createQRCode(content: String, size: Int): Bitmap = QrCodeUtils.encode(content, size)
}
