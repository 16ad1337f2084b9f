/*
 * Binds the layout_card_refund_bottom layout, with a LinearLayout root, to eight included views,
 * each wrapped in its own CellViewBinding. inflate inflates the layout, attaches it when asked,
 * and passes the root to bind. bind finds each included view in a fixed order and wraps it right
 * away with CellViewBinding.bind. It returns the binding only if all eight are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutCardRefundBottomBinding implements ViewBinding {
  /**
   * Only bind sets this; it is the view inflate produced or the view a caller passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellViewBinding cardBusinessTime;

  @NonNull
  public final CellViewBinding cardGifMoney;

  @NonNull
  public final CellViewBinding cardGifNo;

  @NonNull
  public final CellViewBinding cardMoneyRefund;

  @NonNull
  public final CellViewBinding cardOrderMoney;

  @NonNull
  public final CellViewBinding cardOrderNo;

  @NonNull
  public final CellViewBinding cardPayMoney;

  @NonNull
  public final CellViewBinding cardTransState;

  /**
   * Every child is a CellViewBinding, so callers reach each cell's widgets through that nested
   * binding.
   */
  private LayoutCardRefundBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CellViewBinding cardBusinessTime, @NonNull CellViewBinding cardGifMoney,
      @NonNull CellViewBinding cardGifNo, @NonNull CellViewBinding cardMoneyRefund,
      @NonNull CellViewBinding cardOrderMoney, @NonNull CellViewBinding cardOrderNo,
      @NonNull CellViewBinding cardPayMoney, @NonNull CellViewBinding cardTransState) {
    this.rootView = rootView;
    this.cardBusinessTime = cardBusinessTime;
    this.cardGifMoney = cardGifMoney;
    this.cardGifNo = cardGifNo;
    this.cardMoneyRefund = cardMoneyRefund;
    this.cardOrderMoney = cardOrderMoney;
    this.cardOrderNo = cardOrderNo;
    this.cardPayMoney = cardPayMoney;
    this.cardTransState = cardTransState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardRefundBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardRefundBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is this layout's root; with attachToParent true the
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_card_refund_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardRefundBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id, searches, leaves the labelled block on null, and otherwise wraps the
      // view. Failing on card_gifNo, for instance, leaves two cells already bound, discards them,
      // and reports card_gifNo.
      id = R.id.card_businessTime;
      View cardBusinessTime = rootView.findViewById(id);
      if (cardBusinessTime == null) {
        break missingId;
      }
      // Wraps the found view immediately; an exception from the nested bind propagates out of this
      // method.
      CellViewBinding binding_cardBusinessTime = CellViewBinding.bind(cardBusinessTime);

      id = R.id.card_gifMoney;
      View cardGifMoney = rootView.findViewById(id);
      if (cardGifMoney == null) {
        break missingId;
      }
      CellViewBinding binding_cardGifMoney = CellViewBinding.bind(cardGifMoney);

      id = R.id.card_gifNo;
      View cardGifNo = rootView.findViewById(id);
      if (cardGifNo == null) {
        break missingId;
      }
      CellViewBinding binding_cardGifNo = CellViewBinding.bind(cardGifNo);

      id = R.id.card_moneyRefund;
      View cardMoneyRefund = rootView.findViewById(id);
      if (cardMoneyRefund == null) {
        break missingId;
      }
      CellViewBinding binding_cardMoneyRefund = CellViewBinding.bind(cardMoneyRefund);

      id = R.id.card_orderMoney;
      View cardOrderMoney = rootView.findViewById(id);
      if (cardOrderMoney == null) {
        break missingId;
      }
      CellViewBinding binding_cardOrderMoney = CellViewBinding.bind(cardOrderMoney);

      id = R.id.card_orderNo;
      View cardOrderNo = rootView.findViewById(id);
      if (cardOrderNo == null) {
        break missingId;
      }
      CellViewBinding binding_cardOrderNo = CellViewBinding.bind(cardOrderNo);

      id = R.id.card_payMoney;
      View cardPayMoney = rootView.findViewById(id);
      if (cardPayMoney == null) {
        break missingId;
      }
      CellViewBinding binding_cardPayMoney = CellViewBinding.bind(cardPayMoney);

      id = R.id.card_transState;
      View cardTransState = rootView.findViewById(id);
      if (cardTransState == null) {
        break missingId;
      }
      CellViewBinding binding_cardTransState = CellViewBinding.bind(cardTransState);

      // Reached after all eight cells are bound; the root must be a LinearLayout or this cast
      // fails.
      return new LayoutCardRefundBottomBinding((LinearLayout) rootView, binding_cardBusinessTime,
          binding_cardGifMoney, binding_cardGifNo, binding_cardMoneyRefund, binding_cardOrderMoney,
          binding_cardOrderNo, binding_cardPayMoney, binding_cardTransState);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
