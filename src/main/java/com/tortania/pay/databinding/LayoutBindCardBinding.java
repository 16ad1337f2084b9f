/*
 * Inflates or wraps the bind-card layout and returns typed references to its LinearLayout root,
 * two EditText fields and one TextView. Both inflate overloads lead into bind, which runs one
 * findViewById per view in a fixed order and builds the object only when all three views are
 * found. The fields are final and set once in the private constructor, so a binding always points
 * into a single view tree.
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

public final class LayoutBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bankNumber;

  @NonNull
  public final EditText bankPhone;

  @NonNull
  public final TextView bindConfirm;

  private LayoutBindCardBinding(@NonNull LinearLayout rootView, @NonNull EditText bankNumber,
      @NonNull EditText bankPhone, @NonNull TextView bindConfirm) {
    this.rootView = rootView;
    this.bankNumber = bankNumber;
    this.bankPhone = bankPhone;
    this.bindConfirm = bindConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static LayoutBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bank_number;
      EditText bankNumber = (EditText) rootView.findViewById(id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.bank_phone;
      EditText bankPhone = (EditText) rootView.findViewById(id);
      if (bankPhone == null) {
        break missingId;
      }

      id = R.id.bind_confirm;
      TextView bindConfirm = (TextView) rootView.findViewById(id);
      if (bindConfirm == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutBindCardBinding((LinearLayout) rootView, bankNumber, bankPhone, bindConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
