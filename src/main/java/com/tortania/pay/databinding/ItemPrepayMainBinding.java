/*
 * Binds the item_prepay_main layout, rooted in a ConstraintLayout, to an address label, a logo
 * image and a title label. The one-argument inflate forwards with a null parent and no attach. The
 * three-argument inflate optionally adds the new root to the parent. Both end in bind, which
 * resolves the three ids in order and builds the holder only when all are found.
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

public final class ItemPrepayMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prepayItemAddr;

  @NonNull
  public final ImageView prepayItemLogo;

  @NonNull
  public final TextView prepayItemTitle;

  private ItemPrepayMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prepayItemAddr, @NonNull ImageView prepayItemLogo,
      @NonNull TextView prepayItemTitle) {
    this.rootView = rootView;
    this.prepayItemAddr = prepayItemAddr;
    this.prepayItemLogo = prepayItemLogo;
    this.prepayItemTitle = prepayItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepayMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. With
    // false, parent may be null and the root is returned detached.
    View root = inflater.inflate(R.layout.item_prepay_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepayMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.prepay_item_addr;
      TextView prepayItemAddr = rootView.findViewById(id);
      if (prepayItemAddr == null) {
        break missingId;
      }

      id = R.id.prepay_item_logo;
      ImageView prepayItemLogo = rootView.findViewById(id);
      if (prepayItemLogo == null) {
        break missingId;
      }

      id = R.id.prepay_item_title;
      TextView prepayItemTitle = rootView.findViewById(id);
      if (prepayItemTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ItemPrepayMainBinding((ConstraintLayout) rootView, prepayItemAddr, prepayItemLogo,
          prepayItemTitle);
    }
    // For example, if prepay_item_addr and prepay_item_logo are found but prepay_item_title is
    // not, id still holds R.id.prepay_item_title and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
