/*
 * Shows a list of PickerOption items as single-choice rows, each row displaying the option's name.
 * A selected row gets a highlight color and a trailing drawable. The layout inflater is built from
 * the RecyclerView's context in onAttachedToRecyclerView, so createItemViewHolder only works after
 * the adapter is attached. onItemSelected hands the chosen row's view, position and option to the
 * binder set with setItemBinder.
 */
package com.alribex.jdpicker.internal;

import com.tortania.pay.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.PickerColorRes;
import app.picker.PickerDrawableRes;
import app.picker.PickerLayoutRes;
import app.picker.model.PickerOption;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OptionAdapter extends RadioAdapter<OptionVH> {

    /**
     * This backing list is filled by callers through getItems. getItemCount and every position
     * lookup read it, so positions handed to this adapter must match its current contents.
     */
    public final ArrayList<PickerOption> items = new ArrayList<>();
    public Context context;
    public android.view.LayoutInflater layoutInflater;
    /**
     * When this is null, selections are not reported to anyone.
     */
    public Function3<? super View, ? super Integer, ? super PickerOption, Unit> itemBinder;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onItemSelected(View itemView, int position) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        if (itemBinder != null) {
            final Function3<? super View, ? super Integer, ? super PickerOption, Unit> binder = this.itemBinder;
            Integer boxedPosition = position;
            // The position indexes items directly, so a position past the end of the list throws
            // IndexOutOfBoundsException.
            PickerOption item = items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "data[position]");
            binder.invoke(itemView, boxedPosition, item);
        }

    }

    public final ArrayList<PickerOption> getItems() {
        return this.items;
    }

    @Override
    public void bindItem(OptionVH holder, int position, boolean isItemSelected) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getTextView().setText(items.get(position).getName());
        // Holders are recycled, so the tag is rewritten on each bind to hold the row's current
        // position.
        holder.getTextView().setTag(position);
        TextView view = holder.getTextView();
        // Both branches set the color and the drawable, so a recycled holder never keeps the
        // previous row's highlight.
        if (isItemSelected) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), PickerColorRes.selectedColor));
            // The drawable goes on the end (right) side at its intrinsic size; the zeros leave the
            // other sides empty.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, PickerDrawableRes.drawableRes, 0);
        } else {
            view.setTextColor(ContextCompat.getColor(view.getContext(), PickerColorRes.normalColor));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }

    @Override
    public OptionVH createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = this.layoutInflater;
        // The inflater is null until onAttachedToRecyclerView has run, and in that case this
        // throws instead of inflating.
        if (inflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutInflater");
            throw null;
        } else {
            // With attachToRoot false, parent's layout params still apply but the RecyclerView
            // adds the row itself.
            View view = inflater.inflate(PickerLayoutRes.itemLayout, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "mLayoutInflater.inflate(R.layout.mp_option_view, parent, false)");
            return new OptionVH(view);
        }
    }

    public final void setItemBinder(Function3<? super View, ? super Integer, ? super PickerOption, Unit> l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.itemBinder = l;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        // The inflater built below from this context styles rows with the RecyclerView's theme.
        this.context = context;
        context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        } else {
            this.layoutInflater = LayoutInflater.from(context);
        }
    }
}
