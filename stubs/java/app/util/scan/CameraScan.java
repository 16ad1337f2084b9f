// Stand-in for the camera QR scanner (app.util.scan): there is no camera here; see CameraScanImpl
// for where its frames come from. The members the app calls.
package app.util.scan;

import com.google.zxing.Result;

public abstract class CameraScan {

    /** Told of each code read while analysis is on. */
    public interface AnalyzeCallback {
        boolean onScanResultCallback(Result result);
    }

    public abstract CameraScan setAnalyzeCallback(AnalyzeCallback callback);

    /** Whether the phone vibrates when a code is read. */
    public abstract CameraScan setVibrate(boolean vibrate);

    /** Whether frames are analysed; off, frames are ignored. */
    public abstract CameraScan setAnalyzeImage(boolean analyze);

    public abstract void startCamera();

    public abstract boolean isTorchOn();

    public abstract void enableTorch(boolean on);

    public abstract void release();
}
