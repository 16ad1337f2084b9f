/*
 * Binds the activity_wallet_main layout: a LinearLayout root with a TitleView, a ViewPager2 and
 * three CheckBoxes. bind resolves title_view, viewpager2, wallet, wallet_hard and wallet_sub in
 * that order. It builds the binding when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first missing ID. Each inflate overload inflates the layout and
 * passes the root to bind.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortania.pay.R;
import com.tortania.pay.widget.TitleView;

public final class ActivityWalletMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final ViewPager2 viewpager2;

    @NonNull
    public final CheckBox wallet;

    @NonNull
    public final CheckBox walletHard;

    @NonNull
    public final CheckBox walletSub;

    /**
     * checkBox, checkBox2 and checkBox3 map to wallet, wallet_hard and wallet_sub, matching the
     * lookup order in bind.
     */
    private ActivityWalletMainBinding(@NonNull LinearLayout linearLayout, @NonNull TitleView titleView,
            @NonNull ViewPager2 viewPager2, @NonNull CheckBox checkBox,
            @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3) {
        this.rootView = linearLayout;
        this.titleView = titleView;
        this.viewpager2 = viewPager2;
        this.wallet = checkBox;
        this.walletHard = checkBox2;
        this.walletSub = checkBox3;
    }

    @NonNull
    public static ActivityWalletMainBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so the exception reports the view that failed. With
        // wallet_hard missing, wallet_sub is never searched and the message names wallet_hard.
        int i = R.id.title_view;
        TitleView titleView = (TitleView)view.findViewById(R.id.title_view);
        if (titleView != null) {
            i = R.id.viewpager2;
            ViewPager2 viewPager2 = (ViewPager2)view.findViewById(R.id.viewpager2);
            if (viewPager2 != null) {
                i = R.id.wallet;
                CheckBox checkBox = (CheckBox)view.findViewById(R.id.wallet);
                if (checkBox != null) {
                    i = R.id.wallet_hard;
                    CheckBox checkBox2 = (CheckBox)view.findViewById(R.id.wallet_hard);
                    if (checkBox2 != null) {
                        i = R.id.wallet_sub;
                        CheckBox checkBox3 = (CheckBox)view.findViewById(R.id.wallet_sub);
                        if (checkBox3 != null) {
                            // The root cast requires bind to receive a LinearLayout.
                            return new ActivityWalletMainBinding((LinearLayout)view, titleView, viewPager2,
                                    checkBox, checkBox2, checkBox3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(("Missing required view with ID: " + view.getResources()
                        .getResourceName(i)));
    }

    @NonNull
    public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself. With attachToParent true it is then
        // added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.activity_wallet_main, parent, false);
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
