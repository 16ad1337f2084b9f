/*
 * Inflates or wraps the view_cell layout and keeps typed handles to a left TextView, a plain View,
 * a right ImageView and a right TextView under a ConstraintLayout root. Both inflate overloads
 * pass the new tree to bind, which is the only caller of the private constructor. bind either
 * returns a holder with all four references found or throws, so a holder never has an unset field.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ViewCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellLeftTv;

  /**
   * Typed as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View cellLine;

  @NonNull
  public final ImageView cellRightImg;

  @NonNull
  public final TextView cellRightTv;

  private ViewCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cellLeftTv,
      @NonNull View cellLine, @NonNull ImageView cellRightImg, @NonNull TextView cellRightTv) {
    this.rootView = rootView;
    this.cellLeftTv = cellLeftTv;
    this.cellLine = cellLine;
    this.cellRightImg = cellRightImg;
    this.cellRightTv = cellRightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message below.
    int id;
    // Lookup order is cell_left_tv, cell_line, cell_right_img, cell_right_tv. If both right-hand
    // views are absent, the error names cell_right_img, and cell_right_tv is never looked up.
    missingId: {
      id = R.id.cell_left_tv;
      TextView cellLeftTv = rootView.findViewById(id);
      if (cellLeftTv == null) {
        break missingId;
      }

      id = R.id.cell_line;
      View cellLine = rootView.findViewById(id);
      if (cellLine == null) {
        break missingId;
      }

      id = R.id.cell_right_img;
      ImageView cellRightImg = rootView.findViewById(id);
      if (cellRightImg == null) {
        break missingId;
      }

      id = R.id.cell_right_tv;
      TextView cellRightTv = rootView.findViewById(id);
      if (cellRightTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewCellBinding((ConstraintLayout) rootView, cellLeftTv, cellLine, cellRightImg,
          cellRightTv);
    }
    // getResourceName returns the full package:id/entry form, so a missing divider gives a message
    // like "Missing required view with ID: <package>:id/cell_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
