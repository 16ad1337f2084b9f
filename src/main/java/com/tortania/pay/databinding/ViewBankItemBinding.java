/*
 * Inflates or wraps the view_bank_item layout and keeps typed references to its CheckBox,
 * ImageView and TextView, so callers do not have to look them up again. Both inflate overloads end
 * in bind. bind looks up each child under the LinearLayout root and either builds the holder or
 * throws, naming the first id it could not find. The fields are final and set only in the private
 * constructor, so a holder can only come from bind.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ViewBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBank;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewTv;

  private ViewBankItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBank,
      @NonNull ImageView viewImg, @NonNull TextView viewTv) {
    this.rootView = rootView;
    this.cbBank = cbBank;
    this.viewImg = viewImg;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // attaching is left to the explicit addView below. Because of that addView, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBankItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message below.
    int id;
    // Ids are checked in the order cb_bank, viewImg, viewTv. If viewImg and viewTv are both
    // absent, the message names viewImg.
    missingId: {
      id = R.id.cb_bank;
      CheckBox cbBank = rootView.findViewById(id);
      if (cbBank == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewTv;
      TextView viewTv = rootView.findViewById(id);
      if (viewTv == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ViewBankItemBinding((LinearLayout) rootView, cbBank, viewImg, viewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
