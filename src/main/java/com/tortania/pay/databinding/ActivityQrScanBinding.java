/*
 * Binds the activity_qr_scan layout, whose LinearLayout root has no child views kept by the
 * binding. bind only checks the root for null and casts it, so any LinearLayout passes. inflate
 * builds the layout and hands it to bind.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylalix.merged.R;

import java.util.Objects;

public final class ActivityQrScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityQrScanBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ActivityQrScanBinding bind(@NonNull View view) {
        // A null view raises NullPointerException with the message rootView, before the cast is
        // reached.
        Objects.requireNonNull(view, "rootView");
        return new ActivityQrScanBinding((LinearLayout)view);
    }

    @NonNull
    public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. attachToParent decides below whether the
        // root is added to it, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
