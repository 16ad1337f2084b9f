/*
 * Binds layout_about_kp, rooted in a LinearLayout, to a version TextView and five cells, each
 * wrapped in its own CellViewBinding. bind looks up the version label first. For each cell in
 * turn, it finds the cell view by id and passes it to CellViewBinding.bind before moving to the
 * next, so nested bindings are built in order from cell1 to cell5. The outer holder is created
 * only after all five exist.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutAboutKpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutVersion;

  /**
   * cell1 through cell5 hold nested bindings rather than raw views, so callers reach each cell's
   * children through CellViewBinding.
   */
  @NonNull
  public final CellViewBinding cell1;

  @NonNull
  public final CellViewBinding cell2;

  @NonNull
  public final CellViewBinding cell3;

  @NonNull
  public final CellViewBinding cell4;

  @NonNull
  public final CellViewBinding cell5;

  private LayoutAboutKpBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutVersion,
      @NonNull CellViewBinding cell1, @NonNull CellViewBinding cell2, @NonNull CellViewBinding cell3,
      @NonNull CellViewBinding cell4, @NonNull CellViewBinding cell5) {
    this.rootView = rootView;
    this.aboutVersion = aboutVersion;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutKpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutKpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_about_kp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutKpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_version;
      TextView aboutVersion = rootView.findViewById(id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.cell1;
      // Looked up as a plain View and handed to CellViewBinding.bind. The null check beforehand
      // makes a missing cell report under its own id.
      View cell1 = rootView.findViewById(id);
      if (cell1 == null) {
        break missingId;
      }
      // Runs before cell2 is looked up, so cell1 is already bound even if a later cell is missing
      // and the method then throws.
      CellViewBinding binding_cell1 = CellViewBinding.bind(cell1);

      id = R.id.cell2;
      View cell2 = rootView.findViewById(id);
      if (cell2 == null) {
        break missingId;
      }
      CellViewBinding binding_cell2 = CellViewBinding.bind(cell2);

      id = R.id.cell3;
      View cell3 = rootView.findViewById(id);
      if (cell3 == null) {
        break missingId;
      }
      CellViewBinding binding_cell3 = CellViewBinding.bind(cell3);

      id = R.id.cell4;
      View cell4 = rootView.findViewById(id);
      if (cell4 == null) {
        break missingId;
      }
      CellViewBinding binding_cell4 = CellViewBinding.bind(cell4);

      id = R.id.cell5;
      View cell5 = rootView.findViewById(id);
      if (cell5 == null) {
        break missingId;
      }
      CellViewBinding binding_cell5 = CellViewBinding.bind(cell5);

      // The cast requires the root to be a LinearLayout. The five nested bindings are passed in
      // the same order in which they were built.
      return new LayoutAboutKpBinding((LinearLayout) rootView, aboutVersion, binding_cell1,
          binding_cell2, binding_cell3, binding_cell4, binding_cell5);
    }
    // For example, if cell1 to cell3 exist but cell4 does not, three nested bindings are built, id
    // holds R.id.cell4, and the message names cell4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
