/*
 * Renders barcode content as Android bitmaps using ZXing: a black-and-white Code 128 image, and a
 * QR code with a chosen error correction level, character set, margin and module colours. Each
 * method encodes the content to a BitMatrix, copies it into a row-major ARGB pixel array, and
 * hands that array to a new bitmap. The shared INSTANCE holds no state, so calls don't depend on
 * each other.
 */
package app.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;
import java.util.Map;

public final class BarcodeGenerator {
    public static final BarcodeGenerator INSTANCE = new BarcodeGenerator();

    /**
     * Fills in defaults for the trailing arguments, where each set bit in mask replaces one of
     * them: 0x8 gives level "L", 0x10 "UTF-8", 0x20 margin "1", 0x40 Color.BLACK and 0x80
     * Color.WHITE. With mask 0x18, for example, only the error correction level and the character
     * set are replaced.
     */
    public static Bitmap createQrCode$default(BarcodeGenerator generator, String content, int width, int height,
            String errorCorrectionLevel, String characterSet, String margin, int colorBlack, int colorWhite,
            int mask, Object marker) throws WriterException {
        return generator.createQrCode(content, width, height,
                (mask & 8) != 0 ? "L" : errorCorrectionLevel,
                (mask & 0x10) != 0 ? "UTF-8" : characterSet,
                (mask & 0x20) != 0 ? "1" : margin,
                (mask & 0x40) != 0 ? Color.BLACK : colorBlack,
                (mask & 0x80) != 0 ? Color.WHITE : colorWhite);
    }

    public final Bitmap createCode128(String content, int width, int height) throws WriterException {
        // The bitmap is sized from bitMatrix.getWidth() and getHeight(), not from the requested width and height.
        BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, null);

        // The matrix width is also the row stride of the pixel array, so index y * widthPicture +
        // x addresses column x of row y; with widthPicture 3, point (2, 1) lands at index 5.
        int widthPicture = bitMatrix.getWidth();
        int heightPicture = bitMatrix.getHeight();
        //二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[widthPicture * heightPicture];
        for (int x = 0; x < widthPicture; x++) {
            for (int y = 0; y < heightPicture; y++) {
                // -0x1000000 is opaque black (0xFF000000) and -0x1 is opaque white (0xFFFFFFFF),
                // because this method takes no colour arguments.
                pixels[y * widthPicture + x] = bitMatrix.get(x, y) ? -0x1000000 : -0x1;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPicture, heightPicture, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPicture, 0, 0, widthPicture, heightPicture);
        return bitmap;
    }

    /**
     * Unlike createCode128, the pixel array and bitmap are sized from the requested width and
     * height. Each matrix bit is painted with the caller's two ARGB colours, so any pair of
     * colours gives a coloured code.
     */
    public final Bitmap createQrCode(
            String content, int width, int height,
            String errorCorrectionLevel, //容错率 L：7% M：15% Q：25% H：35%
            String characterSet,
            String margin, //空白边距
            int colorBlack, //黑色色块
            int colorWhite //白色色块
    ) throws WriterException {
        //宽高为负时不生成二维码,直接创建位图
        if (width < 0 || height < 0)
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        /** 1.设置二维码相关配置  */
        Map<EncodeHintType, Object> hints = new Hashtable<>();
        // 字符转码格式设置
        hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        // 容错率设置
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        // 空白边距设置
        hints.put(EncodeHintType.MARGIN, margin);
        /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象  */
        BitMatrix bitMatrix =
                new com.google.zxing.qrcode.QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

        /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值  */
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                //bitMatrix.get(x,y)方法返回true是黑色色块,false是白色色块
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] =
                            colorBlack; //黑色色块像素设置，可以通过传入不同的颜色实现彩色二维码，例如Color.argb(1,55,206,141)等设置不同的颜色。
                } else {
                    pixels[y * width + x] = colorWhite; // 白色色块像素设置
                }
            }
        }
        /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象  */
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
