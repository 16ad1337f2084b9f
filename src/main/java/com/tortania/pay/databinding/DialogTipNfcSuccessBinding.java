/*
 * Binds the dialog_tip_nfc_success layout, a LinearLayout root with the tipBottom, tipConfirm and
 * tipTitle text views. inflate creates the layout and hands its root to bind. bind resolves the
 * ids in the order bottom, confirm, title, and either constructs the binding or throws an error
 * naming the first id it could not find.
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

public final class DialogTipNfcSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipBottom;

  @NonNull
  public final TextView tipConfirm;

  @NonNull
  public final TextView tipTitle;

  private DialogTipNfcSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tipBottom,
      @NonNull TextView tipConfirm, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipBottom = tipBottom;
    this.tipConfirm = tipConfirm;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipNfcSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipNfcSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater leaves attaching to the caller's flag. When that flag is set,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_tip_nfc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipNfcSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A view missing from the whole tree under rootView breaks out of this block with id set to
    // that view's id.
    missingId: {
      id = R.id.tip_bottom;
      TextView tipBottom = rootView.findViewById(id);
      if (tipBottom == null) {
        break missingId;
      }

      id = R.id.tip_confirm;
      TextView tipConfirm = rootView.findViewById(id);
      if (tipConfirm == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      return new DialogTipNfcSuccessBinding((LinearLayout) rootView, tipBottom, tipConfirm,
          tipTitle);
    }
    // getResourceName turns the numeric id into its full name, such as one ending in
    // :id/tip_confirm when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
