/*
 * Gives typed access to the views of layout_set. Its single inflate adds the inflated content
 * straight into a required parent and then binds against that parent, so getRoot returns the
 * caller's container rather than a new view. bind checks four plain views, then three profile
 * entries, each located by id and wrapped with CellProfileBinding.bind. The first id that cannot
 * be found stops the lookups and is named in a NullPointerException.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutSetBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it may be the parent passed to inflate; bind
   * does no cast.
   */
  @NonNull private final View rootView;

  @NonNull public final LinearLayout accLogout;

  @NonNull public final ImageView cellPushLeftImg;

  @NonNull public final SwitchCompat cellPushLeftSw;

  @NonNull public final TextView cellPushLeftTv;

  @NonNull public final CellProfileBinding profileAbout;

  @NonNull public final CellProfileBinding profileFeedBack;

  @NonNull public final CellProfileBinding profileSafe;

  private LayoutSetBinding(@NonNull View rootView, @NonNull LinearLayout accLogout,
      @NonNull ImageView cellPushLeftImg, @NonNull SwitchCompat cellPushLeftSw,
      @NonNull TextView cellPushLeftTv, @NonNull CellProfileBinding profileAbout,
      @NonNull CellProfileBinding profileFeedBack, @NonNull CellProfileBinding profileSafe) {
    this.rootView = rootView;
    this.accLogout = accLogout;
    this.cellPushLeftImg = cellPushLeftImg;
    this.cellPushLeftSw = cellPushLeftSw;
    this.cellPushLeftTv = cellPushLeftTv;
    this.profileAbout = profileAbout;
    this.profileFeedBack = profileFeedBack;
    this.profileSafe = profileSafe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so the check is explicit; the
    // exception message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value is
    // dropped and parent itself is bound, so the lookups search all of parent's descendants, not
    // only the newly added ones.
    inflater.inflate(R.layout.layout_set, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accLogout;
      LinearLayout accLogout = rootView.findViewById(id);
      if (accLogout == null) {
        break missingId;
      }

      id = R.id.cellPushLeftImg;
      ImageView cellPushLeftImg = rootView.findViewById(id);
      if (cellPushLeftImg == null) {
        break missingId;
      }

      id = R.id.cellPushLeftSw;
      SwitchCompat cellPushLeftSw = rootView.findViewById(id);
      if (cellPushLeftSw == null) {
        break missingId;
      }

      id = R.id.cellPushLeftTv;
      TextView cellPushLeftTv = rootView.findViewById(id);
      if (cellPushLeftTv == null) {
        break missingId;
      }

      id = R.id.profile_about;
      // Found as a plain View and null-checked first, so an absent profile_about is reported by
      // its own id before CellProfileBinding.bind runs.
      View profileAbout = rootView.findViewById(id);
      if (profileAbout == null) {
        break missingId;
      }
      CellProfileBinding binding_profileAbout = CellProfileBinding.bind(profileAbout);

      id = R.id.profile_feed_back;
      View profileFeedBack = rootView.findViewById(id);
      if (profileFeedBack == null) {
        break missingId;
      }
      CellProfileBinding binding_profileFeedBack = CellProfileBinding.bind(profileFeedBack);

      id = R.id.profile_safe;
      View profileSafe = rootView.findViewById(id);
      if (profileSafe == null) {
        break missingId;
      }
      CellProfileBinding binding_profileSafe = CellProfileBinding.bind(profileSafe);

      return new LayoutSetBinding(rootView, accLogout, cellPushLeftImg, cellPushLeftSw,
          cellPushLeftTv, binding_profileAbout, binding_profileFeedBack, binding_profileSafe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
