/*
 * Gives typed access to the views of layout_recharge_card. Either inflate overload builds the tree
 * and hands its root to bind. bind finds each child by id in a fixed order, wraps the
 * recharge_protocol subtree with ViewProtocolBinding.bind, and only then calls the private
 * constructor, so a returned instance has every field set. If any id is not found, bind throws
 * rather than returning a partial binding.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutRechargeCardBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView cardHisotry;

  @NonNull public final TextView cardMoney;

  @NonNull public final TextView cardName;

  @NonNull public final TextView cardNumber;

  @NonNull public final TextView cardRechargeConfirm;

  @NonNull public final RadioButton radio1;

  @NonNull public final RadioButton radio2;

  @NonNull public final RadioButton radio3;

  @NonNull public final RadioButton radio4;

  @NonNull public final ViewProtocolBinding rechargeProtocol;

  @NonNull public final RadioGroup rg;

  private LayoutRechargeCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardHisotry, @NonNull TextView cardMoney, @NonNull TextView cardName,
      @NonNull TextView cardNumber, @NonNull TextView cardRechargeConfirm,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull ViewProtocolBinding rechargeProtocol,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.cardHisotry = cardHisotry;
    this.cardMoney = cardMoney;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.cardRechargeConfirm = cardRechargeConfirm;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.rechargeProtocol = rechargeProtocol;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the layout's root gets no layout parameters
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout parameters from it, but never attaches
    // here. Attaching is done by addView below, so attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_recharge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found, which the exception then names.
    int id;
    // Each lookup leaves this block at the first null and skips the rest. For example, if
    // card_name is absent, card_hisotry and card_money are found, id is left at card_name, and the
    // message ends with a name of the form package:id/card_name.
    missingId: {
      id = R.id.card_hisotry;
      TextView cardHisotry = rootView.findViewById(id);
      if (cardHisotry == null) {
        break missingId;
      }

      id = R.id.card_money;
      TextView cardMoney = rootView.findViewById(id);
      if (cardMoney == null) {
        break missingId;
      }

      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_recharge_confirm;
      TextView cardRechargeConfirm = rootView.findViewById(id);
      if (cardRechargeConfirm == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.recharge_protocol;
      // Checked for null before ViewProtocolBinding.bind runs, so an absent recharge_protocol is
      // reported under its own id.
      View rechargeProtocol = rootView.findViewById(id);
      if (rechargeProtocol == null) {
        break missingId;
      }
      ViewProtocolBinding binding_rechargeProtocol = ViewProtocolBinding.bind(rechargeProtocol);

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new LayoutRechargeCardBinding((LinearLayout) rootView, cardHisotry, cardMoney,
          cardName, cardNumber, cardRechargeConfirm, radio1, radio2, radio3, radio4,
          binding_rechargeProtocol, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
