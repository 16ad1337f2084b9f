/*
 * Binds the activity_nav layout, a ConstraintLayout root with a single frg_container FrameLayout.
 * bind looks that child up and either wraps it with the root or throws a NullPointerException
 * naming frg_container. Both inflate overloads end in bind.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.tortania.pay.R;

public final class ActivityNavBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frgContainer;

    private ActivityNavBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.frgContainer = frameLayout;
    }

    @NonNull
    public static ActivityNavBinding bind(@NonNull View view) {
        String str;
        // With only one required child there is no ID to track, so the failure message uses
        // frg_container directly.
        FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.frg_container);
        if (frameLayout != null) {
            // The view given to bind becomes the root and must be a ConstraintLayout for this
            // cast.
            return new ActivityNavBinding((ConstraintLayout)view, frameLayout);
        }
        str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(view.getResources().getResourceName(R.id.frg_container)));
    }

    @NonNull
    public static ActivityNavBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNavBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated detached; it is attached only when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_nav, viewGroup, false);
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
