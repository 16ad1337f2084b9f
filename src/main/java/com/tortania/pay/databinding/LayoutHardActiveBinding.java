/*
 * Binds the hard active layout's two text inputs and three text views to final fields on a
 * LinearLayout root. The one-argument inflate passes no parent. The three-argument inflate
 * inflates the layout detached, adds the root to parent when asked, and hands it to bind. bind
 * resolves the five ids in field order. It either builds the binding with every field set or
 * throws a NullPointerException with the resource name of the first id it could not find.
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

public final class LayoutHardActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userCode;

  @NonNull
  public final TextView userCodeSend;

  @NonNull
  public final TextView userLogin;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final TextView userWarning;

  private LayoutHardActiveBinding(@NonNull LinearLayout rootView, @NonNull EditText userCode,
      @NonNull TextView userCodeSend, @NonNull TextView userLogin, @NonNull EditText userPhone,
      @NonNull TextView userWarning) {
    this.rootView = rootView;
    this.userCode = userCode;
    this.userCodeSend = userCodeSend;
    this.userLogin = userLogin;
    this.userPhone = userPhone;
    this.userWarning = userWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHardActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHardActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. So the inflated root, not parent, is what
    // gets bound, and the addView below attaches it at most once.
    View root = inflater.inflate(R.layout.layout_hard_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The generic findViewById result is cast to EditText or TextView at each assignment, so a view
   * of another type under one of these ids throws ClassCastException there. Example: if user_phone
   * is missing, user_code, user_code_send and user_login were found first, and user_warning is
   * never searched.
   */
  @NonNull
  public static LayoutHardActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.user_login;
      TextView userLogin = rootView.findViewById(id);
      if (userLogin == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_warning;
      TextView userWarning = rootView.findViewById(id);
      if (userWarning == null) {
        break missingId;
      }

      return new LayoutHardActiveBinding((LinearLayout) rootView, userCode, userCodeSend,
          userLogin, userPhone, userWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
