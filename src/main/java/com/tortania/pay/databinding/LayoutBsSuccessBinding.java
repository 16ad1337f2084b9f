/*
 * Binds the bs-success layout: a LinearLayout root with two ImageViews and three TextViews,
 * exposed as public final fields. Either inflate overload builds the tree, optionally adds it to a
 * parent, and then calls bind. bind checks the five ids in the order the fields are declared and
 * returns only after every lookup succeeds.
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

public final class LayoutBsSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView resultConfirm;

  @NonNull
  public final TextView resultMoney;

  @NonNull
  public final TextView resultStatus;

  /**
   * Private, so instances come only from bind, which ensures every argument was found under the
   * same root.
   */
  private LayoutBsSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoading,
      @NonNull ImageView imgSuccess, @NonNull TextView resultConfirm, @NonNull TextView resultMoney,
      @NonNull TextView resultStatus) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.imgSuccess = imgSuccess;
    this.resultConfirm = resultConfirm;
    this.resultMoney = resultMoney;
    this.resultStatus = resultStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bs_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBsSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so a break always leaves it holding the first missing
    // id. For example, if img_loading and img_success exist but result_confirm does not, the
    // exception names result_confirm even when later views are also missing.
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = (ImageView) rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = (ImageView) rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.result_confirm;
      TextView resultConfirm = (TextView) rootView.findViewById(id);
      if (resultConfirm == null) {
        break missingId;
      }

      id = R.id.result_money;
      TextView resultMoney = (TextView) rootView.findViewById(id);
      if (resultMoney == null) {
        break missingId;
      }

      id = R.id.result_status;
      TextView resultStatus = (TextView) rootView.findViewById(id);
      if (resultStatus == null) {
        break missingId;
      }

      return new LayoutBsSuccessBinding((LinearLayout) rootView, imgLoading, imgSuccess,
          resultConfirm, resultMoney, resultStatus);
    }
    // The id passed here always comes from R.id, set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
