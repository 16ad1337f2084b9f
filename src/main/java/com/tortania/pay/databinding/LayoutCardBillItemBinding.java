/*
 * Binds one bill item row whose root is a ConstraintLayout rather than the LinearLayout used by
 * the other bindings. The row exposes eleven TextViews, named as four left/right pairs (id, pay,
 * status, time) plus a title and two refund texts, and one LinearLayout around the title. bind
 * checks twelve ids in the order the fields are declared and builds the binding only when all are
 * present. getRoot returns the ConstraintLayout type, so callers can use its API without a cast.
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

public final class LayoutCardBillItemBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so this binding cannot wrap a LinearLayout
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemIdLeft;

  @NonNull
  public final TextView listItemIdRight;

  @NonNull
  public final TextView listItemPayLeft;

  @NonNull
  public final TextView listItemPayRefund;

  @NonNull
  public final TextView listItemPayRefundList;

  @NonNull
  public final TextView listItemPayRight;

  @NonNull
  public final TextView listItemStatusLeft;

  @NonNull
  public final TextView listItemStatusRight;

  @NonNull
  public final TextView listItemTimeLeft;

  @NonNull
  public final TextView listItemTimeRight;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final LinearLayout listItemTitleLayout;

  /**
   * Twelve child references are passed by position. Eleven of them share the TextView type, so the
   * compiler cannot catch two swapped arguments, and this order must match the call in bind.
   */
  private LayoutCardBillItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemIdLeft, @NonNull TextView listItemIdRight,
      @NonNull TextView listItemPayLeft, @NonNull TextView listItemPayRefund,
      @NonNull TextView listItemPayRefundList, @NonNull TextView listItemPayRight,
      @NonNull TextView listItemStatusLeft, @NonNull TextView listItemStatusRight,
      @NonNull TextView listItemTimeLeft, @NonNull TextView listItemTimeRight,
      @NonNull TextView listItemTitle, @NonNull LinearLayout listItemTitleLayout) {
    this.rootView = rootView;
    this.listItemIdLeft = listItemIdLeft;
    this.listItemIdRight = listItemIdRight;
    this.listItemPayLeft = listItemPayLeft;
    this.listItemPayRefund = listItemPayRefund;
    this.listItemPayRefundList = listItemPayRefundList;
    this.listItemPayRight = listItemPayRight;
    this.listItemStatusLeft = listItemStatusLeft;
    this.listItemStatusRight = listItemStatusRight;
    this.listItemTimeLeft = listItemTimeLeft;
    this.listItemTimeRight = listItemTimeRight;
    this.listItemTitle = listItemTitle;
    this.listItemTitleLayout = listItemTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the parent only supplies LayoutParams to the
   * row's root; the caller decides where the row is added.
   */
  @NonNull
  public static LayoutCardBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the row root, which bind needs for its
    // ConstraintLayout cast. If the parent were returned instead, that cast would fail.
    View root = inflater.inflate(R.layout.layout_card_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBillItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields. Each failure breaks out with id set to that
    // lookup's id and skips every later lookup.
    missingId: {
      id = R.id.list_item_id_left;
      TextView listItemIdLeft = (TextView) rootView.findViewById(id);
      if (listItemIdLeft == null) {
        break missingId;
      }

      id = R.id.list_item_id_right;
      TextView listItemIdRight = (TextView) rootView.findViewById(id);
      if (listItemIdRight == null) {
        break missingId;
      }

      id = R.id.list_item_pay_left;
      TextView listItemPayLeft = (TextView) rootView.findViewById(id);
      if (listItemPayLeft == null) {
        break missingId;
      }

      // For example, if list_item_pay_left is found but list_item_pay_refund is not, control
      // leaves here and the message names list_item_pay_refund, even if list_item_pay_refund_list
      // is also missing.
      id = R.id.list_item_pay_refund;
      TextView listItemPayRefund = (TextView) rootView.findViewById(id);
      if (listItemPayRefund == null) {
        break missingId;
      }

      id = R.id.list_item_pay_refund_list;
      TextView listItemPayRefundList = (TextView) rootView.findViewById(id);
      if (listItemPayRefundList == null) {
        break missingId;
      }

      id = R.id.list_item_pay_right;
      TextView listItemPayRight = (TextView) rootView.findViewById(id);
      if (listItemPayRight == null) {
        break missingId;
      }

      id = R.id.list_item_status_left;
      TextView listItemStatusLeft = (TextView) rootView.findViewById(id);
      if (listItemStatusLeft == null) {
        break missingId;
      }

      id = R.id.list_item_status_right;
      TextView listItemStatusRight = (TextView) rootView.findViewById(id);
      if (listItemStatusRight == null) {
        break missingId;
      }

      id = R.id.list_item_time_left;
      TextView listItemTimeLeft = (TextView) rootView.findViewById(id);
      if (listItemTimeLeft == null) {
        break missingId;
      }

      id = R.id.list_item_time_right;
      TextView listItemTimeRight = (TextView) rootView.findViewById(id);
      if (listItemTimeRight == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = (TextView) rootView.findViewById(id);
      if (listItemTitle == null) {
        break missingId;
      }

      id = R.id.list_item_title_layout;
      LinearLayout listItemTitleLayout = (LinearLayout) rootView.findViewById(id);
      if (listItemTitleLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the final cast requires rootView
      // itself to be a ConstraintLayout.
      return new LayoutCardBillItemBinding((ConstraintLayout) rootView, listItemIdLeft,
          listItemIdRight, listItemPayLeft, listItemPayRefund, listItemPayRefundList,
          listItemPayRight, listItemStatusLeft, listItemStatusRight, listItemTimeLeft,
          listItemTimeRight, listItemTitle, listItemTitleLayout);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.tortania.pay:id/list_item_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is a missing view, so a caller that
    // handles the missing-view case must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
