/*
 * Gives typed access to the dialog_tip_nfc_query_success layout: a LinearLayout root with the
 * tipConfirm, tipMoney and tipTitle text views. Either inflate overload creates the layout and
 * calls bind. bind looks up the three ids in order and returns a binding only when all are
 * present. A missing one ends in a NullPointerException carrying its resource name.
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

public final class DialogTipNfcQuerySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipConfirm;

  @NonNull
  public final TextView tipMoney;

  @NonNull
  public final TextView tipTitle;

  private DialogTipNfcQuerySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipConfirm, @NonNull TextView tipMoney, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.tipConfirm = tipConfirm;
    this.tipMoney = tipMoney;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipNfcQuerySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipNfcQuerySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The root joins parent only through the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_tip_nfc_query_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipNfcQuerySuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id behind for the
    // message.
    missingId: {
      id = R.id.tip_confirm;
      TextView tipConfirm = rootView.findViewById(id);
      if (tipConfirm == null) {
        break missingId;
      }

      id = R.id.tip_money;
      TextView tipMoney = rootView.findViewById(id);
      if (tipMoney == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new DialogTipNfcQuerySuccessBinding((LinearLayout) rootView, tipConfirm, tipMoney,
          tipTitle);
    }
    // For example, a layout lacking tip_money yields a message ending in :id/tip_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
