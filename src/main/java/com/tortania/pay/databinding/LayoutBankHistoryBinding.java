/*
 * Gives typed access to a LinearLayout-rooted layout with six top text views and a bank block of
 * one icon and four text views. inflate builds the tree without attaching it, adds it to a parent
 * only when asked, and passes the new root to bind. bind resolves all eleven views by id in
 * declaration order and stops at the first one it cannot find. It then throws a
 * NullPointerException carrying that id's resource name.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

/**
 * Every field is set once by bind and is non-null in any instance, because a failed lookup throws
 * before the constructor runs.
 */
public final class LayoutBankHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankHistoryTopDate;

  @NonNull
  public final TextView bankHistoryTopJust;

  @NonNull
  public final TextView bankHistoryTopNegative;

  @NonNull
  public final TextView bankHistoryTopTip1;

  @NonNull
  public final TextView bankHistoryTopTip2;

  @NonNull
  public final TextView bankHistoryTopTip3;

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

  private LayoutBankHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankHistoryTopDate, @NonNull TextView bankHistoryTopJust,
      @NonNull TextView bankHistoryTopNegative, @NonNull TextView bankHistoryTopTip1,
      @NonNull TextView bankHistoryTopTip2, @NonNull TextView bankHistoryTopTip3,
      @NonNull ImageView walletBankIcon, @NonNull TextView walletBankName,
      @NonNull TextView walletBankTip1, @NonNull TextView walletBankTip2,
      @NonNull TextView walletBankType) {
    this.rootView = rootView;
    this.bankHistoryTopDate = bankHistoryTopDate;
    this.bankHistoryTopJust = bankHistoryTopJust;
    this.bankHistoryTopNegative = bankHistoryTopNegative;
    this.bankHistoryTopTip1 = bankHistoryTopTip1;
    this.bankHistoryTopTip2 = bankHistoryTopTip2;
    this.bankHistoryTopTip3 = bankHistoryTopTip3;
    this.walletBankIcon = walletBankIcon;
    this.walletBankName = walletBankName;
    this.walletBankTip1 = walletBankTip1;
    this.walletBankTip2 = walletBankTip2;
    this.walletBankType = walletBankType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can derive the root's layout params; false defers
    // attaching to the step below.
    View root = inflater.inflate(R.layout.layout_bank_history, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bank_history_top_date;
      TextView bankHistoryTopDate = rootView.findViewById(id);
      if (bankHistoryTopDate == null) {
        break missingId;
      }

      id = R.id.bank_history_top_just;
      TextView bankHistoryTopJust = rootView.findViewById(id);
      if (bankHistoryTopJust == null) {
        break missingId;
      }

      id = R.id.bank_history_top_negative;
      TextView bankHistoryTopNegative = rootView.findViewById(id);
      if (bankHistoryTopNegative == null) {
        break missingId;
      }

      id = R.id.bank_history_top_tip_1;
      TextView bankHistoryTopTip1 = rootView.findViewById(id);
      if (bankHistoryTopTip1 == null) {
        break missingId;
      }

      id = R.id.bank_history_top_tip_2;
      TextView bankHistoryTopTip2 = rootView.findViewById(id);
      if (bankHistoryTopTip2 == null) {
        break missingId;
      }

      id = R.id.bank_history_top_tip_3;
      TextView bankHistoryTopTip3 = rootView.findViewById(id);
      if (bankHistoryTopTip3 == null) {
        break missingId;
      }

      // These last five ids are the same ones LayoutBankHistoryTopBinding.bind resolves, here
      // found inside this layout's own tree.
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

      // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown here.
      return new LayoutBankHistoryBinding((LinearLayout) rootView, bankHistoryTopDate,
          bankHistoryTopJust, bankHistoryTopNegative, bankHistoryTopTip1, bankHistoryTopTip2,
          bankHistoryTopTip3, walletBankIcon, walletBankName, walletBankTip1, walletBankTip2,
          walletBankType);
    }
    // id holds the last id assigned before the break; e.g. if only wallet_bank_type is missing,
    // all ten earlier lookups succeed and the message names wallet_bank_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
