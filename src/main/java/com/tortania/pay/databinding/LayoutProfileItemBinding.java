/*
 * Binds the small layout_profile_item layout, whose FrameLayout root holds an ImageView looked up
 * by id. inflate builds the tree and passes it to bind, which either returns an instance or throws
 * naming the missing id.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutProfileItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * This field and rootView reference the same object, because bind takes it from the root instead
   * of searching for it.
   */
  @NonNull
  public final FrameLayout profileItemShared2;

  private LayoutProfileItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImg,
      @NonNull FrameLayout profileItemShared2) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.profileItemShared2 = profileItemShared2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only item_img needs a lookup, so the missing-id path can only ever report that id. Both
   * FrameLayout casts of rootView throw ClassCastException if the root is another class.
   */
  @NonNull
  public static LayoutProfileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      FrameLayout profileItemShared2 = (FrameLayout) rootView;

      return new LayoutProfileItemBinding((FrameLayout) rootView, itemImg, profileItemShared2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
