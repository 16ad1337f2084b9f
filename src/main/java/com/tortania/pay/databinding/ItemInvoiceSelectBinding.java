/*
 * Binds the item_invoice_select layout: its ConstraintLayout root plus three TextViews and one
 * ImageView become final fields. Callers either inflate through one of the two inflate methods or
 * call bind on a view they already have. Both routes end in bind's ordered ID lookups, which
 * either yield a complete binding or throw for the first absent view.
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

public final class ItemInvoiceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceSelectItemCode;

  @NonNull
  public final ImageView invoiceSelectItemEdit;

  @NonNull
  public final TextView invoiceSelectItemTitle;

  @NonNull
  public final TextView invoiceSelectItemType;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ItemInvoiceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoiceSelectItemCode, @NonNull ImageView invoiceSelectItemEdit,
      @NonNull TextView invoiceSelectItemTitle, @NonNull TextView invoiceSelectItemType) {
    this.rootView = rootView;
    this.invoiceSelectItemCode = invoiceSelectItemCode;
    this.invoiceSelectItemEdit = invoiceSelectItemEdit;
    this.invoiceSelectItemTitle = invoiceSelectItemTitle;
    this.invoiceSelectItemType = invoiceSelectItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the item is built without its parent's layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true the root is added to parent just
    // after, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_invoice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run code, edit, title, type. The first null one breaks out with id still set to it,
    // so only that view is named even if later ones are also absent.
    missingId: {
      id = R.id.invoice_select_item_code;
      TextView invoiceSelectItemCode = (TextView) rootView.findViewById(id);
      if (invoiceSelectItemCode == null) {
        break missingId;
      }

      id = R.id.invoice_select_item_edit;
      ImageView invoiceSelectItemEdit = (ImageView) rootView.findViewById(id);
      if (invoiceSelectItemEdit == null) {
        break missingId;
      }

      id = R.id.invoice_select_item_title;
      TextView invoiceSelectItemTitle = (TextView) rootView.findViewById(id);
      if (invoiceSelectItemTitle == null) {
        break missingId;
      }

      id = R.id.invoice_select_item_type;
      TextView invoiceSelectItemType = (TextView) rootView.findViewById(id);
      if (invoiceSelectItemType == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new ItemInvoiceSelectBinding((ConstraintLayout) rootView, invoiceSelectItemCode,
          invoiceSelectItemEdit, invoiceSelectItemTitle, invoiceSelectItemType);
    }
    // Turns the numeric ID into a readable resource name before throwing, e.g. a missing type view
    // gives a message ending in id/invoice_select_item_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
