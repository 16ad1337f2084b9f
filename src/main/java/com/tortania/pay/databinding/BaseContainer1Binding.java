/*
 * Inflates or wraps the base_container_1 layout and holds typed references to its TitleView,
 * EpoxyRecyclerView, SwipeRefreshLayout and EpoxyViewStub. Both inflate overloads lead into bind,
 * which resolves every child by ID once and throws if any is absent. After that, callers read the
 * public fields instead of calling findViewById. The root must be a LinearLayout, because bind
 * casts it.
 */
package com.tortania.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.EpoxyViewStub;
import com.tortania.pay.R;
import com.tortania.pay.widget.TitleView;

/**
 * Instances come only from bind, so every field is non-null once an object exists.
 */
public final class BaseContainer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView layoutTitle;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final EpoxyViewStub viewStub;

  private BaseContainer1Binding(@NonNull LinearLayout rootView, @NonNull TitleView layoutTitle,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull SwipeRefreshLayout srl,
      @NonNull EpoxyViewStub viewStub) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContainer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContainer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters during inflation without attaching the
    // root. Attaching happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.base_container_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContainer1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_title;
      TitleView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        // Leaving the block with id still holding R.id.layout_title is what lets the code after it
        // name that view in the message.
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.view_stub;
      EpoxyViewStub viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout, even if all
      // four children were found.
      return new BaseContainer1Binding((LinearLayout) rootView, layoutTitle, recyclerView, srl,
          viewStub);
    }
    // getResourceName yields a package:type/entry string, such as package:id/srl when only srl was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
