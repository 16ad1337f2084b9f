/*
 * Gives typed access to the views of the layout_prepay_business_detail layout. The inflate
 * overloads build the tree and pass its root to bind, which fetches twelve children by id in a
 * fixed order. The detail_protocol_layout child is wrapped in a ViewProtocolBinding rather than
 * kept as a bare view. bind creates the holder only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first id it could not find. The root must be a
 * LinearLayout, and detail_msp_layout and detail_rg must be a ConstraintLayout and a RadioGroup.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutPrepayBusinessDetailBinding implements ViewBinding {
  /**
   * Private root, exposed only by getRoot; the other fields are public and final, so they cannot
   * be replaced after binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailBusinessName;

  @NonNull
  public final TextView detailBusinessTip;

  @NonNull
  public final TextView detailConfirm;

  @NonNull
  public final TextView detailItemAddr;

  @NonNull
  public final ImageView detailItemLogo;

  @NonNull
  public final TextView detailItemTitle;

  @NonNull
  public final TextView detailMoney;

  @NonNull
  public final ConstraintLayout detailMspLayout;

  @NonNull
  public final TextView detailNumber;

  /**
   * A nested binding for the detail_protocol_layout subtree, so its own children are read through
   * this object instead of by id lookups here.
   */
  @NonNull
  public final ViewProtocolBinding detailProtocolLayout;

  @NonNull
  public final TextView detailRealTime;

  @NonNull
  public final RadioGroup detailRg;

  private LayoutPrepayBusinessDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailBusinessName, @NonNull TextView detailBusinessTip,
      @NonNull TextView detailConfirm, @NonNull TextView detailItemAddr,
      @NonNull ImageView detailItemLogo, @NonNull TextView detailItemTitle,
      @NonNull TextView detailMoney, @NonNull ConstraintLayout detailMspLayout,
      @NonNull TextView detailNumber, @NonNull ViewProtocolBinding detailProtocolLayout,
      @NonNull TextView detailRealTime, @NonNull RadioGroup detailRg) {
    this.rootView = rootView;
    this.detailBusinessName = detailBusinessName;
    this.detailBusinessTip = detailBusinessTip;
    this.detailConfirm = detailConfirm;
    this.detailItemAddr = detailItemAddr;
    this.detailItemLogo = detailItemLogo;
    this.detailItemTitle = detailItemTitle;
    this.detailMoney = detailMoney;
    this.detailMspLayout = detailMspLayout;
    this.detailNumber = detailNumber;
    this.detailProtocolLayout = detailProtocolLayout;
    this.detailRealTime = detailRealTime;
    this.detailRg = detailRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrepayBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container to resolve its layout attributes
    // against and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrepayBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root instead of parent; a given
    // parent still supplies the root's layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_prepay_business_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, since findViewById searches rootView and all its
   * descendants; lookups stop at the first id that finds nothing.
   */
  @NonNull
  public static LayoutPrepayBusinessDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.detail_business_name;
      TextView detailBusinessName = (TextView) rootView.findViewById(id);
      if (detailBusinessName == null) {
        break missingId;
      }

      id = R.id.detail_business_tip;
      TextView detailBusinessTip = (TextView) rootView.findViewById(id);
      if (detailBusinessTip == null) {
        break missingId;
      }

      id = R.id.detail_confirm;
      TextView detailConfirm = (TextView) rootView.findViewById(id);
      if (detailConfirm == null) {
        break missingId;
      }

      id = R.id.detail_item_addr;
      TextView detailItemAddr = (TextView) rootView.findViewById(id);
      if (detailItemAddr == null) {
        break missingId;
      }

      id = R.id.detail_item_logo;
      ImageView detailItemLogo = (ImageView) rootView.findViewById(id);
      if (detailItemLogo == null) {
        break missingId;
      }

      id = R.id.detail_item_title;
      TextView detailItemTitle = (TextView) rootView.findViewById(id);
      if (detailItemTitle == null) {
        break missingId;
      }

      id = R.id.detail_money;
      TextView detailMoney = (TextView) rootView.findViewById(id);
      if (detailMoney == null) {
        break missingId;
      }

      id = R.id.detail_msp_layout;
      // The cast throws ClassCastException if the view under this id is not a ConstraintLayout,
      // and nothing here catches it.
      ConstraintLayout detailMspLayout = (ConstraintLayout) rootView.findViewById(id);
      if (detailMspLayout == null) {
        break missingId;
      }

      id = R.id.detail_number;
      TextView detailNumber = (TextView) rootView.findViewById(id);
      if (detailNumber == null) {
        break missingId;
      }

      id = R.id.detail_protocol_layout;
      View detailProtocolLayout = rootView.findViewById(id);
      if (detailProtocolLayout == null) {
        break missingId;
      }
      // Built before the last two lookups; if detail_real_time or detail_rg is then missing, this
      // binding is dropped and the NullPointerException still names the missing id.
      ViewProtocolBinding binding_detailProtocolLayout = ViewProtocolBinding.bind(detailProtocolLayout);

      id = R.id.detail_real_time;
      TextView detailRealTime = (TextView) rootView.findViewById(id);
      if (detailRealTime == null) {
        break missingId;
      }

      id = R.id.detail_rg;
      RadioGroup detailRg = (RadioGroup) rootView.findViewById(id);
      if (detailRg == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout.
      return new LayoutPrepayBusinessDetailBinding((LinearLayout) rootView, detailBusinessName,
          detailBusinessTip, detailConfirm, detailItemAddr, detailItemLogo, detailItemTitle,
          detailMoney, detailMspLayout, detailNumber, binding_detailProtocolLayout, detailRealTime,
          detailRg);
    }
    // Example: if the first six views exist but detail_money does not, id is R.id.detail_money
    // when the block is left, so the message reads Missing required view with ID: followed by its
    // package:id/detail_money name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
