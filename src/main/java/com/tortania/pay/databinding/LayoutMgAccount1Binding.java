/*
 * Binds layout_mg_account1, which is inflated directly into a given parent and whose four required
 * children are each wrapped in a nested CellProfile2Binding. inflate adds the content to the
 * parent and binds against the parent, so getRoot returns that container. bind finds each child,
 * wraps it right away, and throws NullPointerException with the first missing ID.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

/**
 * ViewBinding for {@code layout_mg_account1}.
 */
public final class LayoutMgAccount1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CellProfile2Binding accountDestroy;

  @NonNull
  public final CellProfile2Binding accountNick;

  @NonNull
  public final CellProfile2Binding accountPhone;

  @NonNull
  public final CellProfile2Binding accountPwd;

  private LayoutMgAccount1Binding(@NonNull View rootView, @NonNull CellProfile2Binding accountDestroy,
      @NonNull CellProfile2Binding accountNick, @NonNull CellProfile2Binding accountPhone,
      @NonNull CellProfile2Binding accountPwd) {
    this.rootView = rootView;
    this.accountDestroy = accountDestroy;
    this.accountNick = accountNick;
    this.accountPhone = accountPhone;
    this.accountPwd = accountPwd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMgAccount1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", since the content has to be inflated into a container
    // and bound through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the content to parent, and parent, not the returned view, becomes the
    // binding root.
    inflater.inflate(R.layout.layout_mg_account1, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMgAccount1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.account_destroy;
      View accountDestroy = rootView.findViewById(id);
      if (accountDestroy == null) {
        break missingId;
      }
      // Wrapped before the next lookup, so if a later ID is missing, this nested binding has
      // already been created and is simply dropped when the exception is thrown.
      CellProfile2Binding binding_accountDestroy = CellProfile2Binding.bind(accountDestroy);

      id = R.id.account_nick;
      View accountNick = rootView.findViewById(id);
      if (accountNick == null) {
        break missingId;
      }
      CellProfile2Binding binding_accountNick = CellProfile2Binding.bind(accountNick);

      id = R.id.account_phone;
      View accountPhone = rootView.findViewById(id);
      if (accountPhone == null) {
        break missingId;
      }
      CellProfile2Binding binding_accountPhone = CellProfile2Binding.bind(accountPhone);

      id = R.id.account_pwd;
      View accountPwd = rootView.findViewById(id);
      if (accountPwd == null) {
        break missingId;
      }
      CellProfile2Binding binding_accountPwd = CellProfile2Binding.bind(accountPwd);

      return new LayoutMgAccount1Binding(rootView, binding_accountDestroy, binding_accountNick,
          binding_accountPhone, binding_accountPwd);
    }
    // id still holds the failed lookup; with account_destroy and account_nick found but
    // account_phone missing, the message names account_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
