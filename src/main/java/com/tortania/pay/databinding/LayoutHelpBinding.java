/*
 * Inflates or wraps the R.layout.layout_help tree and exposes its LinearLayout root plus five
 * child cells, each wrapped in its own ViewCellBinding. Both inflate overloads end in bind, which
 * resolves the children in order from help_1_layout to help_5_layout, so a returned instance
 * always has all five set. A tree that lacks one of them fails with a NullPointerException naming
 * the first absent ID.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested bindings built from the views under help_1_layout to help_5_layout; bind creates each
   * one right after its lookup succeeds.
   */
  @NonNull
  public final ViewCellBinding help1Layout;

  @NonNull
  public final ViewCellBinding help2Layout;

  @NonNull
  public final ViewCellBinding help3Layout;

  @NonNull
  public final ViewCellBinding help4Layout;

  @NonNull
  public final ViewCellBinding help5Layout;

  private LayoutHelpBinding(@NonNull LinearLayout rootView, @NonNull ViewCellBinding help1Layout,
      @NonNull ViewCellBinding help2Layout, @NonNull ViewCellBinding help3Layout,
      @NonNull ViewCellBinding help4Layout, @NonNull ViewCellBinding help5Layout) {
    this.rootView = rootView;
    this.help1Layout = help1Layout;
    this.help2Layout = help2Layout;
    this.help3Layout = help3Layout;
    this.help4Layout = help4Layout;
    this.help5Layout = help5Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching happens by hand below; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.layout_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried: if
    // help_3_layout is absent, cells 1 and 2 are bound, id equals R.id.help_3_layout, and that
    // name goes into the exception.
    missingId: {
      id = R.id.help_1_layout;
      View help1Layout = rootView.findViewById(id);
      if (help1Layout == null) {
        break missingId;
      }
      ViewCellBinding binding_help1Layout = ViewCellBinding.bind(help1Layout);

      id = R.id.help_2_layout;
      View help2Layout = rootView.findViewById(id);
      if (help2Layout == null) {
        break missingId;
      }
      ViewCellBinding binding_help2Layout = ViewCellBinding.bind(help2Layout);

      id = R.id.help_3_layout;
      View help3Layout = rootView.findViewById(id);
      if (help3Layout == null) {
        break missingId;
      }
      ViewCellBinding binding_help3Layout = ViewCellBinding.bind(help3Layout);

      id = R.id.help_4_layout;
      View help4Layout = rootView.findViewById(id);
      if (help4Layout == null) {
        break missingId;
      }
      ViewCellBinding binding_help4Layout = ViewCellBinding.bind(help4Layout);

      id = R.id.help_5_layout;
      View help5Layout = rootView.findViewById(id);
      if (help5Layout == null) {
        break missingId;
      }
      ViewCellBinding binding_help5Layout = ViewCellBinding.bind(help5Layout);

      return new LayoutHelpBinding((LinearLayout) rootView, binding_help1Layout,
          binding_help2Layout, binding_help3Layout, binding_help4Layout, binding_help5Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
