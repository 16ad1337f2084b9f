/*
 * Binds layout_money_mg, a LinearLayout root with one TextView and three required included cells,
 * each wrapped in a CellViewBinding. inflate builds the tree, and bind finds each ID in order and
 * wraps the included cells as they are found. bind then casts the root and returns the binding, or
 * throws NullPointerException naming the first missing ID.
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

/**
 * ViewBinding for {@code layout_money_mg}.
 */
public final class LayoutMoneyMgBinding implements ViewBinding {
  /**
   * Returned by getRoot; the LinearLayout type relies on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellViewBinding moneyBlocked;

  @NonNull
  public final CellViewBinding moneyEarn;

  @NonNull
  public final CellViewBinding moneyTotal;

  @NonNull
  public final TextView moneyWatch;

  private LayoutMoneyMgBinding(@NonNull LinearLayout rootView,
      @NonNull CellViewBinding moneyBlocked, @NonNull CellViewBinding moneyEarn,
      @NonNull CellViewBinding moneyTotal, @NonNull TextView moneyWatch) {
    this.rootView = rootView;
    this.moneyBlocked = moneyBlocked;
    this.moneyEarn = moneyEarn;
    this.moneyTotal = moneyTotal;
    this.moneyWatch = moneyWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneyMgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneyMgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_money_mg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneyMgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.money_blocked;
      View moneyBlocked = rootView.findViewById(id);
      if (moneyBlocked == null) {
        break missingId;
      }
      // Built by CellViewBinding.bind as soon as its view is found; any exception from that call
      // is not caught inside bind.
      CellViewBinding binding_moneyBlocked = CellViewBinding.bind(moneyBlocked);

      id = R.id.money_earn;
      View moneyEarn = rootView.findViewById(id);
      if (moneyEarn == null) {
        break missingId;
      }
      CellViewBinding binding_moneyEarn = CellViewBinding.bind(moneyEarn);

      id = R.id.money_total;
      View moneyTotal = rootView.findViewById(id);
      if (moneyTotal == null) {
        break missingId;
      }
      CellViewBinding binding_moneyTotal = CellViewBinding.bind(moneyTotal);

      id = R.id.money_watch;
      TextView moneyWatch = rootView.findViewById(id);
      if (moneyWatch == null) {
        break missingId;
      }

      // ClassCastException arises here if the root is not a LinearLayout.
      return new LayoutMoneyMgBinding((LinearLayout) rootView, binding_moneyBlocked,
          binding_moneyEarn, binding_moneyTotal, moneyWatch);
    }
    // id still holds the failed lookup; if the three cells are found but money_watch is missing,
    // the message names money_watch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
