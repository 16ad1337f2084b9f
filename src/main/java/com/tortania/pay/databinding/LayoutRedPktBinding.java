/*
 * Gives typed access to the five child views of layout_red_pkt. bind finds each one by id in
 * declaration order and passes them, with the LinearLayout root, to the private constructor; both
 * inflate overloads end in bind. A lookup that returns null stops the search and raises a
 * NullPointerException naming that id, so a returned instance has all five fields set.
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
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutRedPktBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView redPktActivityName;

  @NonNull public final ImageView redPktBankIcon;

  @NonNull public final TextView redPktBankInfo;

  @NonNull public final TextView redPktMoney;

  @NonNull public final TextView redPktRec;

  private LayoutRedPktBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redPktActivityName, @NonNull ImageView redPktBankIcon,
      @NonNull TextView redPktBankInfo, @NonNull TextView redPktMoney, @NonNull TextView redPktRec) {
    this.rootView = rootView;
    this.redPktActivityName = redPktActivityName;
    this.redPktBankIcon = redPktBankIcon;
    this.redPktBankInfo = redPktBankInfo;
    this.redPktMoney = redPktMoney;
    this.redPktRec = redPktRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPktBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPktBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only supplies layout parameters.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_red_pkt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPktBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out here with id still set to that view. For example, if
    // red_pkt_bank_icon is absent, red_pkt_activity_name was already found, and the exception
    // message ends with a name ending in id/red_pkt_bank_icon.
    missingId: {
      id = R.id.red_pkt_activity_name;
      TextView redPktActivityName = rootView.findViewById(id);
      if (redPktActivityName == null) {
        break missingId;
      }

      id = R.id.red_pkt_bank_icon;
      ImageView redPktBankIcon = rootView.findViewById(id);
      if (redPktBankIcon == null) {
        break missingId;
      }

      id = R.id.red_pkt_bank_info;
      TextView redPktBankInfo = rootView.findViewById(id);
      if (redPktBankInfo == null) {
        break missingId;
      }

      id = R.id.red_pkt_money;
      TextView redPktMoney = rootView.findViewById(id);
      if (redPktMoney == null) {
        break missingId;
      }

      id = R.id.red_pkt_rec;
      TextView redPktRec = rootView.findViewById(id);
      if (redPktRec == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new LayoutRedPktBinding((LinearLayout) rootView, redPktActivityName, redPktBankIcon,
          redPktBankInfo, redPktMoney, redPktRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
