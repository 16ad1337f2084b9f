/*
 * Binds the item_main_nav_list layout, adding its views directly into the parent the caller passes
 * and then finding ten of them by ID inside that parent. There is only one inflate, and it needs a
 * non-null parent; bind can also be called on an existing container. The lookups run in a fixed
 * order and stop at the first missing view, whose resource name goes into the thrown
 * NullPointerException. Otherwise all ten references are stored in final fields and the parent
 * itself serves as the root.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

public final class ItemMainNavListBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate it is the parent, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemCPrice;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final LinearLayout itemDesc2Layout;

  @NonNull
  public final TextView itemDiscount;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final FrameLayout itemImgLayout;

  @NonNull
  public final TextView itemOPrice;

  @NonNull
  public final TextView itemSold;

  @NonNull
  public final TextView itemSubject;

  /**
   * Private: only bind builds instances, and only after every reference proved non-null.
   */
  private ItemMainNavListBinding(@NonNull View rootView, @NonNull TextView itemCPrice,
      @NonNull TextView itemDesc, @NonNull LinearLayout itemDesc2Layout,
      @NonNull TextView itemDiscount, @NonNull TextView itemDistance, @NonNull ImageView itemImg,
      @NonNull FrameLayout itemImgLayout, @NonNull TextView itemOPrice, @NonNull TextView itemSold,
      @NonNull TextView itemSubject) {
    this.rootView = rootView;
    this.itemCPrice = itemCPrice;
    this.itemDesc = itemDesc;
    this.itemDesc2Layout = itemDesc2Layout;
    this.itemDiscount = itemDiscount;
    this.itemDistance = itemDistance;
    this.itemImg = itemImg;
    this.itemImgLayout = itemImgLayout;
    this.itemOPrice = itemOPrice;
    this.itemSold = itemSold;
    this.itemSubject = itemSubject;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNavListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Attaches the new views to parent as part of inflation; the returned view is ignored since
    // bind is given parent directly.
    inflater.inflate(R.layout.item_main_nav_list, parent);
    // bind searches everything under parent, including views already there, so each of the ten IDs
    // must occur once under parent for the fields to point at the new views.
    return bind(parent);
  }

  @NonNull
  public static ItemMainNavListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, from item_c_price to item_subject; a break leaves id at the first
    // absent view.
    missingId: {
      id = R.id.item_c_price;
      TextView itemCPrice = (TextView) rootView.findViewById(id);
      if (itemCPrice == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = (TextView) rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_desc_2_layout;
      LinearLayout itemDesc2Layout = (LinearLayout) rootView.findViewById(id);
      if (itemDesc2Layout == null) {
        break missingId;
      }

      id = R.id.item_discount;
      TextView itemDiscount = (TextView) rootView.findViewById(id);
      if (itemDiscount == null) {
        break missingId;
      }

      id = R.id.item_distance;
      TextView itemDistance = (TextView) rootView.findViewById(id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_layout;
      FrameLayout itemImgLayout = (FrameLayout) rootView.findViewById(id);
      if (itemImgLayout == null) {
        break missingId;
      }

      id = R.id.item_o_price;
      TextView itemOPrice = (TextView) rootView.findViewById(id);
      if (itemOPrice == null) {
        break missingId;
      }

      id = R.id.item_sold;
      TextView itemSold = (TextView) rootView.findViewById(id);
      if (itemSold == null) {
        break missingId;
      }

      id = R.id.item_subject;
      TextView itemSubject = (TextView) rootView.findViewById(id);
      if (itemSubject == null) {
        break missingId;
      }

      // Reached only with all ten views found; rootView is stored as is, with no cast.
      return new ItemMainNavListBinding(rootView, itemCPrice, itemDesc, itemDesc2Layout,
          itemDiscount, itemDistance, itemImg, itemImgLayout, itemOPrice, itemSold, itemSubject);
    }
    // Example: if only item_sold is absent, the first eight lookups pass, id is R.id.item_sold
    // here, and the message ends with id/item_sold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
