/*
 * Binds the layout_pwd_modify layout: three included numeric-entry sub-layouts plus a TextView,
 * all under a LinearLayout root. bind looks up each id in order and wraps each sub-layout's
 * container in a CellNumberBinding as soon as it is found. The constructor only runs after all
 * four lookups succeed. The inflate variants create the tree and delegate to bind.
 * LayoutPwdSetBinding uses the same three ids minus pwd_old_layout, so changes to shared ids
 * affect both.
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

public final class LayoutPwdModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id pwd_again_layout. Its inner views are accessed through
   * this object.
   */
  @NonNull
  public final CellNumberBinding pwdAgainLayout;

  @NonNull
  public final TextView pwdConfirm;

  @NonNull
  public final CellNumberBinding pwdNewLayout;

  @NonNull
  public final CellNumberBinding pwdOldLayout;

  private LayoutPwdModifyBinding(@NonNull LinearLayout rootView,
      @NonNull CellNumberBinding pwdAgainLayout, @NonNull TextView pwdConfirm,
      @NonNull CellNumberBinding pwdNewLayout, @NonNull CellNumberBinding pwdOldLayout) {
    this.rootView = rootView;
    this.pwdAgainLayout = pwdAgainLayout;
    this.pwdConfirm = pwdConfirm;
    this.pwdNewLayout = pwdNewLayout;
    this.pwdOldLayout = pwdOldLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches during inflation. Attachment is done afterwards with addView when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutPwdModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pwd_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is again, confirm, new, then old. Each container is bound via
   * CellNumberBinding.bind before the next id is tried. For example, if pwd_confirm and
   * pwd_old_layout are both absent, the error names pwd_confirm.
   */
  @NonNull
  public static LayoutPwdModifyBinding bind(@NonNull View rootView) {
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

      id = R.id.pwd_old_layout;
      View pwdOldLayout = rootView.findViewById(id);
      if (pwdOldLayout == null) {
        break missingId;
      }
      CellNumberBinding binding_pwdOldLayout = CellNumberBinding.bind(pwdOldLayout);

      return new LayoutPwdModifyBinding((LinearLayout) rootView, binding_pwdAgainLayout, pwdConfirm,
          binding_pwdNewLayout, binding_pwdOldLayout);
    }
    // Turns the last attempted id into a name of the form package:id/entry and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
