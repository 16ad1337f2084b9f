/*
 * Wraps the inflated dialog_sms_code_tip layout so its root LinearLayout and two TextViews are
 * reachable as fields. Both inflate overloads hand the new root to bind, which looks up each child
 * once and throws if one is absent.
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

import com.tortania.pay.R;

public final class DialogSmsCodeTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogViewContent;

    @NonNull
    public final TextView dialogViewPositive;

    private DialogSmsCodeTipBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogViewContent,
            @NonNull TextView dialogViewPositive) {
        this.rootView = rootView;
        this.dialogViewContent = dialogViewContent;
        this.dialogViewPositive = dialogViewPositive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSmsCodeTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSmsCodeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed even when attaching, so the inflater returns the layout root rather than
        // the parent; parent still supplies the layout params, and attaching is done by addView.
        View root = inflater.inflate(R.layout.dialog_sms_code_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSmsCodeTipBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so a break names exactly the view that was not found,
        // checked in field order.
        int id;
        missingId: {
            id = R.id.dialogViewContent;
            TextView dialogViewContent = rootView.findViewById(id);
            if (dialogViewContent == null) {
                break missingId;
            }

            id = R.id.dialogViewPositive;
            TextView dialogViewPositive = rootView.findViewById(id);
            if (dialogViewPositive == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, for example a child
            // view passed instead of the layout root.
            return new DialogSmsCodeTipBinding((LinearLayout) rootView, dialogViewContent, dialogViewPositive);
        }
        // Converts the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
