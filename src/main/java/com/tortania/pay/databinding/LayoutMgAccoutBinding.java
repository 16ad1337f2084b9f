/*
 * Binds layout_mg_accout, a LinearLayout root whose seven required children mix four nested
 * CellProfileBinding wrappers with a plain ImageView, SwitchCompat and TextView. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each ID in a fixed order,
 * wraps the included views as it goes, casts the root and returns the binding. The first missing
 * ID ends the search with NullPointerException.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

/**
 * ViewBinding for {@code layout_mg_accout}.
 */
public final class LayoutMgAccoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as nested bindings, each built by CellProfileBinding.bind from the child found under its
   * ID.
   */
  @NonNull
  public final CellProfileBinding accountDestroy;

  @NonNull
  public final CellProfileBinding accountLogout;

  @NonNull
  public final CellProfileBinding accountModifyName;

  /**
   * These three are plain widgets found directly under rootView, not wrapped in a nested binding.
   */
  @NonNull
  public final ImageView cellPushLeftImg;

  @NonNull
  public final SwitchCompat cellPushLeftSw;

  @NonNull
  public final TextView cellPushLeftTv;

  @NonNull
  public final CellProfileBinding profilePwd;

  private LayoutMgAccoutBinding(@NonNull LinearLayout rootView,
      @NonNull CellProfileBinding accountDestroy, @NonNull CellProfileBinding accountLogout,
      @NonNull CellProfileBinding accountModifyName, @NonNull ImageView cellPushLeftImg,
      @NonNull SwitchCompat cellPushLeftSw, @NonNull TextView cellPushLeftTv,
      @NonNull CellProfileBinding profilePwd) {
    this.rootView = rootView;
    this.accountDestroy = accountDestroy;
    this.accountLogout = accountLogout;
    this.accountModifyName = accountModifyName;
    this.cellPushLeftImg = cellPushLeftImg;
    this.cellPushLeftSw = cellPushLeftSw;
    this.cellPushLeftTv = cellPushLeftTv;
    this.profilePwd = profilePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMgAccoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMgAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params; addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.layout_mg_accout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMgAccoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.account_destroy;
      View accountDestroy = rootView.findViewById(id);
      if (accountDestroy == null) {
        break missingId;
      }
      // Wrapping happens right after each successful lookup, so a later missing ID throws after
      // some nested bindings already exist; they are simply dropped.
      CellProfileBinding binding_accountDestroy = CellProfileBinding.bind(accountDestroy);

      id = R.id.account_logout;
      View accountLogout = rootView.findViewById(id);
      if (accountLogout == null) {
        break missingId;
      }
      CellProfileBinding binding_accountLogout = CellProfileBinding.bind(accountLogout);

      id = R.id.account_modify_name;
      View accountModifyName = rootView.findViewById(id);
      if (accountModifyName == null) {
        break missingId;
      }
      CellProfileBinding binding_accountModifyName = CellProfileBinding.bind(accountModifyName);

      id = R.id.cell_push_left_img;
      ImageView cellPushLeftImg = rootView.findViewById(id);
      if (cellPushLeftImg == null) {
        break missingId;
      }

      // findViewById's generic result is assigned to the SwitchCompat type, so a different view
      // type at this ID would fail here with ClassCastException.
      id = R.id.cell_push_left_sw;
      SwitchCompat cellPushLeftSw = rootView.findViewById(id);
      if (cellPushLeftSw == null) {
        break missingId;
      }

      id = R.id.cell_push_left_tv;
      TextView cellPushLeftTv = rootView.findViewById(id);
      if (cellPushLeftTv == null) {
        break missingId;
      }

      id = R.id.profile_pwd;
      View profilePwd = rootView.findViewById(id);
      if (profilePwd == null) {
        break missingId;
      }
      CellProfileBinding binding_profilePwd = CellProfileBinding.bind(profilePwd);

      // The cast of the root to LinearLayout throws ClassCastException if bind is given another
      // view type.
      return new LayoutMgAccoutBinding((LinearLayout) rootView, binding_accountDestroy,
          binding_accountLogout, binding_accountModifyName, cellPushLeftImg, cellPushLeftSw,
          cellPushLeftTv, binding_profilePwd);
    }
    // id names the failed lookup; for example, if the first four lookups succeed and
    // cell_push_left_sw is missing, the message reports cell_push_left_sw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
