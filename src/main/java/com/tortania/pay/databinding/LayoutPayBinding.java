/*
 * Binds a LinearLayout-rooted tree holding a text view and an inner LinearLayout, found by
 * pay_next and pay_rg. inflate creates the tree from layout_pay and passes its root to bind, which
 * returns a binding only when both views exist.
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

public final class LayoutPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payNext;

  @NonNull
  public final LinearLayout payRg;

  private LayoutPayBinding(@NonNull LinearLayout rootView, @NonNull TextView payNext,
      @NonNull LinearLayout payRg) {
    this.rootView = rootView;
    this.payNext = payNext;
    this.payRg = payRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent gives layout params only; attachToParent true then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView payNext = rootView.findViewById(R.id.pay_next);
      if (payNext == null) {
        id = R.id.pay_next;
        break missingId;
      }
      // If pay_next is found but pay_rg is not, id becomes pay_rg and the exception names that
      // resource.
      LinearLayout payRg = rootView.findViewById(R.id.pay_rg);
      if (payRg == null) {
        id = R.id.pay_rg;
        break missingId;
      }
      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutPayBinding((LinearLayout) rootView, payNext, payRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
