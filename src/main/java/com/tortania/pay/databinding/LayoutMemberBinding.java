/*
 * Binds layout_member, whose thirteen required children include a CheckBox, two ConstraintLayouts,
 * an ImageView and many TextViews. Its only inflate takes a non-null parent: the content is
 * inflated straight into that parent, and bind then runs on the parent itself, so the binding's
 * root is the container rather than a view from the layout. bind checks each ID in a fixed order
 * and throws NullPointerException naming the first one not found. No cast is applied, so any View
 * can serve as the root.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

/**
 * ViewBinding for {@code layout_member}.
 */
public final class LayoutMemberBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind stores whatever view it is given, which after inflate is
   * the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox mainGasEye;

  @NonNull
  public final TextView memberEquity;

  @NonNull
  public final ConstraintLayout memberEquityHasLayout;

  @NonNull
  public final ImageView memberEquityNotLayout;

  @NonNull
  public final TextView memberEquityTv1;

  @NonNull
  public final TextView memberEquityTvTime;

  @NonNull
  public final TextView memberGasAction;

  @NonNull
  public final TextView memberGasCardMoney;

  @NonNull
  public final TextView memberGasCardNumber;

  @NonNull
  public final ConstraintLayout memberGasLayout;

  @NonNull
  public final TextView memberGasTv1;

  @NonNull
  public final TextView memberGasTv2;

  @NonNull
  public final TextView memberGasTv3;

  private LayoutMemberBinding(@NonNull View rootView, @NonNull CheckBox mainGasEye,
      @NonNull TextView memberEquity, @NonNull ConstraintLayout memberEquityHasLayout,
      @NonNull ImageView memberEquityNotLayout, @NonNull TextView memberEquityTv1,
      @NonNull TextView memberEquityTvTime, @NonNull TextView memberGasAction,
      @NonNull TextView memberGasCardMoney, @NonNull TextView memberGasCardNumber,
      @NonNull ConstraintLayout memberGasLayout, @NonNull TextView memberGasTv1,
      @NonNull TextView memberGasTv2, @NonNull TextView memberGasTv3) {
    this.rootView = rootView;
    this.mainGasEye = mainGasEye;
    this.memberEquity = memberEquity;
    this.memberEquityHasLayout = memberEquityHasLayout;
    this.memberEquityNotLayout = memberEquityNotLayout;
    this.memberEquityTv1 = memberEquityTv1;
    this.memberEquityTvTime = memberEquityTvTime;
    this.memberGasAction = memberGasAction;
    this.memberGasCardMoney = memberGasCardMoney;
    this.memberGasCardNumber = memberGasCardNumber;
    this.memberGasLayout = memberGasLayout;
    this.memberGasTv1 = memberGasTv1;
    this.memberGasTv2 = memberGasTv2;
    this.memberGasTv3 = memberGasTv3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Every inflate call must supply a container, since the content is added to it directly.
   */
  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time; this check fails fast with the message
    // "parent" before any inflating takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // ignored and parent is bound instead, so getRoot later returns parent.
    inflater.inflate(R.layout.layout_member, parent);
    return bind(parent);
  }

  /**
   * Because the root may be a whole container, findViewById searches everything under it,
   * including views that were there before this layout was added.
   */
  @NonNull
  public static LayoutMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.main_gas_eye;
      CheckBox mainGasEye = rootView.findViewById(id);
      if (mainGasEye == null) {
        break missingId;
      }

      id = R.id.member_equity;
      TextView memberEquity = rootView.findViewById(id);
      if (memberEquity == null) {
        break missingId;
      }

      id = R.id.member_equity_has_layout;
      ConstraintLayout memberEquityHasLayout = rootView.findViewById(id);
      if (memberEquityHasLayout == null) {
        break missingId;
      }

      id = R.id.member_equity_not_layout;
      ImageView memberEquityNotLayout = rootView.findViewById(id);
      if (memberEquityNotLayout == null) {
        break missingId;
      }

      id = R.id.member_equity_tv1;
      TextView memberEquityTv1 = rootView.findViewById(id);
      if (memberEquityTv1 == null) {
        break missingId;
      }

      id = R.id.member_equity_tv_time;
      TextView memberEquityTvTime = rootView.findViewById(id);
      if (memberEquityTvTime == null) {
        break missingId;
      }

      id = R.id.member_gas_action;
      TextView memberGasAction = rootView.findViewById(id);
      if (memberGasAction == null) {
        break missingId;
      }

      id = R.id.member_gas_card_money;
      TextView memberGasCardMoney = rootView.findViewById(id);
      if (memberGasCardMoney == null) {
        break missingId;
      }

      id = R.id.member_gas_card_number;
      TextView memberGasCardNumber = rootView.findViewById(id);
      if (memberGasCardNumber == null) {
        break missingId;
      }

      id = R.id.member_gas_layout;
      ConstraintLayout memberGasLayout = rootView.findViewById(id);
      if (memberGasLayout == null) {
        break missingId;
      }

      id = R.id.member_gas_tv1;
      TextView memberGasTv1 = rootView.findViewById(id);
      if (memberGasTv1 == null) {
        break missingId;
      }

      id = R.id.member_gas_tv2;
      TextView memberGasTv2 = rootView.findViewById(id);
      if (memberGasTv2 == null) {
        break missingId;
      }

      id = R.id.member_gas_tv3;
      TextView memberGasTv3 = rootView.findViewById(id);
      if (memberGasTv3 == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type is accepted as the root.
      return new LayoutMemberBinding(rootView, mainGasEye, memberEquity, memberEquityHasLayout,
          memberEquityNotLayout, memberEquityTv1, memberEquityTvTime, memberGasAction,
          memberGasCardMoney, memberGasCardNumber, memberGasLayout, memberGasTv1, memberGasTv2,
          memberGasTv3);
    }
    // id holds the lookup that failed; for example, if the first seven views through
    // member_gas_action are found and member_gas_card_money is missing, the message reports
    // member_gas_card_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
