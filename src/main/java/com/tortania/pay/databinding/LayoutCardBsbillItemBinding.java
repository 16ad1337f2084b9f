/*
 * Gives typed access to the eleven TextViews and one LinearLayout inside the
 * layout_card_bsbill_item layout, whose root must be a ConstraintLayout. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every child by id and builds a holder with final fields
 * through the private constructor. Lookup stops at the first id that cannot be found and throws a
 * NullPointerException naming that resource, so a binding object exists only when every view is
 * present.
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

public final class LayoutCardBsbillItemBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores them without checks.
   */
  private LayoutCardBsbillItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutCardBsbillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBsbillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // parameters, and the returned view is the layout's own root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.layout_card_bsbill_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBsbillItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null result breaks out of the labelled block
      // with id still holding that lookup's id. For example, if list_item_pay_refund is absent,
      // the three earlier ids pass, id ends as R.id.list_item_pay_refund, and the later views are
      // never searched for.
      id = R.id.list_item_id_left;
      // findViewById casts its result to the assigned type, so a view with this id that is not a
      // TextView fails with ClassCastException here rather than returning null.
      TextView listItemIdLeft = rootView.findViewById(id);
      if (listItemIdLeft == null) {
        break missingId;
      }

      id = R.id.list_item_id_right;
      TextView listItemIdRight = rootView.findViewById(id);
      if (listItemIdRight == null) {
        break missingId;
      }

      id = R.id.list_item_pay_left;
      TextView listItemPayLeft = rootView.findViewById(id);
      if (listItemPayLeft == null) {
        break missingId;
      }

      id = R.id.list_item_pay_refund;
      TextView listItemPayRefund = rootView.findViewById(id);
      if (listItemPayRefund == null) {
        break missingId;
      }

      id = R.id.list_item_pay_refund_list;
      TextView listItemPayRefundList = rootView.findViewById(id);
      if (listItemPayRefundList == null) {
        break missingId;
      }

      id = R.id.list_item_pay_right;
      TextView listItemPayRight = rootView.findViewById(id);
      if (listItemPayRight == null) {
        break missingId;
      }

      id = R.id.list_item_status_left;
      TextView listItemStatusLeft = rootView.findViewById(id);
      if (listItemStatusLeft == null) {
        break missingId;
      }

      id = R.id.list_item_status_right;
      TextView listItemStatusRight = rootView.findViewById(id);
      if (listItemStatusRight == null) {
        break missingId;
      }

      id = R.id.list_item_time_left;
      TextView listItemTimeLeft = rootView.findViewById(id);
      if (listItemTimeLeft == null) {
        break missingId;
      }

      id = R.id.list_item_time_right;
      TextView listItemTimeRight = rootView.findViewById(id);
      if (listItemTimeRight == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = rootView.findViewById(id);
      if (listItemTitle == null) {
        break missingId;
      }

      id = R.id.list_item_title_layout;
      LinearLayout listItemTitleLayout = rootView.findViewById(id);
      if (listItemTitleLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root must really be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCardBsbillItemBinding((ConstraintLayout) rootView, listItemIdLeft,
          listItemIdRight, listItemPayLeft, listItemPayRefund, listItemPayRefundList,
          listItemPayRight, listItemStatusLeft, listItemStatusRight, listItemTimeLeft,
          listItemTimeRight, listItemTitle, listItemTitleLayout);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
