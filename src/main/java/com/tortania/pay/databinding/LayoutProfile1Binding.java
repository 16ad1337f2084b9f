/*
 * Gives typed access to the views of the layout_profile_1 layout: eight text views and three image
 * views beneath a LinearLayout root. Both inflate overloads create the tree and send its root to
 * bind. bind looks up the eleven children by id in the order listed and builds the holder only if
 * every one is found. The first id that finds no view stops binding with a NullPointerException
 * naming it, so no field of a returned holder is ever null.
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

public final class LayoutProfile1Binding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profileAbout;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final TextView profileBill;

  @NonNull
  public final TextView profileInvoice;

  @NonNull
  public final TextView profileLogout;

  @NonNull
  public final ImageView profilePrepayCard;

  @NonNull
  public final TextView profilePwd;

  @NonNull
  public final TextView profileUname;

  @NonNull
  public final TextView profileUpgradeBusiness;

  @NonNull
  public final TextView profileUtime;

  @NonNull
  public final ImageView profileWallet;

  private LayoutProfile1Binding(@NonNull LinearLayout rootView, @NonNull TextView profileAbout,
      @NonNull ImageView profileAvatar, @NonNull TextView profileBill,
      @NonNull TextView profileInvoice, @NonNull TextView profileLogout,
      @NonNull ImageView profilePrepayCard, @NonNull TextView profilePwd,
      @NonNull TextView profileUname, @NonNull TextView profileUpgradeBusiness,
      @NonNull TextView profileUtime, @NonNull ImageView profileWallet) {
    this.rootView = rootView;
    this.profileAbout = profileAbout;
    this.profileAvatar = profileAvatar;
    this.profileBill = profileBill;
    this.profileInvoice = profileInvoice;
    this.profileLogout = profileLogout;
    this.profilePrepayCard = profilePrepayCard;
    this.profilePwd = profilePwd;
    this.profileUname = profileUname;
    this.profileUpgradeBusiness = profileUpgradeBusiness;
    this.profileUtime = profileUtime;
    this.profileWallet = profileWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root rather than parent; a given
    // parent still shapes the root's layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.layout_profile_1, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, since findViewById searches rootView itself
   * and its descendants.
   */
  @NonNull
  public static LayoutProfile1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.profile_about;
      TextView profileAbout = (TextView) rootView.findViewById(id);
      if (profileAbout == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      ImageView profileAvatar = (ImageView) rootView.findViewById(id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_bill;
      TextView profileBill = (TextView) rootView.findViewById(id);
      if (profileBill == null) {
        break missingId;
      }

      id = R.id.profile_invoice;
      TextView profileInvoice = (TextView) rootView.findViewById(id);
      if (profileInvoice == null) {
        break missingId;
      }

      id = R.id.profile_logout;
      TextView profileLogout = (TextView) rootView.findViewById(id);
      if (profileLogout == null) {
        break missingId;
      }

      id = R.id.profile_prepay_card;
      // Cast to ImageView, so a view of another type under profile_prepay_card throws
      // ClassCastException here rather than the missing-view NullPointerException.
      ImageView profilePrepayCard = (ImageView) rootView.findViewById(id);
      if (profilePrepayCard == null) {
        break missingId;
      }

      id = R.id.profile_pwd;
      TextView profilePwd = (TextView) rootView.findViewById(id);
      if (profilePwd == null) {
        break missingId;
      }

      id = R.id.profile_uname;
      TextView profileUname = (TextView) rootView.findViewById(id);
      if (profileUname == null) {
        break missingId;
      }

      id = R.id.profile_upgrade_business;
      TextView profileUpgradeBusiness = (TextView) rootView.findViewById(id);
      if (profileUpgradeBusiness == null) {
        break missingId;
      }

      id = R.id.profile_utime;
      TextView profileUtime = (TextView) rootView.findViewById(id);
      if (profileUtime == null) {
        break missingId;
      }

      id = R.id.profile_wallet;
      ImageView profileWallet = (ImageView) rootView.findViewById(id);
      if (profileWallet == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; every field passed here has already passed its null
      // check.
      return new LayoutProfile1Binding((LinearLayout) rootView, profileAbout, profileAvatar,
          profileBill, profileInvoice, profileLogout, profilePrepayCard, profilePwd, profileUname,
          profileUpgradeBusiness, profileUtime, profileWallet);
    }
    // Example: if profile_about and profile_avatar exist but profile_bill does not, id holds
    // R.id.profile_bill and the message ends with its package:id/profile_bill name; later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
