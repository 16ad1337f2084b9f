/*
 * Wraps the item_invoice_list layout so callers reach its eleven child views through typed final
 * fields instead of repeated lookups. Both inflate overloads funnel into bind. bind finds each
 * child by ID and stops at the first one that is absent, throwing an error that names it;
 * otherwise it builds the binding in one step. Once built, the fields never change, so a caller
 * can keep one instance for the life of the inflated row and use getRoot to hand the view tree
 * back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ItemInvoiceListBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemDiscountLeft;

  @NonNull
  public final TextView listItemDiscountRight;

  @NonNull
  public final TextView listItemIdLeft;

  @NonNull
  public final TextView listItemIdRight;

  @NonNull
  public final ImageView listItemOpenImg;

  @NonNull
  public final TextView listItemPayLeft;

  @NonNull
  public final TextView listItemPayRight;

  @NonNull
  public final TextView listItemTimeLeft;

  @NonNull
  public final TextView listItemTimeRight;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final LinearLayout listItemTitleLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null; the constructor itself only stores references.
   */
  private ItemInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemDiscountLeft, @NonNull TextView listItemDiscountRight,
      @NonNull TextView listItemIdLeft, @NonNull TextView listItemIdRight,
      @NonNull ImageView listItemOpenImg, @NonNull TextView listItemPayLeft,
      @NonNull TextView listItemPayRight, @NonNull TextView listItemTimeLeft,
      @NonNull TextView listItemTimeRight, @NonNull TextView listItemTitle,
      @NonNull LinearLayout listItemTitleLayout) {
    this.rootView = rootView;
    this.listItemDiscountLeft = listItemDiscountLeft;
    this.listItemDiscountRight = listItemDiscountRight;
    this.listItemIdLeft = listItemIdLeft;
    this.listItemIdRight = listItemIdRight;
    this.listItemOpenImg = listItemOpenImg;
    this.listItemPayLeft = listItemPayLeft;
    this.listItemPayRight = listItemPayRight;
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
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated without a parent's layout parameters and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Parent is still
    // used to resolve layout parameters, and attaching is done by hand just below, so bind
    // receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_invoice_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only a full set of
    // views reaches the return inside.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID that was not
      // found. The order of these lookups decides which view is reported when several are absent.
      id = R.id.list_item_discount_left;
      TextView listItemDiscountLeft = (TextView) rootView.findViewById(id);
      if (listItemDiscountLeft == null) {
        break missingId;
      }

      id = R.id.list_item_discount_right;
      TextView listItemDiscountRight = (TextView) rootView.findViewById(id);
      if (listItemDiscountRight == null) {
        break missingId;
      }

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

      id = R.id.list_item_open_img;
      ImageView listItemOpenImg = (ImageView) rootView.findViewById(id);
      if (listItemOpenImg == null) {
        break missingId;
      }

      id = R.id.list_item_pay_left;
      TextView listItemPayLeft = (TextView) rootView.findViewById(id);
      if (listItemPayLeft == null) {
        break missingId;
      }

      id = R.id.list_item_pay_right;
      TextView listItemPayRight = (TextView) rootView.findViewById(id);
      if (listItemPayRight == null) {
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

      return new ItemInvoiceListBinding((ConstraintLayout) rootView, listItemDiscountLeft,
          listItemDiscountRight, listItemIdLeft, listItemIdRight, listItemOpenImg, listItemPayLeft,
          listItemPayRight, listItemTimeLeft, listItemTimeRight, listItemTitle, listItemTitleLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a missing title gives a message ending in id/list_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a plain NullPointerException, not a dedicated type, so
    // callers that want to handle it must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
