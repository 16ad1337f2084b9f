/*
 * Binds the activity_list layout, a FrameLayout root holding the list_top ImageView and an
 * EpoxyRecyclerView. Both inflate overloads route through bind. bind finds the two children by ID
 * and builds the binding, or throws naming the first missing one.
 */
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
import com.tortania.pay.R;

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
        // list_top is checked before recycler_view. i tracks whichever view is being searched so
        // the error message names it, for example recycler_view when only that child is absent.
        int i = R.id.list_top;
        ImageView imageView = (ImageView)view.findViewById(R.id.list_top);
        if (imageView != null) {
            i = R.id.recycler_view;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView)view.findViewById(R.id.recycler_view);
            if (epoxyRecyclerView != null) {
                // The passed view itself becomes the root and must be a FrameLayout for the cast
                // to succeed.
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
        // The parent argument is used only for layout parameters; attaching is left to the z
        // branch below.
        View inflate = layoutInflater.inflate(R.layout.activity_list, viewGroup, false);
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
