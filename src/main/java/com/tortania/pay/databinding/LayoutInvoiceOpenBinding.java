/*
 * Inflates or wraps the R.layout.layout_invoice_open tree and holds its LinearLayout root, three
 * input cells wrapped in CellInputBinding, a confirm TextView, two RadioButtons and a RadioGroup.
 * bind checks seven IDs in the order invoice_code_layout, invoice_confirm, invoice_email_layout,
 * invoice_title_layout, radio_1, radio_2, radio_group, wrapping each cell view right after finding
 * it. It builds an instance only when all seven exist; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutInvoiceOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cell bindings built from the views under invoice_code_layout, invoice_email_layout and
   * invoice_title_layout; the raw cell views are not kept.
   */
  @NonNull
  public final CellInputBinding invoiceCodeLayout;

  @NonNull
  public final TextView invoiceConfirm;

  @NonNull
  public final CellInputBinding invoiceEmailLayout;

  @NonNull
  public final CellInputBinding invoiceTitleLayout;

  /**
   * These IDs also appear in the invoice add layout; lookups here search only this binding's root,
   * so the two do not clash.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  private LayoutInvoiceOpenBinding(@NonNull LinearLayout rootView,
      @NonNull CellInputBinding invoiceCodeLayout, @NonNull TextView invoiceConfirm,
      @NonNull CellInputBinding invoiceEmailLayout, @NonNull CellInputBinding invoiceTitleLayout,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.invoiceCodeLayout = invoiceCodeLayout;
    this.invoiceConfirm = invoiceConfirm;
    this.invoiceEmailLayout = invoiceEmailLayout;
    this.invoiceTitleLayout = invoiceTitleLayout;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_invoice_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceOpenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id at the failing ID: if invoice_email_layout is absent, the
    // code cell is already wrapped and the confirm view found, then id stays
    // R.id.invoice_email_layout for the message.
    missingId: {
      id = R.id.invoice_code_layout;
      View invoiceCodeLayout = rootView.findViewById(id);
      if (invoiceCodeLayout == null) {
        break missingId;
      }
      CellInputBinding binding_invoiceCodeLayout = CellInputBinding.bind(invoiceCodeLayout);

      id = R.id.invoice_confirm;
      TextView invoiceConfirm = rootView.findViewById(id);
      if (invoiceConfirm == null) {
        break missingId;
      }

      id = R.id.invoice_email_layout;
      View invoiceEmailLayout = rootView.findViewById(id);
      if (invoiceEmailLayout == null) {
        break missingId;
      }
      CellInputBinding binding_invoiceEmailLayout = CellInputBinding.bind(invoiceEmailLayout);

      id = R.id.invoice_title_layout;
      View invoiceTitleLayout = rootView.findViewById(id);
      if (invoiceTitleLayout == null) {
        break missingId;
      }
      CellInputBinding binding_invoiceTitleLayout = CellInputBinding.bind(invoiceTitleLayout);

      id = R.id.radio_1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout.
      return new LayoutInvoiceOpenBinding((LinearLayout) rootView, binding_invoiceCodeLayout,
          invoiceConfirm, binding_invoiceEmailLayout, binding_invoiceTitleLayout, radio1, radio2,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
