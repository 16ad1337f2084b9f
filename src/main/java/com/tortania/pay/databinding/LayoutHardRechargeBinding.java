/*
 * Binds the hard recharge layout, a LinearLayout root with two edit texts and two text views, to
 * final fields. The one-argument inflate uses no parent and does not attach. The three-argument
 * inflate inflates the layout detached, optionally adds the root to parent, and binds that root.
 * bind checks code_send, hard_code, hard_phone and hard_rechar in that order and throws a
 * NullPointerException naming the first one not found. A returned binding therefore holds all four
 * views.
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

public final class LayoutHardRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeSend;

  @NonNull
  public final EditText hardCode;

  @NonNull
  public final EditText hardPhone;

  @NonNull
  public final TextView hardRechar;

  private LayoutHardRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeSend,
      @NonNull EditText hardCode, @NonNull EditText hardPhone, @NonNull TextView hardRechar) {
    this.rootView = rootView;
    this.codeSend = codeSend;
    this.hardCode = hardCode;
    this.hardPhone = hardPhone;
    this.hardRechar = hardRechar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, this returns the inflated root rather than parent, which is
    // what bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.layout_hard_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root with code_send and hard_code but no hard_phone throws a NullPointerException
   * naming hard_phone, and hard_rechar is never checked.
   */
  @NonNull
  public static LayoutHardRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.code_send;
      TextView codeSend = rootView.findViewById(id);
      if (codeSend == null) {
        break missingId;
      }

      id = R.id.hard_code;
      EditText hardCode = rootView.findViewById(id);
      if (hardCode == null) {
        break missingId;
      }

      id = R.id.hard_phone;
      EditText hardPhone = rootView.findViewById(id);
      if (hardPhone == null) {
        break missingId;
      }

      id = R.id.hard_rechar;
      TextView hardRechar = rootView.findViewById(id);
      if (hardRechar == null) {
        break missingId;
      }

      return new LayoutHardRechargeBinding((LinearLayout) rootView, codeSend, hardCode, hardPhone,
          hardRechar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
