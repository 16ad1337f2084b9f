// Stand-in for the camera QR scanner (app.util.scan): no camera; a started scanner's frames are
// the images handed to CameraScanImpl.showFrame (a test) and the image file named by the system
// property "camera.frame" (a run, read when the camera starts). Each frame is decoded with zxing,
// and a code found is reported to the AnalyzeCallback on the activity's main thread.
package app.util.scan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Vibrator;

import androidx.camera.view.PreviewView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraScanImpl extends CameraScan {
    private static final List<CameraScanImpl> started = new CopyOnWriteArrayList<>();

    private final Activity activity;
    private final PreviewView previewView;
    private AnalyzeCallback callback;
    private boolean vibrate;
    private boolean analyze = true;
    private boolean torch;

    public CameraScanImpl(Activity activity, PreviewView previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    /** Hands one camera frame to every started scanner. */
    public static void showFrame(Bitmap frame) {
        for (CameraScanImpl scan : started) {
            scan.analyze(frame);
        }
    }

    @Override
    public CameraScan setAnalyzeCallback(AnalyzeCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public CameraScan setAnalyzeImage(boolean analyze) {
        this.analyze = analyze;
        return this;
    }

    @Override
    public void startCamera() {
        started.add(this);
        String path = System.getProperty("camera.frame");
        if (path != null) {
            Bitmap frame = BitmapFactory.decodeFile(path);
            if (frame != null) {
                analyze(frame);
            }
        }
    }

    @Override
    public boolean isTorchOn() {
        return torch;
    }

    @Override
    public void enableTorch(boolean on) {
        torch = on;
    }

    @Override
    public void release() {
        started.remove(this);
        analyze = false;
    }

    private void analyze(Bitmap frame) {
        if (!analyze || callback == null) {
            return;
        }
        Result result = decode(frame);
        if (result == null) {
            return;
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(100);
            }
        }
        activity.runOnUiThread(() -> callback.onScanResultCallback(result));
    }

    /** The code in the frame, or null when it shows none. */
    static Result decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(bitmap);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
