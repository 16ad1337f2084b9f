/*
 * Gives typed access to the views of the layout_bank_upgrade1 layout: a confirm TextView, two
 * CheckedTextView titles, two ConstraintLayout sections and a tip TextView. inflate creates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind checks six ids in order
 * and returns a binding only when all six are present; otherwise it throws a NullPointerException
 * that names the missing id.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutBankUpgrade1Binding implements ViewBinding {
  /**
   * The root as cast in bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankUpgradeConfirm;

  /**
   * CheckedTextView keeps a checked state that callers can read or toggle through these two
   * fields; this class never sets it.
   */
  @NonNull
  public final CheckedTextView bankUpgradeTitle1;

  @NonNull
  public final CheckedTextView bankUpgradeTitle2;

  @NonNull
  public final ConstraintLayout upgrade11Layout;

  @NonNull
  public final ConstraintLayout upgrade12Layout;

  @NonNull
  public final TextView upgrade1Tip;

  private LayoutBankUpgrade1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView bankUpgradeConfirm, @NonNull CheckedTextView bankUpgradeTitle1,
      @NonNull CheckedTextView bankUpgradeTitle2, @NonNull ConstraintLayout upgrade11Layout,
      @NonNull ConstraintLayout upgrade12Layout, @NonNull TextView upgrade1Tip) {
    this.rootView = rootView;
    this.bankUpgradeConfirm = bankUpgradeConfirm;
    this.bankUpgradeTitle1 = bankUpgradeTitle1;
    this.bankUpgradeTitle2 = bankUpgradeTitle2;
    this.upgrade11Layout = upgrade11Layout;
    this.upgrade12Layout = upgrade12Layout;
    this.upgrade1Tip = upgrade1Tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankUpgrade1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankUpgrade1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bank_upgrade1, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankUpgrade1Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labeled block can report it; a break
    // leaves the block with id unchanged.
    int id;
    missingId: {
      id = R.id.bank_upgrade_confirm;
      TextView bankUpgradeConfirm = rootView.findViewById(id);
      if (bankUpgradeConfirm == null) {
        break missingId;
      }

      id = R.id.bank_upgrade_title1;
      CheckedTextView bankUpgradeTitle1 = rootView.findViewById(id);
      if (bankUpgradeTitle1 == null) {
        break missingId;
      }

      id = R.id.bank_upgrade_title2;
      CheckedTextView bankUpgradeTitle2 = rootView.findViewById(id);
      if (bankUpgradeTitle2 == null) {
        break missingId;
      }

      // Example: if upgrade1_1_layout were missing, the first three lookups pass, id becomes
      // R.id.upgrade1_1_layout, the null check breaks, and the message carries that name.
      id = R.id.upgrade1_1_layout;
      ConstraintLayout upgrade11Layout = rootView.findViewById(id);
      if (upgrade11Layout == null) {
        break missingId;
      }

      id = R.id.upgrade1_2_layout;
      ConstraintLayout upgrade12Layout = rootView.findViewById(id);
      if (upgrade12Layout == null) {
        break missingId;
      }

      id = R.id.upgrade1_tip;
      TextView upgrade1Tip = rootView.findViewById(id);
      if (upgrade1Tip == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException only
      // after every id has been found.
      return new LayoutBankUpgrade1Binding((LinearLayout) rootView, bankUpgradeConfirm,
          bankUpgradeTitle1, bankUpgradeTitle2, upgrade11Layout, upgrade12Layout, upgrade1Tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
