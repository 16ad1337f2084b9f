// Stand-in for CameraX's camera preview view (androidx.camera:camera-view, not served on Maven
// Central): an empty frame where the camera picture would show; the camera stand-in
// (app.util.scan.CameraScanImpl) takes its frames from images instead.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
