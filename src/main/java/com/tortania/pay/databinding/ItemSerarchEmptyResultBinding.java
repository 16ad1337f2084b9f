/*
 * Wraps a layout that is inflated straight into a required parent and has no child views to look
 * up, so the binding's root is the parent itself rather than a view from the layout.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ItemSerarchEmptyResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSerarchEmptyResultBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerarchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, which is why bind receives
    // parent and not a separate root.
    inflater.inflate(R.layout.item_serarch_empty_result, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemSerarchEmptyResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSerarchEmptyResultBinding(rootView);
  }
}
