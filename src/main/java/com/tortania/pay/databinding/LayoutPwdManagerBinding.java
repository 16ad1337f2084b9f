/*
 * Binds the layout_pwd_manager layout, whose LinearLayout root contains two included sub-layouts.
 * bind finds each container view by id and wraps it in a ViewCellBinding right away. The
 * sub-layouts' own children are therefore reached through those nested bindings rather than
 * through fields here. inflate creates the tree, optionally attaches it, and delegates to bind.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutPwdManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by ViewCellBinding.bind from the view with id pwd_forgot_layout.
   */
  @NonNull
  public final ViewCellBinding pwdForgotLayout;

  @NonNull
  public final ViewCellBinding pwdSetLayout;

  private LayoutPwdManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewCellBinding pwdForgotLayout, @NonNull ViewCellBinding pwdSetLayout) {
    this.rootView = rootView;
    this.pwdForgotLayout = pwdForgotLayout;
    this.pwdSetLayout = pwdSetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root afterwards only when asked. parent must then be non-null.
   */
  @NonNull
  public static LayoutPwdManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pwd_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The forgot container is found and bound before the set container is looked up. If both are
   * absent, the error names pwd_forgot_layout.
   */
  @NonNull
  public static LayoutPwdManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pwd_forgot_layout;
      View pwdForgotLayout = rootView.findViewById(id);
      if (pwdForgotLayout == null) {
        break missingId;
      }
      ViewCellBinding binding_pwdForgotLayout = ViewCellBinding.bind(pwdForgotLayout);

      id = R.id.pwd_set_layout;
      View pwdSetLayout = rootView.findViewById(id);
      if (pwdSetLayout == null) {
        break missingId;
      }
      ViewCellBinding binding_pwdSetLayout = ViewCellBinding.bind(pwdSetLayout);

      return new LayoutPwdManagerBinding((LinearLayout) rootView, binding_pwdForgotLayout,
          binding_pwdSetLayout);
    }
    // id still holds the lookup that failed. Its resource name of the form package:id/entry ends
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
