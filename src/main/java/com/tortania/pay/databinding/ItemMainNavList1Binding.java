/*
 * Binds the item_main_nav_list_1 layout, whose views are inflated straight into a parent the
 * caller must supply. The root is that parent itself, so getRoot returns the container. bind
 * searches all of it for item_logo, item_sub_title and item_title, throwing for the first one not
 * found.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

public final class ItemMainNavList1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView itemLogo;

  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  private ItemMainNavList1Binding(@NonNull View rootView, @NonNull ImageView itemLogo,
      @NonNull TextView itemSubTitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemLogo = itemLogo;
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNavList1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory: the check fails early, before inflation, with a NullPointerException
    // whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // This two-argument call attaches the inflated views to parent; its return value is not used,
    // and bind runs on parent.
    inflater.inflate(R.layout.item_main_nav_list_1, parent);
    // Because bind searches the whole parent, each ID must occur once within it for the fields to
    // point at the views just added.
    return bind(parent);
  }

  @NonNull
  public static ItemMainNavList1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_logo;
      ImageView itemLogo = (ImageView) rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_sub_title;
      TextView itemSubTitle = (TextView) rootView.findViewById(id);
      if (itemSubTitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // No cast here: the root is kept as a plain View, so any container type is accepted.
      return new ItemMainNavList1Binding(rootView, itemLogo, itemSubTitle, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
