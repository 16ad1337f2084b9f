/*
 * Binds the activity_login_float layout: a RelativeLayout root holding the login_button TextView,
 * two ImageViews, the number_textview TextView, a CheckBox and two further TextViews. bind
 * resolves the seven children in a fixed nested order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing view. Both inflate
 * overloads end by calling bind on the new root.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tortania.pay.R;

public final class ActivityLoginFloatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final ImageView logoClose;

    @NonNull
    public final ImageView logoImageview;

    @NonNull
    public final TextView numberTextview;

    @NonNull
    public final CheckBox privacyCheckbox;

    @NonNull
    public final TextView privacyTextview;

    @NonNull
    public final TextView sloganTextview;

    /**
     * Parameters arrive in the same order as the lookups in bind: textView is login_button,
     * imageView logo_close, imageView2 logo_imageview, textView2 number_textview, checkBox
     * privacy_checkbox, textView3 privacy_textview, textView4 slogan_textview.
     */
    private ActivityLoginFloatBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView2,
            @NonNull CheckBox checkBox, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.loginButton = textView;
        this.logoClose = imageView;
        this.logoImageview = imageView2;
        this.numberTextview = textView2;
        this.privacyCheckbox = checkBox;
        this.privacyTextview = textView3;
        this.sloganTextview = textView4;
    }

    @NonNull
    public static ActivityLoginFloatBinding bind(@NonNull View view) {
        // Each step sets i before its lookup, so a null at any depth leaves i on the view that
        // failed. If logo_imageview and slogan_textview are both missing, the message names only
        // logo_imageview, since the later lookups never run.
        int i = R.id.login_button;
        TextView textView = (TextView)view.findViewById(R.id.login_button);
        if (textView != null) {
            i = R.id.logo_close;
            ImageView imageView = (ImageView)view.findViewById(R.id.logo_close);
            if (imageView != null) {
                i = R.id.logo_imageview;
                ImageView imageView2 = (ImageView)view.findViewById(R.id.logo_imageview);
                if (imageView2 != null) {
                    i = R.id.number_textview;
                    TextView textView2 = (TextView)view.findViewById(R.id.number_textview);
                    if (textView2 != null) {
                        i = R.id.privacy_checkbox;
                        CheckBox checkBox = (CheckBox)view.findViewById(R.id.privacy_checkbox);
                        if (checkBox != null) {
                            i = R.id.privacy_textview;
                            TextView textView3 = (TextView)view.findViewById(R.id.privacy_textview);
                            if (textView3 != null) {
                                i = R.id.slogan_textview;
                                TextView textView4 = (TextView)view.findViewById(R.id.slogan_textview);
                                if (textView4 != null) {
                                    return new ActivityLoginFloatBinding((RelativeLayout)view, textView, imageView,
                                            imageView2, textView2, checkBox, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name of the failing ID in package:type/entry form.
        throw new NullPointerException(("Missing required view with ID: " + view.getResources()
                        .getResourceName(i)));
    }

    @NonNull
    public static ActivityLoginFloatBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityLoginFloatBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so inflate returns the layout root itself rather than the parent.
        // When z is true the root is then added to viewGroup, which must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_login_float, viewGroup, false);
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
