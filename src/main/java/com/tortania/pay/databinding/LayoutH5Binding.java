/*
 * Binds the H5 layout to final fields: a LinearLayout root holding a frame layout, a TitleView and
 * a progress bar. inflate builds the layout detached, adds it to parent only on request, then
 * calls bind. bind finds the three ids in order and throws a NullPointerException naming the first
 * one that is absent.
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
import com.tortania.pay.widget.TitleView;

public final class LayoutH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebLayout;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutH5Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebLayout,
      @NonNull TitleView layoutTitle, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.flWebLayout = flWebLayout;
    this.layoutTitle = layoutTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind casts to
    // LinearLayout. A null parent here only means no layout params come from a parent.
    View root = inflater.inflate(R.layout.layout_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root holding fl_web_layout and progress_bar but no layout_title fails on
   * layout_title, so progress_bar is never looked up. A root that is not a LinearLayout fails on
   * the cast after all three views were found.
   */
  @NonNull
  public static LayoutH5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_web_layout;
      FrameLayout flWebLayout = rootView.findViewById(id);
      if (flWebLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutH5Binding((LinearLayout) rootView, flWebLayout, layoutTitle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
