/*
 * Wraps the cell_profile_1 layout, a ConstraintLayout root with a single required TextView,
 * cellLeftTv. inflate builds the hierarchy and optionally attaches it. bind then performs the one
 * lookup and the root cast. With only one view, the labeled block has a single exit, so any
 * failure message names cell_left_tv.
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

public final class CellProfile1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellLeftTv;

  /**
   * Only bind calls this, after confirming cellLeftTv exists.
   */
  private CellProfile1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView cellLeftTv) {
    this.rootView = rootView;
    this.cellLeftTv = cellLeftTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the same object is returned whether or not it is
    // then added to parent.
    View root = inflater.inflate(R.layout.cell_profile_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProfile1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cell_left_tv;
      TextView cellLeftTv = rootView.findViewById(id);
      if (cellLeftTv == null) {
        // This is the only early exit, so id is always R.id.cell_left_tv when the code after the
        // block runs.
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new CellProfile1Binding((ConstraintLayout) rootView, cellLeftTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
