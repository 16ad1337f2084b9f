/*
 * Binds layout_wallet_sign, a LinearLayout root with a nested input cell wrapped in
 * CellInputBinding, an EditText under user_code, and TextViews under confirm and user_code_send.
 * inflate produces the tree and bind resolves these four IDs in order. It wraps the nested cell
 * before looking up the rest, then builds the binding. A missing ID stops the walk and is reported
 * by name.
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

public final class LayoutWalletSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object built from the view under cell_phone_layout, not that view itself.
   */
  @NonNull
  public final CellInputBinding cellPhoneLayout;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as EditText, so the view under user_code must be an EditText or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText userCode;

  @NonNull
  public final TextView userCodeSend;

  private LayoutWalletSignBinding(@NonNull LinearLayout rootView,
      @NonNull CellInputBinding cellPhoneLayout, @NonNull TextView confirm,
      @NonNull EditText userCode, @NonNull TextView userCodeSend) {
    this.rootView = rootView;
    this.cellPhoneLayout = cellPhoneLayout;
    this.confirm = confirm;
    this.userCode = userCode;
    this.userCodeSend = userCodeSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_wallet_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletSignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.cell_phone_layout;
      View cellPhoneLayout = rootView.findViewById(id);
      if (cellPhoneLayout == null) {
        break missingId;
      }
      // Wrapping happens before confirm is looked up. An exception from CellInputBinding.bind
      // therefore surfaces ahead of any missing-ID error for the later views.
      CellInputBinding binding_cellPhoneLayout = CellInputBinding.bind(cellPhoneLayout);

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.user_code;
      EditText userCode = rootView.findViewById(id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.user_code_send;
      TextView userCodeSend = rootView.findViewById(id);
      if (userCodeSend == null) {
        break missingId;
      }

      return new LayoutWalletSignBinding((LinearLayout) rootView, binding_cellPhoneLayout, confirm,
          userCode, userCodeSend);
    }
    // Example: with cell_phone_layout and confirm present but user_code absent, id holds
    // R.id.user_code here. The message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
