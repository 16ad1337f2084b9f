/*
 * Gives typed access to the views of the layout_bank_turn layout: a nested LinearLayout, two
 * EditText inputs, a RadioGroup, two RadioButtons and several TextViews. Both inflate overloads
 * build the layout and pass its root to bind. bind checks twelve ids in a fixed order and either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find. No other layout is included, so every lookup is a direct findViewById.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutBankTurnBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankPhone;

  @NonNull
  public final TextView outConfirm;

  @NonNull
  public final EditText outEt;

  @NonNull
  public final RadioButton outId;

  @NonNull
  public final EditText outMoney;

  @NonNull
  public final RadioButton outPhone;

  @NonNull
  public final TextView outTip;

  @NonNull
  public final TextView outTip1;

  @NonNull
  public final TextView outWarning;

  @NonNull
  public final RadioGroup rg;

  private LayoutBankTurnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankLayout,
      @NonNull TextView bankName, @NonNull TextView bankPhone, @NonNull TextView outConfirm,
      @NonNull EditText outEt, @NonNull RadioButton outId, @NonNull EditText outMoney,
      @NonNull RadioButton outPhone, @NonNull TextView outTip, @NonNull TextView outTip1,
      @NonNull TextView outWarning, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.bankPhone = bankPhone;
    this.outConfirm = outConfirm;
    this.outEt = outEt;
    this.outId = outId;
    this.outMoney = outMoney;
    this.outPhone = outPhone;
    this.outTip = outTip;
    this.outTip1 = outTip1;
    this.outWarning = outWarning;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankTurnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a non-null parent only lends layout parameters, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_bank_turn, parent, false);
    // With attachToParent true, parent must be non-null, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankTurnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id that failed and feeds the
    // error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both out_et and rg were missing, the error would name
      // out_et, the earlier one.
      id = R.id.bank_layout;
      LinearLayout bankLayout = rootView.findViewById(id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_phone;
      TextView bankPhone = rootView.findViewById(id);
      if (bankPhone == null) {
        break missingId;
      }

      id = R.id.out_confirm;
      TextView outConfirm = rootView.findViewById(id);
      if (outConfirm == null) {
        break missingId;
      }

      id = R.id.out_et;
      EditText outEt = rootView.findViewById(id);
      if (outEt == null) {
        break missingId;
      }

      id = R.id.out_id;
      RadioButton outId = rootView.findViewById(id);
      if (outId == null) {
        break missingId;
      }

      id = R.id.out_money;
      EditText outMoney = rootView.findViewById(id);
      if (outMoney == null) {
        break missingId;
      }

      id = R.id.out_phone;
      RadioButton outPhone = rootView.findViewById(id);
      if (outPhone == null) {
        break missingId;
      }

      id = R.id.out_tip;
      TextView outTip = rootView.findViewById(id);
      if (outTip == null) {
        break missingId;
      }

      id = R.id.out_tip1;
      TextView outTip1 = rootView.findViewById(id);
      if (outTip1 == null) {
        break missingId;
      }

      id = R.id.out_warning;
      TextView outWarning = rootView.findViewById(id);
      if (outWarning == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the given root is not a LinearLayout.
      return new LayoutBankTurnBinding((LinearLayout) rootView, bankLayout, bankName, bankPhone,
          outConfirm, outEt, outId, outMoney, outPhone, outTip, outTip1, outWarning, rg);
    }
    // Resolves the failing int id to its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
