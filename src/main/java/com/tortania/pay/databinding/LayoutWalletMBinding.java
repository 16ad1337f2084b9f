/*
 * Binds layout_wallet_m, a LinearLayout root holding one TextView and four child views that are
 * each wrapped in their own CellProfileBinding. inflate builds the view tree and hands its root to
 * bind. bind finds each child by ID in a fixed order and wraps the four nested ones as it goes.
 * Only then does it call the private constructor, so a returned binding has every public field
 * non-null.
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

public final class LayoutWalletMBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellProfileBinding walletAutoSign;

  @NonNull
  public final CellProfileBinding walletHistory;

  @NonNull
  public final CellProfileBinding walletLimit;

  @NonNull
  public final TextView walletMoney;

  @NonNull
  public final CellProfileBinding walletUpgrade;

  private LayoutWalletMBinding(@NonNull LinearLayout rootView,
      @NonNull CellProfileBinding walletAutoSign, @NonNull CellProfileBinding walletHistory,
      @NonNull CellProfileBinding walletLimit, @NonNull TextView walletMoney,
      @NonNull CellProfileBinding walletUpgrade) {
    this.rootView = rootView;
    this.walletAutoSign = walletAutoSign;
    this.walletHistory = walletHistory;
    this.walletLimit = walletLimit;
    this.walletMoney = walletMoney;
    this.walletUpgrade = walletUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_wallet_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletMBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // Every failed lookup breaks past the return. id keeps the last ID tried, so the error names
    // exactly the view that was missing.
    missingId: {
      id = R.id.wallet_auto_sign;
      View walletAutoSign = rootView.findViewById(id);
      if (walletAutoSign == null) {
        break missingId;
      }
      // Each nested view is wrapped right after it is found. An exception thrown inside
      // CellProfileBinding.bind therefore escapes before the later IDs are checked.
      CellProfileBinding binding_walletAutoSign = CellProfileBinding.bind(walletAutoSign);

      id = R.id.wallet_history;
      View walletHistory = rootView.findViewById(id);
      if (walletHistory == null) {
        break missingId;
      }
      CellProfileBinding binding_walletHistory = CellProfileBinding.bind(walletHistory);

      id = R.id.wallet_limit;
      View walletLimit = rootView.findViewById(id);
      if (walletLimit == null) {
        break missingId;
      }
      CellProfileBinding binding_walletLimit = CellProfileBinding.bind(walletLimit);

      // wallet_money is kept as a plain TextView with no nested binding around it.
      id = R.id.wallet_money;
      TextView walletMoney = rootView.findViewById(id);
      if (walletMoney == null) {
        break missingId;
      }

      id = R.id.wallet_upgrade;
      View walletUpgrade = rootView.findViewById(id);
      if (walletUpgrade == null) {
        break missingId;
      }
      CellProfileBinding binding_walletUpgrade = CellProfileBinding.bind(walletUpgrade);

      return new LayoutWalletMBinding((LinearLayout) rootView, binding_walletAutoSign,
          binding_walletHistory, binding_walletLimit, walletMoney, binding_walletUpgrade);
    }
    // getResourceName turns the int ID into its package:type/name string. For example, if only
    // wallet_limit is absent, the auto-sign and history lookups succeed and id equals
    // R.id.wallet_limit. The message then ends with wallet_limit's name, and wallet_money and
    // wallet_upgrade are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
