/*
 * Binds the views of layout_login_n to typed fields, including a nested ViewProtocolBinding for an
 * included sub-layout. Unlike the other bindings here, inflate always adds the inflated content to
 * the given parent and then binds parent itself. Parent therefore becomes the binding's root and
 * must be supplied.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

public final class LayoutLoginNBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView userConfirm;

  @NonNull
  public final LinearLayout userElogin;

  @NonNull
  public final LinearLayout userGasLogin;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final ViewProtocolBinding userProtocol;

  private LayoutLoginNBinding(@NonNull View rootView, @NonNull AppCompatTextView userConfirm,
      @NonNull LinearLayout userElogin, @NonNull LinearLayout userGasLogin,
      @NonNull EditText userPhone, @NonNull ViewProtocolBinding userProtocol) {
    this.rootView = rootView;
    this.userConfirm = userConfirm;
    this.userElogin = userElogin;
    this.userGasLogin = userGasLogin;
    this.userPhone = userPhone;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginNBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message naming parent, instead of failing later inside inflate or bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so no separate addView is
    // needed.
    inflater.inflate(R.layout.layout_login_n, parent);
    // Binding parent rather than the inflated view means every lookup searches parent's whole
    // subtree.
    return bind(parent);
  }

  @NonNull
  public static LayoutLoginNBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup so the break path reports the first missing view; for
    // example, user_gasLogin is reported if it is absent while user_confirm and user_elogin are
    // present.
    missingId: {
      id = R.id.user_confirm;
      AppCompatTextView userConfirm = rootView.findViewById(id);
      if (userConfirm == null) {
        break missingId;
      }

      id = R.id.user_elogin;
      LinearLayout userElogin = rootView.findViewById(id);
      if (userElogin == null) {
        break missingId;
      }

      id = R.id.user_gasLogin;
      LinearLayout userGasLogin = rootView.findViewById(id);
      if (userGasLogin == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      // Found as a plain View and then handed to ViewProtocolBinding.bind, which resolves that
      // sub-layout's own children; nothing in this method catches a failure inside that call.
      View userProtocol = rootView.findViewById(id);
      if (userProtocol == null) {
        break missingId;
      }
      ViewProtocolBinding binding_userProtocol = ViewProtocolBinding.bind(userProtocol);

      return new LayoutLoginNBinding(rootView, userConfirm, userElogin, userGasLogin, userPhone,
          binding_userProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
