/*
 * Wraps a layout that has no views referenced by ID, so the binding keeps only a root view.
 * Inflation puts the layout's content straight into the given parent, which then serves as that
 * root.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutMainNotLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutMainNotLocationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainNotLocationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMainNotLocationBinding(rootView);
  }

  @NonNull
  public static LayoutMainNotLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so parent itself is bound rather
    // than a new view. That is why a null parent is rejected first.
    inflater.inflate(R.layout.layout_main_not_location, parent);
    return bind(parent);
  }
}
