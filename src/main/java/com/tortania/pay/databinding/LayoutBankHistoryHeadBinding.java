/*
 * Binds a header layout with a FrameLayout root and three text views. inflate builds the tree
 * detached, adds it to a parent only when asked, and calls bind. bind finds the three views by id
 * in order and throws at the first one missing.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutBankHistoryHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bankHistoryDate;

  @NonNull
  public final TextView bankHistoryIncome;

  @NonNull
  public final TextView bankHistoryPay;

  private LayoutBankHistoryHeadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bankHistoryDate, @NonNull TextView bankHistoryIncome,
      @NonNull TextView bankHistoryPay) {
    this.rootView = rootView;
    this.bankHistoryDate = bankHistoryDate;
    this.bankHistoryIncome = bankHistoryIncome;
    this.bankHistoryPay = bankHistoryPay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankHistoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankHistoryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false supplies layout params without attaching;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.layout_bank_history_head, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankHistoryHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.bank_history_date;
      TextView bankHistoryDate = rootView.findViewById(id);
      if (bankHistoryDate == null) {
        break missingId;
      }

      id = R.id.bank_history_income;
      TextView bankHistoryIncome = rootView.findViewById(id);
      if (bankHistoryIncome == null) {
        break missingId;
      }

      id = R.id.bank_history_pay;
      TextView bankHistoryPay = rootView.findViewById(id);
      if (bankHistoryPay == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout.
      return new LayoutBankHistoryHeadBinding((FrameLayout) rootView, bankHistoryDate,
          bankHistoryIncome, bankHistoryPay);
    }
    // Only a break reaches here, so id names the failed lookup, e.g. bank_history_pay when the
    // date and income views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
