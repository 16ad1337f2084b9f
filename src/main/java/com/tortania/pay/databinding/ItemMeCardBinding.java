/*
 * Binds the item_me_card layout, a FrameLayout root holding five TextViews and one
 * ConstraintLayout. The inflate pair builds the tree and passes its root to bind. bind checks the
 * six IDs in order and throws NullPointerException naming the first one not found; otherwise it
 * returns a binding whose final fields stay fixed to those views.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ItemMeCardBinding implements ViewBinding {
  /**
   * Root of this item; bind casts to FrameLayout, so a root of another type throws
   * ClassCastException after the lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView detailBusinessName;

  @NonNull
  public final TextView detailBusinessTip;

  @NonNull
  public final TextView detailMoney;

  @NonNull
  public final ConstraintLayout detailMspLayout;

  @NonNull
  public final TextView detailNumber;

  @NonNull
  public final TextView detailRealTime;

  private ItemMeCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView detailBusinessName, @NonNull TextView detailBusinessTip,
      @NonNull TextView detailMoney, @NonNull ConstraintLayout detailMspLayout,
      @NonNull TextView detailNumber, @NonNull TextView detailRealTime) {
    this.rootView = rootView;
    this.detailBusinessName = detailBusinessName;
    this.detailBusinessTip = detailBusinessTip;
    this.detailMoney = detailMoney;
    this.detailMspLayout = detailMspLayout;
    this.detailNumber = detailNumber;
    this.detailRealTime = detailRealTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Parent, if given, only sets layout parameters, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.item_me_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup so that a break leaves id pointing at the absent
    // view.
    missingId: {
      id = R.id.detail_business_name;
      TextView detailBusinessName = (TextView) rootView.findViewById(id);
      if (detailBusinessName == null) {
        break missingId;
      }

      id = R.id.detail_business_tip;
      TextView detailBusinessTip = (TextView) rootView.findViewById(id);
      if (detailBusinessTip == null) {
        break missingId;
      }

      id = R.id.detail_money;
      TextView detailMoney = (TextView) rootView.findViewById(id);
      if (detailMoney == null) {
        break missingId;
      }

      // detail_msp_layout must be a ConstraintLayout; if that ID is on a view of another type, the
      // cast throws ClassCastException instead of the missing-view error.
      id = R.id.detail_msp_layout;
      ConstraintLayout detailMspLayout = (ConstraintLayout) rootView.findViewById(id);
      if (detailMspLayout == null) {
        break missingId;
      }

      id = R.id.detail_number;
      TextView detailNumber = (TextView) rootView.findViewById(id);
      if (detailNumber == null) {
        break missingId;
      }

      id = R.id.detail_real_time;
      TextView detailRealTime = (TextView) rootView.findViewById(id);
      if (detailRealTime == null) {
        break missingId;
      }

      return new ItemMeCardBinding((FrameLayout) rootView, detailBusinessName, detailBusinessTip,
          detailMoney, detailMspLayout, detailNumber, detailRealTime);
    }
    // Example: with detail_money absent, the name and tip lookups pass, id stays
    // R.id.detail_money, and the message ends in id/detail_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
