/*
 * Binds a bank icon and four text views of a layout merged into a caller's parent. inflate adds
 * the layout's content into that parent and then hands the parent to bind as the root. bind
 * resolves the five views by id in order and throws at the first one missing.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

/**
 * The root is the parent given to inflate, not a view created from this layout, and getRoot
 * returns it unchanged.
 */
public final class LayoutBankHistoryTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView walletBankIcon;

  @NonNull
  public final TextView walletBankName;

  @NonNull
  public final TextView walletBankTip1;

  @NonNull
  public final TextView walletBankTip2;

  @NonNull
  public final TextView walletBankType;

  private LayoutBankHistoryTopBinding(@NonNull View rootView, @NonNull ImageView walletBankIcon,
      @NonNull TextView walletBankName, @NonNull TextView walletBankTip1,
      @NonNull TextView walletBankTip2, @NonNull TextView walletBankType) {
    this.rootView = rootView;
    this.walletBankIcon = walletBankIcon;
    this.walletBankName = walletBankName;
    this.walletBankTip1 = walletBankTip1;
    this.walletBankTip2 = walletBankTip2;
    this.walletBankType = walletBankType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankHistoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the content is attached to it and it becomes the binding's
    // root.
    Objects.requireNonNull(parent, "parent");
    // After this attach, lookups run over the whole parent, so a view elsewhere under parent with
    // one of these ids could be returned instead.
    inflater.inflate(R.layout.layout_bank_history_top, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBankHistoryTopBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.wallet_bank_icon;
      ImageView walletBankIcon = rootView.findViewById(id);
      if (walletBankIcon == null) {
        break missingId;
      }

      id = R.id.wallet_bank_name;
      TextView walletBankName = rootView.findViewById(id);
      if (walletBankName == null) {
        break missingId;
      }

      id = R.id.wallet_bank_tip_1;
      TextView walletBankTip1 = rootView.findViewById(id);
      if (walletBankTip1 == null) {
        break missingId;
      }

      id = R.id.wallet_bank_tip_2;
      TextView walletBankTip2 = rootView.findViewById(id);
      if (walletBankTip2 == null) {
        break missingId;
      }

      id = R.id.wallet_bank_type;
      TextView walletBankType = rootView.findViewById(id);
      if (walletBankType == null) {
        break missingId;
      }

      // No cast is applied here, so any View can serve as the root.
      return new LayoutBankHistoryTopBinding(rootView, walletBankIcon, walletBankName,
          walletBankTip1, walletBankTip2, walletBankType);
    }
    // id names the first lookup that returned null, e.g. wallet_bank_tip_1 when the icon and name
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
