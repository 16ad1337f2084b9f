/*
 * Binds the item_pay_bank_1 layout, rooted in a RelativeLayout, to two images and a name label.
 * inflate builds the layout and passes its root to bind, which checks the children in order and
 * throws on the first one that is absent.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ItemPayBank1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftName;

  /**
   * Found through the right_rb id but held as an ImageView, so in this layout that id must sit on
   * an ImageView or a subclass of it. Any other view type fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final ImageView rightRb;

  private ItemPayBank1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImg,
      @NonNull TextView leftName, @NonNull ImageView rightRb) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.leftName = leftName;
    this.rightRb = rightRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBank1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBank1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here, and attaching happens afterwards, so bind still sees
    // the inflated root.
    View root = inflater.inflate(R.layout.item_pay_bank_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBank1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = rootView.findViewById(id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.right_rb;
      ImageView rightRb = rootView.findViewById(id);
      if (rightRb == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemPayBank1Binding((RelativeLayout) rootView, leftImg, leftName, rightRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
