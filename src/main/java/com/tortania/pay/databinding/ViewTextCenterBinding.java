/*
 * Binds the view_text_center layout, a LinearLayout root with one TextView, and stores that
 * TextView as viewTv. inflate creates the tree, and bind finds viewTv and wraps both views in the
 * holder, or throws when the id is absent.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class ViewTextCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewTv;

  private ViewTextCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView viewTv) {
    this.rootView = rootView;
    this.viewTv = viewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; if attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.view_text_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextCenterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message below.
    int id;
    // With a single id there is only one possible failure, and its message names viewTv.
    missingId: {
      id = R.id.viewTv;
      TextView viewTv = rootView.findViewById(id);
      if (viewTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewTextCenterBinding((LinearLayout) rootView, viewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
