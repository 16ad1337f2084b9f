/*
 * Binds the item_pay_bank layout, rooted in a RelativeLayout, to an image, a name label and a
 * RadioButton. The inflate overloads create the root and pass it to bind, which resolves left_img,
 * left_name and right_rb in that order and throws if any is missing.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ItemPayBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftName;

  /**
   * Typed as RadioButton, so the view with id right_rb in this layout must be a RadioButton. Any
   * other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RadioButton rightRb;

  private ItemPayBankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImg,
      @NonNull TextView leftName, @NonNull RadioButton rightRb) {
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
  public static ItemPayBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_pay_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBankBinding bind(@NonNull View rootView) {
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
      RadioButton rightRb = rootView.findViewById(id);
      if (rightRb == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, so bind cannot be pointed at a child view
      // or at a differently rooted view.
      return new ItemPayBankBinding((RelativeLayout) rootView, leftImg, leftName, rightRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
