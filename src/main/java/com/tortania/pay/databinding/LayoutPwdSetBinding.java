/*
 * Binds the layout_pwd_set layout: two included numeric-entry sub-layouts and a TextView under a
 * LinearLayout root. bind finds each id in sequence, wraps each container in a CellNumberBinding,
 * and throws naming the first absent id. The constructor is reached only after every lookup
 * succeeds. It uses the same ids as LayoutPwdModifyBinding apart from pwd_old_layout, which this
 * layout does not require.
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

public final class LayoutPwdSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellNumberBinding pwdAgainLayout;

  @NonNull
  public final TextView pwdConfirm;

  /**
   * Nested binding over the view with id pwd_new_layout, built in bind after pwd_confirm was
   * found.
   */
  @NonNull
  public final CellNumberBinding pwdNewLayout;

  private LayoutPwdSetBinding(@NonNull LinearLayout rootView,
      @NonNull CellNumberBinding pwdAgainLayout, @NonNull TextView pwdConfirm,
      @NonNull CellNumberBinding pwdNewLayout) {
    this.rootView = rootView;
    this.pwdAgainLayout = pwdAgainLayout;
    this.pwdConfirm = pwdConfirm;
    this.pwdNewLayout = pwdNewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching still lets the inflater build LayoutParams for the root.
   * Attaching requires a non-null parent.
   */
  @NonNull
  public static LayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pwd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in the order again, confirm, new. The first missing one is reported, and the
   * cast of rootView to LinearLayout happens only at construction.
   */
  @NonNull
  public static LayoutPwdSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pwd_again_layout;
      View pwdAgainLayout = rootView.findViewById(id);
      if (pwdAgainLayout == null) {
        break missingId;
      }
      CellNumberBinding binding_pwdAgainLayout = CellNumberBinding.bind(pwdAgainLayout);

      id = R.id.pwd_confirm;
      TextView pwdConfirm = rootView.findViewById(id);
      if (pwdConfirm == null) {
        break missingId;
      }

      id = R.id.pwd_new_layout;
      View pwdNewLayout = rootView.findViewById(id);
      if (pwdNewLayout == null) {
        break missingId;
      }
      CellNumberBinding binding_pwdNewLayout = CellNumberBinding.bind(pwdNewLayout);

      return new LayoutPwdSetBinding((LinearLayout) rootView, binding_pwdAgainLayout, pwdConfirm,
          binding_pwdNewLayout);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
