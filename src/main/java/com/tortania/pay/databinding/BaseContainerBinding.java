/*
 * Binds the base_container layout to typed fields for its TitleView, EpoxyRecyclerView,
 * SwipeRefreshLayout and EpoxyViewStub. The set of views and the lookup order match
 * BaseContainer1Binding; only the layout resource differs. Callers either inflate through one of
 * the two inflate methods or hand an existing hierarchy to bind, and in both cases the result just
 * exposes the resolved views. Nothing is looked up again after construction, so the fields stay
 * tied to the hierarchy that was bound.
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
 * This holder is immutable, so each inflated or bound hierarchy needs its own instance.
 */
public final class BaseContainerBinding implements ViewBinding {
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

  private BaseContainerBinding(@NonNull LinearLayout rootView, @NonNull TitleView layoutTitle,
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

  /**
   * This form passes no parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_container, parent, false);
    // When attachToParent is true, the caller has to supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The first lookup that returns null jumps past the return below, so the later views are not
    // searched at all.
    missingId: {
      id = R.id.layout_title;
      TitleView layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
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

      // The bound view itself must be a LinearLayout; otherwise ClassCastException is thrown after
      // all four lookups succeed.
      return new BaseContainerBinding((LinearLayout) rootView, layoutTitle, recyclerView, srl,
          viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
