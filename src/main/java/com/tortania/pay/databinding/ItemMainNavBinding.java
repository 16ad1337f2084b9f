/*
 * Binds the item_main_nav layout, whose root is a LinearLayout holding an ImageView and a
 * TextView. Both inflate paths hand the root to bind, which requires both child IDs and throws
 * NullPointerException naming the first absent one.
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

public final class ItemMainNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainNavItemImg;

  @NonNull
  public final TextView mainNavItemTv;

  private ItemMainNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainNavItemImg,
      @NonNull TextView mainNavItemTv) {
    this.rootView = rootView;
    this.mainNavItemImg = mainNavItemImg;
    this.mainNavItemTv = mainNavItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and built without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind gets this item's root rather than parent; a
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_main_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNavBinding bind(@NonNull View rootView) {
    int id;
    // The img lookup runs first, so if both views are absent only main_nav_item_img is reported.
    missingId: {
      id = R.id.main_nav_item_img;
      ImageView mainNavItemImg = (ImageView) rootView.findViewById(id);
      if (mainNavItemImg == null) {
        break missingId;
      }

      id = R.id.main_nav_item_tv;
      TextView mainNavItemTv = (TextView) rootView.findViewById(id);
      if (mainNavItemTv == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a LinearLayout.
      return new ItemMainNavBinding((LinearLayout) rootView, mainNavItemImg, mainNavItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
