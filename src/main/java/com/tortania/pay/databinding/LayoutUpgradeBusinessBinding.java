/*
 * Creates or wraps the layout_upgrade_business view tree and exposes its image views, containers
 * and confirm text view. Six sections are exposed as nested bindings: three CellInputBinding, two
 * CellDropDownBinding and one ViewProtocolBinding. bind checks eleven ids in a fixed order. For
 * each nested section it passes the found subtree straight to that section's own bind before
 * moving on. Any missing id stops the lookups and throws an exception naming it. inflate only
 * builds the tree and optionally attaches it before delegating to bind.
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

public final class LayoutUpgradeBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView businessImg;

  @NonNull
  public final LinearLayout businessImgLayout;

  @NonNull
  public final ImageView businessLicenseImg;

  @NonNull
  public final LinearLayout businessLicenseLayout;

  @NonNull
  public final CellInputBinding upgradeAddressLayout;

  @NonNull
  public final CellDropDownBinding upgradeAreaLayout;

  @NonNull
  public final CellInputBinding upgradeCodeLayout;

  @NonNull
  public final TextView upgradeConfirm;

  @NonNull
  public final CellInputBinding upgradeNickNameLayout;

  @NonNull
  public final ViewProtocolBinding upgradeProtocol;

  @NonNull
  public final CellDropDownBinding upgradeShopTypeLayout;

  private LayoutUpgradeBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView businessImg, @NonNull LinearLayout businessImgLayout,
      @NonNull ImageView businessLicenseImg, @NonNull LinearLayout businessLicenseLayout,
      @NonNull CellInputBinding upgradeAddressLayout,
      @NonNull CellDropDownBinding upgradeAreaLayout,
      @NonNull CellInputBinding upgradeCodeLayout, @NonNull TextView upgradeConfirm,
      @NonNull CellInputBinding upgradeNickNameLayout,
      @NonNull ViewProtocolBinding upgradeProtocol,
      @NonNull CellDropDownBinding upgradeShopTypeLayout) {
    this.rootView = rootView;
    this.businessImg = businessImg;
    this.businessImgLayout = businessImgLayout;
    this.businessLicenseImg = businessLicenseImg;
    this.businessLicenseLayout = businessLicenseLayout;
    this.upgradeAddressLayout = upgradeAddressLayout;
    this.upgradeAreaLayout = upgradeAreaLayout;
    this.upgradeCodeLayout = upgradeCodeLayout;
    this.upgradeConfirm = upgradeConfirm;
    this.upgradeNickNameLayout = upgradeNickNameLayout;
    this.upgradeProtocol = upgradeProtocol;
    this.upgradeShopTypeLayout = upgradeShopTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upgrade_business, parent, false);
    // With attachToParent true the parent must be non-null. Attaching after inflation keeps the
    // root passed to bind equal to the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeBusinessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is set before each one, so the exception names the
      // earliest missing view. If businessImg is missing, for example, nothing after it is
      // checked.
      id = R.id.businessImg;
      ImageView businessImg = rootView.findViewById(id);
      if (businessImg == null) {
        break missingId;
      }

      id = R.id.businessImgLayout;
      LinearLayout businessImgLayout = rootView.findViewById(id);
      if (businessImgLayout == null) {
        break missingId;
      }

      id = R.id.businessLicenseImg;
      ImageView businessLicenseImg = rootView.findViewById(id);
      if (businessLicenseImg == null) {
        break missingId;
      }

      id = R.id.businessLicenseLayout;
      LinearLayout businessLicenseLayout = rootView.findViewById(id);
      if (businessLicenseLayout == null) {
        break missingId;
      }

      id = R.id.upgradeAddressLayout;
      // Typed as a plain View because only the nested binding built from it is stored.
      View upgradeAddressLayout = rootView.findViewById(id);
      if (upgradeAddressLayout == null) {
        break missingId;
      }
      // CellInputBinding.bind validates this section's own children. It runs before the remaining
      // lookups, so its failure can stop binding before later ids are checked.
      CellInputBinding binding_upgradeAddressLayout = CellInputBinding.bind(upgradeAddressLayout);

      id = R.id.upgradeAreaLayout;
      View upgradeAreaLayout = rootView.findViewById(id);
      if (upgradeAreaLayout == null) {
        break missingId;
      }
      // The area and shop type sections share the CellDropDownBinding type, so both subtrees must
      // have the children that type's bind requires.
      CellDropDownBinding binding_upgradeAreaLayout = CellDropDownBinding.bind(upgradeAreaLayout);

      id = R.id.upgradeCodeLayout;
      View upgradeCodeLayout = rootView.findViewById(id);
      if (upgradeCodeLayout == null) {
        break missingId;
      }
      CellInputBinding binding_upgradeCodeLayout = CellInputBinding.bind(upgradeCodeLayout);

      id = R.id.upgradeConfirm;
      TextView upgradeConfirm = rootView.findViewById(id);
      if (upgradeConfirm == null) {
        break missingId;
      }

      id = R.id.upgradeNickNameLayout;
      View upgradeNickNameLayout = rootView.findViewById(id);
      if (upgradeNickNameLayout == null) {
        break missingId;
      }
      CellInputBinding binding_upgradeNickNameLayout = CellInputBinding.bind(upgradeNickNameLayout);

      id = R.id.upgradeProtocol;
      View upgradeProtocol = rootView.findViewById(id);
      if (upgradeProtocol == null) {
        break missingId;
      }
      // The protocol section is wrapped the same way; callers reach its views only through
      // upgradeProtocol.
      ViewProtocolBinding binding_upgradeProtocol = ViewProtocolBinding.bind(upgradeProtocol);

      id = R.id.upgradeShopTypeLayout;
      View upgradeShopTypeLayout = rootView.findViewById(id);
      if (upgradeShopTypeLayout == null) {
        break missingId;
      }
      CellDropDownBinding binding_upgradeShopTypeLayout = CellDropDownBinding.bind(upgradeShopTypeLayout);

      // The root must be a LinearLayout or the cast throws ClassCastException. The constructor
      // stores the nested holders, not their raw views.
      return new LayoutUpgradeBusinessBinding((LinearLayout) rootView, businessImg,
          businessImgLayout, businessLicenseImg, businessLicenseLayout, binding_upgradeAddressLayout,
          binding_upgradeAreaLayout, binding_upgradeCodeLayout, upgradeConfirm,
          binding_upgradeNickNameLayout, binding_upgradeProtocol, binding_upgradeShopTypeLayout);
    }
    // The resource name of the stored id becomes the message, naming only the first view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
