/*
 * Gives typed access to the views of the layout_bank_upgrade3 layout, whose LinearLayout root
 * holds five TextViews. The inflate overloads create the view tree and pass its root to bind. bind
 * finds each TextView by id in a fixed order and either builds the binding or stops at the first
 * missing id and throws a NullPointerException naming it.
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

public final class LayoutBankUpgrade3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView upgrade3DayQta;

  @NonNull
  public final TextView upgrade3PreQta;

  @NonNull
  public final TextView upgrade3Tip;

  @NonNull
  public final TextView upgrade3Uplmt;

  private LayoutBankUpgrade3Binding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView upgrade3DayQta, @NonNull TextView upgrade3PreQta,
      @NonNull TextView upgrade3Tip, @NonNull TextView upgrade3Uplmt) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.upgrade3DayQta = upgrade3DayQta;
    this.upgrade3PreQta = upgrade3PreQta;
    this.upgrade3Tip = upgrade3Tip;
    this.upgrade3Uplmt = upgrade3Uplmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankUpgrade3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankUpgrade3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bank_upgrade3, parent, false);
    // attachToRoot is false so that attaching happens only through the addView call, and only when
    // asked; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankUpgrade3Binding bind(@NonNull View rootView) {
    // Carries the id being looked up; the break statements leave it set so the throw below can
    // name the failing view.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.upgrade3_day_qta;
      TextView upgrade3DayQta = rootView.findViewById(id);
      if (upgrade3DayQta == null) {
        break missingId;
      }

      id = R.id.upgrade3_pre_qta;
      TextView upgrade3PreQta = rootView.findViewById(id);
      if (upgrade3PreQta == null) {
        break missingId;
      }

      id = R.id.upgrade3_tip;
      TextView upgrade3Tip = rootView.findViewById(id);
      if (upgrade3Tip == null) {
        break missingId;
      }

      id = R.id.upgrade3_uplmt;
      TextView upgrade3Uplmt = rootView.findViewById(id);
      if (upgrade3Uplmt == null) {
        break missingId;
      }

      // Reached only when all five TextViews were found; the cast requires the root to be a
      // LinearLayout.
      return new LayoutBankUpgrade3Binding((LinearLayout) rootView, confirm, upgrade3DayQta,
          upgrade3PreQta, upgrade3Tip, upgrade3Uplmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
