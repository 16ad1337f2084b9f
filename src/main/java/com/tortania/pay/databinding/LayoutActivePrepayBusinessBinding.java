/*
 * Gives typed access to a layout with a LinearLayout root holding a confirm text view, six
 * cell-input sections and one protocol section. inflate builds the tree without attaching it, adds
 * it to the parent only when asked, and hands it to bind. bind finds each child by id in a fixed
 * order and wraps each included section in its own nested binding through that binding's bind. It
 * returns the holder, or throws at the first id it cannot find.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

/**
 * Included sections are held as nested bindings, so their inner views are reached through fields
 * such as businessNum rather than directly on this class.
 */
public final class LayoutActivePrepayBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessConfirm;

  @NonNull
  public final CellInputBinding businessNum;

  @NonNull
  public final CellInputBinding businessPlatfromNum;

  @NonNull
  public final CellInputBinding businessPrivate;

  @NonNull
  public final CellInputBinding businessPrivateCer;

  @NonNull
  public final CellInputBinding businessPrivateSn;

  @NonNull
  public final ViewProtocolBinding businessProtocol;

  @NonNull
  public final CellInputBinding businessSignAg;

  private LayoutActivePrepayBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessConfirm, @NonNull CellInputBinding businessNum,
      @NonNull CellInputBinding businessPlatfromNum, @NonNull CellInputBinding businessPrivate,
      @NonNull CellInputBinding businessPrivateCer, @NonNull CellInputBinding businessPrivateSn,
      @NonNull ViewProtocolBinding businessProtocol, @NonNull CellInputBinding businessSignAg) {
    this.rootView = rootView;
    this.businessConfirm = businessConfirm;
    this.businessNum = businessNum;
    this.businessPlatfromNum = businessPlatfromNum;
    this.businessPrivate = businessPrivate;
    this.businessPrivateCer = businessPrivateCer;
    this.businessPrivateSn = businessPrivateSn;
    this.businessProtocol = businessProtocol;
    this.businessSignAg = businessSignAg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivePrepayBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivePrepayBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the inflater from attaching, so attaching happens only below.
    View root = inflater.inflate(R.layout.layout_active_prepay_business, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivePrepayBusinessBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.business_confirm;
      TextView businessConfirm = rootView.findViewById(id);
      if (businessConfirm == null) {
        break missingId;
      }

      id = R.id.business_num;
      // An included section is found as a plain View and then handed to the nested binding's bind,
      // which resolves the views inside it.
      View businessNum = rootView.findViewById(id);
      if (businessNum == null) {
        break missingId;
      }
      CellInputBinding businessNum_binding = CellInputBinding.bind(businessNum);

      id = R.id.business_platfrom_num;
      View businessPlatfromNum = rootView.findViewById(id);
      if (businessPlatfromNum == null) {
        break missingId;
      }
      CellInputBinding businessPlatfromNum_binding = CellInputBinding.bind(businessPlatfromNum);

      id = R.id.business_private;
      View businessPrivate = rootView.findViewById(id);
      if (businessPrivate == null) {
        break missingId;
      }
      CellInputBinding businessPrivate_binding = CellInputBinding.bind(businessPrivate);

      id = R.id.business_private_cer;
      View businessPrivateCer = rootView.findViewById(id);
      if (businessPrivateCer == null) {
        break missingId;
      }
      CellInputBinding businessPrivateCer_binding = CellInputBinding.bind(businessPrivateCer);

      id = R.id.business_private_sn;
      View businessPrivateSn = rootView.findViewById(id);
      if (businessPrivateSn == null) {
        break missingId;
      }
      CellInputBinding businessPrivateSn_binding = CellInputBinding.bind(businessPrivateSn);

      id = R.id.business_protocol;
      View businessProtocol = rootView.findViewById(id);
      if (businessProtocol == null) {
        break missingId;
      }
      ViewProtocolBinding businessProtocol_binding = ViewProtocolBinding.bind(businessProtocol);

      id = R.id.business_sign_ag;
      View businessSignAg = rootView.findViewById(id);
      if (businessSignAg == null) {
        break missingId;
      }
      CellInputBinding businessSignAg_binding = CellInputBinding.bind(businessSignAg);

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutActivePrepayBusinessBinding((LinearLayout) rootView, businessConfirm,
          businessNum_binding, businessPlatfromNum_binding, businessPrivate_binding,
          businessPrivateCer_binding, businessPrivateSn_binding, businessProtocol_binding,
          businessSignAg_binding);
    }
    // id keeps the value set just before the failed lookup, so if business_private is absent, the
    // message names it even though the three earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
