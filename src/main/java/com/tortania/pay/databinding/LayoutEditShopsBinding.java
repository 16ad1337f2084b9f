/*
 * Binds the shop-editing form. Its LinearLayout root holds text views, a confirm Button, an add
 * row made of an ImageView and a TextView inside a ConstraintLayout, a packages LinearLayout, and
 * four included sub-layouts, each wrapped in its own binding. inflate passes the new root to bind,
 * which looks up each id in a fixed order. For the four included layouts, bind finds the container
 * view and passes it to CellInput1Binding.bind or CellView1Binding.bind, then keeps the returned
 * binding instead of the raw view. The first missing id stops the whole bind with an exception
 * that names it.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutEditShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capitalDes;

  @NonNull
  public final Button editConfirm;

  /**
   * Binding for the included limit row; the term row has the same CellInput1Binding type, so both
   * expose the same set of child views.
   */
  @NonNull
  public final CellInput1Binding editShopLimitLayout;

  /**
   * Binding for the included return row, of the same CellView1Binding type as the validity row.
   */
  @NonNull
  public final CellView1Binding editShopReturnLayout;

  @NonNull
  public final CellInput1Binding editShopTermLayout;

  @NonNull
  public final CellView1Binding editShopValidaityLayout;

  @NonNull
  public final ImageView editShopsAddIm;

  @NonNull
  public final ConstraintLayout editShopsAddLayout;

  @NonNull
  public final TextView editShopsAddTv;

  @NonNull
  public final LinearLayout editShopsPackages;

  @NonNull
  public final TextView refundDes;

  private LayoutEditShopsBinding(@NonNull LinearLayout rootView, @NonNull TextView capitalDes,
      @NonNull Button editConfirm, @NonNull CellInput1Binding editShopLimitLayout,
      @NonNull CellView1Binding editShopReturnLayout,
      @NonNull CellInput1Binding editShopTermLayout,
      @NonNull CellView1Binding editShopValidaityLayout, @NonNull ImageView editShopsAddIm,
      @NonNull ConstraintLayout editShopsAddLayout, @NonNull TextView editShopsAddTv,
      @NonNull LinearLayout editShopsPackages, @NonNull TextView refundDes) {
    this.rootView = rootView;
    this.capitalDes = capitalDes;
    this.editConfirm = editConfirm;
    this.editShopLimitLayout = editShopLimitLayout;
    this.editShopReturnLayout = editShopReturnLayout;
    this.editShopTermLayout = editShopTermLayout;
    this.editShopValidaityLayout = editShopValidaityLayout;
    this.editShopsAddIm = editShopsAddIm;
    this.editShopsAddLayout = editShopsAddLayout;
    this.editShopsAddTv = editShopsAddTv;
    this.editShopsPackages = editShopsPackages;
    this.refundDes = refundDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created standalone and its XML layout attributes are not applied
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always gets the new root.
    View root = inflater.inflate(R.layout.layout_edit_shops, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditShopsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.capitalDes;
      TextView capitalDes = rootView.findViewById(id);
      if (capitalDes == null) {
        break missingId;
      }

      id = R.id.editConfirm;
      Button editConfirm = rootView.findViewById(id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.editShopLimitLayout;
      // The include is first found as a plain View; only after the null check is it passed to the
      // child binding, whose bind then resolves the include's own children.
      View editShopLimitLayout = rootView.findViewById(id);
      CellInput1Binding binding_editShopLimitLayout;
      if (editShopLimitLayout != null) {
        // Any exception thrown inside CellInput1Binding.bind leaves this method unchanged and
        // skips the missing-id message built below.
        binding_editShopLimitLayout = CellInput1Binding.bind(editShopLimitLayout);
      } else {
        // Breaking here leaves id set to the include's own id, so the message names the include
        // and not a view inside it.
        break missingId;
      }

      id = R.id.editShopReturnLayout;
      View editShopReturnLayout = rootView.findViewById(id);
      CellView1Binding binding_editShopReturnLayout;
      if (editShopReturnLayout != null) {
        binding_editShopReturnLayout = CellView1Binding.bind(editShopReturnLayout);
      } else {
        break missingId;
      }

      id = R.id.editShopTermLayout;
      View editShopTermLayout = rootView.findViewById(id);
      CellInput1Binding binding_editShopTermLayout;
      // Same type as the limit row, but bound on its own, so the two rows keep separate child view
      // references.
      if (editShopTermLayout != null) {
        binding_editShopTermLayout = CellInput1Binding.bind(editShopTermLayout);
      } else {
        break missingId;
      }

      id = R.id.editShopValidaityLayout;
      View editShopValidaityLayout = rootView.findViewById(id);
      CellView1Binding binding_editShopValidaityLayout;
      if (editShopValidaityLayout != null) {
        binding_editShopValidaityLayout = CellView1Binding.bind(editShopValidaityLayout);
      } else {
        break missingId;
      }

      id = R.id.editShops_add_im;
      ImageView editShopsAddIm = rootView.findViewById(id);
      if (editShopsAddIm == null) {
        break missingId;
      }

      id = R.id.editShops_add_layout;
      ConstraintLayout editShopsAddLayout = rootView.findViewById(id);
      if (editShopsAddLayout == null) {
        break missingId;
      }

      id = R.id.editShops_add_tv;
      TextView editShopsAddTv = rootView.findViewById(id);
      if (editShopsAddTv == null) {
        break missingId;
      }

      id = R.id.editShopsPackages;
      LinearLayout editShopsPackages = rootView.findViewById(id);
      if (editShopsPackages == null) {
        break missingId;
      }

      id = R.id.refundDes;
      TextView refundDes = rootView.findViewById(id);
      if (refundDes == null) {
        break missingId;
      }

      // Each included layout is stored as its binding object; the cast requires a LinearLayout
      // root and throws ClassCastException otherwise.
      return new LayoutEditShopsBinding((LinearLayout) rootView, capitalDes, editConfirm,
          binding_editShopLimitLayout, binding_editShopReturnLayout, binding_editShopTermLayout,
          binding_editShopValidaityLayout, editShopsAddIm, editShopsAddLayout, editShopsAddTv,
          editShopsPackages, refundDes);
    }
    // Control reaches this line only through a break, with id naming the first lookup that
    // returned null, including the four include lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
