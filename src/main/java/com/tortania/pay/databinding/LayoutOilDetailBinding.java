/*
 * Collects the views of a detail panel from a LinearLayout-rooted tree: an entry field, seven text
 * views, a logo image, two divider views, a ConstraintLayout header and two arrow cells. inflate
 * builds the tree from layout_oil_detail and passes the root to bind. bind looks up all fourteen
 * views, wraps the two arrow cells in CellArrorRightBinding and hands everything to the private
 * constructor. Callers read the public fields after bind returns, and getRoot yields the
 * LinearLayout to place on screen.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutOilDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customEd;

  @NonNull
  public final TextView oilBusinessTime;

  @NonNull
  public final TextView oilDetail;

  @NonNull
  public final TextView oilDistance;

  @NonNull
  public final CellArrorRightBinding oilGaos;

  @NonNull
  public final CellArrorRightBinding oilGuns;

  @NonNull
  public final View oilLine2;

  @NonNull
  public final View oilLine3;

  @NonNull
  public final ImageView oilLogo;

  @NonNull
  public final TextView oilNav;

  @NonNull
  public final TextView oilPhone;

  @NonNull
  public final TextView oilQueryOrder;

  @NonNull
  public final TextView oilTitle;

  @NonNull
  public final ConstraintLayout topLayout;

  private LayoutOilDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText customEd,
      @NonNull TextView oilBusinessTime, @NonNull TextView oilDetail, @NonNull TextView oilDistance,
      @NonNull CellArrorRightBinding oilGaos, @NonNull CellArrorRightBinding oilGuns,
      @NonNull View oilLine2, @NonNull View oilLine3, @NonNull ImageView oilLogo,
      @NonNull TextView oilNav, @NonNull TextView oilPhone, @NonNull TextView oilQueryOrder,
      @NonNull TextView oilTitle, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.customEd = customEd;
    this.oilBusinessTime = oilBusinessTime;
    this.oilDetail = oilDetail;
    this.oilDistance = oilDistance;
    this.oilGaos = oilGaos;
    this.oilGuns = oilGuns;
    this.oilLine2 = oilLine2;
    this.oilLine3 = oilLine3;
    this.oilLogo = oilLogo;
    this.oilNav = oilNav;
    this.oilPhone = oilPhone;
    this.oilQueryOrder = oilQueryOrder;
    this.oilTitle = oilTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOilDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOilDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params without adding the view; the add
    // happens below only when requested, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.layout_oil_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOilDetailBinding bind(@NonNull View rootView) {
    // Set only on the path that breaks out of the labeled block, and names the first lookup that
    // returned null.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, and the assignment casts to the
      // declared type. The fourteen lookups run in constructor order, so the earliest absent ID is
      // the one reported.
      EditText customEd = rootView.findViewById(R.id.custom_ed);
      if (customEd == null) {
        id = R.id.custom_ed;
        break missingId;
      }
      TextView oilBusinessTime = rootView.findViewById(R.id.oil_business_time);
      if (oilBusinessTime == null) {
        id = R.id.oil_business_time;
        break missingId;
      }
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
      // Located as a plain View first and wrapped by CellArrorRightBinding.bind only after the
      // null check passes, so that bind is never handed null.
      View oilGaos = rootView.findViewById(R.id.oil_gaos);
      if (oilGaos == null) {
        id = R.id.oil_gaos;
        break missingId;
      }
      CellArrorRightBinding oilGaosBinding = CellArrorRightBinding.bind(oilGaos);
      View oilGuns = rootView.findViewById(R.id.oil_guns);
      if (oilGuns == null) {
        id = R.id.oil_guns;
        break missingId;
      }
      CellArrorRightBinding oilGunsBinding = CellArrorRightBinding.bind(oilGuns);
      View oilLine2 = rootView.findViewById(R.id.oil_line_2);
      if (oilLine2 == null) {
        id = R.id.oil_line_2;
        break missingId;
      }
      View oilLine3 = rootView.findViewById(R.id.oil_line_3);
      if (oilLine3 == null) {
        id = R.id.oil_line_3;
        break missingId;
      }
      ImageView oilLogo = rootView.findViewById(R.id.oil_logo);
      if (oilLogo == null) {
        id = R.id.oil_logo;
        break missingId;
      }
      TextView oilNav = rootView.findViewById(R.id.oil_nav);
      if (oilNav == null) {
        id = R.id.oil_nav;
        break missingId;
      }
      TextView oilPhone = rootView.findViewById(R.id.oil_phone);
      if (oilPhone == null) {
        id = R.id.oil_phone;
        break missingId;
      }
      TextView oilQueryOrder = rootView.findViewById(R.id.oil_queryOrder);
      if (oilQueryOrder == null) {
        id = R.id.oil_queryOrder;
        break missingId;
      }
      TextView oilTitle = rootView.findViewById(R.id.oil_title);
      if (oilTitle == null) {
        id = R.id.oil_title;
        break missingId;
      }
      ConstraintLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        id = R.id.top_layout;
        break missingId;
      }
      // The cast requires rootView to be a LinearLayout; a tree with another root type throws
      // ClassCastException even though every child was found.
      return new LayoutOilDetailBinding((LinearLayout) rootView, customEd, oilBusinessTime,
          oilDetail, oilDistance, oilGaosBinding, oilGunsBinding, oilLine2, oilLine3, oilLogo,
          oilNav, oilPhone, oilQueryOrder, oilTitle, topLayout);
    }
    // Converts the recorded int ID into its resource name so the exception message names the view.
    // For example, when only the oil_title lookup fails, the name ends in oil_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
