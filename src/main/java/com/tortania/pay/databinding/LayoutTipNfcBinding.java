/*
 * Creates or wraps the layout_tip_nfc view tree, which exposes no child views, so the holder keeps
 * only its LinearLayout root. inflate builds the tree, may attach it, then passes the root to
 * bind.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutTipNfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTipNfcBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tip_nfc, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipNfcBinding bind(@NonNull View rootView) {
    // With no children to look up, there is no missingId path, so a null root is rejected here
    // explicitly. The @NonNull annotation does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutTipNfcBinding((LinearLayout) rootView);
  }
}
