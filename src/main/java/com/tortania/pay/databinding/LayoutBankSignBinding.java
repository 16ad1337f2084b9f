/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view created here. inflate adds the inflated layout to the parent and
 * then runs bind on the parent. bind finds the three included cells and the confirm text view, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

public final class LayoutBankSignBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given, with no cast, so any View type is accepted as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CellInputBinding bankNumber;

  @NonNull
  public final CellView1Binding bankType;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CellInputBinding userName;

  private LayoutBankSignBinding(@NonNull View rootView, @NonNull CellInputBinding bankNumber,
      @NonNull CellView1Binding bankType, @NonNull TextView confirm,
      @NonNull CellInputBinding userName) {
    this.rootView = rootView;
    this.bankNumber = bankNumber;
    this.bankType = bankType;
    this.confirm = confirm;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and then bound through it; a null
    // parent fails here with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_bank_sign, parent);
    // Lookups run under parent, and parent is also what getRoot will return.
    return bind(parent);
  }

  @NonNull
  public static LayoutBankSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bank_number;
      View bankNumber = rootView.findViewById(id);
      if (bankNumber != null) {
        CellInputBinding binding_bankNumber = CellInputBinding.bind(bankNumber);
        id = R.id.bank_type;
        View bankType = rootView.findViewById(id);
        if (bankType != null) {
          CellView1Binding binding_bankType = CellView1Binding.bind(bankType);
          id = R.id.confirm;
          TextView confirm = rootView.findViewById(id);
          // confirm is a plain view, so a miss breaks out at once; a miss on any of the three
          // includes falls through the nested ifs to the throw, with id still set to the one that
          // failed.
          if (confirm == null) {
            break missingId;
          }

          id = R.id.user_name;
          View userName = rootView.findViewById(id);
          if (userName != null) {
            CellInputBinding binding_userName = CellInputBinding.bind(userName);
            return new LayoutBankSignBinding(rootView, binding_bankNumber, binding_bankType, confirm,
                binding_userName);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
