/*
 * Holds direct references to the two text views of the cell_view layout, so callers skip repeated
 * lookups. A caller gets an instance from either inflate overload, which inflates the layout and
 * hands the root to bind. A caller can also call bind on a view it already has. bind looks up each
 * child by id and builds the object only when both are found.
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

public final class CellViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellLeftTv;

  @NonNull
  public final TextView cellRightTv;

  private CellViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cellLeftTv,
      @NonNull TextView cellRightTv) {
    this.rootView = rootView;
    this.cellLeftTv = cellLeftTv;
    this.cellRightTv = cellRightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false means the inflater does not attach, so it returns the layout's own root rather
    // than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.cell_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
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
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CellViewBinding((ConstraintLayout) rootView, cellLeftTv, cellRightTv);
    }
    // id holds whichever lookup failed, so for a missing cell_right_tv the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
