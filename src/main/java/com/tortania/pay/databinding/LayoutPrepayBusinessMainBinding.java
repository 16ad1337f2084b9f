/*
 * Gives typed access to the views of the layout_prepay_business_main layout. The inflate overloads
 * create the tree and hand its root to bind, which finds ten children by id in a fixed order. For
 * business_mg_card and business_mg_money, bind wraps each subtree in its own CellProfileBinding.
 * The holder is built only when every lookup succeeds; the first id that finds nothing ends
 * binding with a NullPointerException naming it. The root must be a LinearLayout.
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

public final class LayoutPrepayBusinessMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessDayCount;

  @NonNull
  public final TextView businessDayCountTip;

  @NonNull
  public final TextView businessDayIncome;

  @NonNull
  public final TextView businessDayIncomeTip;

  @NonNull
  public final TextView businessDayOrder;

  @NonNull
  public final TextView businessDayOrderTip;

  @NonNull
  public final ImageView businessLogo;

  /**
   * Shares its type with businessMgMoney but is bound from the business_mg_card subtree, whereas
   * that field is bound from business_mg_money.
   */
  @NonNull
  public final CellProfileBinding businessMgCard;

  @NonNull
  public final CellProfileBinding businessMgMoney;

  @NonNull
  public final TextView businessName;

  private LayoutPrepayBusinessMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessDayCount, @NonNull TextView businessDayCountTip,
      @NonNull TextView businessDayIncome, @NonNull TextView businessDayIncomeTip,
      @NonNull TextView businessDayOrder, @NonNull TextView businessDayOrderTip,
      @NonNull ImageView businessLogo, @NonNull CellProfileBinding businessMgCard,
      @NonNull CellProfileBinding businessMgMoney, @NonNull TextView businessName) {
    this.rootView = rootView;
    this.businessDayCount = businessDayCount;
    this.businessDayCountTip = businessDayCountTip;
    this.businessDayIncome = businessDayIncome;
    this.businessDayIncomeTip = businessDayIncomeTip;
    this.businessDayOrder = businessDayOrder;
    this.businessDayOrderTip = businessDayOrderTip;
    this.businessLogo = businessLogo;
    this.businessMgCard = businessMgCard;
    this.businessMgMoney = businessMgMoney;
    this.businessName = businessName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrepayBusinessMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrepayBusinessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater to attach would make it return parent instead of the new root, so
    // attachment is left to addView and bind receives the root itself.
    View root = inflater.inflate(R.layout.layout_prepay_business_main, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding these ids, since findViewById also searches the descendants of
   * rootView.
   */
  @NonNull
  public static LayoutPrepayBusinessMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.business_day_count;
      TextView businessDayCount = (TextView) rootView.findViewById(id);
      if (businessDayCount == null) {
        break missingId;
      }

      id = R.id.business_day_count_tip;
      TextView businessDayCountTip = (TextView) rootView.findViewById(id);
      if (businessDayCountTip == null) {
        break missingId;
      }

      id = R.id.business_day_income;
      TextView businessDayIncome = (TextView) rootView.findViewById(id);
      if (businessDayIncome == null) {
        break missingId;
      }

      id = R.id.business_day_income_tip;
      TextView businessDayIncomeTip = (TextView) rootView.findViewById(id);
      if (businessDayIncomeTip == null) {
        break missingId;
      }

      id = R.id.business_day_order;
      TextView businessDayOrder = (TextView) rootView.findViewById(id);
      if (businessDayOrder == null) {
        break missingId;
      }

      id = R.id.business_day_order_tip;
      TextView businessDayOrderTip = (TextView) rootView.findViewById(id);
      if (businessDayOrderTip == null) {
        break missingId;
      }

      id = R.id.business_logo;
      ImageView businessLogo = (ImageView) rootView.findViewById(id);
      if (businessLogo == null) {
        break missingId;
      }

      id = R.id.business_mg_card;
      View businessMgCard = rootView.findViewById(id);
      if (businessMgCard == null) {
        break missingId;
      }
      // Bound right after its view is found; this CellProfileBinding is kept only if the remaining
      // lookups also succeed.
      CellProfileBinding businessMgCardBinding = CellProfileBinding.bind(businessMgCard);

      id = R.id.business_mg_money;
      View businessMgMoney = rootView.findViewById(id);
      if (businessMgMoney == null) {
        break missingId;
      }
      // Built before business_name is looked up, so a missing business_name discards both nested
      // bindings.
      CellProfileBinding businessMgMoneyBinding = CellProfileBinding.bind(businessMgMoney);

      id = R.id.business_name;
      TextView businessName = (TextView) rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; any other root type throws ClassCastException at
      // this point.
      return new LayoutPrepayBusinessMainBinding((LinearLayout) rootView, businessDayCount,
          businessDayCountTip, businessDayIncome, businessDayIncomeTip, businessDayOrder,
          businessDayOrderTip, businessLogo, businessMgCardBinding, businessMgMoneyBinding,
          businessName);
    }
    // Example: if business_logo is the first id with no view, the six text lookups before it
    // succeed, id keeps R.id.business_logo, and the exception message ends with its full
    // package:id/business_logo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
