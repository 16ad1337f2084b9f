/*
 * Binds the dialog_pay_wallet layout: a LinearLayout root holding nine child views, namely a close
 * ImageView, an EditText, text views and several container layouts. inflate creates the view tree
 * and calls bind. bind resolves each id in a fixed order and either returns a binding with every
 * field filled or throws, naming the first id that findViewById could not find.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

/**
 * Each public field is final and non-null once constructed, so code using the binding needs no
 * null checks on these views.
 */
public final class DialogPayWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final LinearLayout orderDisLayout;

  @NonNull
  public final EditText orderInputEt;

  @NonNull
  public final LinearLayout orderInputLayout;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final RelativeLayout orderNoLayout;

  @NonNull
  public final TextView orderPay;

  private DialogPayWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
      @NonNull LinearLayout orderDisLayout, @NonNull EditText orderInputEt,
      @NonNull LinearLayout orderInputLayout, @NonNull TextView orderMoney,
      @NonNull TextView orderName, @NonNull TextView orderNo,
      @NonNull RelativeLayout orderNoLayout, @NonNull TextView orderPay) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.orderDisLayout = orderDisLayout;
    this.orderInputEt = orderInputEt;
    this.orderInputLayout = orderInputLayout;
    this.orderMoney = orderMoney;
    this.orderName = orderName;
    this.orderNo = orderNo;
    this.orderNoLayout = orderNoLayout;
    this.orderPay = orderPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given. When inflate was called with attachToParent
    // false, this view is not yet in any parent.
    return rootView;
  }

  @NonNull
  public static DialogPayWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when present, only shapes the root's layout params
    // before the optional addView below.
    View root = inflater.inflate(R.layout.dialog_pay_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWalletBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left and id keeps that view's id. For example, if
    // order_no_layout is absent, the error names order_no_layout even when order_pay is absent
    // too.
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.order_dis_layout;
      LinearLayout orderDisLayout = rootView.findViewById(id);
      if (orderDisLayout == null) {
        break missingId;
      }

      id = R.id.order_input_et;
      // The EditText type is enforced by the assignment, so any other view class under this id
      // throws ClassCastException.
      EditText orderInputEt = rootView.findViewById(id);
      if (orderInputEt == null) {
        break missingId;
      }

      id = R.id.order_input_layout;
      LinearLayout orderInputLayout = rootView.findViewById(id);
      if (orderInputLayout == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoney = rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_layout;
      RelativeLayout orderNoLayout = rootView.findViewById(id);
      if (orderNoLayout == null) {
        break missingId;
      }

      id = R.id.order_pay;
      TextView orderPay = rootView.findViewById(id);
      if (orderPay == null) {
        break missingId;
      }

      return new DialogPayWalletBinding((LinearLayout) rootView, dialogClose, orderDisLayout,
          orderInputEt, orderInputLayout, orderMoney, orderName, orderNo, orderNoLayout, orderPay);
    }
    // This line is only reached through a break, so id is always one of the nine ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
