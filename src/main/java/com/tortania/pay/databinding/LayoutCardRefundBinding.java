/*
 * Binds the layout_card_refund layout, with a LinearLayout root, to three included views, five
 * TextViews and one ConstraintLayout. Each included view is found as a plain View and immediately
 * wrapped by CellViewBinding.bind, so the binding exposes nested bindings for those cells. Both
 * inflate paths end in bind, which checks every lookup in order. The first missing id raises a
 * NullPointerException with that resource's name, and a binding is returned only when all views
 * are present.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutCardRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a nested CellViewBinding rather than a view; the cell's own view comes from that
   * binding.
   */
  @NonNull
  public final CellViewBinding cardPhone;

  @NonNull
  public final CellViewBinding cardRefundOrderNo;

  @NonNull
  public final CellViewBinding cardState;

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

  private LayoutCardRefundBinding(@NonNull LinearLayout rootView, @NonNull CellViewBinding cardPhone,
      @NonNull CellViewBinding cardRefundOrderNo, @NonNull CellViewBinding cardState,
      @NonNull TextView detailBusinessName, @NonNull TextView detailBusinessTip,
      @NonNull TextView detailMoney, @NonNull ConstraintLayout detailMspLayout,
      @NonNull TextView detailNumber, @NonNull TextView detailRealTime) {
    this.rootView = rootView;
    this.cardPhone = cardPhone;
    this.cardRefundOrderNo = cardRefundOrderNo;
    this.cardState = cardState;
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
  public static LayoutCardRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_card_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardRefundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_phone;
      // Looked up as a plain View because it is passed on to CellViewBinding.bind rather than cast
      // to a widget type.
      View cardPhone = rootView.findViewById(id);
      if (cardPhone == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so an exception it throws leaves this method
      // at once and later views are not searched.
      CellViewBinding binding_cardPhone = CellViewBinding.bind(cardPhone);

      id = R.id.card_refund_orderNo;
      View cardRefundOrderNo = rootView.findViewById(id);
      if (cardRefundOrderNo == null) {
        break missingId;
      }
      CellViewBinding binding_cardRefundOrderNo = CellViewBinding.bind(cardRefundOrderNo);

      id = R.id.card_state;
      View cardState = rootView.findViewById(id);
      if (cardState == null) {
        break missingId;
      }
      CellViewBinding binding_cardState = CellViewBinding.bind(cardState);

      // These six ids are the same ones LayoutCardDetailBinding binds, and they are looked up here
      // in the same order.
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

      // All nine lookups and three nested binds succeeded; the root must be a LinearLayout for
      // this cast.
      return new LayoutCardRefundBinding((LinearLayout) rootView, binding_cardPhone,
          binding_cardRefundOrderNo, binding_cardState, detailBusinessName, detailBusinessTip,
          detailMoney, detailMspLayout, detailNumber, detailRealTime);
    }
    // id holds the last id tried, so the message names the first view the layout lacks, e.g.
    // card_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
