/*
 * Gives typed access to the five child views of the item_invoice_mg layout: two ImageViews and
 * three TextViews. inflate creates the tree and passes its root to bind. bind looks each view up
 * by ID in a fixed order and either returns a binding holding all five or throws naming the first
 * one that is missing.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ItemInvoiceMgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mgItemDel;

  @NonNull
  public final ImageView mgItemEdit;

  @NonNull
  public final TextView mgItemLeft;

  @NonNull
  public final TextView mgItemRight;

  @NonNull
  public final TextView mgItemTitle;

  private ItemInvoiceMgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mgItemDel,
      @NonNull ImageView mgItemEdit, @NonNull TextView mgItemLeft, @NonNull TextView mgItemRight,
      @NonNull TextView mgItemTitle) {
    this.rootView = rootView;
    this.mgItemDel = mgItemDel;
    this.mgItemEdit = mgItemEdit;
    this.mgItemLeft = mgItemLeft;
    this.mgItemRight = mgItemRight;
    this.mgItemTitle = mgItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceMgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no parent layout parameters are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceMgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Parent only supplies layout parameters,
    // and the addView below does the attaching so bind still gets the item's own root.
    View root = inflater.inflate(R.layout.item_invoice_mg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceMgBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block, where id still names the view that
    // was not found.
    missingId: {
      id = R.id.mg_item_del;
      ImageView mgItemDel = (ImageView) rootView.findViewById(id);
      if (mgItemDel == null) {
        break missingId;
      }

      id = R.id.mg_item_edit;
      ImageView mgItemEdit = (ImageView) rootView.findViewById(id);
      if (mgItemEdit == null) {
        break missingId;
      }

      id = R.id.mg_item_left;
      TextView mgItemLeft = (TextView) rootView.findViewById(id);
      if (mgItemLeft == null) {
        break missingId;
      }

      id = R.id.mg_item_right;
      TextView mgItemRight = (TextView) rootView.findViewById(id);
      if (mgItemRight == null) {
        break missingId;
      }

      id = R.id.mg_item_title;
      TextView mgItemTitle = (TextView) rootView.findViewById(id);
      if (mgItemTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the root passed in is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all five lookups have passed.
      return new ItemInvoiceMgBinding((ConstraintLayout) rootView, mgItemDel, mgItemEdit,
          mgItemLeft, mgItemRight, mgItemTitle);
    }
    // Example: if mg_item_edit is absent, the del lookup passes, id holds R.id.mg_item_edit here,
    // and the message ends with id/mg_item_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
