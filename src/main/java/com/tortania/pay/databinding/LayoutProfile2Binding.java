/*
 * Gives typed access to the views of the layout_profile2 layout so callers need no lookups of
 * their own. Both inflate variants build the view tree and pass its root to bind. bind looks up
 * each required child by id and stops at the first one that is absent. Only when every lookup
 * succeeds does it call the private constructor, so once an instance exists every public field is
 * non-null. getRoot returns the outer LinearLayout, which the caller attaches or shows when
 * inflating without a parent.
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

public final class LayoutProfile2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to LinearLayout, so a tree with a
   * different root class fails with ClassCastException, not with the missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileAvatar;

  /**
   * A LinearLayout here, while the view with the same id is a TextView in LayoutProfileBinding.
   * Each binding therefore only fits its own layout's tree.
   */
  @NonNull
  public final LinearLayout profileBill;

  @NonNull
  public final LinearLayout profileEquity;

  @NonNull
  public final LinearLayout profileHelp;

  @NonNull
  public final LinearLayout profileInvoice;

  @NonNull
  public final LinearLayout profileMore;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final LinearLayout profileOrder;

  @NonNull
  public final LinearLayout profileRedpack;

  @NonNull
  public final LinearLayout profileRefunded;

  @NonNull
  public final TextView profileSet;

  @NonNull
  public final LinearLayout profileShared;

  @NonNull
  public final LinearLayout profileUnuse;

  @NonNull
  public final LinearLayout profileUse;

  @NonNull
  public final ConstraintLayout profileUser;

  @NonNull
  public final LinearLayout profileWallet;

  /**
   * Private, so bind is the single way to get an instance. It only stores views that bind has
   * already found and does no lookups of its own.
   */
  private LayoutProfile2Binding(@NonNull LinearLayout rootView, @NonNull ImageView profileAvatar,
      @NonNull LinearLayout profileBill, @NonNull LinearLayout profileEquity,
      @NonNull LinearLayout profileHelp, @NonNull LinearLayout profileInvoice,
      @NonNull LinearLayout profileMore, @NonNull TextView profileName,
      @NonNull LinearLayout profileOrder, @NonNull LinearLayout profileRedpack,
      @NonNull LinearLayout profileRefunded, @NonNull TextView profileSet,
      @NonNull LinearLayout profileShared, @NonNull LinearLayout profileUnuse,
      @NonNull LinearLayout profileUse, @NonNull ConstraintLayout profileUser,
      @NonNull LinearLayout profileWallet) {
    this.rootView = rootView;
    this.profileAvatar = profileAvatar;
    this.profileBill = profileBill;
    this.profileEquity = profileEquity;
    this.profileHelp = profileHelp;
    this.profileInvoice = profileInvoice;
    this.profileMore = profileMore;
    this.profileName = profileName;
    this.profileOrder = profileOrder;
    this.profileRedpack = profileRedpack;
    this.profileRefunded = profileRefunded;
    this.profileSet = profileSet;
    this.profileShared = profileShared;
    this.profileUnuse = profileUnuse;
    this.profileUse = profileUse;
    this.profileUser = profileUser;
    this.profileWallet = profileWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no parent LayoutParams from the root's XML
   * layout attributes. The caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand afterwards. A non-null
   * parent still lets the inflater build matching LayoutParams. When attachToParent is true,
   * parent must be non-null, because it is dereferenced.
   */
  @NonNull
  public static LayoutProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order inside the labeled block. id is reassigned before each
   * lookup, so a break leaves in id the one that failed, and only the first absent view is
   * reported. findViewById searches rootView itself and all of its descendants.
   */
  @NonNull
  public static LayoutProfile2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_avatar;
      ImageView profileAvatar = rootView.findViewById(id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_bill;
      LinearLayout profileBill = rootView.findViewById(id);
      if (profileBill == null) {
        break missingId;
      }

      id = R.id.profile_equity;
      LinearLayout profileEquity = rootView.findViewById(id);
      if (profileEquity == null) {
        break missingId;
      }

      id = R.id.profile_help;
      LinearLayout profileHelp = rootView.findViewById(id);
      if (profileHelp == null) {
        break missingId;
      }

      id = R.id.profile_invoice;
      LinearLayout profileInvoice = rootView.findViewById(id);
      if (profileInvoice == null) {
        break missingId;
      }

      id = R.id.profile_more;
      LinearLayout profileMore = rootView.findViewById(id);
      if (profileMore == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_order;
      LinearLayout profileOrder = rootView.findViewById(id);
      if (profileOrder == null) {
        break missingId;
      }

      id = R.id.profile_redpack;
      LinearLayout profileRedpack = rootView.findViewById(id);
      if (profileRedpack == null) {
        break missingId;
      }

      id = R.id.profile_refunded;
      LinearLayout profileRefunded = rootView.findViewById(id);
      if (profileRefunded == null) {
        break missingId;
      }

      id = R.id.profile_set;
      TextView profileSet = rootView.findViewById(id);
      if (profileSet == null) {
        break missingId;
      }

      id = R.id.profile_shared;
      LinearLayout profileShared = rootView.findViewById(id);
      if (profileShared == null) {
        break missingId;
      }

      id = R.id.profile_unuse;
      LinearLayout profileUnuse = rootView.findViewById(id);
      if (profileUnuse == null) {
        break missingId;
      }

      id = R.id.profile_use;
      LinearLayout profileUse = rootView.findViewById(id);
      if (profileUse == null) {
        break missingId;
      }

      id = R.id.profile_user;
      // findViewById returns whatever class the view has, and the assignment casts it. A view of
      // another class under this id throws ClassCastException here instead of taking the break.
      ConstraintLayout profileUser = rootView.findViewById(id);
      if (profileUser == null) {
        break missingId;
      }

      id = R.id.profile_wallet;
      LinearLayout profileWallet = rootView.findViewById(id);
      if (profileWallet == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups have found a view.
      return new LayoutProfile2Binding((LinearLayout) rootView, profileAvatar, profileBill,
          profileEquity, profileHelp, profileInvoice, profileMore, profileName, profileOrder,
          profileRedpack, profileRefunded, profileSet, profileShared, profileUnuse, profileUse,
          profileUser, profileWallet);
    }
    // Converts the failed id into its package-qualified resource name. For example, if
    // profile_bill is absent, the message ends with a name of the form package:id/profile_bill.
    // The exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
