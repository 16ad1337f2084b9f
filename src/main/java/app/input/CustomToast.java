/*
 * A Toast that keeps a ready view and duration and, on show2, applies them centred with a vertical
 * offset of 70 before showing.
 */
package app.input;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class CustomToast extends Toast {
    public final View view;
    public final int duration;

    public CustomToast(View layoutView, int duration) {
        super(layoutView.getContext());
        Intrinsics.checkNotNullParameter(layoutView, "layoutView");
        this.view = layoutView;
        this.duration = duration;
    }

    public final void show2() {
        setView(view);
        // 居中位置
        setGravity(Gravity.CENTER, 0, 70);
        setDuration(duration);
        // All settings are applied first because show() uses the view and duration already set.
        show();
    }
}
