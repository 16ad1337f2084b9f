package app.common;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogLauncher {
    public final FragmentActivity activity;

    public DialogLauncher(FragmentActivity activity) {
        Intrinsics.e(activity, "activity");
        this.activity = activity;
    }

    public final Dialog createDialog() {
        View rootView = LayoutInflater.from(activity).inflate(2131492956, null);
        FragmentActivity fragmentActivity = activity;
        Intrinsics.d(rootView, "rootView");
        return DialogHelper.createFloatingDialogWithDefaults(fragmentActivity, rootView, 0.0f, 0.0f, false, 28, null);
    }
}
