package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Both child views are required; the first missing one makes bind throw.
 */
public final class ActivityListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView listTop;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private ActivityListBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
            @NonNull EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = frameLayout;
        this.listTop = imageView;
        this.recyclerView = epoxyRecyclerView;
    }

    @NonNull
    public static ActivityListBinding bind(@NonNull View view) {
        // i is set before each lookup so the message names the ID actually missing.
        int i = 2131296953;
        ImageView imageView = (ImageView)view.findViewById(2131296953);
        if (imageView != null) {
            i = 2131297377;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView)view.findViewById(2131297377);
            if (epoxyRecyclerView != null) {
                // Fails with ClassCastException unless the root is a FrameLayout.
                return new ActivityListBinding((FrameLayout)view, imageView, epoxyRecyclerView);
            }
        }
        throw new NullPointerException(("Missing required view with ID: " + view.getResources()
                        .getResourceName(i)));
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached; z true then adds it to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(2131492898, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
