/*
 * Binds a LinearLayout root holding a text view and three nested cell profile sections; inflate
 * loads R.layout.layout_hard_wallet_main. Each section is found by id and then wrapped by
 * CellProfileBinding.bind, so the binding holds child bindings rather than raw views. inflate can
 * attach the detached root to parent. bind stops at the first missing id and throws a
 * NullPointerException naming it.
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

public final class LayoutZalbeVoMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final CellProfileBinding queryMoney;

  @NonNull
  public final CellProfileBinding recharge;

  @NonNull
  public final CellProfileBinding rechargeHistory;

  private LayoutZalbeVoMainBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNum,
      @NonNull CellProfileBinding queryMoney, @NonNull CellProfileBinding recharge,
      @NonNull CellProfileBinding rechargeHistory) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.queryMoney = queryMoney;
    this.recharge = recharge;
    this.rechargeHistory = rechargeHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZalbeVoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZalbeVoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hard_wallet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZalbeVoMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card_num;
      TextView cardNum = rootView.findViewById(id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.query_money;
      // Fetched as a plain View and passed to CellProfileBinding.bind only after the null check,
      // so that call never receives null.
      View queryMoney = rootView.findViewById(id);
      if (queryMoney == null) {
        break missingId;
      }
      // Any exception thrown by CellProfileBinding.bind leaves this method before recharge and
      // recharge_history are looked up.
      CellProfileBinding binding_queryMoney = CellProfileBinding.bind(queryMoney);

      id = R.id.recharge;
      View recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }
      CellProfileBinding binding_recharge = CellProfileBinding.bind(recharge);

      id = R.id.recharge_history;
      View rechargeHistory = rootView.findViewById(id);
      if (rechargeHistory == null) {
        break missingId;
      }
      CellProfileBinding binding_rechargeHistory = CellProfileBinding.bind(rechargeHistory);

      // The three child bindings are stored in place of their views, and callers reach each
      // section's inner views through them.
      return new LayoutZalbeVoMainBinding((LinearLayout) rootView, cardNum, binding_queryMoney,
          binding_recharge, binding_rechargeHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
