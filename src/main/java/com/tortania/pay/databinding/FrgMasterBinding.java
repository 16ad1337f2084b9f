/*
 * Wraps the root of the frg_master layout, which exposes no child views, so bind only checks and
 * casts the root, and inflate delegates to bind after optional attachment.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylalix.merged.R;

public final class FrgMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FrgMasterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMasterBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView before the cast, so a null root
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrgMasterBinding((LinearLayout) rootView);
  }
}
