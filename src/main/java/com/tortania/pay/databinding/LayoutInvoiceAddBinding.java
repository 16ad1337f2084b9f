/*
 * Inflates or wraps the R.layout.layout_invoice_add tree and holds its LinearLayout root, six
 * input cells wrapped in CellInputBinding, a confirm TextView, two RadioButtons and a RadioGroup.
 * Both inflate overloads funnel into bind, which checks the ten child IDs in a fixed order and
 * wraps each cell view as soon as it is found. A returned instance has every field set. The first
 * missing ID aborts the whole bind with a NullPointerException that carries that ID's resource
 * name.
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

public final class LayoutInvoiceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six cell bindings, built by passing the view found under each *_layout ID to
   * CellInputBinding.bind; the cell views themselves are not kept as fields.
   */
  @NonNull
  public final CellInputBinding invoiceAddressLayout;

  @NonNull
  public final CellInputBinding invoiceBankLayout;

  @NonNull
  public final CellInputBinding invoiceBankNumberLayout;

  @NonNull
  public final CellInputBinding invoiceCodeLayout;

  /**
   * Looked up as a plain TextView and stored without any nested binding.
   */
  @NonNull
  public final TextView invoiceConfirm;

  @NonNull
  public final CellInputBinding invoicePhoneLayout;

  @NonNull
  public final CellInputBinding invoiceTitleLayout;

  /**
   * Found by the IDs radio_1, radio_2 and radio_group, which the invoice open layout also uses;
   * each bind searches only under its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  private LayoutInvoiceAddBinding(@NonNull LinearLayout rootView,
      @NonNull CellInputBinding invoiceAddressLayout, @NonNull CellInputBinding invoiceBankLayout,
      @NonNull CellInputBinding invoiceBankNumberLayout,
      @NonNull CellInputBinding invoiceCodeLayout, @NonNull TextView invoiceConfirm,
      @NonNull CellInputBinding invoicePhoneLayout, @NonNull CellInputBinding invoiceTitleLayout,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.invoiceAddressLayout = invoiceAddressLayout;
    this.invoiceBankLayout = invoiceBankLayout;
    this.invoiceBankNumberLayout = invoiceBankNumberLayout;
    this.invoiceCodeLayout = invoiceCodeLayout;
    this.invoiceConfirm = invoiceConfirm;
    this.invoicePhoneLayout = invoicePhoneLayout;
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
  public static LayoutInvoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_invoice_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out here with id at the ID just tried. If invoice_confirm is missing,
    // the four cells before it are already wrapped, id stays R.id.invoice_confirm, and those four
    // bindings are dropped with the exception.
    missingId: {
      id = R.id.invoice_address_layout;
      View invoiceAddressLayout = rootView.findViewById(id);
      if (invoiceAddressLayout == null) {
        break missingId;
      }
      CellInputBinding binding_invoiceAddressLayout = CellInputBinding.bind(invoiceAddressLayout);

      id = R.id.invoice_bank_layout;
      View invoiceBankLayout = rootView.findViewById(id);
      if (invoiceBankLayout == null) {
        break missingId;
      }
      CellInputBinding binding_invoiceBankLayout = CellInputBinding.bind(invoiceBankLayout);

      id = R.id.invoice_bank_number_layout;
      View invoiceBankNumberLayout = rootView.findViewById(id);
      if (invoiceBankNumberLayout == null) {
        break missingId;
      }
      CellInputBinding binding_invoiceBankNumberLayout = CellInputBinding.bind(invoiceBankNumberLayout);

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

      id = R.id.invoice_phone_layout;
      View invoicePhoneLayout = rootView.findViewById(id);
      if (invoicePhoneLayout == null) {
        break missingId;
      }
      CellInputBinding binding_invoicePhoneLayout = CellInputBinding.bind(invoicePhoneLayout);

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

      // Throws ClassCastException if rootView is not a LinearLayout, even when all ten children
      // were found.
      return new LayoutInvoiceAddBinding((LinearLayout) rootView, binding_invoiceAddressLayout,
          binding_invoiceBankLayout, binding_invoiceBankNumberLayout, binding_invoiceCodeLayout,
          invoiceConfirm, binding_invoicePhoneLayout, binding_invoiceTitleLayout, radio1, radio2,
          radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
