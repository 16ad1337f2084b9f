/*
 * Binds loading_row, a layout with a ProgressBar and a TextView, by inflating it straight into a
 * caller-supplied parent. The binding's root is the parent itself, so getRoot returns the
 * container rather than a separate view built from the layout.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LoadingRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  private LoadingRowBinding(@NonNull View rootView, @NonNull ProgressBar loadingPb,
      @NonNull TextView loadingTv) {
    this.rootView = rootView;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory. The two-argument inflate attaches the inflated views to it, and bind
   * then searches the whole parent.
   */
  @NonNull
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.loading_row, parent);
    // findViewById returns the first match in the parent's tree. A view with loading_pb or
    // loading_tv already in the parent is the one bound.
    return bind(parent);
  }

  @NonNull
  public static LoadingRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.loading_pb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works here as long as both IDs resolve beneath it.
      return new LoadingRowBinding(rootView, loadingPb, loadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
