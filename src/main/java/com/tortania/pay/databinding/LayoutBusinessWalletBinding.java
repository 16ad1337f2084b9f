/*
 * Binds the business-wallet layout: a LinearLayout root that contains a drop-down cell, an input
 * cell and a commit TextView. Two of the three lookups return views that are wrapped at once by
 * CellDropDownBinding.bind and CellInputBinding.bind, so the nested cells are exposed as bindings
 * rather than raw views. bind reports the first id it cannot find, checking upgrade_wallet_bank,
 * then upgrade_wallet_bank_no, then upgrade_wallet_commit.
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

public final class LayoutBusinessWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the drop-down cell whose root has the id upgrade_wallet_bank.
   */
  @NonNull
  public final CellDropDownBinding upgradeWalletBank;

  /**
   * Nested binding for the input cell whose root has the id upgrade_wallet_bank_no.
   */
  @NonNull
  public final CellInputBinding upgradeWalletBankNo;

  @NonNull
  public final TextView upgradeWalletCommit;

  private LayoutBusinessWalletBinding(@NonNull LinearLayout rootView,
      @NonNull CellDropDownBinding upgradeWalletBank,
      @NonNull CellInputBinding upgradeWalletBankNo, @NonNull TextView upgradeWalletCommit) {
    this.rootView = rootView;
    this.upgradeWalletBank = upgradeWalletBank;
    this.upgradeWalletBankNo = upgradeWalletBankNo;
    this.upgradeWalletCommit = upgradeWalletCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_business_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.upgrade_wallet_bank;
      View upgradeWalletBank = rootView.findViewById(id);
      if (upgradeWalletBank == null) {
        break missingId;
      }
      // Each cell is wrapped as soon as its view is found, so a nested bind call runs even when a
      // later id turns out to be missing and the method then throws.
      CellDropDownBinding binding_upgradeWalletBank = CellDropDownBinding.bind(upgradeWalletBank);

      id = R.id.upgrade_wallet_bank_no;
      View upgradeWalletBankNo = rootView.findViewById(id);
      if (upgradeWalletBankNo == null) {
        break missingId;
      }
      CellInputBinding binding_upgradeWalletBankNo = CellInputBinding.bind(upgradeWalletBankNo);

      id = R.id.upgrade_wallet_commit;
      TextView upgradeWalletCommit = (TextView) rootView.findViewById(id);
      if (upgradeWalletCommit == null) {
        break missingId;
      }

      return new LayoutBusinessWalletBinding((LinearLayout) rootView, binding_upgradeWalletBank,
          binding_upgradeWalletBankNo, upgradeWalletCommit);
    }
    // For example, if only upgrade_wallet_commit is absent, both nested bindings have already been
    // built and are discarded, and the message names upgrade_wallet_commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
