/*
 * Gives typed access to the seven views of layout_shopping_main_item under a ConstraintLayout
 * root. Both inflate overloads inflate without attaching, optionally add the result to parent, and
 * pass it to bind. bind looks up the TextViews and the tvAddrEdit ImageView in a fixed order. The
 * private constructor runs only after all seven lookups succeed; otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutShoppingMainItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView tvAddrArea;

  @NonNull public final TextView tvAddrAreaAddr;

  @NonNull public final TextView tvAddrDefault;

  @NonNull public final TextView tvAddrDel;

  /**
   * Declared as ImageView, unlike the other tvAddr fields, and bind looks it up with that type.
   */
  @NonNull public final ImageView tvAddrEdit;

  @NonNull public final TextView tvAddrName;

  @NonNull public final TextView tvAddrPhone;

  private LayoutShoppingMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddrArea, @NonNull TextView tvAddrAreaAddr,
      @NonNull TextView tvAddrDefault, @NonNull TextView tvAddrDel, @NonNull ImageView tvAddrEdit,
      @NonNull TextView tvAddrName, @NonNull TextView tvAddrPhone) {
    this.rootView = rootView;
    this.tvAddrArea = tvAddrArea;
    this.tvAddrAreaAddr = tvAddrAreaAddr;
    this.tvAddrDefault = tvAddrDefault;
    this.tvAddrDel = tvAddrDel;
    this.tvAddrEdit = tvAddrEdit;
    this.tvAddrName = tvAddrName;
    this.tvAddrPhone = tvAddrPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters derived from a
    // container, which leaves placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_shopping_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShoppingMainItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, with tv_addr_del absent, the first three views
    // are found, id stays at tv_addr_del, and tv_addr_edit onward are never searched.
    missingId: {
      id = R.id.tv_addr_area;
      TextView tvAddrArea = rootView.findViewById(id);
      if (tvAddrArea == null) {
        break missingId;
      }

      id = R.id.tv_addr_area_addr;
      TextView tvAddrAreaAddr = rootView.findViewById(id);
      if (tvAddrAreaAddr == null) {
        break missingId;
      }

      id = R.id.tv_addr_default;
      TextView tvAddrDefault = rootView.findViewById(id);
      if (tvAddrDefault == null) {
        break missingId;
      }

      id = R.id.tv_addr_del;
      TextView tvAddrDel = rootView.findViewById(id);
      if (tvAddrDel == null) {
        break missingId;
      }

      id = R.id.tv_addr_edit;
      ImageView tvAddrEdit = rootView.findViewById(id);
      if (tvAddrEdit == null) {
        break missingId;
      }

      id = R.id.tv_addr_name;
      TextView tvAddrName = rootView.findViewById(id);
      if (tvAddrName == null) {
        break missingId;
      }

      id = R.id.tv_addr_phone;
      TextView tvAddrPhone = rootView.findViewById(id);
      if (tvAddrPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new LayoutShoppingMainItemBinding((ConstraintLayout) rootView, tvAddrArea,
          tvAddrAreaAddr, tvAddrDefault, tvAddrDel, tvAddrEdit, tvAddrName, tvAddrPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
