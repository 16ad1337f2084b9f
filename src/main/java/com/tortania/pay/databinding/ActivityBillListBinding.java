/*
 * Binds the activity_bill_list layout: a LinearLayout root holding a TitleView, a TextView and an
 * EpoxyRecyclerView, each exposed as a final field. The inflate methods build the layout and pass
 * its root to bind. bind looks up every child by ID and either builds the binding or throws,
 * naming the first missing view.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tortania.pay.R;
import com.tortania.pay.widget.TitleView;

public final class ActivityBillListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleView layoutTitle;

    @NonNull
    public final TextView oilSearchTime;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private ActivityBillListBinding(@NonNull LinearLayout linearLayout, @NonNull TitleView titleView,
            @NonNull TextView textView, @NonNull EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = linearLayout;
        this.layoutTitle = titleView;
        this.oilSearchTime = textView;
        this.recyclerView = epoxyRecyclerView;
    }

    @NonNull
    public static ActivityBillListBinding bind(@NonNull View view) {
        // i is set to each ID before that ID is looked up. When a lookup returns null the chain
        // falls through and the exception names that view; if recycler_view alone is missing, the
        // message ends with its resource name.
        int i = R.id.layout_title;
        TitleView titleView = (TitleView)view.findViewById(R.id.layout_title);
        if (titleView != null) {
            i = R.id.oil_search_time;
            TextView textView = (TextView)view.findViewById(R.id.oil_search_time);
            if (textView != null) {
                i = R.id.recycler_view;
                EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView)view.findViewById(R.id.recycler_view);
                if (epoxyRecyclerView != null) {
                    return new ActivityBillListBinding((LinearLayout)view, titleView, textView, epoxyRecyclerView);
                }
            }
        }
        throw new NullPointerException(("Missing required view with ID: " + view.getResources()
                        .getResourceName(i)));
    }

    @NonNull
    public static ActivityBillListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBillListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false takes layout parameters from the parent without adding
        // the view to it. When z is true the root is added by hand, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_bill_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
