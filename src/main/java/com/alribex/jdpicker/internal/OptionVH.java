/*
 * Wraps one option row and finds its text view once, at construction, so each bind reuses the
 * reference instead of searching the view tree.
 */
package com.alribex.jdpicker.internal;

import com.tortania.pay.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.picker.PickerIdRes;

import kotlin.jvm.internal.Intrinsics;

public final class OptionVH extends RecyclerView.ViewHolder {
    public final TextView textView;


    public final TextView getTextView() {
        return this.textView;
    }

    public OptionVH(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");

        View view = itemView.findViewById(PickerIdRes.optionText);
        // This throws at holder creation if the inflated layout has no optionText view, rather
        // than failing later during a bind.
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.optionText)");
        textView = (TextView) view;
    }
}
