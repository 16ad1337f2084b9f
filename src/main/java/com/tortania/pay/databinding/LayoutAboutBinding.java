/*
 * Binds layout_about, rooted in a LinearLayout, to its single feedback TextView. inflate creates
 * the root, optionally adds it to a parent and hands it to bind, which throws if that one view is
 * absent.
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

public final class LayoutAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutFeedBack;

  private LayoutAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutFeedBack) {
    this.rootView = rootView;
    this.aboutFeedBack = aboutFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, the exception path is taken only when about_feed_back is absent, and
      // the message then always names that id.
      id = R.id.about_feed_back;
      TextView aboutFeedBack = rootView.findViewById(id);
      if (aboutFeedBack == null) {
        break missingId;
      }

      // Throws ClassCastException instead of returning if the child was found but the root is not
      // a LinearLayout.
      return new LayoutAboutBinding((LinearLayout) rootView, aboutFeedBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
