/*
 * Holds typed references to the views of the layout_list_bill_item layout, so callers can fill one
 * list row without repeated lookups. Both inflate overloads inflate the layout and pass the
 * resulting root to bind. bind resolves every required child by ID and builds the instance through
 * the private constructor. All references are final and set once, so a binding stays tied to the
 * view tree it was created from, and getRoot returns that tree's top view.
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

public final class LayoutListBillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view below is found in bind by its matching ID and is never null once the
   * constructor has run.
   */
  @NonNull
  public final TextView listItemIdLeft;

  @NonNull
  public final TextView listItemIdRight;

  @NonNull
  public final TextView listItemPayLeft;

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
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private LayoutListBillItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemIdLeft, @NonNull TextView listItemIdRight,
      @NonNull TextView listItemPayLeft, @NonNull TextView listItemPayRight,
      @NonNull TextView listItemStatusLeft, @NonNull TextView listItemStatusRight,
      @NonNull TextView listItemTimeLeft, @NonNull TextView listItemTimeRight,
      @NonNull TextView listItemTitle, @NonNull LinearLayout listItemTitleLayout) {
    this.rootView = rootView;
    this.listItemIdLeft = listItemIdLeft;
    this.listItemIdRight = listItemIdRight;
    this.listItemPayLeft = listItemPayLeft;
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
  public static LayoutListBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach, so the returned view is the layout's own
    // root rather than parent; parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.layout_list_bill_item, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout root; parent must be non-null when
      // attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBillItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, and id is
    // set before each lookup so it names the view that was not found. For example, if
    // list_item_pay_left is absent, the two ID lookups succeed, id stays at
    // R.id.list_item_pay_left, and the break reports that name.
    missingId: {
      id = R.id.list_item_id_left;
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutListBillItemBinding((ConstraintLayout) rootView, listItemIdLeft,
          listItemIdRight, listItemPayLeft, listItemPayRight, listItemStatusLeft,
          listItemStatusRight, listItemTimeLeft, listItemTimeRight, listItemTitle,
          listItemTitleLayout);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
