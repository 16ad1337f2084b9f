/*
 * Inflates or wraps the R.layout.layout_invoice_manager tree and holds its LinearLayout root plus
 * two TextViews and two ConstraintLayouts. bind checks the four IDs in the order invoice_list,
 * invoice_list_layout, invoice_title, invoice_title_layout. It builds the instance only when all
 * four are found and otherwise throws a NullPointerException naming the first missing one.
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

public final class LayoutInvoiceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceList;

  /**
   * Typed as ConstraintLayout, so a view of another class under invoice_list_layout or
   * invoice_title_layout makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout invoiceListLayout;

  @NonNull
  public final TextView invoiceTitle;

  @NonNull
  public final ConstraintLayout invoiceTitleLayout;

  private LayoutInvoiceManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invoiceList, @NonNull ConstraintLayout invoiceListLayout,
      @NonNull TextView invoiceTitle, @NonNull ConstraintLayout invoiceTitleLayout) {
    this.rootView = rootView;
    this.invoiceList = invoiceList;
    this.invoiceListLayout = invoiceListLayout;
    this.invoiceTitle = invoiceTitle;
    this.invoiceTitleLayout = invoiceTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_invoice_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id still set: a tree holding only invoice_list and
    // invoice_list_layout leaves at the third step with id equal to R.id.invoice_title.
    missingId: {
      id = R.id.invoice_list;
      TextView invoiceList = rootView.findViewById(id);
      if (invoiceList == null) {
        break missingId;
      }

      id = R.id.invoice_list_layout;
      ConstraintLayout invoiceListLayout = rootView.findViewById(id);
      if (invoiceListLayout == null) {
        break missingId;
      }

      id = R.id.invoice_title;
      TextView invoiceTitle = rootView.findViewById(id);
      if (invoiceTitle == null) {
        break missingId;
      }

      id = R.id.invoice_title_layout;
      ConstraintLayout invoiceTitleLayout = rootView.findViewById(id);
      if (invoiceTitleLayout == null) {
        break missingId;
      }

      return new LayoutInvoiceManagerBinding((LinearLayout) rootView, invoiceList,
          invoiceListLayout, invoiceTitle, invoiceTitleLayout);
    }
    // Reached only via a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
