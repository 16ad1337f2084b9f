/*
 * Gives typed access to the single tv_addr_add view of layout_shopping_main_add. inflate places
 * the layout directly into a required parent, and bind then searches that parent, so getRoot
 * returns the caller's container.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutShoppingMainAddBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final TextView tvAddrAdd;

  private LayoutShoppingMainAddBinding(@NonNull View rootView, @NonNull TextView tvAddrAdd) {
    this.rootView = rootView;
    this.tvAddrAdd = tvAddrAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingMainAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null; the returned view is ignored and parent is bound
    // instead.
    inflater.inflate(R.layout.layout_shopping_main_add, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShoppingMainAddBinding bind(@NonNull View rootView) {
    int id;
    // If tv_addr_add is not found, the break leads to a NullPointerException naming that id.
    missingId: {
      id = R.id.tv_addr_add;
      TextView tvAddrAdd = rootView.findViewById(id);
      if (tvAddrAdd == null) {
        break missingId;
      }

      return new LayoutShoppingMainAddBinding(rootView, tvAddrAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
