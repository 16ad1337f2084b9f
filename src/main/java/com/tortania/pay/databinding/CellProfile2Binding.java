/*
 * Binds the cell_profile_2 layout, a ConstraintLayout root holding cellLeftTv, an ImageView
 * cellRightImg and cellRightTv. The inflate methods create the views and pass the root to bind.
 * bind checks the three IDs in that order and throws at the first missing one. Its fields, IDs and
 * lookup order match CellView1Binding exactly; only the inflated layout resource differs. So
 * either class can bind a ConstraintLayout hierarchy that contains the three IDs with matching
 * view types.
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

public final class CellProfile2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellLeftTv;

  @NonNull
  public final ImageView cellRightImg;

  @NonNull
  public final TextView cellRightTv;

  /**
   * Private; bind calls it only after all three views are found.
   */
  private CellProfile2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView cellLeftTv,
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
  public static CellProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below is the only
    // place the root joins parent.
    View root = inflater.inflate(R.layout.cell_profile_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProfile2Binding bind(@NonNull View rootView) {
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
        // If cell_right_img is missing, cell_right_tv is not searched, and id stays
        // R.id.cell_right_img for the message.
        break missingId;
      }

      id = R.id.cell_right_tv;
      TextView cellRightTv = rootView.findViewById(id);
      if (cellRightTv == null) {
        break missingId;
      }

      return new CellProfile2Binding((ConstraintLayout) rootView, cellLeftTv, cellRightImg,
          cellRightTv);
    }
    // getResourceName turns the int ID back into a package:id/entry string, so the message shows
    // which view was absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
