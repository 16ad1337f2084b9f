/*
 * Binds the layout_profile layout: it finds twenty required views once and keeps them in final
 * public fields for the screen code. inflate builds the tree, optionally adds it to a parent, and
 * then delegates to bind. bind is also usable on a tree that was inflated elsewhere. It checks
 * each id in turn and fails with the name of the first missing one, so a constructed instance
 * never holds a null view. getRoot exposes the outer LinearLayout for attaching or display.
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

public final class LayoutProfileBinding implements ViewBinding {
  /**
   * bind sets this from the view it receives after casting it to LinearLayout. Trees rooted in any
   * other class are rejected with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView profileAddress;

  @NonNull
  public final TextView profileAmountOne;

  @NonNull
  public final TextView profileAmountTWo;

  @NonNull
  public final ImageView profileAvatar;

  /**
   * A TextView in this layout, whereas the same id names a LinearLayout in LayoutProfile2Binding.
   * Binding the wrong tree fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView profileBill;

  @NonNull
  public final TextView profileEncy;

  @NonNull
  public final TextView profileInvocie;

  @NonNull
  public final ImageView profileLookAmount;

  @NonNull
  public final ImageView profileMember;

  @NonNull
  public final TextView profileMore;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profileNavs;

  @NonNull
  public final TextView profileRedpack;

  @NonNull
  public final TextView profileService;

  @NonNull
  public final TextView profileSet;

  @NonNull
  public final ConstraintLayout profileUser;

  @NonNull
  public final ImageView profileVip;

  @NonNull
  public final TextView profileVoucher;

  /**
   * Typed as ConstraintLayout, and bind casts the looked-up view to exactly that class.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Private, so instances exist only after bind has verified every view. It just copies the
   * references.
   */
  private LayoutProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView profileAddress, @NonNull TextView profileAmountOne,
      @NonNull TextView profileAmountTWo, @NonNull ImageView profileAvatar,
      @NonNull TextView profileBill, @NonNull TextView profileEncy,
      @NonNull TextView profileInvocie, @NonNull ImageView profileLookAmount,
      @NonNull ImageView profileMember, @NonNull TextView profileMore, @NonNull TextView profileName,
      @NonNull LinearLayout profileNavs, @NonNull TextView profileRedpack,
      @NonNull TextView profileService, @NonNull TextView profileSet,
      @NonNull ConstraintLayout profileUser, @NonNull ImageView profileVip,
      @NonNull TextView profileVoucher, @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.profileAddress = profileAddress;
    this.profileAmountOne = profileAmountOne;
    this.profileAmountTWo = profileAmountTWo;
    this.profileAvatar = profileAvatar;
    this.profileBill = profileBill;
    this.profileEncy = profileEncy;
    this.profileInvocie = profileInvocie;
    this.profileLookAmount = profileLookAmount;
    this.profileMember = profileMember;
    this.profileMore = profileMore;
    this.profileName = profileName;
    this.profileNavs = profileNavs;
    this.profileRedpack = profileRedpack;
    this.profileService = profileService;
    this.profileSet = profileSet;
    this.profileUser = profileUser;
    this.profileVip = profileVip;
    this.profileVoucher = profileVoucher;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and no attachment. The root therefore gets no
   * LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. Attachment happens through addView afterwards and only when
   * requested, so parent has to be non-null in that case. Supplying parent without attaching still
   * lets the inflater derive LayoutParams for the root.
   */
  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id it is about to look up, then breaks out of the labeled block if the
   * view is absent. The code after the block therefore always knows which id failed. Lookup order
   * decides which missing view is named when several are absent. For example, if both profile_bill
   * and profile_voucher are missing, only profile_bill is reported.
   */
  @NonNull
  public static LayoutProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.profile_address;
      TextView profileAddress = rootView.findViewById(id);
      if (profileAddress == null) {
        break missingId;
      }

      id = R.id.profile_amount_one;
      TextView profileAmountOne = rootView.findViewById(id);
      if (profileAmountOne == null) {
        break missingId;
      }

      id = R.id.profile_amount_t_wo;
      TextView profileAmountTWo = rootView.findViewById(id);
      if (profileAmountTWo == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      ImageView profileAvatar = rootView.findViewById(id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_bill;
      TextView profileBill = rootView.findViewById(id);
      if (profileBill == null) {
        break missingId;
      }

      id = R.id.profile_ency;
      TextView profileEncy = rootView.findViewById(id);
      if (profileEncy == null) {
        break missingId;
      }

      id = R.id.profile_invocie;
      TextView profileInvocie = rootView.findViewById(id);
      if (profileInvocie == null) {
        break missingId;
      }

      id = R.id.profile_look_amount;
      // findViewById casts to the declared type on assignment. A view of a different class under
      // profile_look_amount raises ClassCastException rather than the missing-id error.
      ImageView profileLookAmount = rootView.findViewById(id);
      if (profileLookAmount == null) {
        break missingId;
      }

      id = R.id.profile_member;
      ImageView profileMember = rootView.findViewById(id);
      if (profileMember == null) {
        break missingId;
      }

      id = R.id.profile_more;
      TextView profileMore = rootView.findViewById(id);
      if (profileMore == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_navs;
      // The only LinearLayout among the children looked up here. Its own children are not bound.
      LinearLayout profileNavs = rootView.findViewById(id);
      if (profileNavs == null) {
        break missingId;
      }

      id = R.id.profile_redpack;
      TextView profileRedpack = rootView.findViewById(id);
      if (profileRedpack == null) {
        break missingId;
      }

      id = R.id.profile_service;
      TextView profileService = rootView.findViewById(id);
      if (profileService == null) {
        break missingId;
      }

      id = R.id.profile_set;
      TextView profileSet = rootView.findViewById(id);
      if (profileSet == null) {
        break missingId;
      }

      id = R.id.profile_user;
      ConstraintLayout profileUser = rootView.findViewById(id);
      if (profileUser == null) {
        break missingId;
      }

      id = R.id.profile_vip;
      ImageView profileVip = rootView.findViewById(id);
      if (profileVip == null) {
        break missingId;
      }

      id = R.id.profile_voucher;
      TextView profileVoucher = rootView.findViewById(id);
      if (profileVoucher == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded. The cast of rootView is the last check
      // before construction.
      return new LayoutProfileBinding((LinearLayout) rootView, imageView, profileAddress,
          profileAmountOne, profileAmountTWo, profileAvatar, profileBill, profileEncy,
          profileInvocie, profileLookAmount, profileMember, profileMore, profileName, profileNavs,
          profileRedpack, profileService, profileSet, profileUser, profileVip, profileVoucher,
          relativeLayout);
    }
    // Resolves the failed id into a resource name of the form package:id/entry for the message.
    // The thrown type is NullPointerException although no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
