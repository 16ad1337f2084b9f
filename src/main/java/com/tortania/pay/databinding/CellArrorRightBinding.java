/*
 * Wraps the cell_arror_right layout, a ConstraintLayout holding three TextViews exposed as
 * cellLeftTv, cellRightTv and cellTip. inflate creates the hierarchy and hands it to bind. bind is
 * also the entry point for a view that already exists, such as one inflated elsewhere. It checks
 * the three IDs in declaration order and builds the object only when all are present.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class CellArrorRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellLeftTv;

  @NonNull
  public final TextView cellRightTv;

  @NonNull
  public final TextView cellTip;

  /**
   * The constructor is private, so bind is the single place that decides whether the fields can be
   * filled.
   */
  private CellArrorRightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cellLeftTv,
      @NonNull TextView cellRightTv, @NonNull TextView cellTip) {
    this.rootView = rootView;
    this.cellLeftTv = cellLeftTv;
    this.cellRightTv = cellRightTv;
    this.cellTip = cellTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellArrorRightBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellArrorRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attaching is requested; addView below then places it
    // after the parent's existing children.
    View root = inflater.inflate(R.layout.cell_arror_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellArrorRightBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cell_left_tv;
      TextView cellLeftTv = rootView.findViewById(id);
      if (cellLeftTv == null) {
        break missingId;
      }

      id = R.id.cell_right_tv;
      TextView cellRightTv = rootView.findViewById(id);
      if (cellRightTv == null) {
        // For example, a layout with cell_left_tv but no cell_right_tv leaves id at
        // R.id.cell_right_tv, and the exception names that entry.
        break missingId;
      }

      id = R.id.cell_tip;
      TextView cellTip = rootView.findViewById(id);
      if (cellTip == null) {
        break missingId;
      }

      return new CellArrorRightBinding((ConstraintLayout) rootView, cellLeftTv, cellRightTv,
          cellTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the problem surfaces at bind time
    // rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
