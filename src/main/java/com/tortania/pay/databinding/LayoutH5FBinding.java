/*
 * Binds the H5 F layout, a LinearLayout root with a frame layout and a progress bar, to final
 * fields. inflate builds the layout detached and adds it to parent only when attachToParent is
 * true. bind looks up both ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutH5FBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebLayout;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutH5FBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.flWebLayout = flWebLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutH5FBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutH5FBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_h5_f, parent, false);
    // A true flag requires a non-null parent. The add happens after inflation, so bind always
    // receives the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutH5FBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_web_layout;
      FrameLayout flWebLayout = rootView.findViewById(id);
      if (flWebLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Any root type other than LinearLayout throws ClassCastException here, after both ids were
      // found.
      return new LayoutH5FBinding((LinearLayout) rootView, flWebLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
