/*
 * Inflates or wraps the R.layout.layout_life tree and holds its LinearLayout root together with a
 * TitleView, a ProgressBar and a RecyclerViewFitWebView found under layout_title, progressBar and
 * webview_2. bind looks these up in that order and returns an instance only if all three exist.
 * Otherwise it throws a NullPointerException with the first missing ID's resource name.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;
import com.tortania.pay.widget.RecyclerViewFitWebView;
import com.tortania.pay.widget.TitleView;

public final class LayoutLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the project's RecyclerViewFitWebView, so bind's assignment throws ClassCastException
   * if webview_2 is some other view class.
   */
  @NonNull
  public final RecyclerViewFitWebView webview2;

  private LayoutLifeBinding(@NonNull LinearLayout rootView, @NonNull TitleView layoutTitle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerViewFitWebView webview2) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.progressBar = progressBar;
    this.webview2 = webview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLifeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A missing progressBar, for example, breaks out after layout_title was found, leaving id at
    // R.id.progressBar for the message.
    missingId: {
      id = R.id.layout_title;
      TitleView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_2;
      RecyclerViewFitWebView webview2 = rootView.findViewById(id);
      if (webview2 == null) {
        break missingId;
      }

      return new LayoutLifeBinding((LinearLayout) rootView, layoutTitle, progressBar, webview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
