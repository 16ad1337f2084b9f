/*
 * Gathers twelve views from a LinearLayout-rooted tree built from layout_payment: a TitleView
 * header, a RecyclerView, two ImageViews, five text views, two LinearLayout containers and a
 * RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind resolves
 * every view by ID in constructor order and then calls the private constructor, so a successful
 * return means every field is non-null. Any absent ID ends the lookups and raises a
 * NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;
import com.tortania.pay.widget.TitleView;

public final class LayoutPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final LinearLayout llBankAndOtherWallet;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final LinearLayout paymentAddOther;

  @NonNull
  public final ImageView paymentBankIcon;

  @NonNull
  public final ImageView paymentBankSelect;

  @NonNull
  public final TextView paymentBusinessName;

  @NonNull
  public final TextView paymentConfirm;

  @NonNull
  public final TextView paymentFunc;

  @NonNull
  public final RelativeLayout paymentLayout;

  /**
   * Exposed as found; bind attaches no adapter or layout manager, so whoever uses the binding must
   * set up the list.
   */
  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final TextView viewTv;

  private LayoutPaymentBinding(@NonNull LinearLayout rootView, @NonNull TitleView layoutTitle,
      @NonNull LinearLayout llBankAndOtherWallet, @NonNull TextView payMoney,
      @NonNull LinearLayout paymentAddOther, @NonNull ImageView paymentBankIcon,
      @NonNull ImageView paymentBankSelect, @NonNull TextView paymentBusinessName,
      @NonNull TextView paymentConfirm, @NonNull TextView paymentFunc,
      @NonNull RelativeLayout paymentLayout, @NonNull RecyclerView rvBankList,
      @NonNull TextView viewTv) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBankAndOtherWallet = llBankAndOtherWallet;
    this.payMoney = payMoney;
    this.paymentAddOther = paymentAddOther;
    this.paymentBankIcon = paymentBankIcon;
    this.paymentBankSelect = paymentBankSelect;
    this.paymentBusinessName = paymentBusinessName;
    this.paymentConfirm = paymentConfirm;
    this.paymentFunc = paymentFunc;
    this.paymentLayout = paymentLayout;
    this.rvBankList = rvBankList;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent supplies only layout params; the addView below is the
    // only attach step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The result is cast to the local's declared type, so a view with this ID that is not a
      // TitleView fails with ClassCastException rather than the missing-view exception.
      TitleView layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        id = R.id.layout_title;
        break missingId;
      }
      LinearLayout llBankAndOtherWallet = rootView.findViewById(R.id.ll_bankAndOtherWallet);
      if (llBankAndOtherWallet == null) {
        id = R.id.ll_bankAndOtherWallet;
        break missingId;
      }
      TextView payMoney = rootView.findViewById(R.id.pay_money);
      if (payMoney == null) {
        id = R.id.pay_money;
        break missingId;
      }
      LinearLayout paymentAddOther = rootView.findViewById(R.id.payment_add_other);
      if (paymentAddOther == null) {
        id = R.id.payment_add_other;
        break missingId;
      }
      ImageView paymentBankIcon = rootView.findViewById(R.id.payment_bank_icon);
      if (paymentBankIcon == null) {
        id = R.id.payment_bank_icon;
        break missingId;
      }
      ImageView paymentBankSelect = rootView.findViewById(R.id.payment_bank_select);
      if (paymentBankSelect == null) {
        id = R.id.payment_bank_select;
        break missingId;
      }
      TextView paymentBusinessName = rootView.findViewById(R.id.payment_business_name);
      if (paymentBusinessName == null) {
        id = R.id.payment_business_name;
        break missingId;
      }
      TextView paymentConfirm = rootView.findViewById(R.id.payment_confirm);
      if (paymentConfirm == null) {
        id = R.id.payment_confirm;
        break missingId;
      }
      TextView paymentFunc = rootView.findViewById(R.id.payment_func);
      if (paymentFunc == null) {
        id = R.id.payment_func;
        break missingId;
      }
      RelativeLayout paymentLayout = rootView.findViewById(R.id.payment_layout);
      if (paymentLayout == null) {
        id = R.id.payment_layout;
        break missingId;
      }
      // Worked case: a tree with every view except rv_bank_list passes ten checks, then sets id to
      // rv_bank_list and leaves the block, so viewTv is never looked up.
      RecyclerView rvBankList = rootView.findViewById(R.id.rv_bank_list);
      if (rvBankList == null) {
        id = R.id.rv_bank_list;
        break missingId;
      }
      TextView viewTv = rootView.findViewById(R.id.view_tv);
      if (viewTv == null) {
        id = R.id.view_tv;
        break missingId;
      }
      // The root must be a LinearLayout for this cast, matching getRoot's return type.
      return new LayoutPaymentBinding((LinearLayout) rootView, layoutTitle, llBankAndOtherWallet,
          payMoney, paymentAddOther, paymentBankIcon, paymentBankSelect, paymentBusinessName,
          paymentConfirm, paymentFunc, paymentLayout, rvBankList, viewTv);
    }
    // Reached only through a break, so id is always assigned here; getResourceName converts it to
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
