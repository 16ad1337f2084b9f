/*
 * Wraps a layout with no child views to look up; inflate merges the layout's content into the
 * given parent, and the binding's root is that parent.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

import java.util.Objects;

public final class LayoutBankEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutBankEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching here is why bind receives parent rather than a newly built view.
    inflater.inflate(R.layout.layout_bank_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBankEmptyBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBankEmptyBinding(rootView);
  }
}
