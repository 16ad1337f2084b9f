/*
 * Holds the three text views of the item_bank layout under a ConstraintLayout root. inflate
 * creates the layout without attaching it, optionally adds it to the parent, and passes the root
 * to bind. bind finds item_bank_money, item_bank_time and item_bank_title in that order and
 * constructs the binding, or throws naming the first id not found.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cylalix.merged.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBankMoney;

  @NonNull
  public final TextView itemBankTime;

  @NonNull
  public final TextView itemBankTitle;

  private ItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBankMoney,
      @NonNull TextView itemBankTime, @NonNull TextView itemBankTitle) {
    this.rootView = rootView;
    this.itemBankMoney = itemBankMoney;
    this.itemBankTime = itemBankTime;
    this.itemBankTitle = itemBankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      // Runs after inflation so the method can return the item root; parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_bank_money;
      TextView itemBankMoney = rootView.findViewById(id);
      if (itemBankMoney == null) {
        break missingId;
      }

      id = R.id.item_bank_time;
      TextView itemBankTime = rootView.findViewById(id);
      if (itemBankTime == null) {
        break missingId;
      }

      id = R.id.item_bank_title;
      TextView itemBankTitle = rootView.findViewById(id);
      if (itemBankTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; bind on any other view type
      // throws ClassCastException even when all three children exist.
      return new ItemBankBinding((ConstraintLayout) rootView, itemBankMoney, itemBankTime,
          itemBankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
