/*
 * Holds typed references to the views of the item_oil_order layout, whose root is a FrameLayout.
 * Both inflate overloads create the layout and hand the new root to bind. bind looks up six child
 * views by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ItemOilOrderBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as a FrameLayout
   * rather than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemOilOrderGas;

  @NonNull
  public final ImageView itemOilOrderLogo;

  @NonNull
  public final TextView itemOilOrderMoney;

  @NonNull
  public final TextView itemOilOrderTip1;

  @NonNull
  public final TextView itemOilOrderTip2;

  /**
   * An inner ConstraintLayout found by its own id, separate from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout oilOrderLayout;

  private ItemOilOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView itemOilOrderGas,
      @NonNull ImageView itemOilOrderLogo, @NonNull TextView itemOilOrderMoney,
      @NonNull TextView itemOilOrderTip1, @NonNull TextView itemOilOrderTip2,
      @NonNull ConstraintLayout oilOrderLayout) {
    this.rootView = rootView;
    this.itemOilOrderGas = itemOilOrderGas;
    this.itemOilOrderLogo = itemOilOrderLogo;
    this.itemOilOrderMoney = itemOilOrderMoney;
    this.itemOilOrderTip1 = itemOilOrderTip1;
    this.itemOilOrderTip2 = itemOilOrderTip2;
    this.oilOrderLayout = oilOrderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root receives no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only, so bind still
    // receives the inflated root rather than the parent. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_oil_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_oil_order_gas;
      TextView itemOilOrderGas = rootView.findViewById(id);
      if (itemOilOrderGas == null) {
        break missingId;
      }

      id = R.id.item_oil_order_logo;
      ImageView itemOilOrderLogo = rootView.findViewById(id);
      if (itemOilOrderLogo == null) {
        break missingId;
      }

      id = R.id.item_oil_order_money;
      TextView itemOilOrderMoney = rootView.findViewById(id);
      if (itemOilOrderMoney == null) {
        break missingId;
      }

      id = R.id.item_oil_order_tip1;
      TextView itemOilOrderTip1 = rootView.findViewById(id);
      if (itemOilOrderTip1 == null) {
        break missingId;
      }

      id = R.id.item_oil_order_tip2;
      TextView itemOilOrderTip2 = rootView.findViewById(id);
      if (itemOilOrderTip2 == null) {
        break missingId;
      }

      id = R.id.oil_order_layout;
      ConstraintLayout oilOrderLayout = rootView.findViewById(id);
      if (oilOrderLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout, so any other root type throws
      // ClassCastException even when all six children were found.
      return new ItemOilOrderBinding((FrameLayout) rootView, itemOilOrderGas, itemOilOrderLogo,
          itemOilOrderMoney, itemOilOrderTip1, itemOilOrderTip2, oilOrderLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // that has the gas and logo views but lacks item_oil_order_money yields a message ending in
    // id/item_oil_order_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
