/*
 * Binds the activity_main layout, a RelativeLayout root holding the frg_content FrameLayout, a
 * BottomNavigationView, the main_login TextView and a nested unlogin_layout RelativeLayout. bind
 * walks those four IDs in order and builds the binding once all resolve. If any is missing it
 * throws a NullPointerException naming the first unresolved ID. The inflate overloads inflate the
 * layout and call bind.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tortania.pay.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frgContent;

    @NonNull
    public final BottomNavigationView mainBnv;

    @NonNull
    public final TextView mainLogin;

    @NonNull
    public final RelativeLayout unloginLayout;

    /**
     * relativeLayout is the root and relativeLayout2 the nested unlogin_layout; swapping them
     * would make getRoot return the inner view.
     */
    private ActivityMainBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull FrameLayout frameLayout, @NonNull BottomNavigationView bottomNavigationView,
            @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.frgContent = frameLayout;
        this.mainBnv = bottomNavigationView;
        this.mainLogin = textView;
        this.unloginLayout = relativeLayout2;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // i follows the lookup in progress, so when main_bnv is missing the message names
        // main_bnv, and main_login and unlogin_layout are not searched.
        int i = R.id.frg_content;
        FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.frg_content);
        if (frameLayout != null) {
            i = R.id.main_bnv;
            BottomNavigationView bottomNavigationView = (BottomNavigationView)view.findViewById(R.id.main_bnv);
            if (bottomNavigationView != null) {
                i = R.id.main_login;
                TextView textView = (TextView)view.findViewById(R.id.main_login);
                if (textView != null) {
                    i = R.id.unlogin_layout;
                    RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(R.id.unlogin_layout);
                    if (relativeLayout != null) {
                        return new ActivityMainBinding((RelativeLayout)view, frameLayout, bottomNavigationView,
                                textView, relativeLayout);
                    }
                }
            }
        }
        throw new NullPointerException(("Missing required view with ID: " + view.getResources()
                        .getResourceName(i)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The one-argument overload arrives here with a null parent and z false, so the root is
        // returned detached and nothing is added.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
