/*
 * Maps the cell_input_1 layout onto two fields, a TextView cellLeftTv and an EditText cellRightEt,
 * under a ConstraintLayout root. inflate builds the views and optionally attaches them. bind then
 * resolves both IDs and returns the holder, or throws if either is missing. Callers read or set
 * text through the fields directly.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class CellInput1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellLeftTv;

  /**
   * This field holds the hierarchy's EditText itself, so its current text is read straight from
   * the widget.
   */
  @NonNull
  public final EditText cellRightEt;

  private CellInput1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView cellLeftTv,
      @NonNull EditText cellRightEt) {
    this.rootView = rootView;
    this.cellLeftTv = cellLeftTv;
    this.cellRightEt = cellRightEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInput1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached; the caller either adds it to a container or uses the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_input_1, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so it joins parent with the layout parameters that
      // parent produced during inflate.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInput1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cell_left_tv;
      TextView cellLeftTv = rootView.findViewById(id);
      if (cellLeftTv == null) {
        break missingId;
      }

      id = R.id.cell_right_et;
      EditText cellRightEt = rootView.findViewById(id);
      if (cellRightEt == null) {
        // With cell_left_tv present but cell_right_et absent, id holds R.id.cell_right_et here,
        // and the error names id/cell_right_et.
        break missingId;
      }

      return new CellInput1Binding((ConstraintLayout) rootView, cellLeftTv, cellRightEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
