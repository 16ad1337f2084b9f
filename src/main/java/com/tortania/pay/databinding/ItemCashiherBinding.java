/*
 * Binds the item_cashiher layout, a ConstraintLayout holding a centre LinearLayout, a
 * CheckedTextView, an icon and two text views. The static inflate methods produce the root and
 * route it through bind, which looks up all five children by id and builds the object. The fields
 * are final, so a binding always points at one fixed view tree. Any missing child aborts with a
 * NullPointerException carrying its resource name.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cylalix.merged.R;

public final class ItemCashiherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cashiherCenterLayout;

  /**
   * A CheckedTextView keeps its own checked state; the binding stores only the reference and never
   * reads or sets it.
   */
  @NonNull
  public final CheckedTextView cashiherCk;

  @NonNull
  public final ImageView cashiherIcon;

  @NonNull
  public final TextView cashiherName;

  @NonNull
  public final TextView cashiherTip;

  private ItemCashiherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cashiherCenterLayout, @NonNull CheckedTextView cashiherCk,
      @NonNull ImageView cashiherIcon, @NonNull TextView cashiherName,
      @NonNull TextView cashiherTip) {
    this.rootView = rootView;
    this.cashiherCenterLayout = cashiherCenterLayout;
    this.cashiherCk = cashiherCk;
    this.cashiherIcon = cashiherIcon;
    this.cashiherName = cashiherName;
    this.cashiherTip = cashiherTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashiherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashiherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root itself; parent, if non-null,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_cashiher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashiherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups fixes which id is reported: with cashiher_ck and cashiher_tip both
    // missing, id still holds cashiher_ck at the break, so that is the name in the message.
    missingId: {
      id = R.id.cashiher_center_layout;
      LinearLayout cashiherCenterLayout = rootView.findViewById(id);
      if (cashiherCenterLayout == null) {
        break missingId;
      }

      id = R.id.cashiher_ck;
      CheckedTextView cashiherCk = rootView.findViewById(id);
      if (cashiherCk == null) {
        break missingId;
      }

      id = R.id.cashiher_icon;
      ImageView cashiherIcon = rootView.findViewById(id);
      if (cashiherIcon == null) {
        break missingId;
      }

      id = R.id.cashiher_name;
      TextView cashiherName = rootView.findViewById(id);
      if (cashiherName == null) {
        break missingId;
      }

      id = R.id.cashiher_tip;
      TextView cashiherTip = rootView.findViewById(id);
      if (cashiherTip == null) {
        break missingId;
      }

      return new ItemCashiherBinding((ConstraintLayout) rootView, cashiherCenterLayout, cashiherCk,
          cashiherIcon, cashiherName, cashiherTip);
    }
    // getResourceName resolves against the root's Resources, giving the full name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
