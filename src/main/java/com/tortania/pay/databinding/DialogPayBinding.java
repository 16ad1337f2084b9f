/*
 * Exposes the ten views of the dialog_pay layout under a LinearLayout root: mostly text views,
 * plus a RelativeLayout and an ImageView in the payBank1 group. Callers either inflate the layout,
 * which passes the new root to bind, or call bind on an existing view. bind checks each required
 * id in turn with findViewById and builds the binding only once every view has been found.
 * Otherwise it throws with the name of the first missing id.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

/**
 * Holds one final reference per view, and the fields never change after construction, so
 * re-inflating the layout needs a new binding.
 */
public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionClose;

  @NonNull
  public final TextView payBank;

  @NonNull
  public final TextView payBank1;

  @NonNull
  public final RelativeLayout payBank1Layout;

  @NonNull
  public final ImageView payBank1Logo;

  @NonNull
  public final TextView payBank1Tip;

  @NonNull
  public final TextView payConfirm;

  @NonNull
  public final TextView payInfo;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payOrder;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull TextView collectionClose,
      @NonNull TextView payBank, @NonNull TextView payBank1, @NonNull RelativeLayout payBank1Layout,
      @NonNull ImageView payBank1Logo, @NonNull TextView payBank1Tip,
      @NonNull TextView payConfirm, @NonNull TextView payInfo, @NonNull TextView payMoney,
      @NonNull TextView payOrder) {
    this.rootView = rootView;
    this.collectionClose = collectionClose;
    this.payBank = payBank;
    this.payBank1 = payBank1;
    this.payBank1Layout = payBank1Layout;
    this.payBank1Logo = payBank1Logo;
    this.payBank1Tip = payBank1Tip;
    this.payConfirm = payConfirm;
    this.payInfo = payInfo;
    this.payMoney = payMoney;
    this.payOrder = payOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added with
    // addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so the views may sit at any depth,
    // but each id must exist somewhere or the block is left early.
    missingId: {
      id = R.id.collection_close;
      TextView collectionClose = rootView.findViewById(id);
      if (collectionClose == null) {
        break missingId;
      }

      id = R.id.pay_bank;
      TextView payBank = rootView.findViewById(id);
      if (payBank == null) {
        break missingId;
      }

      id = R.id.pay_bank1;
      TextView payBank1 = rootView.findViewById(id);
      if (payBank1 == null) {
        break missingId;
      }

      id = R.id.pay_bank1_layout;
      // The declared type must match the view in the layout; a view with this id but of another
      // class makes the assignment throw ClassCastException.
      RelativeLayout payBank1Layout = rootView.findViewById(id);
      if (payBank1Layout == null) {
        break missingId;
      }

      id = R.id.pay_bank1_logo;
      ImageView payBank1Logo = rootView.findViewById(id);
      if (payBank1Logo == null) {
        break missingId;
      }

      id = R.id.pay_bank1_tip;
      TextView payBank1Tip = rootView.findViewById(id);
      if (payBank1Tip == null) {
        break missingId;
      }

      id = R.id.pay_confirm;
      TextView payConfirm = rootView.findViewById(id);
      if (payConfirm == null) {
        break missingId;
      }

      id = R.id.pay_info;
      TextView payInfo = rootView.findViewById(id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_order;
      TextView payOrder = rootView.findViewById(id);
      if (payOrder == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point, and the root must be a LinearLayout for this cast
      // to pass.
      return new DialogPayBinding((LinearLayout) rootView, collectionClose, payBank, payBank1,
          payBank1Layout, payBank1Logo, payBank1Tip, payConfirm, payInfo, payMoney, payOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
