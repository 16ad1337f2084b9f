/*
 * Binds the cell_view_1 layout, a ConstraintLayout root with cellLeftTv, an ImageView cellRightImg
 * and cellRightTv. Callers get an instance either from inflate, which creates and optionally
 * attaches the views, or from bind on an existing hierarchy. Either way, the three lookups run
 * once, in field order. The class keeps no state besides the root and these references, so a
 * re-inflated view needs a fresh instance.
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

/**
 * Each instance is tied to one hierarchy; binding another view means calling bind on it, which
 * repeats the three lookups.
 */
public final class CellView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellLeftTv;

  @NonNull
  public final ImageView cellRightImg;

  @NonNull
  public final TextView cellRightTv;

  private CellView1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView cellLeftTv,
      @NonNull ImageView cellRightImg, @NonNull TextView cellRightTv) {
    this.rootView = rootView;
    this.cellLeftTv = cellLeftTv;
    this.cellRightImg = cellRightImg;
    this.cellRightTv = cellRightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null; when given, it only serves to compute layout
    // parameters.
    View root = inflater.inflate(R.layout.cell_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellView1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cell_left_tv;
      TextView cellLeftTv = rootView.findViewById(id);
      if (cellLeftTv == null) {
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
        // A missing cell_right_tv is reported only after the first two lookups have succeeded.
        break missingId;
      }

      return new CellView1Binding((ConstraintLayout) rootView, cellLeftTv, cellRightImg,
          cellRightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here gives an immediate error naming the ID, instead of a null field that would
    // fail later when used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
