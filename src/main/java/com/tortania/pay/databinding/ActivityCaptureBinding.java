/*
 * Binds the activity_capture layout: a ConstraintLayout root holding two ImageViews, a camera
 * PreviewView and a ViewfinderView, each kept in a final field. inflate builds the view tree and
 * hands its root to bind. bind resolves the four children in a fixed order and returns the binding
 * only when every one is found.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvonia.zxing.ViewfinderView;
import com.cylalix.merged.R;

public final class ActivityCaptureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ViewfinderView viewfinderView;

    private ActivityCaptureBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull PreviewView previewView,
            @NonNull ViewfinderView viewfinderView) {
        this.rootView = constraintLayout;
        this.back = imageView;
        this.ivFlash = imageView2;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @NonNull
    public static ActivityCaptureBinding bind(@NonNull View view) {
        // The lookups run back, ivFlash, previewView, viewfinderView, and i is set before each
        // one. If back is found but ivFlash is not, the thrown NullPointerException names ivFlash
        // and the later views are never searched.
        int i = R.id.back;
        ImageView imageView = (ImageView)view.findViewById(R.id.back);
        if (imageView != null) {
            i = R.id.ivFlash;
            ImageView imageView2 = (ImageView)view.findViewById(R.id.ivFlash);
            if (imageView2 != null) {
                i = R.id.previewView;
                PreviewView previewView = (PreviewView)view.findViewById(R.id.previewView);
                if (previewView != null) {
                    i = R.id.viewfinderView;
                    ViewfinderView viewfinderView = (ViewfinderView)view.findViewById(R.id.viewfinderView);
                    if (viewfinderView != null) {
                        // The root is cast to ConstraintLayout, so the view passed to bind must be
                        // one, or a ClassCastException is thrown.
                        return new ActivityCaptureBinding((ConstraintLayout)view, imageView, imageView2, previewView,
                                viewfinderView);
                    }
                }
            }
        }
        throw new NullPointerException(("Missing required view with ID: " + view.getResources()
                        .getResourceName(i)));
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if given, only supplies layout parameters here; the root is added to it
        // below, and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_capture, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
