/*
 * Gives typed access to the add_shopping_addr view of layout_shopping_main_empty. inflate adds the
 * layout into a required parent, and bind searches that parent, which becomes the root that
 * getRoot returns.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutShoppingMainEmptyBinding implements ViewBinding {
  @NonNull private final View rootView;

  @NonNull public final TextView addShoppingAddr;

  private LayoutShoppingMainEmptyBinding(@NonNull View rootView,
      @NonNull TextView addShoppingAddr) {
    this.rootView = rootView;
    this.addShoppingAddr = addShoppingAddr;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingMainEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call because parent is non-null. Binding the parent instead of
    // the returned view keeps rootView equal to the caller's container.
    inflater.inflate(R.layout.layout_shopping_main_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutShoppingMainEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_shopping_addr;
      TextView addShoppingAddr = rootView.findViewById(id);
      if (addShoppingAddr == null) {
        break missingId;
      }

      return new LayoutShoppingMainEmptyBinding(rootView, addShoppingAddr);
    }
    // Reached only through the break, with id still holding add_shopping_addr's id.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
