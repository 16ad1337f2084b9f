/*
 * Saves a Bitmap as a quality-100 JPEG in the app's external "images" directory. It then adds the
 * file to the media store, broadcasts a media scan and shows a toast. If writing the file fails,
 * the error is logged and the method returns with no toast. A media-store failure is only logged,
 * and the scan and toast still follow.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.input.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaver {
    public static final ImageSaver instance = new ImageSaver();

    public final void saveBitmap(Context context, Bitmap bmp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bmp, "bmp");
        File imagesDir = context.getExternalFilesDir("images");
        File mImagePath = new File(imagesDir == null ? null : imagesDir.getAbsolutePath());
        if (!mImagePath.exists()) {
            mImagePath.mkdir();
        }
        // The file name is the current time in milliseconds plus ".jpg", so saves made in
        // different milliseconds get different files.
        String currentTime = String.valueOf(System.currentTimeMillis());
        String fileName = currentTime+".jpg";
        File img = new File(mImagePath, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(img);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            // Adds the saved file to the system image collection, with fileName as its title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), img.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Uri uri = Uri.fromFile(img);
        // Asks the media scanner to index the new file, using its file URI.
        Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(intentBc);
        ToastUtil.instance.showShort("图片已保存");
    }

}
