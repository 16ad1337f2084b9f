/*
 * Binds the feedback layout: a LinearLayout root holding an EditText for input and a TextView used
 * as the confirm control. inflate passes the new root to bind, which resolves the confirm view
 * first and the EditText second. It throws on the first view that is absent.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.R;

public final class LayoutFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedBackConfirm;

  @NonNull
  public final EditText feedBackEd;

  private LayoutFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedBackConfirm, @NonNull EditText feedBackEd) {
    this.rootView = rootView;
    this.feedBackConfirm = feedBackConfirm;
    this.feedBackEd = feedBackEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout attributes are not applied until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below so that bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.layout_feed_back, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.feed_back_confirm;
      TextView feedBackConfirm = rootView.findViewById(id);
      if (feedBackConfirm == null) {
        break missingId;
      }

      id = R.id.feed_back_ed;
      EditText feedBackEd = rootView.findViewById(id);
      if (feedBackEd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new LayoutFeedBackBinding((LinearLayout) rootView, feedBackConfirm, feedBackEd);
    }
    // id holds whichever of the two lookups came back null first, so a layout missing both views
    // reports only the confirm view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
