/*
 * Binds view_addr_add_item, a LinearLayout row with a TextView under view_left, an EditText under
 * view_et and an ImageView under view_img. inflate creates the row detached, optionally adds it to
 * a parent, and passes its root to bind. bind checks view_et, view_img and view_left in that order
 * before building the binding.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ViewAddrAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view under view_et must be an EditText or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText viewEt;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewLeft;

  private ViewAddrAddItemBinding(@NonNull LinearLayout rootView, @NonNull EditText viewEt,
      @NonNull ImageView viewImg, @NonNull TextView viewLeft) {
    this.rootView = rootView;
    this.viewEt = viewEt;
    this.viewImg = viewImg;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddrAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row's layout_ attributes without a container to resolve against
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddrAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added afterwards only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_addr_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddrAddItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // If view_et and view_img exist but view_left does not, id ends at R.id.view_left and the
    // error names view_left.
    missingId: {
      id = R.id.view_et;
      EditText viewEt = rootView.findViewById(id);
      if (viewEt == null) {
        break missingId;
      }

      id = R.id.view_img;
      ImageView viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_left;
      TextView viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Another root type throws ClassCastException after all
      // lookups pass.
      return new ViewAddrAddItemBinding((LinearLayout) rootView, viewEt, viewImg, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
