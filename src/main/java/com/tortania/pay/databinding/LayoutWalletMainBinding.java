/*
 * Binds layout_wallet_main, a LinearLayout root with eleven child views: an action row, an icon, a
 * check box and eight text views. inflate creates the tree and passes its root to bind. bind looks
 * each ID up in the order the constructor takes them and builds the binding only when all eleven
 * are found. Callers get either a binding whose public fields are all non-null or a
 * NullPointerException naming one missing ID. All fields are final, so a binding stays tied to the
 * one tree it was built from.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutWalletMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under wallet_bank_action_layout must be a LinearLayout or
   * subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout walletBankActionLayout;

  @NonNull
  public final ImageView walletBankIcon;

  @NonNull
  public final TextView walletBankMg;

  @NonNull
  public final TextView walletBankMoney;

  /**
   * Typed as CheckBox rather than TextView, so the view under wallet_bank_money_state must be a
   * CheckBox or subclass.
   */
  @NonNull
  public final CheckBox walletBankMoneyState;

  @NonNull
  public final TextView walletBankName;

  @NonNull
  public final TextView walletBankNumber;

  @NonNull
  public final TextView walletBankOut;

  @NonNull
  public final TextView walletBankRecharge;

  @NonNull
  public final TextView walletBankTip1;

  @NonNull
  public final TextView walletBankTurn;

  /**
   * Private, so instances come only from bind. bind passes the eleven views in the same order the
   * fields are declared.
   */
  private LayoutWalletMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout walletBankActionLayout, @NonNull ImageView walletBankIcon,
      @NonNull TextView walletBankMg, @NonNull TextView walletBankMoney,
      @NonNull CheckBox walletBankMoneyState, @NonNull TextView walletBankName,
      @NonNull TextView walletBankNumber, @NonNull TextView walletBankOut,
      @NonNull TextView walletBankRecharge, @NonNull TextView walletBankTip1,
      @NonNull TextView walletBankTurn) {
    this.rootView = rootView;
    this.walletBankActionLayout = walletBankActionLayout;
    this.walletBankIcon = walletBankIcon;
    this.walletBankMg = walletBankMg;
    this.walletBankMoney = walletBankMoney;
    this.walletBankMoneyState = walletBankMoneyState;
    this.walletBankName = walletBankName;
    this.walletBankNumber = walletBankNumber;
    this.walletBankOut = walletBankOut;
    this.walletBankRecharge = walletBankRecharge;
    this.walletBankTip1 = walletBankTip1;
    this.walletBankTurn = walletBankTurn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_wallet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    // A break from any failed lookup skips the return below. id still holds the ID that failed.
    missingId: {
      id = R.id.wallet_bank_action_layout;
      LinearLayout walletBankActionLayout = rootView.findViewById(id);
      if (walletBankActionLayout == null) {
        break missingId;
      }

      id = R.id.wallet_bank_icon;
      ImageView walletBankIcon = rootView.findViewById(id);
      if (walletBankIcon == null) {
        break missingId;
      }

      id = R.id.wallet_bank_mg;
      TextView walletBankMg = rootView.findViewById(id);
      if (walletBankMg == null) {
        break missingId;
      }

      id = R.id.wallet_bank_money;
      TextView walletBankMoney = rootView.findViewById(id);
      if (walletBankMoney == null) {
        break missingId;
      }

      // The CheckBox is checked like the text views. A missing view here stops the walk before
      // wallet_bank_name is searched.
      id = R.id.wallet_bank_money_state;
      CheckBox walletBankMoneyState = rootView.findViewById(id);
      if (walletBankMoneyState == null) {
        break missingId;
      }

      id = R.id.wallet_bank_name;
      TextView walletBankName = rootView.findViewById(id);
      if (walletBankName == null) {
        break missingId;
      }

      id = R.id.wallet_bank_number;
      TextView walletBankNumber = rootView.findViewById(id);
      if (walletBankNumber == null) {
        break missingId;
      }

      id = R.id.wallet_bank_out;
      TextView walletBankOut = rootView.findViewById(id);
      if (walletBankOut == null) {
        break missingId;
      }

      id = R.id.wallet_bank_recharge;
      TextView walletBankRecharge = rootView.findViewById(id);
      if (walletBankRecharge == null) {
        break missingId;
      }

      // Worked case: if only wallet_bank_tip1 is absent, ten lookups succeed and id is left at
      // R.id.wallet_bank_tip1. The break skips wallet_bank_turn, and the exception names
      // wallet_bank_tip1.
      id = R.id.wallet_bank_tip1;
      TextView walletBankTip1 = rootView.findViewById(id);
      if (walletBankTip1 == null) {
        break missingId;
      }

      id = R.id.wallet_bank_turn;
      TextView walletBankTurn = rootView.findViewById(id);
      if (walletBankTurn == null) {
        break missingId;
      }

      // This cast runs only after all eleven lookups pass. A root of another type then throws
      // ClassCastException here rather than a missing-ID error.
      return new LayoutWalletMainBinding((LinearLayout) rootView, walletBankActionLayout,
          walletBankIcon, walletBankMg, walletBankMoney, walletBankMoneyState, walletBankName,
          walletBankNumber, walletBankOut, walletBankRecharge, walletBankTip1, walletBankTurn);
    }
    // The int ID is converted to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
