/*
 * Gives typed access to the views of the layout_bank_upgrade2 layout: one confirm TextView and two
 * EditText inputs under a LinearLayout root. inflate builds the layout and delegates to bind. bind
 * looks up the three ids in order and returns a populated binding, or throws a
 * NullPointerException with the name of the first id not found.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutBankUpgrade2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankConfirm;

  @NonNull
  public final EditText userId;

  @NonNull
  public final EditText userName;

  private LayoutBankUpgrade2Binding(@NonNull LinearLayout rootView, @NonNull TextView bankConfirm,
      @NonNull EditText userId, @NonNull EditText userName) {
    this.rootView = rootView;
    this.bankConfirm = bankConfirm;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankUpgrade2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankUpgrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only place the root joins parent;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_bank_upgrade2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankUpgrade2Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the missing view; for example,
    // a missing user_id leaves id equal to R.id.user_id.
    int id;
    missingId: {
      id = R.id.bank_confirm;
      TextView bankConfirm = rootView.findViewById(id);
      if (bankConfirm == null) {
        break missingId;
      }

      id = R.id.user_id;
      EditText userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new LayoutBankUpgrade2Binding((LinearLayout) rootView, bankConfirm, userId, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
