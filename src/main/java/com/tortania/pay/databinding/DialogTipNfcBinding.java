/*
 * Binds the dialog_tip_nfc layout, a LinearLayout root with the tipBottom and tipTitle text views.
 * inflate builds the layout and passes its root to bind. bind requires both ids to resolve;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class DialogTipNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipBottom;

  @NonNull
  public final TextView tipTitle;

  private DialogTipNfcBinding(@NonNull LinearLayout rootView, @NonNull TextView tipBottom,
      @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipBottom = tipBottom;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipNfcBinding bind(@NonNull View rootView) {
    int id;
    // tip_bottom is checked before tip_title, so when both are missing the error reports
    // tip_bottom.
    missingId: {
      id = R.id.tip_bottom;
      TextView tipBottom = rootView.findViewById(id);
      if (tipBottom == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogTipNfcBinding((LinearLayout) rootView, tipBottom, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
