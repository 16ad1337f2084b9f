/*
 * Binds the cell_number layout: a LinearLayout root holding cellEt, a CEditText, and a TextView
 * cellTip. Either inflate method creates the views and forwards them to bind. bind checks both IDs
 * and throws with the missing resource name before any holder exists. Because the local is typed
 * CEditText, the view found under cell_et must be of that type, or the assignment from
 * findViewById fails with ClassCastException.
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
import com.alvonia.kb.view.CEditText;

public final class CellNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CEditText cellEt;

  @NonNull
  public final TextView cellTip;

  /**
   * Reached only from bind, once both cellEt and cellTip have been found.
   */
  private CellNumberBinding(@NonNull LinearLayout rootView, @NonNull CEditText cellEt,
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
  public static CellNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent, so its layout attributes are not resolved against any container
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cell_et;
      CEditText cellEt = rootView.findViewById(id);
      if (cellEt == null) {
        // This exit leaves id at R.id.cell_et, so the message names cell_et.
        break missingId;
      }

      id = R.id.cell_tip;
      TextView cellTip = rootView.findViewById(id);
      if (cellTip == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; bind on any other view type throws even after both
      // lookups succeed.
      return new CellNumberBinding((LinearLayout) rootView, cellEt, cellTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
