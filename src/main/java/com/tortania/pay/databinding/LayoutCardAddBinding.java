/*
 * Binds the card-add layout: a LinearLayout root holding three input cells, a tip TextView, a
 * confirm TextView, and a RelativeLayout type row with its own TextView. bind checks seven ids in
 * the order card_number_layout, cell_tip, confirm, name_layout, number_layout, type_layout,
 * type_tv, and wraps each input cell with CellInputBinding.bind as soon as it is found. Inflation
 * through either overload always ends in bind, so an inflated layout missing any of these ids
 * throws before a binding exists.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same nested binding type as nameLayout and numberLayout; each wraps a separate view found by
   * its own id.
   */
  @NonNull
  public final CellInputBinding cardNumberLayout;

  @NonNull
  public final TextView cellTip;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CellInputBinding nameLayout;

  @NonNull
  public final CellInputBinding numberLayout;

  /**
   * Typed as RelativeLayout, so the view with id type_layout must be a RelativeLayout or bind
   * fails on the cast.
   */
  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final TextView typeTv;

  private LayoutCardAddBinding(@NonNull LinearLayout rootView,
      @NonNull CellInputBinding cardNumberLayout, @NonNull TextView cellTip,
      @NonNull TextView confirm, @NonNull CellInputBinding nameLayout,
      @NonNull CellInputBinding numberLayout, @NonNull RelativeLayout typeLayout,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cardNumberLayout = cardNumberLayout;
    this.cellTip = cellTip;
    this.confirm = confirm;
    this.nameLayout = nameLayout;
    this.numberLayout = numberLayout;
    this.typeLayout = typeLayout;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static LayoutCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing id is reported. For example, with name_layout and type_tv both
    // absent, the exception names name_layout, because the break happens before type_tv is
    // searched.
    missingId: {
      id = R.id.card_number_layout;
      View cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }
      CellInputBinding binding_cardNumberLayout = CellInputBinding.bind(cardNumberLayout);

      id = R.id.cell_tip;
      TextView cellTip = (TextView) rootView.findViewById(id);
      if (cellTip == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.name_layout;
      View nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }
      CellInputBinding binding_nameLayout = CellInputBinding.bind(nameLayout);

      id = R.id.number_layout;
      View numberLayout = rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }
      CellInputBinding binding_numberLayout = CellInputBinding.bind(numberLayout);

      id = R.id.type_layout;
      RelativeLayout typeLayout = (RelativeLayout) rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list exactly. Several
      // neighbouring parameters share a type, so swapping them would still compile.
      return new LayoutCardAddBinding((LinearLayout) rootView, binding_cardNumberLayout, cellTip,
          confirm, binding_nameLayout, binding_numberLayout, typeLayout, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
