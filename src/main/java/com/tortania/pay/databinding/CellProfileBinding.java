/*
 * Holds the two views of the cell_profile layout, an ImageView cellProfileLeftImg and a TextView
 * cellProfileLeftTv, under a ConstraintLayout root. inflate creates the hierarchy, adds it to
 * parent only on request, and calls bind. bind resolves the image first and the text second.
 * Unlike CellProfile1Binding and CellProfile2Binding, its IDs carry a cell_profile_ prefix, so a
 * layout using cell_left_tv instead fails bind.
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

public final class CellProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellProfileLeftImg;

  @NonNull
  public final TextView cellProfileLeftTv;

  /**
   * Private; the only caller is bind, once both views are found.
   */
  private CellProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cellProfileLeftImg, @NonNull TextView cellProfileLeftTv) {
    this.rootView = rootView;
    this.cellProfileLeftImg = cellProfileLeftImg;
    this.cellProfileLeftTv = cellProfileLeftTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cell_profile_left_img;
      ImageView cellProfileLeftImg = rootView.findViewById(id);
      if (cellProfileLeftImg == null) {
        // Exiting here means cellProfileLeftTv is not searched, and the message names
        // cell_profile_left_img.
        break missingId;
      }

      id = R.id.cell_profile_left_tv;
      TextView cellProfileLeftTv = rootView.findViewById(id);
      if (cellProfileLeftTv == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-ConstraintLayout root after both lookups succeed.
      return new CellProfileBinding((ConstraintLayout) rootView, cellProfileLeftImg,
          cellProfileLeftTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
