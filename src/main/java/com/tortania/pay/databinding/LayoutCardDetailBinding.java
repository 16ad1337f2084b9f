/*
 * Binds the layout_card_detail layout, whose root must be a LinearLayout, to four Buttons, six
 * TextViews and one nested ConstraintLayout. Both inflate methods inflate the layout and hand its
 * root to bind. bind searches for each child by id in a fixed order and constructs the binding
 * only when all eleven are found. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id it could not find.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cardDetailBill;

  @NonNull
  public final Button cardDetailConsume;

  @NonNull
  public final TextView cardDetailQuit;

  @NonNull
  public final Button cardDetailRecharge;

  @NonNull
  public final Button cardDetailRefundCard;

  @NonNull
  public final TextView detailBusinessName;

  @NonNull
  public final TextView detailBusinessTip;

  @NonNull
  public final TextView detailMoney;

  @NonNull
  public final ConstraintLayout detailMspLayout;

  @NonNull
  public final TextView detailNumber;

  @NonNull
  public final TextView detailRealTime;

  /**
   * Only bind calls this, after confirming every view is non-null, so each public field is
   * guaranteed set.
   */
  private LayoutCardDetailBinding(@NonNull LinearLayout rootView, @NonNull Button cardDetailBill,
      @NonNull Button cardDetailConsume, @NonNull TextView cardDetailQuit,
      @NonNull Button cardDetailRecharge, @NonNull Button cardDetailRefundCard,
      @NonNull TextView detailBusinessName, @NonNull TextView detailBusinessTip,
      @NonNull TextView detailMoney, @NonNull ConstraintLayout detailMspLayout,
      @NonNull TextView detailNumber, @NonNull TextView detailRealTime) {
    this.rootView = rootView;
    this.cardDetailBill = cardDetailBill;
    this.cardDetailConsume = cardDetailConsume;
    this.cardDetailQuit = cardDetailQuit;
    this.cardDetailRecharge = cardDetailRecharge;
    this.cardDetailRefundCard = cardDetailRefundCard;
    this.detailBusinessName = detailBusinessName;
    this.detailBusinessTip = detailBusinessTip;
    this.detailMoney = detailMoney;
    this.detailMspLayout = detailMspLayout;
    this.detailNumber = detailNumber;
    this.detailRealTime = detailRealTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; nothing is attached and no parent layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the result is the inflated root itself; attaching, when
    // asked, happens in the next step.
    View root = inflater.inflate(R.layout.layout_card_detail, parent, false);
    // A true flag with a null parent fails on addView, so a parent must be supplied whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so when the block is left early, id names
      // exactly the view that was not found.
      id = R.id.card_detail_bill;
      Button cardDetailBill = rootView.findViewById(id);
      if (cardDetailBill == null) {
        break missingId;
      }

      id = R.id.card_detail_consume;
      Button cardDetailConsume = rootView.findViewById(id);
      if (cardDetailConsume == null) {
        break missingId;
      }

      // This child is bound as a TextView while the other card_detail_* children are Buttons. The
      // assignment casts the lookup result, so the layout's view type at this id must match or a
      // ClassCastException is thrown.
      id = R.id.card_detail_quit;
      TextView cardDetailQuit = rootView.findViewById(id);
      if (cardDetailQuit == null) {
        break missingId;
      }

      id = R.id.card_detail_recharge;
      Button cardDetailRecharge = rootView.findViewById(id);
      if (cardDetailRecharge == null) {
        break missingId;
      }

      id = R.id.card_detail_refund_card;
      Button cardDetailRefundCard = rootView.findViewById(id);
      if (cardDetailRefundCard == null) {
        break missingId;
      }

      id = R.id.detail_businessName;
      TextView detailBusinessName = rootView.findViewById(id);
      if (detailBusinessName == null) {
        break missingId;
      }

      id = R.id.detail_businessTip;
      TextView detailBusinessTip = rootView.findViewById(id);
      if (detailBusinessTip == null) {
        break missingId;
      }

      id = R.id.detail_money;
      TextView detailMoney = rootView.findViewById(id);
      if (detailMoney == null) {
        break missingId;
      }

      id = R.id.detail_mspLayout;
      // A ConstraintLayout nested under the LinearLayout root; found like the other children and
      // exposed as-is.
      ConstraintLayout detailMspLayout = rootView.findViewById(id);
      if (detailMspLayout == null) {
        break missingId;
      }

      id = R.id.detail_number;
      TextView detailNumber = rootView.findViewById(id);
      if (detailNumber == null) {
        break missingId;
      }

      id = R.id.detail_realTime;
      TextView detailRealTime = rootView.findViewById(id);
      if (detailRealTime == null) {
        break missingId;
      }

      // All eleven lookups passed; the cast requires the layout root to be a LinearLayout.
      return new LayoutCardDetailBinding((LinearLayout) rootView, cardDetailBill, cardDetailConsume,
          cardDetailQuit, cardDetailRecharge, cardDetailRefundCard, detailBusinessName,
          detailBusinessTip, detailMoney, detailMspLayout, detailNumber, detailRealTime);
    }
    // Builds the error from the last id assigned, e.g. R.id.detail_money if that were the first
    // lookup to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
