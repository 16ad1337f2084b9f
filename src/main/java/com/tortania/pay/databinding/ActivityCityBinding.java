/*
 * Binds the activity_city layout, a LinearLayout root holding a CitySelectView and a TitleView.
 * bind checks city_view first and layout_title second, and throws a NullPointerException naming
 * the first one it cannot find. Both inflate methods end in bind.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cretin.tools.cityselect.view.CitySelectView;
import com.tortania.pay.R;
import com.tortania.pay.widget.TitleView;

public final class ActivityCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CitySelectView cityView;

    @NonNull
    public final TitleView layoutTitle;

    private ActivityCityBinding(@NonNull LinearLayout linearLayout, @NonNull CitySelectView citySelectView,
            @NonNull TitleView titleView) {
        this.rootView = linearLayout;
        this.cityView = citySelectView;
        this.layoutTitle = titleView;
    }

    @NonNull
    public static ActivityCityBinding bind(@NonNull View view) {
        // i moves to layout_title only after city_view is found, so a layout missing both views
        // reports city_view.
        int i = R.id.city_view;
        CitySelectView citySelectView = (CitySelectView)view.findViewById(R.id.city_view);
        if (citySelectView != null) {
            i = R.id.layout_title;
            TitleView titleView = (TitleView)view.findViewById(R.id.layout_title);
            if (titleView != null) {
                return new ActivityCityBinding((LinearLayout)view, citySelectView, titleView);
            }
        }
        throw new NullPointerException(("Missing required view with ID: " + view.getResources()
                        .getResourceName(i)));
    }

    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // With z false the caller gets a detached root; with z true the root is added here, and
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_city, viewGroup, false);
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
