/*
 * Holds the views of the cell_drop_down layout: a LinearLayout root containing a RelativeLayout
 * cellDropLayout and the TextViews cellLeftTv and cellTip. The two inflate methods produce the
 * hierarchy, optionally add it to a parent, and delegate the lookups to bind. bind can also be
 * used on its own with a view inflated by other means. The lookups run cellDropLayout first, then
 * cellLeftTv, then cellTip.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class CellDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RelativeLayout is held as a whole; this binding has no fields for the views inside it.
   */
  @NonNull
  public final RelativeLayout cellDropLayout;

  @NonNull
  public final TextView cellLeftTv;

  @NonNull
  public final TextView cellTip;

  private CellDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cellDropLayout, @NonNull TextView cellLeftTv,
      @NonNull TextView cellTip) {
    this.rootView = rootView;
    this.cellDropLayout = cellDropLayout;
    this.cellLeftTv = cellLeftTv;
    this.cellTip = cellTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent serves only for layout parameters and is not modified; it changes only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.cell_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDropDownBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cell_drop_layout;
      RelativeLayout cellDropLayout = rootView.findViewById(id);
      if (cellDropLayout == null) {
        // Breaking out here leaves id at R.id.cell_drop_layout, so a hierarchy missing every view
        // still reports only this first one.
        break missingId;
      }

      id = R.id.cell_left_tv;
      TextView cellLeftTv = rootView.findViewById(id);
      if (cellLeftTv == null) {
        break missingId;
      }

      id = R.id.cell_tip;
      TextView cellTip = rootView.findViewById(id);
      if (cellTip == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout; a ConstraintLayout root, for example, would throw
      // ClassCastException here.
      return new CellDropDownBinding((LinearLayout) rootView, cellDropLayout, cellLeftTv, cellTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
