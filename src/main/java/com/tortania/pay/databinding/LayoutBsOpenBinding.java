/*
 * Turns the bs-open layout into a binding that holds its LinearLayout root and one ImageView. The
 * inflate overloads create the view tree and pass it to bind, which looks up the single child and
 * throws if it is absent.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutBsOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bsPrepay;

  private LayoutBsOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView bsPrepay) {
    this.rootView = rootView;
    this.bsPrepay = bsPrepay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBsOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false only lends its LayoutParams to the root; the root is
   * not added to it.
   */
  @NonNull
  public static LayoutBsOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bs_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBsOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bs_prepay;
      ImageView bsPrepay = (ImageView) rootView.findViewById(id);
      if (bsPrepay == null) {
        break missingId;
      }

      // Reached only when bs_prepay was found. A view with that id that is not an ImageView fails
      // the earlier cast with a ClassCastException instead.
      return new LayoutBsOpenBinding((LinearLayout) rootView, bsPrepay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
