/*
 * Binds the item_bank_auto_sign layout by inflating it straight into a required parent and
 * treating that parent as the root. Unlike the other bindings here, it has no detached inflate:
 * the parent must exist up front, and bind searches it for the four item views.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cylalix.merged.R;

public final class ItemBankAutoSignBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller supplied, not an element of
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNumber;

  @NonNull
  public final AppCompatTextView bankUnbind;

  private ItemBankAutoSignBinding(@NonNull View rootView, @NonNull ImageView bankLogo,
      @NonNull TextView bankName, @NonNull TextView bankNumber,
      @NonNull AppCompatTextView bankUnbind) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.bankUnbind = bankUnbind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAutoSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent
    // immediately, so calling this twice on the same parent adds a second copy, and bind then
    // finds the first match of each id.
    inflater.inflate(R.layout.item_bank_auto_sign, parent);
    // Binds against parent, so getRoot later returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ItemBankAutoSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bank_logo;
      ImageView bankLogo = rootView.findViewById(id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_number;
      TextView bankNumber = rootView.findViewById(id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.bank_unbind;
      AppCompatTextView bankUnbind = rootView.findViewById(id);
      if (bankUnbind == null) {
        break missingId;
      }

      return new ItemBankAutoSignBinding(rootView, bankLogo, bankName, bankNumber, bankUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
