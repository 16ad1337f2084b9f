/*
 * This launcher inflates the NFC tip layout for the activity given at construction and hands it to
 * DialogHelper.showSizedDialog. Each createDialog call inflates a new view and dialog.
 */
package app.common;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortania.pay.R;
import kotlin.jvm.internal.Intrinsics;

public final class DialogLauncher {
    public final FragmentActivity activity;

    public DialogLauncher(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final Dialog createDialog() {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_tip_nfc, null);
        FragmentActivity fragmentActivity = activity;
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        // Both size factors are 1.0, while the pay dialog uses 1.0 and 0.7; the last flag is
        // false.
        return DialogHelper.INSTANCE.showSizedDialog(fragmentActivity, rootView, 1.0f, 1.0f, false);
    }
}
