/*
 * Binds the eight views of the gas main item layout into final typed fields; the layout's top view
 * must be a ConstraintLayout. The one-argument inflate delegates to the three-argument form with
 * no parent. That form inflates the layout detached, optionally adds the result to parent, and
 * passes the inflated root to bind. bind checks each id in field order and stops at the first
 * missing one, throwing a NullPointerException with its resource name, so callers never get a
 * partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutGasMainItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as ConstraintLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gasItemLogo;

  @NonNull
  public final ConstraintLayout gasMainBLeft;

  @NonNull
  public final ImageView gasMainBLeftImg;

  @NonNull
  public final TextView gasMainBLeftTv;

  @NonNull
  public final TextView gasMainBRight;

  @NonNull
  public final TextView gasMainStationAddress;

  @NonNull
  public final TextView gasMainStationName;

  @NonNull
  public final LinearLayout gasShubiLayout;

  private LayoutGasMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gasItemLogo, @NonNull ConstraintLayout gasMainBLeft,
      @NonNull ImageView gasMainBLeftImg, @NonNull TextView gasMainBLeftTv,
      @NonNull TextView gasMainBRight, @NonNull TextView gasMainStationAddress,
      @NonNull TextView gasMainStationName, @NonNull LinearLayout gasShubiLayout) {
    this.rootView = rootView;
    this.gasItemLogo = gasItemLogo;
    this.gasMainBLeft = gasMainBLeft;
    this.gasMainBLeftImg = gasMainBLeftImg;
    this.gasMainBLeftTv = gasMainBLeftTv;
    this.gasMainBRight = gasMainBRight;
    this.gasMainStationAddress = gasMainStationAddress;
    this.gasMainStationName = gasMainStationName;
    this.gasShubiLayout = gasShubiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGasMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from the
    // XML, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGasMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only as the source of layout params and attachToRoot is false. The addView
    // below is therefore the single place the view joins parent, and the returned root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.layout_gas_main_item, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, the addView call would
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast once every lookup succeeds; any other
   * type fails with ClassCastException only after all eight ids were found. Example: a root that
   * lacks gas_main_b_left_img but has every other id throws a NullPointerException naming
   * gas_main_b_left_img. gas_main_b_left_tv and the later ids are never searched.
   */
  @NonNull
  public static LayoutGasMainItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gas_item_logo;
      ImageView gasItemLogo = rootView.findViewById(id);
      if (gasItemLogo == null) {
        break missingId;
      }

      id = R.id.gas_main_b_left;
      ConstraintLayout gasMainBLeft = rootView.findViewById(id);
      if (gasMainBLeft == null) {
        break missingId;
      }

      id = R.id.gas_main_b_left_img;
      ImageView gasMainBLeftImg = rootView.findViewById(id);
      if (gasMainBLeftImg == null) {
        break missingId;
      }

      id = R.id.gas_main_b_left_tv;
      TextView gasMainBLeftTv = rootView.findViewById(id);
      if (gasMainBLeftTv == null) {
        break missingId;
      }

      id = R.id.gas_main_b_right;
      TextView gasMainBRight = rootView.findViewById(id);
      if (gasMainBRight == null) {
        break missingId;
      }

      id = R.id.gas_main_station_address;
      TextView gasMainStationAddress = rootView.findViewById(id);
      if (gasMainStationAddress == null) {
        break missingId;
      }

      id = R.id.gas_main_station_name;
      TextView gasMainStationName = rootView.findViewById(id);
      if (gasMainStationName == null) {
        break missingId;
      }

      id = R.id.gas_shubi_layout;
      LinearLayout gasShubiLayout = rootView.findViewById(id);
      if (gasShubiLayout == null) {
        break missingId;
      }

      return new LayoutGasMainItemBinding((ConstraintLayout) rootView, gasItemLogo, gasMainBLeft,
          gasMainBLeftImg, gasMainBLeftTv, gasMainBRight, gasMainStationAddress, gasMainStationName,
          gasShubiLayout);
    }
    // id was assigned just before the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
