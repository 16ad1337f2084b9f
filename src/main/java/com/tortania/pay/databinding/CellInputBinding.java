/*
 * Wraps the cell_input layout, a LinearLayout root containing an EditText cellEt and a TextView
 * cellTip. Creation runs through inflate, an optional addView, then bind. bind resolves cellEt
 * before cellTip and builds the holder only if both exist. It differs from CellNumberBinding only
 * in the layout resource and in cellEt being a plain EditText.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class CellInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cellEt;

  @NonNull
  public final TextView cellTip;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private CellInputBinding(@NonNull LinearLayout rootView, @NonNull EditText cellEt,
      @NonNull TextView cellTip) {
    this.rootView = rootView;
    this.cellEt = cellEt;
    this.cellTip = cellTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; whether the root joins parent is decided solely by
    // attachToParent below.
    View root = inflater.inflate(R.layout.cell_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInputBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cell_et;
      EditText cellEt = rootView.findViewById(id);
      if (cellEt == null) {
        // On this path a missing cell_et is reported even if cell_tip is also absent, because
        // cell_tip is never searched.
        break missingId;
      }

      id = R.id.cell_tip;
      TextView cellTip = rootView.findViewById(id);
      if (cellTip == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws after both lookups succeed.
      return new CellInputBinding((LinearLayout) rootView, cellEt, cellTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
