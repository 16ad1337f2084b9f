/*
 * Holds eight views found under a FrameLayout root: a logo image, five text views and two
 * LinearLayout containers. Either inflate overload builds the tree from layout_oil_item and
 * forwards the root to bind. bind resolves the views in order and constructs the binding only when
 * all of them are present; otherwise it throws with the missing view's resource name.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutOilItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView oilAddress;

  @NonNull
  public final LinearLayout oilCenterLayout;

  @NonNull
  public final TextView oilDetail;

  @NonNull
  public final TextView oilDistance;

  @NonNull
  public final ImageView oilItemLogo;

  @NonNull
  public final TextView oilNav;

  @NonNull
  public final LinearLayout oilRightLayout;

  @NonNull
  public final TextView oilTitle;

  private LayoutOilItemBinding(@NonNull FrameLayout rootView, @NonNull TextView oilAddress,
      @NonNull LinearLayout oilCenterLayout, @NonNull TextView oilDetail,
      @NonNull TextView oilDistance, @NonNull ImageView oilItemLogo, @NonNull TextView oilNav,
      @NonNull LinearLayout oilRightLayout, @NonNull TextView oilTitle) {
    this.rootView = rootView;
    this.oilAddress = oilAddress;
    this.oilCenterLayout = oilCenterLayout;
    this.oilDetail = oilDetail;
    this.oilDistance = oilDistance;
    this.oilItemLogo = oilItemLogo;
    this.oilNav = oilNav;
    this.oilRightLayout = oilRightLayout;
    this.oilTitle = oilTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOilItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built with no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching is a separate
    // addView, so a null parent must not be combined with attachToParent true.
    View root = inflater.inflate(R.layout.layout_oil_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOilItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is checked before the next one runs. With oil_address present but
      // oil_center_layout absent, bind stops at the second check and the found oilAddress is
      // discarded.
      TextView oilAddress = rootView.findViewById(R.id.oil_address);
      if (oilAddress == null) {
        id = R.id.oil_address;
        break missingId;
      }
      LinearLayout oilCenterLayout = rootView.findViewById(R.id.oil_center_layout);
      if (oilCenterLayout == null) {
        id = R.id.oil_center_layout;
        break missingId;
      }
      // oil_detail, oil_distance, oil_nav and oil_title are the same R.id constants that
      // LayoutOilDetailBinding looks up, so each resolves within whichever tree is passed in.
      TextView oilDetail = rootView.findViewById(R.id.oil_detail);
      if (oilDetail == null) {
        id = R.id.oil_detail;
        break missingId;
      }
      TextView oilDistance = rootView.findViewById(R.id.oil_distance);
      if (oilDistance == null) {
        id = R.id.oil_distance;
        break missingId;
      }
      ImageView oilItemLogo = rootView.findViewById(R.id.oil_item_logo);
      if (oilItemLogo == null) {
        id = R.id.oil_item_logo;
        break missingId;
      }
      TextView oilNav = rootView.findViewById(R.id.oil_nav);
      if (oilNav == null) {
        id = R.id.oil_nav;
        break missingId;
      }
      LinearLayout oilRightLayout = rootView.findViewById(R.id.oil_right_layout);
      if (oilRightLayout == null) {
        id = R.id.oil_right_layout;
        break missingId;
      }
      TextView oilTitle = rootView.findViewById(R.id.oil_title);
      if (oilTitle == null) {
        id = R.id.oil_title;
        break missingId;
      }
      // The root cast needs a FrameLayout; any other root type passes every lookup and then fails
      // with ClassCastException.
      return new LayoutOilItemBinding((FrameLayout) rootView, oilAddress, oilCenterLayout,
          oilDetail, oilDistance, oilItemLogo, oilNav, oilRightLayout, oilTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
